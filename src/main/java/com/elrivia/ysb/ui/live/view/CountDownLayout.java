/*
 * A countdown view that shows days, hours, minutes and seconds from a CountDownTimer, and switches
 * to a wait text when time runs out or none was given. The layout is inflated only by the
 * two-argument constructor used for XML. The child views are then looked up in onFinishInflate, so
 * the other constructors leave them null. The single timer is cancelled on restart, on detach and
 * when the view is set to GONE.
 */
package com.elrivia.ysb.ui.live.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;

/**
 * Description : 倒计时控件
 */
public class CountDownLayout extends FrameLayout {
    CountDownTimer timer;

    private View countDownView;

    private TextView daysTv;
    private TextView hoursTv;
    private TextView minutesTv;
    private TextView secondsTv;

    private TextView waitTv;

    private LinearLayout timeLL;

    public interface CountDownCallback{
        void onFinish();
    }

    public CountDownLayout(@NonNull Context context) {
        super(context);
    }

    public CountDownLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CountDownLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(){
        if(countDownView == null){
            // Inflating with this as the root attaches the layout's children directly to this
            // FrameLayout.
            countDownView = View.inflate(getContext(), R.layout.layout_count_down,this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lookups happen only when the layout was inflated, which happens only through the
        // attribute-set constructor.
        if (countDownView != null) {
            daysTv = countDownView.findViewById(R.id.tv_days);
            hoursTv = countDownView.findViewById(R.id.tv_hours);
            minutesTv = countDownView.findViewById(R.id.tv_minutes);
            secondsTv = countDownView.findViewById(R.id.tv_seconds);
            timeLL = countDownView.findViewById(R.id.ll_time);
            waitTv = countDownView.findViewById(R.id.tv_wait);
        }
    }

    public void startCountDown(long seconds,CountDownCallback callback){
        // Cancelling the previous timer keeps two timers from writing to the same text views.
        if(timer != null){
            timer.cancel();
        }
        // When seconds is zero or negative, no timer is created and the wait text shows at once,
        // without invoking callback.
        if(seconds > 0){
            timeLL.setVisibility(VISIBLE);
            waitTv.setVisibility(GONE);
            // The total is converted to milliseconds, with one tick per second, and each tick
            // passes the remaining milliseconds on for display.
            timer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setTimeText(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Time fields are hidden and the wait text is shown before the callback runs,
                    // so the callback sees the finished state.
                    timeLL.setVisibility(GONE);
                    waitTv.setVisibility(VISIBLE);
                    callback.onFinish();
                }
            };
            timer.start();
        }else{
            timeLL.setVisibility(GONE);
            waitTv.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from updating views after this layout leaves the window.
        if(timer != null){
            timer.cancel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE cancels; INVISIBLE keeps the timer running, and becoming visible again does
        // not restart a cancelled timer.
        if(visibility == GONE){
            if(timer != null){
                timer.cancel();
            }
        }
        super.setVisibility(visibility);
    }

    /**
     * 设置时间显示
     * @param millisUntilFinished
     */
    private void setTimeText(long millisUntilFinished) {

        String stringFormatTime = LiveDataUtils.stringFormatTime(millisUntilFinished);
        // Relies on the four colon-separated fields from stringFormatTime. For example, 3,725,000
        // ms becomes "00:01:02:05", giving days "00", hours "01", minutes "02" and seconds "05".
        String[] fArr = stringFormatTime.split(":");
        daysTv.setText(fArr[0]);
        hoursTv.setText(fArr[1]);
        minutesTv.setText(fArr[2]);
        secondsTv.setText(fArr[3]);
    }
}

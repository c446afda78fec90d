/*
 * Runs a 60-second countdown on a get-code TextView. initTime builds the timer; startTimeDown
 * disables the view and starts it. Each one-second tick shows the remaining seconds in grey, and
 * the finish restores the label, the blue color and clickability.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;

/**
 * @desc 注册页面按钮点击事件处理
 */
public class RegisterInputCodeViewOper {
    State state;
    public CountDownTimer timer = null;
    TextView timeTv = null;
    public void initTime(TextView timeTv) {
        this.timeTv = timeTv;
        if (timer != null) {//存在了  释放资源重新复写
            timer.cancel();
            // cancel does not call onFinish, so it is called by hand to restore the label before
            // the old timer is dropped.
            timer.onFinish();
            timer = null;
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long millisUntilFinished) {
                timeTv.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_bcbcbc));
                // Integer division truncates, so 59500 ms left shows "59s".
                timeTv.setText((millisUntilFinished / 1000) + "s");
            }
            @Override
            public void onFinish() {
               reGetSMSCode();
            }
        };
    }
    private void reGetSMSCode(){
        //倒计时结束 恢复可点击
        timeTv.setText(ContextHandler.getApplication().getResources().getString(R.string.str_get_code));
        timeTv.setClickable(true);
        timeTv.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_589ef8));
    }
    /**
     * initTime must run first, or timeTv and timer are null.
     */
    public void startTimeDown(){
        timeTv.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_bcbcbc));
        timer.onFinish();
        // reGetSMSCode sets the view clickable, so setClickable(false) must come after onFinish.
        timeTv.setClickable(false);
        timer.start();
    }
}

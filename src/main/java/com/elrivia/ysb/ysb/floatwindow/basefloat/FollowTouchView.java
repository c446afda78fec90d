/*
 * Shows a draggable overlay with the login icon and a fixed return-to-meeting label, placed near
 * the right edge just above the middle of the current activity's screen. A touch listener on the
 * inflated root moves the window by the raw-coordinate change of each move event. On release, a
 * total travel below the system touch slop counts as a tap, which opens ConferenceDetailActivity
 * with FloatWindowService.meetingInfo. Position lives in the inherited mLayoutParams and is pushed
 * through the inherited mWindowManager.
 */
package com.elrivia.ysb.ysb.floatwindow.basefloat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ysb.floatwindow.FloatWindowService;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;

/**
 * 点击自由拖动的  悬浮窗
 */

public class FollowTouchView extends AbsFloatBase {
    /**
     * Distance in pixels below which a release counts as a tap; ViewConfiguration scales it to the
     * screen density.
     */
    private final int mScaledTouchSlop;
    State state;

    public FollowTouchView(Context context) {
        super(context);

        //定位到 右侧 中间偏上的一个位置
        mViewMode = WRAP_CONTENT_TOUCHABLE;
        mGravity = Gravity.START | Gravity.TOP;
        // START|TOP gravity makes mAddX and mAddY offsets from the top-left. On a 1080x1920 screen
        // at density 3, x = 1080 - 300 = 780 and y = 960 - 120 = 840.
        mAddX = CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - SizeUtils.dp2px(100);
        mAddY = CommonUtil.getDeviceSize(ContextHandler.currentActivity()).y / 2 - SizeUtils.dp2px(40);
        LogUtil.testDebug("起始位置：" + mAddX + "  " + mAddY);
        inflate(R.layout.main_layout_follow_touch);

        ImageLoader.loadPermImg(ServShareData.doctorLoginInfoVo().servIcon).into((ImageView) mInflate.findViewById(R.id.iv_speaker_head));
        TextView tv_speakman = (TextView) mInflate.findViewById(R.id.tv_speakman);

        tv_speakman.setText("回到微会议");

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        mScaledTouchSlop = viewConfiguration.getScaledTouchSlop();

        // Raw screen coordinates are used because the view itself moves while dragging, so
        // view-relative values would shift under the finger.
        mInflate.setOnTouchListener(new View.OnTouchListener() {

            private float mLastX;
            private float mLastY;
            private float mDownX;
            private float mDownY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {



                float currX = event.getRawX();
                float currY = event.getRawY();

                double sqrt;
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        mDownX = currX;
                        mDownY = currY;

                        // mLast tracks the previous event for stepwise moves, while mDown keeps
                        // the press point for the tap test on release.
                        mLastX = currX;
                        mLastY = currY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 计算偏移量，刷新视图
                        float offsetX = currX - mLastX;
                        float offsetY = currY - mLastY;
                        Log.e("TAG", String.valueOf(offsetX + " " + offsetY));
                        {
                            // The compound assignment truncates the float offset into the int
                            // fields, so a 0.4 px move adds nothing even though mLast still
                            // advances.
                            mLayoutParams.x += offsetX;
                            mLayoutParams.y += offsetY;
                            mWindowManager.updateViewLayout(mInflate, mLayoutParams);
                        }
                        mLastX = currX;
                        mLastY = currY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // 移动距离小于触摸阈值时视为点击
                        offsetX = currX - mDownX;
                        offsetY = currY - mDownY;
                        // Measures the straight-line distance from press to release, so a drag
                        // that ends near its start also counts as a tap; a 3 px by 4 px travel
                        // gives 5 px.
                        sqrt = Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetY, 2));
                        LogUtil.testDebug("sqrt=" + sqrt);
                        LogUtil.testDebug("mScaledTouchSlop=" + mScaledTouchSlop);
                        startTime = System.currentTimeMillis();
                        if (sqrt < mScaledTouchSlop) {
                            jumpHome();

                        }
                        break;
                }
                // Returning false reports the event as not consumed, so the view's own touch
                // handling also runs.
                return false;
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because mContext is the service passed in by
     * FloatWindowService, not an activity.
     */
    private void jumpHome() {
        LogUtil.testDebug("拉起浮窗");
        Intent intent = new Intent(mContext, ConferenceDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Meeting_INFO", FloatWindowService.meetingInfo);
        mContext.startActivity(intent);
        endTime = System.currentTimeMillis();
    }

    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();

    /**
     * Add failures are ignored here, with no message to the user.
     */
    @Override
    protected void onAddWindowFailed(Exception e) {

    }

}

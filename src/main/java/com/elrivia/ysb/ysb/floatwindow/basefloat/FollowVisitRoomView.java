/*
 * Shows a touchable floating window, with the servIcon image from the login info and the label
 * "回到诊疗室", that the user can drag around the screen and tap to reopen VisitRoomNewActivity. The
 * constructor sets the window mode, gravity and start position, inflates the layout, and installs
 * one touch listener that both moves the window and detects taps. Dragging writes into the
 * inherited mLayoutParams and pushes them to mWindowManager. A tap is an up event whose
 * straight-line distance from the down point is under the system touch slop, and it calls
 * jumpHome, which hands FloatWindowService.meetingInfo to the activity.
 */
package com.elrivia.ysb.ysb.floatwindow.basefloat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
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
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;

/**
 * 返回诊疗室的悬浮窗
 */
public class FollowVisitRoomView extends AbsFloatBase {
    State state;
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();
    private final int mScaledTouchSlop;

    public FollowVisitRoomView(Context context) {
        super(context);
        mViewMode = WRAP_CONTENT_TOUCHABLE;
        mGravity = Gravity.START | Gravity.TOP;
        // With START|TOP gravity these are offsets from the top-left corner; on a 1080x2340 screen
        // at density 3, x = 1080 - 300 = 780 and y = 1170 - 120 = 1050, so the window starts near
        // the right edge at mid-height.
        mAddX = CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - SizeUtils.dp2px(100);
        mAddY = (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).y / 2 - SizeUtils.dp2px(40));
        LogUtil.testDebug("起始位置：" + mAddX + "  " + mAddY);

        inflate(R.layout.main_layout_follow_touch);
        ImageLoader.loadPermImg(ServShareData.doctorLoginInfoVo().servIcon).into((ImageView) mInflate.findViewById(R.id.iv_speaker_head));
        TextView mTvState = (TextView) mInflate.findViewById(R.id.tv_speakman);
        mTvState.setText("回到诊疗室");

        // Density-scaled distance that the tap test in ACTION_UP compares against, so a tap
        // tolerates the same finger jitter as other views on the device.
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mInflate.setOnTouchListener(new View.OnTouchListener() {
            private float mLastX;
            private float mLastY;
            private float mDownX;
            private float mDownY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                switch (event.getAction()) {
                    // Both pairs start at the touch point: the last pair moves with every event to
                    // drive dragging, while the down pair stays fixed for the tap test.
                    case MotionEvent.ACTION_DOWN:
                        mLastX = x;
                        mLastY = y;
                        mDownX = x;
                        mDownY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The delta is measured from the previous event rather than from the down
                        // point, so each move adds only the new movement to the window offsets.
                        float dx = x - mLastX;
                        float dy = y - mLastY;
                        Log.e("TAG", dx + " " + dy);
                        mLayoutParams.x += dx;
                        mLayoutParams.y += dy;
                        mWindowManager.updateViewLayout(mInflate, mLayoutParams);
                        mLastX = x;
                        mLastY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        // 移动距离小于触摸阈值时视为点击
                        float dx1 = x - mDownX;
                        float dy1 = y - mDownY;
                        // Worked example: a press that ends 3 px right and 4 px down gives a
                        // distance of 5, which is below a slop of, say, 24, so it counts as a tap.
                        double sqrt = Math.sqrt(Math.pow(dx1, 2) + Math.pow(dy1, 2));
                        LogUtil.testDebug("sqrt=" + sqrt);
                        LogUtil.testDebug("mScaledTouchSlop=" + mScaledTouchSlop);
                        startTime = System.currentTimeMillis();
                        // Only the start and end points are compared, so dragging away and coming
                        // back within the slop also counts as a tap.
                        if (sqrt < mScaledTouchSlop) {
                            jumpHome();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void jumpHome() {
        LogUtil.testDebug("拉起浮窗VisitRoomActivity==");
        Intent intent = new Intent(mContext, VisitRoomNewActivity.class);
        // Starting an activity from a non-Activity context, such as a service, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Meeting_INFO", FloatWindowService.meetingInfo);
        mContext.startActivity(intent);
        endTime = System.currentTimeMillis();
    }

    @Override
    protected void onAddWindowFailed(Exception e) {

    }
}

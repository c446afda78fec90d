/*
 * Runs the floating-window overlays as an Android service driven by the intent actions sent to
 * onStartCommand. The permission-check action starts a poll on a main-looper Handler that
 * re-checks overlay permission every 500 ms. Once permission is granted, and only if
 * BaseApplication.floatShowType is set, it shows the draggable window and navigates to
 * FramesetActivity. The static FLOAT_VIEW_TYPE string picks which draggable view appears, and the
 * two draggable views sit in static fields while the reveal view is an instance field. The static
 * meetingInfo is read whenever ConferenceDetailActivity is opened from a float; the kill action
 * clears it and stops the service, and onDestroy removes all three windows.
 */
package com.elrivia.ysb.ysb.floatwindow;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.ysb.floatwindow.basefloat.AnimRevealFloatView;
import com.elrivia.ysb.ysb.floatwindow.basefloat.FloatWindowParamManager;
import com.elrivia.ysb.ysb.floatwindow.basefloat.FollowTouchView;
import com.elrivia.ysb.ysb.floatwindow.basefloat.FollowVisitRoomView;
import com.elrivia.ysb.ysb.floatwindow.basefloat.RomUtils;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

/**
 * 悬浮窗服务
 */

public class FloatWindowService extends Service {

    public static final String TAG = "FloatWindowService";

    public static final String ACTION_CHECK_PERMISSION_AND_TRY_ADD = "action_check_permission_and_try_add";
    public static final String ACTION_ANIM = "action_anim";
    public static final String ACTION_FOLLOW_TOUCH = "action_follow_touch";
    public static final String ACTION_KILL = "action_kill";
    public static final String HIDE_FLOAT = "hide_float";
    /**
     * Shared meeting passed as the Meeting_INFO extra when ConferenceDetailActivity is opened from
     * a float; ACTION_KILL sets it to null, and it stays null until something reassigns it.
     */
    public static MeetingInfo meetingInfo = new MeetingInfo();
    public static final String CURRENT_SHARE_MAN = "CURRENT_SHARE_MAN";
    public static final String FLOAT_VIEW_TYPE_MEETING = "meeting";
    public static final String FLOAT_VIEW_TYPE_VISIT_ROOM = "VISIT_ROOM";
    /**
     * Selects which view showFollowTouch creates, compared case-insensitively with the two type
     * constants; the empty default matches neither, so nothing is shown until another class
     * assigns it.
     */
    public static String FLOAT_VIEW_TYPE = "";

    public static final int MANAGER_NOTIFICATION_ID = 4097;
    public static final int HANDLER_DETECT_PERMISSION = 8193;

    private AnimRevealFloatView animRevealFloatView;
    /**
     * Static so the current draggable view stays reachable across service instances;
     * dismissFollowTouch nulls it after removal, so a second dismiss does nothing.
     */
    private static FollowTouchView mFollowTouchView;
    private static FollowVisitRoomView followVisitRoomView;


    private static final String NOTIFICATION_CHANNEL_ID = "FloatWindowService";


    /**
     * Bound to the main looper so permission polling and window creation run on the UI thread;
     * only HANDLER_DETECT_PERMISSION messages are acted on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_DETECT_PERMISSION) {
                if (FloatWindowParamManager.checkPermission(getApplicationContext())) {
                    // On the ROM RomUtils detects here, the check can pass while the app is in the
                    // foreground, so polling continues every 500 ms until the app leaves the
                    // foreground.
                    if (RomUtils.isVivoRom() && AppUtils.isAppForeground()) {
                        //vivo 机型在前台时继续轮询检查
                        Log.e(TAG, "悬浮窗权限检查成功，但App处于前台状态，特殊机型会允许App获取权限，特殊机型就是指Vivo这个沙雕");
                        mHandler.sendEmptyMessageDelayed(HANDLER_DETECT_PERMISSION, 500);
                        return;
                    }
                    // Drops any queued duplicate checks, for example one from a second
                    // ACTION_CHECK_PERMISSION_AND_TRY_ADD, so a stale message cannot add the
                    // window again.
                    mHandler.removeMessages(HANDLER_DETECT_PERMISSION);
                    Log.e(TAG, "悬浮窗权限检查成功");
                    if (BaseApplication.floatShowType) {
                        showFollowTouch();
                        ContextHandler.goForward(FramesetActivity.class);
                    }
                } else {
                    Log.e(TAG, "悬浮窗权限检查失败");
                    // Not granted yet, so try again in 500 ms; this repeats with no limit until
                    // permission appears or onDestroy removes the pending messages.
                    mHandler.sendEmptyMessageDelayed(HANDLER_DETECT_PERMISSION, 500);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the sticky service; there is no action to
        // run, so the service just stays sticky.
        if (intent == null) {
            return Service.START_STICKY;
        }
        // String.valueOf turns a null action into "null", which matches no case, so the switch
        // cannot throw on a missing action.
        String action = String.valueOf(intent.getAction());
        LogUtil.testDebug(TAG + "action ==" + action);
        switch (action) {
            case ACTION_CHECK_PERMISSION_AND_TRY_ADD:
                //vivo 机型延迟检查权限
                if (RomUtils.isVivoRom()) {
                    mHandler.sendEmptyMessageDelayed(HANDLER_DETECT_PERMISSION, 1000);
                } else {
                    //立即检查，并执行添加
                    mHandler.sendEmptyMessage(HANDLER_DETECT_PERMISSION);
                }

                break;
            case ACTION_ANIM:
                showAnimWindow();
                break;
            case ACTION_FOLLOW_TOUCH:
                showFollowTouch();
                break;

            case ACTION_KILL:
                //清空meetingInfo
                meetingInfo = null;
                // stopSelf leads to onDestroy, which cancels polling and removes every float
                // window.
                stopSelf();
                break;
            case HIDE_FLOAT:
                hideFllowTouch();
                break;
        }
        return Service.START_STICKY;
    }

    /**
     * Calls gone() on whichever draggable views exist but keeps the references, so these views are
     * not recreated or removed here.
     */
    private void hideFllowTouch() {
        LogUtil.testDebug(TAG + "hideFllowTouch ==1");
        if (mFollowTouchView != null) {
            LogUtil.testDebug(TAG + "hideFllowTouch ==2");
            mFollowTouchView.gone();
        }
        if (followVisitRoomView != null) {
            LogUtil.testDebug(TAG + "hideFllowTouch ==2");
            followVisitRoomView.gone();
        }
    }

    /**
     * Tears down both existing draggable views first, so at most one of each type is attached. It
     * then creates the view matching FLOAT_VIEW_TYPE; "Meeting" also matches because the compare
     * ignores case.
     */
    private void showFollowTouch() {
        dismissFollowTouch();
        if (FLOAT_VIEW_TYPE.equalsIgnoreCase(FLOAT_VIEW_TYPE_MEETING)) {
            LogUtil.testDebug("FLOAT_VIEW_TYPE== " + FLOAT_VIEW_TYPE);
            mFollowTouchView = new FollowTouchView(this);
            mFollowTouchView.show();
        }
        if (FLOAT_VIEW_TYPE.equalsIgnoreCase(FLOAT_VIEW_TYPE_VISIT_ROOM)) {
            followVisitRoomView = new FollowVisitRoomView(this);
            followVisitRoomView.show();
        }
    }

    private void dismissFollowTouch() {
        if (mFollowTouchView != null) {
            mFollowTouchView.remove();
            mFollowTouchView = null;
        }
        if (followVisitRoomView != null) {
            followVisitRoomView.remove();
            followVisitRoomView = null;
        }
    }

    /**
     * Removes any previous reveal window before adding a new one, so repeated ACTION_ANIM does not
     * stack windows.
     */
    private void showAnimWindow() {
        dismissAnimRevealFloatView();
        animRevealFloatView = new AnimRevealFloatView(this);
        animRevealFloatView.show();
    }

    @Override
    public void onDestroy() {
        //退出时移除悬浮窗
        mHandler.removeMessages(HANDLER_DETECT_PERMISSION);
        createNotificationChannel();
        dismissAnimRevealFloatView();
        dismissFollowTouch();
        super.onDestroy();
    }

    private void dismissAnimRevealFloatView() {
        if (animRevealFloatView != null) {
            animRevealFloatView.remove();
            animRevealFloatView = null;
        }
    }

    /**
     * Builds an ongoing notification on NOTIFICATION_CHANNEL_ID and promotes the service to the
     * foreground. On Android O and later the channel must exist first, so
     * createNotificationChannel runs before the builder; tapping the notification opens the intent
     * from getStartAppIntent.
     */
    private void addForegroundNotification() {
        createNotificationChannel();
        CharSequence appName = ServShareData.doctorLoginInfoVo().servName + "正在共享桌面";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.img_medchat_log)
                .setLargeIcon(((BitmapDrawable) getResources().getDrawable(R.drawable.img_medchat_log)).getBitmap())
                .setContentTitle("医师宝浮窗")
                .setContentText(appName)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Intent resultIntent = getStartAppIntent(getApplicationContext());
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code
        // 0, so the current meetingInfo is the one delivered.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);
        Notification notification = builder.setAutoCancel(false).build();
        startForeground(MANAGER_NOTIFICATION_ID, notification);
    }

    /**
     * Channels exist only from API 26; below that this does nothing and NotificationCompat ignores
     * the channel id. Re-creating the same id keeps the existing channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Name";
            String description = "Description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Starts from the app's launch intent to take its package, then setClass retargets it to
     * ConferenceDetailActivity. If the package has no launch intent, null is returned as it is.
     */
    private Intent getStartAppIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(AppUtils.getAppPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            intent.putExtra("Meeting_INFO", meetingInfo);
            intent.setClass(context, ConferenceDetailActivity.class);
        }
        return intent;
    }
}

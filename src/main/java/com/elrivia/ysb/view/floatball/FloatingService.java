/*
 * A started and bound service that owns the floating-ball window and relays system and app
 * broadcasts to the float-ball controller. Each start command registers a broadcast receiver once,
 * sets the static isStart flag and context, and asks FloatingBallUIUtil to show the window.
 * onDestroy reverses this by dismissing the window, clearing the flag and unregistering the
 * receiver. Bound clients get the service instance through FloatBallBinder and can promote it to
 * the foreground with a notification (showNotification or initNotificationPlay) or demote it
 * (closeNotificationChannel). The receiver can also trigger the show and close notification paths.
 */
package com.elrivia.ysb.view.floatball;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.telephony.TelephonyManager;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.Objects;

@SuppressWarnings({ "ALL", "WrongConstant" })
public class FloatingService extends Service {

    // Registered receiver instance; it is kept paired with isRegisterFlag so clearReceiver only
    // unregisters what registerBroadCastReceiver registered.
    private FloatBallReceiver receiver;
    private FloatBallBinder binder = new FloatBallBinder();
    private boolean isRegisterFlag = false;
    // Static so other classes can check whether the service is running without binding; it is true
    // from the first start command until onDestroy.
    public static boolean isStart = false;
    // Holds the most recently started service instance; each start command overwrites it.
    public static Context floatingServiceContext;

    // Shared by both notification builders, so all notifications go to one channel.
    private static final String CHANNEL_ID = "EDU_NOTIFY_ID";
    private static final String CHANNEL_NAME = "EDU_NOTIFY_NAME";
    // Overwritten by every showNotification call; initNotificationPlay uses its own local builder
    // instead.
    private Notification.Builder builder;
    // Both notification methods post with this id, so a later startForeground call replaces the
    // shown notification instead of adding a second one.
    public static final int NOTIFICATION_ID = 2; //通知 id

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command; the guard inside makes repeated starts skip
        // re-registration.
        registerBroadCastReceiver();
        isStart = true;
        this.floatingServiceContext = this;

        FloatingBallUIUtil.getInstance().showPermissionWindow(this);

        // Keeps the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, and so the same service instance.
        return binder;
    }

    public class FloatBallBinder extends Binder {
        public FloatingService getService() {
            return FloatingService.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The window is dismissed before the flag is cleared and the receiver is removed.
        FloatingBallUIUtil.getInstance().dismissWindow();
        isStart = false;
        clearReceiver();
    }

    //显示通知栏
    public void showNotification() {
        // Without a common float ball nothing is posted and the service is not moved to the
        // foreground.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            FloatBallVo dataVo = FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo();
            // From Android O a notification must name an existing channel, so the channel is
            // created before the builder uses CHANNEL_ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
                builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
            } else {
                builder = new Notification.Builder(getApplicationContext());
            }
            // Types 0 and 3 show the title with a generic "playing" text and no tap action. Type 1
            // shows a voice notification that opens the education detail page, but only when
            // eduInfo is present. Any other type posts nothing.
            switch (dataVo.playSourceType) {
                case 0:
                case 3:
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    builder.setContentTitle(dataVo.title);
                    builder.setContentText(getResources().getString(R.string.str_playing));

                    startForeground(NOTIFICATION_ID, builder.build());
                    break;
                case 1:
                    if (dataVo.eduInfo != null) {
                        builder.setSmallIcon(R.drawable.img_voice_blue);
                        builder.setContentTitle(getResources().getString(R.string.str_item_content_edu_voice));
                        builder.setContentText(dataVo.title);
                        Intent intent;
                        // Any other eduType, including null, opens the department detail page,
                        // because "C_EDU".equals(null) is false.
                        if ("C_EDU".equals(dataVo.eduInfo.eduType)) {
                            intent = new Intent(this, ContinueEduDetailActivity.class);
                        } else {
                            intent = new Intent(this, DepartmentEduDetailActivity.class);
                        }
                        intent.putExtra(FieldContent.eduContentId, dataVo.playId);
                        // With request code 0 and FLAG_UPDATE_CURRENT, a later call for the same
                        // activity replaces the extras of the existing pending intent, so the tap
                        // opens the latest playId.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.setContentIntent(contentIntent);
                        startForeground(NOTIFICATION_ID, builder.build());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    //显示通知栏
    public void initNotificationPlay() {
        // This local builder shadows the field, so the field keeps whatever showNotification last
        // built.
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.str_playing));
        // A tap opens FramesetActivity with no extras.
        Intent intent = new Intent(this, FramesetActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        startForeground(NOTIFICATION_ID, builder.build());
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // High importance, but with the sound and vibration switched off below. Creating a channel
        // again with the same id reuses the existing channel.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setSound(null,null);
        notificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    //关闭前台保活，通知
    @SuppressLint("WrongConstant")
    public void closeNotificationChannel() {
        // Below Android N the service is not taken out of the foreground here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(NOTIFICATION_ID);
        }
        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app posted, not only the one with
        // NOTIFICATION_ID.
        mNotificationManager.cancelAll();
    }

    private void registerBroadCastReceiver() {
        // Returning early avoids registering a second receiver, which would deliver each broadcast
        // twice.
        if (isRegisterFlag && receiver != null) {
            return;
        }
        receiver = new FloatBallReceiver();
        isRegisterFlag = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSE_FULL_SCREEN");
        filter.addAction("FULL_SCREEN");
        filter.addAction("BROADCAST_YIXIN_VIDEO_START");
        filter.addAction("BROADCAST_YIXIN_VIDEO_PAUSE");
        filter.addAction("BROADCAST_YIXIN_VIDEO_COMPLETE");
        filter.addAction("com.yixin.medchat.FloatBallReceiver.notification");
        filter.addAction("com.yixin.medchat.FloatBallReceiver.notification.show");

        //电话
        filter.addAction("android.media.AUDIO_BECOMING_NOISY");
        // The telephony service name is registered as an action string and is matched in onReceive
        // in the same way.
        filter.addAction(Context.TELEPHONY_SERVICE);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        registerReceiver(receiver, filter);
    }


    void clearReceiver() {
        // The flag makes a second call a no-op, so unregisterReceiver is never called twice for
        // the same receiver.
        if (isRegisterFlag) {
            isRegisterFlag = false;
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public class FloatBallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The play id is null when the extra is absent and is passed on unchanged.
            String playId = intent.getStringExtra("KEY_PLAY_ID");
            LogUtil.testInfo("悬浮球收到广播->" + intent.getAction() + "---" + playId);
            // A broadcast without an action throws NullPointerException here, before either switch
            // runs.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "FULL_SCREEN":
                    FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);
                    break;
                case "CLOSE_FULL_SCREEN":
                    FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                    break;
                case "BROADCAST_YIXIN_VIDEO_START":
                    // The states are 1 for start, 2 for pause and 3 for completion, following the
                    // controller's interface.
                    FloatBallControlUtil.getInstance().notificationBallPlayState(playId, 1);
                    break;
                case "BROADCAST_YIXIN_VIDEO_PAUSE":
                    FloatBallControlUtil.getInstance().notificationBallPlayState(playId, 2);
                    break;
                case "BROADCAST_YIXIN_VIDEO_COMPLETE":
                    FloatBallControlUtil.getInstance().notificationBallPlayState(playId, 3);
                    break;
                case "com.yixin.medchat.FloatBallReceiver.notification"://关闭通知栏
                    closeNotificationChannel();
                    break;
                case "com.yixin.medchat.FloatBallReceiver.notification.show"://打开通知栏
                    showNotification();
                    break;
            }

            // This switch is independent of the first; its three actions all report state 1 with
            // an empty play id.
            switch (Objects.requireNonNull(intent.getAction())) {
                case Intent.ACTION_NEW_OUTGOING_CALL:
                case Context.TELEPHONY_SERVICE:
                case "android.media.AUDIO_BECOMING_NOISY":
                    FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                    break;
                default:
                    break;
            }

            // Phone state changes go to doReceivePhone, which reads the live call state.
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                doReceivePhone(context, intent);
            }

        }
    }

    //电话
    public void doReceivePhone(Context context, Intent intent) {
        // The number is used only in the log lines below.
        String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
        // The state comes from TelephonyManager at the time of delivery, not from the intent's
        // extras.
        int state = telephony.getCallState();
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:                     //电话等待接听
                LogUtil.testInfo("[Broadcast]等待接电话=" + phoneNumber);

                // Ringing and off-hook both report state 1 with an empty play id; idle reports
                // state 3.
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);

                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:                     //电话接听
                LogUtil.testInfo("[Broadcast]通话中=" + phoneNumber);
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                break;
            case TelephonyManager.CALL_STATE_IDLE:                         //电话挂断
                LogUtil.testInfo("[Broadcast]电话挂断=" + phoneNumber);
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 3);
                break;
            default:
                break;
        }
    }

}

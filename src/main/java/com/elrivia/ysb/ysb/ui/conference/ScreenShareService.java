package com.elrivia.ysb.ysb.ui.conference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.elrivia.ysb.R;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;

/**
 * Foreground service the conference room binds while it shares the screen: from Android 10 a
 * screen capture must run under a foreground service. The capture itself goes through NERtcEx.
 */
public class ScreenShareService extends Service {
    private static final int NOTIFICATION_ID = 0x5C5;
    private static final String CHANNEL_ID = "screen_share";

    private final ScreenShareBinder binder = new ScreenShareBinder();
    private ScreenShareNotification notification;

    public class ScreenShareBinder extends Binder {
        public ScreenShareService getService() {
            return ScreenShareService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The notification shown while sharing; without one a plain "sharing" notice is shown.
     */
    public void setNotification(ScreenShareNotification notification) {
        this.notification = notification;
    }

    /**
     * Goes to the foreground, then starts the capture; 0 when it started, else NERtc's error code
     * (the service then leaves the foreground again).
     */
    public int startScreenCapture(NERtcScreenConfig config, Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
        startForeground(NOTIFICATION_ID, notification != null ? notification.getNotification() : buildNotification());
        int result = NERtcEx.getInstance().startScreenCapture(config, mediaProjectionPermissionResultData, callback);
        if (result != 0) {
            stopForeground(true);
        }
        return result;
    }

    public void stopScreenCapture() {
        NERtcEx.getInstance().stopScreenCapture();
        stopForeground(true);
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getApplicationInfo().loadLabel(getPackageManager()));
        builder.setContentText("屏幕共享中");
        return builder.build();
    }
}

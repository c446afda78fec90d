/*
 * Keeps one process-wide handle to VoiceService and forwards playback calls to it. bindToService
 * starts and binds the service through a ServiceBinder, which sets the static mService when the
 * connection arrives and clears it on disconnect. Every playback method checks mService first, so
 * calls made before connection or after disconnect do nothing or return 0, false or null. Binders
 * are stored by the caller's class name so that unbindFromService can find and remove the matching
 * one.
 */
package com.elrivia.ysb.ui.education.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.ui.education.service.VoiceService;

import java.util.Map;
import java.util.HashMap;

public class PlayManager {


    /**
     * Set in ServiceBinder.onServiceConnected and cleared in onServiceDisconnected; null means no
     * connection.
     */
    public static VoiceService mService;
    /**
     * Keyed by the bound class's toString(), so binding twice from the same class replaces the
     * earlier binder.
     */
    private static final Map<String, ServiceBinder> mConnectionMap = new HashMap<>();

    public PlayManager(){}

    /**
     * 绑定服务
     */

    public static void bindToService(final Context context, final ServiceConnection callback) {

        // The context must be an Activity, since this cast sits outside the try block. A child
        // activity's parent is used; otherwise the activity itself is used.
        Activity realActivity = ((Activity) context).getParent();
        if (realActivity == null) {
            realActivity = (Activity) context;
        }

        try {
            final ContextWrapper contextWrapper = new ContextWrapper(realActivity);
            Intent intent = new Intent(contextWrapper, VoiceService.class);
            // Starting first matters: bindService below uses flags 0, without BIND_AUTO_CREATE, so
            // it does not create the service itself.
            contextWrapper.startService(intent);

            final ServiceBinder binder = new ServiceBinder(callback, contextWrapper.getApplicationContext());
            LogUtil.testInfo("==>>开始绑定服务");
            contextWrapper.bindService(new Intent(contextWrapper, VoiceService.class), binder, 0);

            // The key comes from the passed context's class, not from realActivity, so
            // unbindFromService must receive an activity of that same class.
            mConnectionMap.put(context.getClass().toString(), binder);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 解绑定服务
     */

    public static void unbindFromService(Activity activity, final ServiceConnection callback) {
        LogUtil.testInfo("==>>解绑开始");
        // callback is checked only for null here; the binder to release is found by activity
        // class.
        if (callback == null) {
            LogUtil.testInfo("==>>解绑开始token=null");
            return;
        }
        LogUtil.testInfo("==>>解绑开始mConnectionMap"+mConnectionMap.values().size());
        // The lookup uses the same class-name key as bindToService and takes the entry out. A class
        // that was never bound, or is already unbound, returns without unbinding.
        ServiceBinder binder = mConnectionMap.remove(activity.getClass().toString());
        if (binder == null) {
            LogUtil.testInfo("==>>解绑开始mBinder=null");
            return;
        }
        // Unbinding happens on every API level, including from the activity's destroy callback.
        activity.unbindService(binder);
        LogUtil.testInfo("==>>解绑结束");
    }


    public static final boolean isPlaybackServiceConnected() {
        return mService != null;
    }


    public static void playVoice(String url){
        try {
            // Like the other playback wrappers, this does nothing without a connected service and
            // prints any exception instead of throwing it.
            if (mService != null) mService.playUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void startPlay(){
        try {
            if (mService != null)mService.startPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playPause(){
        try {
            if (mService != null)mService.pausePlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void seekTo(int position){
        try {
            if (mService != null)mService.seekToProgress(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int getCurrentPosition(){
        // Defaults to 0 when the service is absent or the call throws; getDuration follows the
        // same rule.
        int result = 0;
        try {
            if (mService != null) result = mService.getPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getDuration(){
        int result = 0;
        try {
            if (mService != null) result = mService.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static MediaPlayer getMediaPlayer(){
        // Returns the service's player field directly, or null when not connected.
        if (mService != null)return mService.mediaPlayer;
        return null;
    }

    public static boolean isPlaying(){
        boolean result = false;
        try {
            if (mService != null) result = mService.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;
        private final Context mContext;
        public ServiceBinder(final ServiceConnection callback, final Context context) {
            mCallback = callback;
            mContext = context;
        }

        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // mService is set before the callback runs, so the callback can already use
            // PlayManager's playback methods.
            mService = ((VoiceService.MyBinder) service).getService();
            if (mCallback != null) {
                mCallback.onServiceConnected(className, service);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            // The callback is told first and mService is cleared afterwards, so inside
            // onServiceDisconnected the callback still sees the old service.
            if (mCallback != null) {
                mCallback.onServiceDisconnected(className);
            }
            mService = null;
        }
    }
}

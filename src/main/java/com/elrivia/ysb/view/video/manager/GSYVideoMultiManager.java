package com.elrivia.ysb.view.video.manager;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elrivia.ysb.view.video.MultiVideo;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.HashMap;
import java.util.Map;

/**
 * One video manager (media player) per key, so several players on one screen (the videos and
 * audios of a native advert) each keep their own playback. A MultiVideo's key is made of its play
 * tag and position.
 */
public class GSYVideoMultiManager extends GSYVideoBaseManager {

    /**
     * True while the app's own audio (a voice message, a lesson recording) holds the audio focus:
     * a MultiVideo that loses the focus then pauses.
     */
    public static boolean requestFocus = false;

    private static final Map<String, GSYVideoMultiManager> sMap = new HashMap<>();

    private GSYVideoMultiManager() {
    }

    /**
     * The manager of the key, made on first use.
     */
    public static synchronized GSYVideoMultiManager getCustomManager(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("key not be empty");
        }
        GSYVideoMultiManager manager = sMap.get(key);
        if (manager == null) {
            manager = new GSYVideoMultiManager();
            sMap.put(key, manager);
        }
        return manager;
    }

    public static synchronized Map<String, GSYVideoMultiManager> instance() {
        return sMap;
    }

    /**
     * Tells the key's player that playback is over and releases its media player.
     */
    public static synchronized void releaseAllVideos(String key) {
        GSYVideoMultiManager manager = sMap.get(key);
        if (manager == null) {
            return;
        }
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    /**
     * Pauses the key's player (its view too).
     */
    public static void onPause(String key) {
        GSYVideoMultiManager manager = sMap.get(key);
        if (manager == null) {
            return;
        }
        GSYMediaPlayerListener listener = manager.listener();
        if (listener instanceof MultiVideo) {
            ((MultiVideo) listener).onVideoPause();
        } else {
            manager.pause();
        }
    }

    /**
     * Resumes the key's player where it was.
     */
    public static void onResume(String key) {
        GSYVideoMultiManager manager = sMap.get(key);
        if (manager == null) {
            return;
        }
        GSYMediaPlayerListener listener = manager.listener();
        if (listener instanceof MultiVideo) {
            ((MultiVideo) listener).onVideoResume(true);
        } else {
            manager.start();
        }
    }

    /**
     * Brings the key's player back from full screen; true when it was there.
     */
    public static boolean backFromWindowFull(Context context, String key) {
        GSYVideoMultiManager manager = sMap.get(key);
        if (manager == null) {
            return false;
        }
        GSYMediaPlayerListener listener = manager.listener();
        return listener instanceof MultiVideo && ((MultiVideo) listener).backFromFullScreen(context);
    }

    /**
     * True when the phone is on wifi.
     */
    public static boolean isWifiConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

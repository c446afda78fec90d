/*
 * Detects screenshots by watching the internal and external image stores and reporting the newest
 * image path when it looks like a screenshot. init builds a background HandlerThread and two
 * observers, register attaches them to the ContentResolver, and unregister detaches them and quits
 * the thread, so init must come first. On each change the observer queries the newest row on that
 * thread, checks its path, and posts screenshotTaken to the current activity's UI thread. showPop
 * separately shows a ScreenshotDialog for a path and closes it after three seconds.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.application.IScreenshotCallBack;
import com.elrivia.ysb.view.dialog.ScreenshotDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ScreenshotViewOper {

    /**
     * Only the file path and capture time are read; handleMediaContentChange finds these columns
     * by name.
     */
    public static final String[] MEDIA_PROJECTIONS = new String[]{
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN
    };

    /**
     * Matched as substrings of the lower-cased path, so "/Pictures/Screenshots/a.png" matches
     * through "screenshot".
     */
    public static final String[] KEYWORDS = new String[]{
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    private ContentResolver mContentResolver;
    private IScreenshotCallBack mScreenshotCallBack;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private MediaContentObserver mInternalObserver;
    private MediaContentObserver mExternalObserver;
    private ScreenshotDialog dialog;

    State state = new State<>(this);

    public void init(ContentResolver contentResolver, IScreenshotCallBack screenshotCallBack) {
        mContentResolver = contentResolver;
        mScreenshotCallBack = screenshotCallBack;
        // Repeated init quits the previous thread before building a new one; the old observers are
        // replaced but not unregistered here.
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        mHandlerThread = new HandlerThread("Screenshot_observer");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
    }

    public void register() {
        if (mContentResolver != null) {
            // A thread quit by unregister cannot restart, so register rebuilds thread, handler and
            // observers through init first. Without a prior init, mContentResolver is null and
            // nothing happens.
            if (!mHandlerThread.isAlive()) {
                init(mContentResolver, mScreenshotCallBack);
            }
            mContentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, mInternalObserver);
            mContentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mExternalObserver);
        }
    }

    public void unregister() {
        if (mContentResolver != null) {
            mContentResolver.unregisterContentObserver(mInternalObserver);
            mContentResolver.unregisterContentObserver(mExternalObserver);
            mHandlerThread.quit();
        }
    }

    /**
     * 处理媒体数据库的改变
     */
    public void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Sorting by date_added descending with limit 1 returns only the most recently added
            // image.
            cursor = mContentResolver.query(contentUri, MEDIA_PROJECTIONS, null, null, "date_added desc limit 1");
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);

            String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            handleMediaRowData(data, dateTaken);
        } catch (Exception e) {
            Log.e("devuser", "异常： e: " + e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public void handleMediaRowData(String data, long dateTaken) {
        // 延迟处理
        long time = 0;
        // For a non-matching path the check runs up to seven times: time goes 0, 100, … 600 with a
        // 100 ms sleep per step, and the loop breaks once time exceeds 500, holding the handler
        // thread about 600 ms.
        while (!checkScreenShot(data)) {
            if (time > 500) {
                break;
            }
            time = time + 100;
            try {
                // 延迟100ms
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }

        // This runs on the observer's handler thread, so the callback is posted to the current
        // activity's UI thread.
        if (checkScreenShot(data) && mScreenshotCallBack != null) {
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mScreenshotCallBack.screenshotTaken(data);
                }
            });
        }
    }

    public boolean checkScreenShot(String filePath) {
        if (filePath == null) {
            return false;
        }

        // Null never counts; lower-casing the path makes matching case-insensitive, since all
        // keywords are lower case.
        filePath = filePath.toLowerCase();
        for (String keyWord : KEYWORDS) {
            if (filePath.contains(keyWord)) {
                return true;
            }
        }
        return false;
    }

    Timer timer;
    Object obj = new Object();

    public void showPop(String path) {
        AbstractActivity activity = ContextHandler.currentActivity();
        if (activity != null) {
            // The path goes into state under SCREENSHOT_URL before the dialog is built from that
            // state.
            state.data.put("SCREENSHOT_URL", path);
            LogUtil.testDebug("devuser=> screen_path: " + path);

            // Any earlier dialog and pending timer are dropped first, so one call leaves a single
            // popup and a single auto-close.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            dialog = new ScreenshotDialog(activity, state);
            // The dialog is created even for a destroyed activity but shown only when it is not.
            if (!activity.isDestroy()) {
                dialog.show();
            }

            // timer was nulled above, so this branch runs every time; the task dismisses the
            // dialog 3000 ms later on the Timer's thread.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        timer = null;
                    }
                }, 3000);
            }
        }
    }

    /**
     * Forwards each change for its URI to handleMediaContentChange; with the handler from init,
     * onChange runs on the background thread.
     */
    class MediaContentObserver extends ContentObserver {

        public Uri mContentUri;

        public MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaContentChange(mContentUri);
        }
    }
}

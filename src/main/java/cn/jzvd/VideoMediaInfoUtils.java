/*
 * Fetches a remote video's byte length by opening an HTTP connection on a new background thread
 * and reading its Content-Length. It then passes the value to the callback on that same thread,
 * not the UI thread.
 */
package cn.jzvd;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class VideoMediaInfoUtils {

    public static final String TAG = VideoMediaInfoUtils.class.getName();

    public static void getVideoLength(String path, CallBack back) {
        new Thread(() -> {
            URL url = null;
            try {
                url = new URL(path);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // A malformed URL leaves length at 0 for the fallback call below; getContentLength
            // returns -1 when the server sends no length.
            long length = 0l;
            if (url != null) {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    length = conn.getContentLength();
                    Log.d(TAG, "getVideoLength: =====>>" + length);
                    back.videoContentLength(length);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Returning here means the fallback call below runs only when the URL could not be
                // built.
                return;
            }
            back.videoContentLength(length);
        }).start();
    }

    public interface CallBack {
        void videoContentLength(long length);
    }

}

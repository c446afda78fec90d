/*
 * Downloads a file from a URL into the local APK directory on an OkHttp worker thread, and reports
 * progress, completion or errors to a Callback on the given Activity's UI thread. downLoadFile
 * resets the static progress and isExit flags, builds the target path, and enqueues the request,
 * keeping the Call in a static field. The response handler streams the body to disk in chunks of
 * up to 2048 bytes and updates progress as it goes. exit() can be called during a download: it
 * raises isExit, which the copy loop checks around each write, and it cancels the stored Call.
 */
package com.elrivia.framework.util;

import android.app.Activity;

import com.elrivia.ysb.base.local.HttpContent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    /**
     * Target file path: the download directory plus the URL's last segment. The success callback
     * reads it again when it runs.
     */
    private static String localPath;
    /**
     * Percentage of Content-Length written so far. It stays at 0 when the server sends no length.
     */
    public static int progress;
    /**
     * Set by exit(). Once true, the copy loop stops and onResponse posts neither success nor
     * failure.
     */
    public static boolean isExit;

    static Call call;

    public static void exit() {
        isExit = true;
        // enqueue marks a call as executed, so this check lets exit() cancel a download that has
        // been started.
        if (call != null && call.isExecuted()) {
            call.cancel();
            call = null;
        }
    }

    public interface Callback {
        void process(String url, int progress);

        void success(String url, String path);

        void failure(String url, String error);
    }

    public static void downLoadFile(final Activity activity, final String url, final Callback callback) {
        // All three timeouts are 300000 ms, which is five minutes each.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS).build();
        // Reset for each download so that an earlier exit() does not stop this one.
        progress = 0;
        isExit = false;
        //根据明确的dir设置localPath
        localPath = HttpContent.LocalFilePath.APK_URL;
        File fileload = new File(localPath);
        if (!fileload.exists()) {
            fileload.mkdirs();
        }
        // Appends the text after the last '/', so a URL ending in /files/app.apk adds app.apk.
        // With no '/' in the URL, the whole URL is appended.
        localPath += url.substring(url.lastIndexOf("/") + 1);
        Request request = new Request.Builder().url(url).build();
        call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // onFailure runs on OkHttp's thread, so the callback is moved to the UI thread,
                // with the exception's toString as the message.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.failure(url, e.toString());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len = 0;
                BufferedOutputStream bufferedOutputStream = null;
                BufferedInputStream bufferedInputStream = null;
                byte[] buf = new byte[2048];
                long total = 0;
                try {
                    // A non-2xx status becomes an IOException that the catch below reports, so a
                    // 404 reaches failure as "java.io.IOException: HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    //获取响应的流
                    bufferedInputStream = new BufferedInputStream(response.body().byteStream());
                    // contentLength is -1 when the length is unknown. The check before the
                    // division then leaves progress unchanged.
                    long length = response.body().contentLength();
                    final File file = new File(localPath);
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                    while ((len = bufferedInputStream.read(buf)) != -1) {
                        if (isExit) {
                            break;
                        }
                        bufferedOutputStream.write(buf, 0, len);
                        total += len;
                        // Worked example: with 512000 of 2048000 bytes written, 512000*100/2048000
                        // = 25. The product is computed as a long, so large files do not overflow
                        // int.
                        if (length > 0) {
                            progress = (int) (total * 100 / length);
                        }
                        if (isExit) {
                            break;
                        }
                        // One UI post is made per chunk. The Runnable reads the static progress
                        // when it runs, which may already hold a later value.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.process(url, progress);
                            }
                        });
                    }
                    // Flushing before success puts the buffered tail on disk before the path is
                    // reported.
                    bufferedOutputStream.flush();
                    if (!isExit) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.success(url, localPath);
                            }
                        });
                    }
                } catch (final Exception e) {
                    // After exit(), errors raised by the cancelled stream are not reported.
                    if (!isExit) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.failure(url, e.toString());
                            }
                        });
                    }
                } finally {
                    // Close errors are ignored so that the response below is still closed.
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    // Closing the response releases its connection.
                    response.close();
                }
            }
        });
    }
}

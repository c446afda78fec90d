/*
 * Fetches a URL with OkHttp and hands the response body's Content-Length to CallBack. The request
 * is enqueued from a newly started thread, and OkHttp then calls back on its own thread, so the
 * callback does not run on the main thread. On a failed request the callback is never invoked.
 * OkHttp reports -1 as the length when the server sends none.
 */
package com.elrivia.ysb.ui.live.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: 获取视频长度工具
 */
public class VideoLengthUtils {

    private static final String TAG = "VideoLengthUtils";

    public interface CallBack{
        void videoContentLength(long length);
    }

    public static void getVideoLength(String url,CallBack callBack){
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Connection","close")
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The length is read from the body before close, which releases the connection
                    // without reading the video data itself.
                    long contentLength = response.body().contentLength();
                    response.close();
                    Log.d(TAG, "onResponse: =======>>" + contentLength);
                    //这里完成回调
                    callBack.videoContentLength(contentLength);
                }
            });
        }).start();
    }

}

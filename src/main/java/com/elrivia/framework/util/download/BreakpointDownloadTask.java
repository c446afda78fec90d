package com.elrivia.framework.util.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.elrivia.framework.context.ContextHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 断点续传下载：文件下到应用的下载目录，已下载的部分保留，再次下载同一地址时从断点继续。
 * execute(url) 开始；cancelDownload() 停止并保留已下载的部分（onCanceled）。
 */
public class BreakpointDownloadTask extends AsyncTask<String, Integer, Integer> {

    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_CANCELED = 2;

    private final BreakpointDownloadListener listener;

    private volatile boolean isCanceled = false;

    private String url;
    private String filePath;
    private String failMessage = "";
    private int lastProgress = -1;

    public BreakpointDownloadTask(BreakpointDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        url = params.length > 0 ? params[0] : null;
        if (url == null || url.isEmpty()) {
            failMessage = "empty url";
            return TYPE_FAILED;
        }
        File file = targetFile(url);
        if (file == null) {
            failMessage = "no download directory";
            return TYPE_FAILED;
        }
        filePath = file.getAbsolutePath();
        long downloaded = file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && downloaded > 0) {
                // 已下载的部分就是整个文件
                return TYPE_SUCCESS;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                failMessage = "HTTP " + code;
                return TYPE_FAILED;
            }
            if (code == HttpURLConnection.HTTP_OK) {
                // 服务器不支持断点续传，从头下载
                downloaded = 0;
            }
            long contentLength = connection.getContentLengthLong();
            long total = contentLength > 0 ? downloaded + contentLength : -1;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(downloaded);
                out.seek(downloaded);
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    if (isCanceled) {
                        return TYPE_CANCELED;
                    }
                    out.write(buffer, 0, length);
                    downloaded += length;
                    if (total > 0) {
                        publishProgress((int) (downloaded * 100 / total));
                    }
                }
            }
            if (total > 0 && downloaded < total) {
                failMessage = "incomplete download";
                return TYPE_FAILED;
            }
            return TYPE_SUCCESS;
        } catch (IOException e) {
            failMessage = e.getMessage() == null ? e.toString() : e.getMessage();
            return TYPE_FAILED;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        if (progress > lastProgress) {
            lastProgress = progress;
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess(url, filePath);
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                listener.onFailed(url, failMessage);
                break;
        }
    }

    @Override
    protected void onCancelled(Integer status) {
        if (status != null && status == TYPE_SUCCESS) {
            listener.onSuccess(url, filePath);
        } else {
            listener.onCanceled();
        }
    }

    /**
     * 停止下载，已下载的部分保留，下次从断点继续
     */
    public void cancelDownload() {
        isCanceled = true;
    }

    /**
     * 下载文件的位置：应用的下载目录下，文件名取地址的最后一段
     */
    private static File targetFile(String url) {
        Context context = ContextHandler.getApplication();
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "download_" + Integer.toHexString(url.hashCode());
        }
        return new File(dir, name);
    }
}

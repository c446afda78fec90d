/*
 * Fetches one object, named by the first execute argument, through OssHandler while a progress
 * dialog is shown, and reports the outcome to a DownloadVoiceListener. onPreExecute checks the
 * network and shows the dialog. The OssHandler callbacks fill a list and publish progress,
 * onProgressUpdate rewrites the dialog text, and onPostExecute picks onSuccess or onFailure from
 * the list. deleteFile is handed to AsyncAspectWeave through the closure class, whose run calls
 * deleteFile_aroundBody0 to remove the cache-directory file named after the key. That body reads
 * objectKey and the dialog state, so it only acts while the dialog is showing.
 */
package com.elrivia.ysb.ui.education.asnyc;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DownloadVoiceAsyncTask extends AsyncTask<String,Integer,List<String>> {
    /**
     * Static join point shared by every deleteFile call; assigned once in ajc$preClinit from the
     * static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private DownloadProgressDialog loadingDialog;
    private DownloadVoiceListener listener;
    /**
     * Assigned in doInBackground from params[0]; deleteFile_aroundBody0 builds the cache file name
     * from it.
     */
    private String objectKey;

    static {
        // Must run before any deleteFile call, because deleteFile passes ajc$tjp_0 to
        // Factory.makeJP.
        ajc$preClinit();
    }

    // Join point describing the execution of deleteFile()
    private static void ajc$preClinit() {
        Factory factory = new Factory("DownloadVoiceAsyncTask.java", DownloadVoiceAsyncTask.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteFile", "com.elrivia.ysb.ui.education.asnyc.DownloadVoiceAsyncTask", "",
                        "", "", "void"), 128);
    }

    public DownloadVoiceAsyncTask(DownloadVoiceListener listener){
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // With no connection, shows a toast, calls onCancelled and returns before the dialog is
        // created or shown.
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())){
            ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
            onCancelled();
            return;
        }
        if(loadingDialog== null){
            loadingDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
        }
        // Back key notifies the listener, cancels the task with interruption and then requests
        // deletion of the cached file; returning false leaves the key to the dialog's default
        // handling.
        loadingDialog.setOnKeyListener((DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) ->{
            if(keyCode == KeyEvent.KEYCODE_BACK){
                listener.onCancelled();
                cancel(true);
                deleteFile();
            }
            return false;
        });
        loadingDialog.show();
    }

    @Override
    protected List<String> doInBackground(String... params) {
        // Only the first parameter is used, and calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        objectKey = params[0];
        List<String> list = new ArrayList<>();
        // success appends the URL, failure shows the message and empties the list, and process
        // forwards the value through publishProgress to onProgressUpdate on the UI thread.
        OssHandler.getObjFromOss("PERM", objectKey, new OssHandler.Callback() {
            @Override
            public void success(String key, String url) {
                list.add(url);
            }

            @Override
            public void failure(String key, String message) {
                ToastUtil.showToast(message);
                list.clear();
            }

            @Override
            public void process(String key, int process) {
                publishProgress(process);
            }
        });
        return list;
    }

    @Override
    protected void onPostExecute(List<String> paths) {
        super.onPostExecute(paths);
        // A non-empty list counts as success, and only its first URL is reported.
        // deleteFile_aroundBody0 acts only while the dialog is showing, which is why dismissDialog
        // comes last.
        if (paths.size()>0) {
            listener.onSuccess(paths.get(0));
        } else {
            listener.onFailure();
            deleteFile();
        }
        dismissDialog();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int process = values[0];
        // A value below 100 appends it to the downloading text; for example, 42 gives "(42/100)".
        // A value of 100 or more, or a null dialog, dismisses the dialog instead.
        if (process < 100&&loadingDialog!=null) {
            loadingDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_downloading)+"("+process+"/100)");
        } else {
            dismissDialog();
        }
    }

    // Body of deleteFile(), run through the async aspect
    static final void deleteFile_aroundBody0(DownloadVoiceAsyncTask task, JoinPoint point){
        // Name example: "voice/a.amr" gives "a.amr", "voice/" has an empty tail and keeps
        // "voice/", and "a.amr" with no slash is used whole; the file is then cacheDir + "/" +
        // name.
        if(task.loadingDialog != null && task.loadingDialog.isShowing()){
            String cachePath = String.valueOf(ContextHandler.getApplication().getCacheDir());
            String fileName;
            int lastIndex = task.objectKey.lastIndexOf("/");
            if(lastIndex > -1){
                fileName = task.objectKey.substring(lastIndex+1);
                if(TextUtils.isEmpty(fileName)){
                    fileName = task.objectKey;
                }
            }else{
                fileName = task.objectKey;
            }
            File cacheFile = new File(cachePath+"/"+fileName);
            if(cacheFile.exists()){
               task.deleteVoiceFile(cacheFile.getAbsolutePath());
            }
        }
    }
    /**
     * Builds a join point for this call and passes AsyncAspectWeave a closure holding this task
     * and the join point; the closure's run calls deleteFile_aroundBody0.
     */
    @AopAsync
    public void deleteFile(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] state = {this, point};
        weave.aopMethodInvoke(new DownloadVoiceAsyncTask$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    @SuppressLint("MissingPermission")
    private void deleteVoiceFile(String absolutePath){
        // The result is only logged and never reaches the listener.
        boolean isDelete = FileUtils.delete(absolutePath);
        LogUtil.testInfo("isDelete======>>"+isDelete);
    }
    private void dismissDialog(){
        // Guarded so the repeated calls from onProgressUpdate and onPostExecute do nothing once
        // the dialog is gone.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
}

/*
 * Shows an upgrade dialog for a VersionVo and, when tv_2 is tapped, downloads the new APK and
 * passes it to the system installer through setUpApp. The version, description and size are filled
 * in when the dialog is created. URLs that start with http are fetched twice at once, through
 * OkHttpUtils and through a BreakpointDownloadTask, while any other URL goes to OssHandler. Each
 * completion path dismisses the dialog first, and the dismiss listener stops all three download
 * routes, so dismissal is the shared shutdown point.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.OkHttpUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.download.BreakpointDownloadListener;
import com.elrivia.framework.util.download.BreakpointDownloadTask;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.VersionVo;

import java.io.File;

/**
 * 功能描述: 版本弹窗
 */
public class VersionPopup extends Dialog implements View.OnClickListener {

    private View popupView;
    /**
     * Set on the first tv_2 tap so repeated taps start no further downloads; only bindEvent resets
     * it to false.
     */
    private boolean isDownload = false;
    /**
     * Shared by both http download callbacks: whichever reports success first installs the APK,
     * and the later one returns early.
     */
    private boolean installStarted = false;
    private TextView tx_2;
    private VersionVo versionVo;
    private Activity activity;
    /**
     * Created only on the http path and stays null for OSS downloads, hence the null checks before
     * cancelling.
     */
    private BreakpointDownloadTask breakpointDownloadTask;


    public VersionPopup(Activity activity, VersionVo versionVo) {
        super(activity);
        this.activity = activity;
        this.versionVo = versionVo;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_version_tinker_update, null);
        setContentView(popupView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog width is 87% of the screen width, truncated to int: a 1080-pixel screen gives
        // 939.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(layoutParams);
        // Touches outside the dialog are ignored, so with tv_1 hidden the dialog offers no button
        // that closes it.
        setCanceledOnTouchOutside(false);
        bindEvent();
    }

    //初始化事件
    private void bindEvent() {
        if (popupView != null) {
            isDownload = false;
            TextView version = popupView.findViewById(R.id.tv_version);
            version.setText(" v" + versionVo.getLastVersionNo());

            EditText editText = popupView.findViewById(R.id.tv_content);
            editText.setText(versionVo.getUpgradeDesc());

            TextView tv_size = popupView.findViewById(R.id.tv_size);
            // The size string is parsed as an int and divided by 1024 as a float, so "20480" shows
            // "20.0MB". A non-numeric size makes parseInt throw NumberFormatException.
            tv_size.setText(((float) Integer.parseInt(versionVo.getSize()) / 1024) + "MB");

            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
            tx_2 = popupView.findViewById(R.id.tv_2);
            tx_2.setOnClickListener(this);

            // An upgradeType of "0" hides tv_1, the only button that cancels; any other value
            // keeps it visible.
            if (versionVo.upgradeType.equalsIgnoreCase("0")) {   //强制更新
                popupView.findViewById(R.id.tv_1).setVisibility(View.GONE);
            } else {    //灵活更新
                popupView.findViewById(R.id.tv_1).setVisibility(View.VISIBLE);
            }

        }
        // Runs on every dismissal, including those made from download callbacks, so when one route
        // finishes or fails, the routes still running are stopped too.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OkHttpUtils.exit();
                OssHandler.exit();
                if (breakpointDownloadTask != null) {
                    breakpointDownloadTask.cancelDownload();
                    breakpointDownloadTask.cancel(true);
                }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel stops the downloads here, then dismiss() fires the dismiss listener, which
            // runs the same stops again.
            case R.id.tv_1: {
                OkHttpUtils.exit();
                OssHandler.exit(); //oss下载退出
                if (breakpointDownloadTask != null) {//断点续传退出
                    breakpointDownloadTask.cancelDownload();
                    breakpointDownloadTask.cancel(true);
                }
                dismiss();
            }
            break;
            case R.id.tv_2:
                if (!isDownload) {
                    isDownload = true;
                    downloadApp();//执行升级
                }
                break;
        }
    }

    /**
     * 执行下载
     */
    private void downloadApp() {
        // Only URLs beginning with "http" are downloaded over the network; anything else is handed
        // to OssHandler.
        if (versionVo.getUpgradeUrl().startsWith("http")) {
            // Downloads the APK through OkHttpUtils while the BreakpointDownloadTask below fetches
            // the same URL in parallel; progress from either one overwrites tx_2.
            OkHttpUtils.downLoadFile(ContextHandler.currentActivity(),versionVo.getUpgradeUrl(), new OkHttpUtils.Callback() {
                @Override
                public void success(String tag, final String path) {
                    if (installStarted) {
                        return;
                    }
                    installStarted = true;
                    // Dismissing before installing makes the dismiss listener cancel the other
                    // download that is still running.
                    VersionPopup.this.dismiss();
                    setUpApp(activity, path);
                }

                @Override
                public void failure(String tag, String msg) {
                    ToastUtil.showToast(activity.getResources().getString(R.string.str_download_error));
                    VersionPopup.this.dismiss();
                }

                @Override
                public void process(String tag, int progress) {
                    // A progress value of 45 sets tx_2 to the downloading string followed by
                    // "45%".
                    tx_2.setText(activity.getResources().getString(R.string.str_downloading) + progress + "%");
                }
            });
            breakpointDownloadTask = new BreakpointDownloadTask(new BreakpointDownloadListener() {
                @Override
                public void onProgress(int progress) {
                    tx_2.setText(activity.getResources().getString(R.string.str_downloading) + progress + "%");
                }
                @Override
                public void onSuccess(String tag, String path) {
                    if (installStarted) {
                        return;
                    }
                    installStarted = true;
                    VersionPopup.this.dismiss();
                    setUpApp(activity, path);
                }

                @Override
                public void onPaused() {
                }

                @Override
                public void onCanceled() {
                }

                @Override
                public void onFailed(String tag, String msg) {
                    // The failure message depends on connectivity: the generic download error when
                    // a network is present, the network tip when none is.
                    if(NetWorkUtil.isNetworkConnected(activity)){
                        ToastUtil.showToast(activity.getResources().getString(R.string.str_download_error));
                    }else{
                        ToastUtil.showToast(activity.getResources().getString(R.string.str_network_error_tip));
                    }
                    VersionPopup.this.dismiss();
                }
            });
            breakpointDownloadTask.execute(versionVo.getUpgradeUrl());
        } else {
            // The size is parsed as an int again and passed to the OSS download. Only one OSS
            // request runs, so success here installs directly without checking installStarted.
            OssHandler.getAppFromOss(versionVo.getUpgradeUrl(), Integer.parseInt(versionVo.getSize()), new OssHandler.Callback() {
                @Override
                public void success(String tag, String path) {
                    VersionPopup.this.dismiss();
                    setUpApp(activity, path);
                }

                @Override
                public void failure(String tag, String msg) {
                    ToastUtil.showToast(activity.getResources().getString(R.string.str_download_error));
                    VersionPopup.this.dismiss();
                }

                @Override
                public void process(String tag, int progress) {
                    tx_2.setText(activity.getResources().getString(R.string.str_downloading) + progress + "%");
                }
            });
        }
    }

    /**
     * 执行APP升级
     */
    public static void setUpApp(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // 判断版本大于等于7.0
        File file = new File(path);
        // API level 24 and above need a content URI from FileProvider. The authority is read from
        // the manifest and falls back to "com.elrivia.ysb" when it is empty.
        if (DeviceUtil.getOSVersion() >= 24) {
            String authority = ManifestUtil.getApplicationProviderData(context);
            data = FileProvider.getUriForFile(context, TextUtils.isEmpty(authority) ? "com.elrivia.ysb" : authority, file);
            // 给目标应用一个临时授权
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // addFlags keeps the NEW_TASK flag set just before it, and the read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept a plain file URI, so no permission grant is added.
            data = Uri.fromFile(file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The APK MIME type makes the system route the intent to the package installer; NEW_TASK
        // on both branches lets this static method start it from any Context.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public void showPopupWindow() {
        show();
    }

}

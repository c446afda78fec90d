/*
 * Shows a version-update prompt with the new version number and upgrade description, and one
 * button that first downloads the new package and then installs it. The first click starts a
 * download, after an install-permission check on Android 8.0 and above. The URL prefix decides
 * whether the download runs over HTTP or through OssHandler. Download callbacks write progress and
 * results into the button text. A successful download stores the file path in newVersionPath, so
 * the next click opens the installer instead. Dismissing the dialog stops every download path, and
 * the Back key calls ContextHandler.clearAll instead of closing the dialog.
 */
package com.elrivia.ysb.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.OkHttpUtils;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.download.BreakpointDownloadListener;
import com.elrivia.framework.util.download.BreakpointDownloadTask;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.VersionVo;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VersionUpdateDialog extends Dialog implements View.OnClickListener {
    /**
     * Describes the execution of onClick and is built once in the static initializer; each click
     * wraps it in a JoinPoint that goes to the hook aspect before any click logic runs.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private Activity activity;
    private TextView tvTitle;
    private EditText tvContent;
    private TextView tvDownload;

    private VersionVo versionVo;
    private View rootView;
    private BreakpointDownloadTask breakpointDownloadTask;
    /**
     * Set only by a successful download callback; once it is non-empty, every later click installs
     * instead of downloading.
     */
    private String newVersionPath;
    /**
     * Becomes true on the first download click and goes back to false only in a failure callback,
     * so clicks during a running download do nothing.
     */
    private boolean isDownload;

    static {
        initJoinPoints();
    }

    // Join point used by the click hook aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("VersionUpdateDialog.java", VersionUpdateDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.VersionUpdateDialog",
                        "android.view.View", "v", "", "void"), 116);
    }

    /**
     * Takes an Activity rather than a plain Context because the code uses it for the permission
     * request, for the package manager and as the Context that starts the installer.
     */
    public VersionUpdateDialog(@NonNull Activity context, VersionVo versionVo) {
        super(context);
        this.activity = context;
        this.versionVo = versionVo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update, null);
        setContentView(rootView);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog is 87% of the screen width, truncated to int; a 1080 px wide screen gives 939
        // px.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(layoutParams);

        // Only outside touches are blocked here; Back is intercepted separately in onKeyDown.
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        tvTitle = rootView.findViewById(R.id.tv_update_title);
        tvTitle.setText(String.format(ResourcesUtil.getString(R.string.str_update_version), versionVo.getLastVersionNo()));

        tvContent = rootView.findViewById(R.id.tv_update_content);
        tvContent.setText(versionVo.getUpgradeDesc());

        tvDownload = rootView.findViewById(R.id.tv_download);
        tvDownload.setOnClickListener(this);

        // Runs on every dismiss, including the one right after the permission request. It stops
        // OkHttp and OSS work and cancels the breakpoint task if one was started.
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

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//更新时点击返回，关闭程序
            ContextHandler.clearAll();
            // Returning true consumes Back, so the dialog's default cancel never runs; every other
            // key goes to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Three cases: with a known path the click installs, with no download running it starts
        // one, and while a download is running the click is ignored.
        if (!TextUtils.isEmpty(newVersionPath)) {
            //安装
            setUpApp(activity, newVersionPath);
        } else if (!isDownload) {
            //下载
            isDownload = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {   //android 8.0要单独申请这个权限
                // canRequestPackageInstalls exists only from API 26, which is why it sits inside
                // the SDK check.
                boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                if (haveInstallPermission) {
                    downloadApp();
                } else {
                    // 123 is the request code passed with the permission request. The dialog
                    // dismisses at once, so this click starts no download, and isDownload stays
                    // true on this instance.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 123);
                    dismiss();
                }
            } else {
                downloadApp();
            }
        }
    }

    private void downloadApp() {
        // Any URL starting with "http", https included, goes through OkHttp and
        // BreakpointDownloadTask. Anything else is handed to OssHandler.
        if (versionVo.getUpgradeUrl().startsWith("http")) {
            // On success the callback records the file path, relabels the button and launches the
            // installer; on failure it shows a toast, clears isDownload and restores the button
            // label.
            OkHttpUtils.downLoadFile(ContextHandler.currentActivity(), versionVo.getUpgradeUrl(), new OkHttpUtils.Callback() {
                @Override
                public void success(String url, String fileName) {
                    newVersionPath = fileName;
                    tvDownload.setText("请安装");
                    setUpApp(activity,fileName);
                }

                @Override
                public void failure(String url, String fileName) {
                    ToastUtil.showToast(activity.getResources().getString(R.string.str_download_error));
                    isDownload = false;
                    tvDownload.setText(activity.getResources().getString(R.string.str_download_and_install));
                }

                @Override
                public void process(String url, int progress) {
                    tvDownload.setText(activity.getResources().getString(R.string.str_downloading) + progress + "%");
                }
            });
            // A BreakpointDownloadTask is then started on the same URL with a listener that does
            // the same updates. Its reference is kept so the dismiss listener can cancel it.
            breakpointDownloadTask = new BreakpointDownloadTask(new BreakpointDownloadListener() {
                @Override
                public void onProgress(int progress) {
                    tvDownload.setText(activity.getResources().getString(R.string.str_downloading) + progress + "%");
                }

                @Override
                public void onSuccess(String url, String fileName) {
                    newVersionPath = fileName;
                    tvDownload.setText(ResourcesUtil.getString(R.string.str_please_install));
                    setUpApp(activity, fileName);
                }

                @Override
                public void onFailed(String url, String fileName) {
                    ToastUtil.showToast(activity.getResources().getString(R.string.str_download_error));
                    isDownload = false;
                    tvDownload.setText(activity.getResources().getString(R.string.str_download_and_install));
                }

                // Pause and cancel leave both the button text and isDownload unchanged.
                @Override
                public void onPaused() {
                }

                @Override
                public void onCanceled() {
                }
            });
            breakpointDownloadTask.execute(versionVo.getUpgradeUrl());
        } else {
            // The size string goes through Integer.parseInt, so a null or non-numeric size throws
            // NumberFormatException before the OSS download begins.
            OssHandler.getAppFromOss(versionVo.getUpgradeUrl(), Integer.parseInt(versionVo.getSize()), new OssHandler.Callback() {
                @Override
                public void process(String ossUrl, int percent) {
                    tvDownload.setText(activity.getResources().getString(R.string.str_downloading) + percent + "%");
                }

                @Override
                public void success(String ossUrl, String fileName) {
                    newVersionPath = fileName;
                    tvDownload.setText(ResourcesUtil.getString(R.string.str_please_install));
                    setUpApp(activity, fileName);
                }

                @Override
                public void failure(String ossUrl, String fileName) {
                    ToastUtil.showToast(activity.getResources().getString(R.string.str_download_error));
                    isDownload = false;
                    tvDownload.setText(activity.getResources().getString(R.string.str_download_and_install));
                }
            });
        }
    }

    /**
     * 安装应用
     */
    public static void setUpApp(Context context, String path) {
        // Does nothing when the file at path does not exist. FLAG_ACTIVITY_NEW_TASK is set on both
        // branches because the static method may receive a non-Activity Context.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        if (file.exists()) {
            Uri uri;
            //兼容 7.0 问题
            if (DeviceUtil.getOSVersion()>= 24) {
                String authority = ManifestUtil.getApplicationProviderData(context);
                if (TextUtils.isEmpty(authority)) {
                    authority = "com.elrivia.ysb";
                }
                uri = FileProvider.getUriForFile(context, authority, file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // addFlags follows setFlags because setFlags replaces all flags; this grants the
                // installer read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The APK MIME type routes the intent to the system package installer.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}

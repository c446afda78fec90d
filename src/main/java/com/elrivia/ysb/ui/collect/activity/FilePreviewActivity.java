/*
 * Previews one file described by a FileContentVo handed in through State, downloads it from OSS
 * into the download folder and opens it with an external app. The screen moves between three view
 * states (can download, downloading, downloaded), each setting which of the download button,
 * progress row and open button is visible. On construction it first looks for an existing local
 * copy, either the path in the value object or a name remembered in SharedPreferences under the
 * object key, and opens it after 500 ms if found. A download runs asynchronously, its callbacks
 * move to the UI thread, and on success it remembers the name, updates fileLocalPath, and opens
 * the file; fileLocalPath is the one path the open button uses.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.OpenFileUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.bundle.FilePreviewViewBundle;

import java.io.File;

@InjectLayout(R.layout.activity_file_preview)
public class FilePreviewActivity extends BaseActivity {

    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    State state;
    FileContentVo fileContentVo;
    /**
     * Path opened by cilckUseThirdApplication; stays empty until the constructor finds a local
     * copy or a download succeeds.
     */
    String fileLocalPath = "";
    private String chatId = "";
    private int seqNbr = 0;


    /*
     *dialog
     */
    @InjectService
    CommonDialogViewOper dialogViewOper;
    ViewBundle<FilePreviewViewBundle> viewBundle;

    /**
     * Puts the value object under "FILE" in state.post; the constructor reads it back from
     * state.data under the same key.
     */
    public static void goForward(State state, FileContentVo fileContentVo) {
        state.post.put("FILE", fileContentVo);
        ContextHandler.goForward(FilePreviewActivity.class, state);
    }

    //初始化
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        fileContentVo = (FileContentVo) state.data.get("FILE");
        // The stored value is the file name saved under this object key by a previous successful
        // download.
        String preFileLocalPath = SharedPreferenceUtil.getValue(fileContentVo.objectKey);
        // Appends the type when the name lacks it: "report" with type "pdf" becomes "report.pdf",
        // while "report.pdf" is left unchanged.
        if (!fileContentVo.fileName.endsWith(fileContentVo.fileType)) {
            fileContentVo.fileName = fileContentVo.fileName + "." + fileContentVo.fileType;
        }
        String preFilePath = "";
        // A remembered name replaces fileName, which may carry a numeric prefix such as
        // "1_report.pdf" chosen by createOnlyFileNamePath, and builds its candidate path in the
        // download folder.
        if (!TextUtils.isEmpty(preFileLocalPath)) {
            fileContentVo.fileName = preFileLocalPath;
            preFilePath = HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + fileContentVo.fileName;
        }
        // Priority is the value object's own path if the file exists, then the remembered download
        // if it exists, else the screen offers a download.
        if (!TextUtils.isEmpty(fileContentVo.fileLocalPath) && new File(fileContentVo.fileLocalPath).exists()) {
            downloadSuccessState();
            fileLocalPath = fileContentVo.fileLocalPath;
        } else if (!TextUtils.isEmpty(preFilePath) && new File(preFilePath).exists()) {
            fileContentVo.fileLocalPath = preFilePath;
            downloadSuccessState();
            fileLocalPath = fileContentVo.fileLocalPath;
            // 延迟进行打开
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1).setDuration(500);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    cilckUseThirdApplication(viewBundle.getThis().titleBar);
                }
            });
            valueAnimator.start();
        } else {
            canDownloadState();
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // Hands state back to the caller, including any NEW_MESSAGE_VOICE entry put into
        // state.post by study07_content_download.
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Shows fileName as it stands when mount runs, so constructor changes such as an added
        // extension or remembered name appear here.
        viewBundle.getThis().tvFileDesc.setText(fileContentVo.fileName);
        viewBundle.getThis().ivIcon.setImageResource(FileSizeUtil.getFileIcon(fileContentVo.fileType));
    }

    /**
     * 点击下载
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.downloadBtn)
    public void clickToDownLoad(View view) {
        // Switching to the downloading state also starts the download, since downloadingState
        // calls asyncDownloadFile.
        downloadingState();
    }


    /**
     * Returns a file name, not a path, that is free in the download folder: if "a.pdf" and
     * "1_a.pdf" exist, the loop tries "2_a.pdf" and returns it; the prefix is always put before
     * the original name, never stacked.
     */
    private String createOnlyFileNamePath(String fileNamePath) {
        String fileName = fileNamePath;
        String result = HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + fileName;
        int fileNumer = 1;

        while (FileUtils.exist(result)) {
            result = HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + fileNumer + "_" + fileNamePath;
            fileName = fileNumer + "_" + fileNamePath;
            fileNumer++;
        }

        return fileName;
    }


    /**
     * 取消下载
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.cancelDownloadIv)
    void cancelDownload(View view) {
        // Confirming stops OSS transfers via OssHandler.exit and resets the view; cancelling does
        // nothing, so the download keeps running.
        dialogViewOper.showTip(R.string.str_download_cancel_tip, R.string.str_confirm, R.string.str_cancel);
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                OssHandler.exit();
                canDownloadState();
            }

            @Override
            public void clickCancel() {

            }
        });
    }

    /**
     * 打开第三方应用
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.openBtn)
    public void cilckUseThirdApplication(View view) {
        // Opens whatever fileLocalPath currently holds; the view argument is ignored.
        File file = new File(fileLocalPath);
        LogUtil.testInfo("==============打开本地文件路径>>" + fileLocalPath + "=====path======" + file.getPath() + "===文件名===" + file.getName());
        OpenFileUtil.openFile(this, file);
    }


    final void canDownloadState() {
        viewBundle.getThis().downloadBtn.setVisibility(View.VISIBLE);
        viewBundle.getThis().downloadingLL.setVisibility(View.INVISIBLE);
        viewBundle.getThis().openBtn.setVisibility(View.INVISIBLE);
        // Tip shows the file size formatted by FileSizeUtil.getSize.
        viewBundle.getThis().tipTv.setText(getString(R.string.str_file_size, FileSizeUtil.getSize(fileContentVo.getFileSize())));
    }

    private void downloadingState() {
        viewBundle.getThis().downloadBtn.setVisibility(View.INVISIBLE);
        viewBundle.getThis().downloadingLL.setVisibility(View.VISIBLE);
        viewBundle.getThis().openBtn.setVisibility(View.INVISIBLE);
        viewBundle.getThis().tipTv.setText(getString(R.string.str_downloading));
        // Renames before downloading so the target never overwrites an existing file; getName
        // drops any directory part, so "dir/a.pdf" is checked as "a.pdf".
        fileContentVo.fileName = createOnlyFileNamePath(new File(fileContentVo.fileName).getName());
        asyncDownloadFile();
    }

    final void downloadSuccessState() {
        viewBundle.getThis().downloadBtn.setVisibility(View.INVISIBLE);
        viewBundle.getThis().downloadingLL.setVisibility(View.INVISIBLE);
        viewBundle.getThis().openBtn.setVisibility(View.VISIBLE);
        viewBundle.getThis().tipTv.setText(getString(R.string.str_medchat_not_open_file_top));
    }

    /**
     * The callbacks below touch views only inside runOnUiThread.
     */
    @AopAsync
    private void asyncDownloadFile() {
        OssHandler.getObjFromOss(fileContentVo.ossType, fileContentVo.objectKey, HttpContent.LocalFilePath.DOWNLOAD_FILE_URL, fileContentVo.fileName, new OssHandler.Callback() {
            @SuppressLint("MissingPermission")
            @Override
            public void success(String objectKey, String localFilePath) {
                // Copies into the chat storage path only when chatId is non-empty, with seqNbr
                // turned into a string; this happens before switching threads.
                if (!TextUtils.isEmpty(fileContentVo.chatId)) {
                    FileUtils.copy(localFilePath, StoragePathUtil.getChatFilePath(fileContentVo.chatId, "" + fileContentVo.seqNbr, fileContentVo.fileName));
                }

                // Runs the remote call, saves the name under objectKey for the constructor's
                // lookup, sets the path, shows the downloaded state, dismisses the cancel tip if
                // shown, then opens the file.
                runOnUiThread(() -> {
                    study07_content_download();
                    SharedPreferenceUtil.push(fileContentVo.objectKey, fileContentVo.fileName);
                    fileLocalPath = localFilePath;
                    LogUtil.testInfo("=================文件位置" + localFilePath);
                    downloadSuccessState();
                    dialogViewOper.dismiss();
                    cilckUseThirdApplication(viewBundle.getThis().titleBar);
                });
            }

            @Override
            public void failure(String objectKey, String errorCode) {
                runOnUiThread(() -> {
                    LogUtil.testInfo("===失败");
                    // An empty or "NoSuchKey" code shows the overdue dialog whose buttons do
                    // nothing; any other code shows a toast; both paths then reset to the
                    // can-download view.
                    if (TextUtils.isEmpty(errorCode) || "NoSuchKey".equals(errorCode)) {
                        // Returning here skips canDownloadState, so the view stays in the
                        // downloading state.
                        if (commonDialogViewOper == null) return;
                        commonDialogViewOper.showTip(R.string.str_file_overdue, R.string.str_confirm, R.string.str_cancel);
                        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                            @Override
                            public void clickConfirm() {
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                    } else {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_download_file_error));
                    }
                    canDownloadState();
                });
            }

            @Override
            public void process(String objectKey, int percent) {
                runOnUiThread(() -> {
                    LogUtil.testInfo("进度" + percent);
                    // The callback's percent goes straight to the progress bar.
                    viewBundle.getThis().progressBar.setPercentage(percent);
                });
            }
        });
    }

    @AopRemote("STUDY07_CONTENT_DOWNLOAD")
    public void study07_content_download() {
        // Reads the result stored under the remote key; only when one exists is studyContentId
        // forwarded in state.post under NEW_MESSAGE_VOICE for back() to return.
        BaseVo baseVo = (BaseVo) state.getOperationData("STUDY07_CONTENT_DOWNLOAD");
        if (baseVo != null) {
            state.post.put("NEW_MESSAGE_VOICE", state.data.get("studyContentId"));
        }
    }

}

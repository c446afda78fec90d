/*
 * Shows how much device storage the app and its chat records use, and clears the app's temporary
 * files. constructor shows a loading view and registers a callback with AppSizeUtils. Once the
 * app's cache, data and code sizes arrive, a worker thread measures total and free internal memory
 * and the chat and storage-root folders. refreshUI then runs on the UI thread to weight two bar
 * segments and fill in the labels. Clearing empties FILE_TEMP_URL on a worker thread and, after a
 * delay, resets the "other" size and redraws.
 */
package com.elrivia.ysb.ui.clear.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.AppSizeUtils;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.clear.bundle.StorageMainBundle;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;

import java.io.File;

@InjectLayout(R.layout.activity_storage_main)
public class StorageMainActivity extends BaseActivity {

    @InjectService
    CommonDialogViewOper dialogViewOper;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    /**
     * Set by other screens after they delete records; render resets it to false before it rescans.
     */
    public static boolean needRefresh;

    public ViewBundle<StorageMainBundle> viewBundle;


    /**
     * These sizes are written on the worker thread and read in refreshUI after the switch back to
     * the UI thread.
     */
    long totalMemory = 0;
    long availableMemory = 0;//手机剩余存储空间
    long chatMemory = 0;//医信聊天占用空间
    long medchatMemory = 0;//医信缓存及资料(全部)
    long mechatOtherMemory = 0;//医信其它存储(除去聊天记录)
    long appMemory = 0;//应用程序占用空间

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().loadingLL.setVisibility(View.VISIBLE);
        // appMemory is the sum of the cache, data and app sizes, and the folder scan starts only
        // once this callback fires.
        AppSizeUtils.getInstance().setDatasListent((cacheSize, dataSize, appSize) -> {
            appMemory = cacheSize + dataSize + appSize;
            LogUtil.testInfo("缓存大小: " + cacheSize + " 数据大小: " + dataSize + " 应用大小: " + appSize);
            new Thread(() -> {
                // Chat records live in a per-login folder under STORAGE_SPACE_SERV_ROOT, named by
                // StoragePathUtil.encrypt of the login's servId.
                String servRootPath = HttpContent.LocalFilePath.STORAGE_SPACE_SERV_ROOT + StoragePathUtil.encrypt(ServShareData.loginInfoVo().servId);
                totalMemory = FileSizeUtil.getTotalInternalMemorySize();
                /**获取剩余空间*/
                availableMemory = FileSizeUtil.getAvailableInternalMemorySize();
                /**获取聊天记录空间*/
                chatMemory = FileSizeUtil.getDirSize(new File(servRootPath));
                /**获取医信全部存储空间*/
                medchatMemory = FileSizeUtil.getDirSize(new File(HttpContent.LocalFilePath.STORAGE_SPACE_SERV_ROOT));
                // Other storage is everything under the root that is outside this login's chat
                // folder; for example, a 10 MB root with 4 MB of chats gives 6 MB.
                mechatOtherMemory = medchatMemory - chatMemory;
                LogUtil.testInfo("====手机总空间为->" + totalMemory + "---" + (mechatOtherMemory + chatMemory) * 100 / totalMemory);
                LogUtil.testInfo("====手机剩余空间为->" + availableMemory + "----" + (totalMemory - availableMemory - appMemory - mechatOtherMemory) * 100 / totalMemory);
                LogUtil.testInfo("====医信聊天记录为->" + chatMemory);
                LogUtil.testInfo("====医信缓存为->" + mechatOtherMemory);
                // Views are touched only after switching back to the UI thread.
                runOnUiThread(() -> {
                    LogUtil.testInfo("");
                    refreshUI();
                });
            }).start();
        }).init(ContextHandler.getApplication());
    }

    @InjectCycle(CycleType.REFRESH)
    void render() {
        if (needRefresh) {
            needRefresh = false;
            // needRefresh is cleared before the rescan, so a second refresh does not start another
            // one.
            constructor();
        }
    }

    void refreshUI() {
        // The percentage is computed with long division before becoming a float, so it is a whole
        // number; for example, 300 of 1000 gives 30. A result of 0 is raised to 1 so this segment
        // stays visible.
        float home = (medchatMemory + appMemory) * 100 / totalMemory;
        home = home < 1f ? 1f : home;
        LinearLayout.LayoutParams homePm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.MATCH_PARENT, home);
        viewBundle.getThis().yinxinUsedIv.setLayoutParams(homePm);

        // Weight of the remaining used space; for example, total 1000, free 400, app storage 150
        // and app 50 give (1000-400-150-50)*100/1000 = 40.
        LinearLayout.LayoutParams otherPm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.MATCH_PARENT, (totalMemory - availableMemory - medchatMemory - appMemory) * 100 / totalMemory);
        viewBundle.getThis().otherUsedIv.setLayoutParams(otherPm);

        viewBundle.getThis().loadingLL.setVisibility(View.GONE);

        viewBundle.getThis().usedCountTv.setText(FileSizeUtil.getSize(medchatMemory + appMemory));

        viewBundle.getThis().chatRecordCountTv.setText(FileSizeUtil.getSize(chatMemory));

        viewBundle.getThis().appRecordCountTv.setText(FileSizeUtil.getSize(mechatOtherMemory));

        // Clearing is offered only when there is non-chat storage to remove.
        if (mechatOtherMemory == 0) {
            viewBundle.getThis().clearTv.setEnabled(false);
            viewBundle.getThis().clearTv.setAlpha(0.7f);
        } else {
            viewBundle.getThis().clearTv.setEnabled(true);
            viewBundle.getThis().clearTv.setAlpha(1);
        }
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.manageTv)
    void clickManage(View view) {
        // No state is passed; the record screen loads its own list in mount.
        ContextHandler.goForward(ManageChatRecordActivity.class);
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.clearTv)
    void clickClearChat(View view) {
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                DownloadProgressDialog dialog = new DownloadProgressDialog(ContextHandler.currentActivity());
                dialog.setMessage(getString(R.string.str_clear_cache_ing));
                dialog.isCancelable(false);
                dialog.show();
                // Runs on a worker thread before the delay starts; after it, the dialog stays for
                // a fixed 1500 ms.
                new Thread(() -> {
                    FileSizeUtil.clearFiles(HttpContent.LocalFilePath.FILE_TEMP_URL);
                    runOnUiThread(() -> new Handler().postDelayed(() -> {
                        dialog.dismiss();
                        ToastUtil.showToast(R.string.str_already_complete, R.drawable.ic_hook_big_white);
                        // mechatOtherMemory is set to 0 rather than measured again, which also
                        // disables clearTv in refreshUI; the other sizes keep their earlier
                        // values.
                        mechatOtherMemory = 0L;
                        refreshUI();
                    }, 1500));
                }).start();
            }

            @Override
            public void clickCancel() {

            }
        });
        // The confirm button of this tip starts the clear above, and cancel does nothing.
        dialogViewOper.showTip(R.string.str_app_storage_clear_wait_tip, R.string.str_confirm, R.string.str_cancel);
    }

}

/*
 * Lists the chats whose local record folders take up space, lets the user select some of them, and
 * deletes the selected folders. mount queries every communication through communicationDao and
 * reads the rows from state under "COMMUNICATION_QUERY_ALL". It keeps only chats whose folder
 * measures more than zero bytes in showList, and render hands that list to a vertical recycler.
 * chooseMap, keyed by folder path, holds the selection and drives the delete button, while
 * showAllChoose decides what the next choose click does. Opening an item saves its position in
 * operPosition, and refresh later subtracts the static deleteSize from that item.
 */
package com.elrivia.ysb.ui.clear.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.ClearFileItemVo;
import com.elrivia.ysb.model.vo.ClearItemVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.clear.adapter.ManageChatRecordAdapter;
import com.elrivia.ysb.ui.clear.bundle.ManageChatRecordBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_manage_record)
public class ManageChatRecordActivity extends BaseActivity {

    @InjectService
    CommonDialogViewOper dialogViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationDao communicationDao;


    /**
     * Filled by the component's fillViewBundle; getThis() gives the ManageChatRecordBundle whose
     * views every method here uses.
     */
    public ViewBundle<ManageChatRecordBundle> viewBundle;
    /**
     * Carries the query rows read in mount, the values posted for the next screen in clickItem,
     * and the update() calls that redraw the list.
     */
    State state;
    /**
     * mount rebuilds this list, clickItem replaces it with the adapter's list, and refresh edits
     * or removes the entry at operPosition.
     */
    List<ClearItemVo> showList = new ArrayList<>();
    /**
     * true means the next chooseTv click selects every item and false means it clears them;
     * clickChoose flips it after each click.
     */
    boolean showAllChoose = true;

    /**
     * refresh subtracts this from the item at operPosition and then resets it to 0, so 0 means
     * there is nothing to apply.
     */
    public static long deleteSize;//本次操作删除的大小

    /**
     * Keying by path means selecting the same item twice keeps one entry; clickDelete deletes
     * exactly these paths.
     */
    Map<String/*消息路径*/, ClearItemVo> chooseMap = new HashMap<>();

    List<ClearFileItemVo> list = new ArrayList<>();

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
    }

    /**
     * Index into showList of the item last opened by clickItem, used by refresh after the user
     * comes back.
     */
    int operPosition;

    @InjectCycle(CycleType.MOUNT)
    void mount() {
        // The selection is reset before the reload, so earlier choices are dropped and the delete
        // button starts disabled.
        showList.clear();
        chooseMap.clear();
        showAllChoose = true;
        viewBundle.getThis().deleteTv.setEnabled(false);
        viewBundle.getThis().deleteTv.setAlpha(0.5f);
        // The rows are read back from state on the next line, so this query must run first.
        communicationDao.queryAll();
        List<CommunicationVo> list = state.getOperationData("COMMUNICATION_QUERY_ALL").rows();
        if (list != null && list.size() > 0) {
            for (CommunicationVo vo : list) {
                ClearItemVo clearItemVo = new ClearItemVo();
                clearItemVo.chatId = vo.chatId;
                clearItemVo.chatName = vo.chatName;
                // A non-empty servIcon takes precedence over chatIcon.
                if (TextUtils.isEmpty(vo.servIcon)) {
                    clearItemVo.chatIcon = vo.chatIcon;
                } else {
                    clearItemVo.chatIcon = vo.servIcon;
                }
                clearItemVo.path = StoragePathUtil.getPath(vo.chatId);
                // Size is measured on the chat's storage folder; chats measuring 0 bytes are left
                // out below.
                clearItemVo.size = FileSizeUtil.getDirSize(new File(clearItemVo.path));
                clearItemVo.sizeDesc = FileSizeUtil.getSize(clearItemVo.size);
                if (clearItemVo.size > 0) {
                    showList.add(clearItemVo);
                }
            }
        }
        // Redraws after the rebuild; mount also runs again after a confirmed delete.
        state.update();
    }

    @InjectCycle(CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, ManageChatRecordAdapter.class, showList);
        // Sets the footer buttons from the list size and the current selection.
        changeBottomStatus();
    }

    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        LogUtil.testInfo("----operPosition->" + operPosition);
        LogUtil.testInfo("----size->" + showList.get(operPosition).size);
        LogUtil.testInfo("----deleteSize->" + deleteSize);
        // Example: an item of 5000 bytes with deleteSize 1200 becomes 3800 with a new sizeDesc,
        // while a deleteSize of 5000 brings it to 0 and removes the row.
        if (deleteSize != 0) {
            StorageMainActivity.needRefresh = true;
            showList.get(operPosition).size = showList.get(operPosition).size - deleteSize;
            showList.get(operPosition).sizeDesc = FileSizeUtil.getSize(showList.get(operPosition).size);
            if (showList.get(operPosition).size <= 0) {
                showList.remove(operPosition);
            }
            // Reset so that a later refresh with no deletion leaves the sizes alone.
            deleteSize = 0;
            viewBundle.getThis().recycleView.getAdapter().notifyDataSetChanged();
            changeBottomStatus();
        }
    }

    private void changeBottomStatus() {
        // An empty list disables both buttons and puts the choose button back into select-all
        // mode.
        if (showList.size() == 0) {
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_choose_all));
            viewBundle.getThis().chooseTv.setEnabled(false);
            viewBundle.getThis().chooseTv.setAlpha(0.5f);
            viewBundle.getThis().deleteTv.setAlpha(0.5f);
            viewBundle.getThis().deleteTv.setEnabled(false);
            showAllChoose = true;
        } else {
            viewBundle.getThis().chooseTv.setEnabled(true);
            viewBundle.getThis().chooseTv.setAlpha(1);
            // With items but no selection, the delete button keeps whatever state it already had.
            if (chooseMap.size() > 0) {
                viewBundle.getThis().deleteTv.setAlpha(1);
                viewBundle.getThis().deleteTv.setEnabled(true);
            }
        }
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.checkbox)
    void clickCheckBox(RecyclerViewAdapter<ClearItemVo> adapter) {
        List<ClearItemVo> list = adapter.getList();
        // chooseMap is rebuilt from each item's isChecked flag, so after a checkbox tap it matches
        // the adapter list.
        chooseMap.clear();
        boolean checked = false;
        for (ClearItemVo clearItemVo : list) {
            if (clearItemVo.isChecked) {
                chooseMap.put(clearItemVo.path, clearItemVo);
                checked = true;
            }
        }
        if (checked) {
            viewBundle.getThis().deleteTv.setEnabled(true);
            viewBundle.getThis().deleteTv.setAlpha(1);
        } else {
            viewBundle.getThis().deleteTv.setEnabled(false);
            viewBundle.getThis().deleteTv.setAlpha(0.5f);
        }
        // initBottomBtn then decides whether the choose button offers select-all or cancel-all.
        initBottomBtn();
    }

    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = R.id.rootView)
    void clickItem(RecyclerViewAdapter<ClearItemVo> adapter) {
        // showList becomes the adapter's list object, so operPosition indexes the same list that
        // refresh edits later.
        showList = adapter.getList();
        operPosition = adapter.position;
        // chatName and path travel in state.post to ManageChatItemRecordActivity.
        state.post.put("chatName", adapter.vo().chatName);
        state.post.put(FieldContent.path, adapter.vo().path);
        ContextHandler.goForward(ManageChatItemRecordActivity.class, state);
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.chooseTv)
    void clickChoose(View v) {
        // Applies the current mode to every item: select-all puts each path into chooseMap and
        // cancel-all removes each one.
        for (ClearItemVo clearItemVo : showList) {
            clearItemVo.isChecked = showAllChoose;
            if (showAllChoose) {
                chooseMap.put(clearItemVo.path, clearItemVo);
            } else {
                chooseMap.remove(clearItemVo.path);
            }
        }
        // changeChooseBtnState reads showAllChoose before it is flipped, so after a select-all the
        // button reads cancel-all.
        changeChooseBtnState();
        showAllChoose = !showAllChoose;
        state.update();
    }

    private void changeChooseBtnState() {
        if (showAllChoose) {
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_cancel_choose_all));
            viewBundle.getThis().deleteTv.setEnabled(true);
            viewBundle.getThis().deleteTv.setAlpha(1);
        } else {
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_choose_all));
            viewBundle.getThis().deleteTv.setEnabled(false);
            viewBundle.getThis().deleteTv.setAlpha(0.5f);
        }
    }

    private void initBottomBtn() {
        // Compares counts only: 3 items with 3 checked switches to cancel-all mode, while 3 items
        // with 2 checked keeps select-all.
        if (chooseMap.values().size() == showList.size()) {
            showAllChoose = false;
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_cancel_choose_all));
        } else {
            showAllChoose = true;
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_choose_all));
        }
    }

    //删除
    @InjectDispatcher(event = EventType.CLICK, id = R.id.deleteTv)
    void clickDelete(View view) {
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void clickConfirm() {
                StorageMainActivity.needRefresh = true;
                long num = 0L;
                // num adds up the recorded size of each selected chat; for example, chats of 2048
                // and 1024 bytes give 3072 for the success dialog.
                for (String path : chooseMap.keySet()) {
                    num += chooseMap.get(path).size;
                    File[] fileList = FileUtils.listFiles(path);
                    for (File file : fileList) {
                        // Each file in the chat folder is converted as the item screen would; file
                        // messages also have their downloaded copy removed.
                        ClearFileItemVo vo = ManageChatItemRecordActivity.transition(file);
                        //文件消息同时删除下载目录中的文件
                        if (vo != null && "f-".equals(vo.type)) {
                            // The download name is the message name with its "f-<seqNbr>-" prefix
                            // removed; for example, "f-12-report.pdf" with seqNbr 12 becomes
                            // "report.pdf".
                            FileUtils.delete(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.name.replace("f-" + vo.seqNbr + "-", ""));
                        }
                    }
                    // The chat folder is removed only after its files were listed above, since
                    // that listing reads the folder.
                    FileUtils.delete(path, true);
                }
                // Clearing the selection and running mount again rebuilds showList from disk, so
                // deleted chats drop out.
                chooseMap.clear();
                mount();
                clearSuccess(num);
            }

            @Override
            public void clickCancel() {

            }
        });
        dialogViewOper.showTip(R.string.str_app_storage_delete_tip, R.string.str_chat_record_storage_delete, R.string.str_cancel);
    }

    void clearSuccess(Long size) {
        CommonDialogViewOper dialog = new CommonDialogViewOper();
        dialog.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
            }

            @Override
            public void clickCancel() {
            }
        });
        // The tip shows the summed size formatted by FileSizeUtil.getSize and has an empty cancel
        // label.
        dialog.showTip(getString(R.string.str_app_storage_delete_success_tip, FileSizeUtil.getSize(size)), getString(R.string.str_chat_record_storage_delete_success), "");
    }
}

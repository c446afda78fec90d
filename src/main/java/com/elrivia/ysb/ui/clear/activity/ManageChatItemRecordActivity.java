/*
 * Shows the stored files of one chat in a four-column grid and lets the user select and delete
 * them. mount lists the folder named in state.data and turns each name into a ClearFileItemVo
 * through transition. It then sorts the items, merges neighbours that share a sequence number and
 * passes them to the date operator. Finally it takes the displayed list from state.data under
 * "TYPE". Selection lives in chooseMap, keyed by file path. clickChoose, clickCheckBox and
 * initBottomBtn keep the buttons and the size label in step with that map, and clickDelete removes
 * the chosen files after a confirmation dialog.
 */
package com.elrivia.ysb.ui.clear.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.OpenFileUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.model.vo.ClearFileItemVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.clear.adapter.ClearChatRecordImageAdapter;
import com.elrivia.ysb.ui.clear.bundle.ManageChatItemRecordBundle;
import com.elrivia.ysb.ui.clear.oper.RecordFileDateViewOper;
import com.elrivia.ysb.ui.group.view.MarginDecoration;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：聊天记录清理详情界面
 * <p>
 */
@InjectLayout(R.layout.activity_manage_item_record)
public class ManageChatItemRecordActivity extends BaseActivity {

    /**
     * Typed access to the layout's views; assigned by fillViewBundle in the companion component
     * class.
     */
    public ViewBundle<ManageChatItemRecordBundle> viewBundle;
    /**
     * Read for chatName, the folder path and "TYPE", and written through state.post before the
     * preview screen opens.
     */
    State state;

    @InjectService
    CommonDialogViewOper dialogViewOper;
    @InjectService
    RecordFileDateViewOper recordFileDateViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * list holds every merged file item and is the total that initBottomBtn compares against;
     * showList is what the grid displays.
     */
    List<ClearFileItemVo> list = new ArrayList<>();
    List<ClearFileItemVo> showList = new ArrayList<>();
    /**
     * True while the choose button offers "select all"; clickChoose flips it and initBottomBtn
     * sets it again from the selection.
     */
    boolean showAllChoose = true;
    /**
     * Keyed by absolute path, so choosing an item twice neither duplicates it nor counts its size
     * twice.
     */
    Map<String, ClearFileItemVo> chooseMap = new HashMap<>();
    /**
     * clearSize is the formatted form of size, the byte total of the selection, and is kept for
     * the success dialog.
     */
    String clearSize = "";
    long size = 0L;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Every list, flag and the selection are reset before loading, so a repeated mount starts
        // from an empty selection.
        list.clear();
        showAllChoose = true;
        showList.clear();
        chooseMap.clear();
        // Delete starts disabled and half transparent until something is chosen.
        viewBundle.getThis().deleteTv.setEnabled(false);
        viewBundle.getThis().deleteTv.setAlpha(0.5f);
        viewBundle.getThis().clearSizeTv.setVisibility(View.INVISIBLE);
        String chatName = (String) state.data.get("chatName");
        viewBundle.getThis().titleBar.setTitle(chatName);
        viewBundle.getThis().recycleView.addItemDecoration(new MarginDecoration(this));
        // The folder comes from state.data under FieldContent.path; names that transition cannot
        // parse come back null and are skipped.
        File[] files = FileUtils.listFiles((String) state.data.get(FieldContent.path));
        for (File file : files) {
            ClearFileItemVo item = transition(file);
            if (item != null) {
                list.add(item);
            }
        }
        //文件排序
        LogUtil.testInfo("--->>前->" + list.toString());
        // Sorting must come first because the merge loop only compares neighbours; the order is
        // defined by ClearFileItemVo's compareTo.
        Collections.sort(list);
        List<ClearFileItemVo> removeList = new ArrayList<>();
        // Adjacent items with the same seqNbr fold into the first one: sizes add up, sizeDesc is
        // redone and the second path goes into extPath so that delete removes both. Example: 300
        // and 200 bytes with seqNbr 7 become one 500-byte item. Removal waits until after the loop
        // so indices stay valid during the scan.
        for (int i = 0; i < list.size(); i++) {
            if ((i + 1) < list.size()) {
                if (list.get(i + 1).seqNbr == list.get(i).seqNbr) {
                    ClearFileItemVo item = list.get(i);
                    ClearFileItemVo next = list.get(i + 1);
                    item.size = item.size + next.size;
                    item.sizeDesc = FileSizeUtil.getSize(item.size);
                    item.extPath = next.path;
                    removeList.add(next);
                }
            }
        }
        list.removeAll(removeList);
        LogUtil.testInfo("--->>后->" + list.toString());

        recordFileDateViewOper.changeDate(list);
        // showList is replaced by the list held under "TYPE" only after changeDate has run over
        // the merged list.
        showList = (List<ClearFileItemVo>) state.data.get("TYPE");
        // Called last, once list and showList are both in place.
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // With nothing to show, choose is disabled and reset to "select all".
        if (showList.size() == 0) {
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_choose_all));
            viewBundle.getThis().chooseTv.setEnabled(false);
            viewBundle.getThis().chooseTv.setAlpha(0.5f);
            showAllChoose = true;
        } else {
            viewBundle.getThis().chooseTv.setEnabled(true);
            viewBundle.getThis().chooseTv.setAlpha(1f);
        }
        recyclerLayoutViewOper.grid(viewBundle.getThis().recycleView, ClearChatRecordImageAdapter.class, showList, 4);
        ((GridLayoutManager) viewBundle.getThis().recycleView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!TextUtils.isEmpty(showList.get(position).subDateStr)) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        // Starts the grid at its last item.
        viewBundle.getThis().recycleView.scrollToPosition(viewBundle.getThis().recycleView.getAdapter().getItemCount() - 1);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.chooseTv)
    void clickChoose(View view) {
        // Select all checks every shown item and adds it to chooseMap; the other branch unchecks
        // them and empties the map. initBottomBtn then sets showAllChoose again from the selection
        // count.
        if (showAllChoose) {
            for (ClearFileItemVo vo : showList) {
                vo.checked = true;
                chooseMap.put(vo.path, vo);
            }
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_cancel_choose_all));
            viewBundle.getThis().deleteTv.setEnabled(true);
            viewBundle.getThis().deleteTv.setAlpha(1f);
        } else {
            for (ClearFileItemVo vo : showList) {
                vo.checked = false;
            }
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_choose_all));
            viewBundle.getThis().deleteTv.setEnabled(false);
            viewBundle.getThis().deleteTv.setAlpha(0.5f);
            chooseMap.clear();
        }
        showAllChoose = !showAllChoose;
        // Redraws every shown row so the check marks follow the new state.
        viewBundle.getThis().recycleView.getAdapter().notifyItemRangeChanged(0, showList.size());
        initBottomBtn();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_image_button)
    void clickCheckBox(RecyclerViewAdapter<ClearFileItemVo> adapter) {
        // Toggling and then adding or removing by path keeps chooseMap equal to the set of checked
        // items.
        adapter.vo().checked = !adapter.vo().checked;
        if (adapter.vo().checked) {
            chooseMap.put(adapter.vo().path, adapter.vo());
        } else {
            chooseMap.remove(adapter.vo().path);
        }
        // Only the touched row is redrawn before the totals are refreshed.
        adapter.notifyItemChanged(adapter.position);
        initBottomBtn();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.imageView)
    void clickContent(RecyclerViewAdapter<ClearFileItemVo> adapter) {
        // Images (o- and t-) and videos (v-) open PreviewImageActivity with a one-item list at
        // position 0 and localPic set. Files (f-) are opened straight from the download folder,
        // and any other type does nothing.
        ClearFileItemVo vo = adapter.vo();
        List<ImageContentVo> imageVos = new ArrayList<>();
        ImageContentVo imageVo = new ImageContentVo();
        switch (vo.type) {
            case "o-":
            case "t-":
                imageVo.imagePath = vo.path;
                imageVos.add(imageVo);
                state.post.put("imageList", imageVos);
                state.post.put("position", 0);
                state.post.put(FieldContent.localPic, true);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                imageVos.add(imageVo);
                break;
            case "v-":
                imageVo.videoPath = vo.path;
                imageVo.videoObjkey = vo.path;
                imageVo.duration = vo.duration;
                imageVos.add(imageVo);
                state.post.put("imageList", imageVos);
                state.post.put("position", 0);
                state.post.put(FieldContent.localPic, true);
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
            case "f-":
                LogUtil.testInfo("========文件->" + HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.name.replace("f-" + vo.seqNbr + "-", ""));
                // The real file sits under DOWNLOAD_FILE_URL, named without any "f-<seqNbr>-"
                // prefix.
                String path = HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.name.replace("f-" + vo.seqNbr + "-", "");
                // If that copy is missing, the user gets a toast instead of an open attempt.
                if (FileUtils.exist(path)) {
                    OpenFileUtil.openFile(this, new File(path));
                } else {
                    ToastUtil.showToast(getString(R.string.error_file_tip));
                }
                break;
        }
    }

    private void initBottomBtn() {
        // The byte total is rebuilt from chooseMap on every call rather than adjusted, so it stays
        // right after any toggle.
        size = 0L;
        for (String key : chooseMap.keySet()) {
            size += chooseMap.get(key).size;
        }
        // The button offers "cancel all" only when the selection count equals the size of list;
        // for example, 3 of 5 chosen shows "select all".
        if (chooseMap.values().size() == list.size()){
            showAllChoose = false;
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_cancel_choose_all));
        }else {
            showAllChoose = true;
            viewBundle.getThis().chooseTv.setText(getString(R.string.str_choose_all));
        }
        // Delete is enabled and the size label shown only for a total above zero, so a selection
        // of empty files still leaves delete disabled.
        if (size > 0) {
            viewBundle.getThis().deleteTv.setEnabled(true);
            viewBundle.getThis().deleteTv.setAlpha(1f);
            clearSize = FileSizeUtil.getSize(size);
            viewBundle.getThis().clearSizeTv.setText(getString(R.string.str_clear_size_tip, clearSize));
            viewBundle.getThis().clearSizeTv.setVisibility(View.VISIBLE);
        } else {
            viewBundle.getThis().deleteTv.setEnabled(false);
            viewBundle.getThis().deleteTv.setAlpha(0.5f);
            viewBundle.getThis().clearSizeTv.setVisibility(View.INVISIBLE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.deleteTv)
    void clickDelete(View view) {
        // The listener is set before showTip so that confirming runs this deletion.
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void clickConfirm() {
                // For each chosen item this deletes the main file, any merged partner in extPath
                // and, for f- items, the copy in the download folder. The item's size is then
                // added to ManageChatRecordActivity.deleteSize and the item leaves showList.
                for (ClearFileItemVo vo : chooseMap.values()) {
                    FileUtils.delete(vo.path);
                    // TODO: 删除图片是否需要判断对应的聊天记录数据库有没有数据
                    if (!TextUtils.isEmpty(vo.extPath)) {
                        FileUtils.delete(vo.extPath);
                    }
                    if ("f-".equals(vo.type)) {
                        FileUtils.delete(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL + vo.name.replace("f-" + vo.seqNbr + "-", ""));
                    }
                    ManageChatRecordActivity.deleteSize = ManageChatRecordActivity.deleteSize + vo.size;
                    showList.remove(vo);
                }
                // The grid redraws once after the loop. size and chooseMap are then reset, but
                // clearSize keeps the last total for the success dialog.
                viewBundle.getThis().recycleView.getAdapter().notifyDataSetChanged();
                size = 0L;
                chooseMap.clear();
                clearSuccess();
            }

            @Override
            public void clickCancel() {

            }
        });
        dialogViewOper.showTip(R.string.str_app_storage_delete_tip, R.string.str_chat_record_storage_delete, R.string.str_cancel);
    }

    void clearSuccess() {
        // A separate dialog operator is built here rather than reusing the injected one.
        CommonDialogViewOper dialogViewOper = new CommonDialogViewOper();
        dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                // showAllChoose is false only when the last initBottomBtn saw every item of list
                // chosen, so a full clear closes the screen and a partial one stays.
                if (!showAllChoose) {
                    ContextHandler.finish();
                }
            }

            @Override
            public void clickCancel() {

            }
        });
        dialogViewOper.showTip(getString(R.string.str_app_storage_delete_success_tip, clearSize), getString(R.string.str_chat_record_storage_delete_success), "");
    }

    /**
     * Builds an item from the decrypted file name split on "-": the second part is the sequence
     * number and the prefix picks the type. Names without "-" or with an unknown prefix yield
     * null.
     */
    public static ClearFileItemVo transition(File file) {
        ClearFileItemVo vo = new ClearFileItemVo();
        String path = file.getName();
        path = StoragePathUtil.decrypt(path);
        vo.date = "0";
        vo.path = file.getAbsolutePath();
        if (path != null && path.contains("-")) {
            String[] info = path.split("-");
            // A missing or non-numeric second part is logged and leaves seqNbr at its default,
            // which date then copies.
            try {
                vo.seqNbr = Long.parseLong(info[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            vo.date = vo.seqNbr + "";

            if (path.startsWith("v-")) {
                vo.type = "v-";
                // For videos the third part is the duration; if it is absent or not a number,
                // duration becomes 0.
                try {
                    vo.duration = Long.parseLong(info[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                    vo.duration = 0L;
                }
                vo.size = file.length();
                vo.sizeDesc = com.elrivia.framework.util.FileSizeUtil.getSize(file.length());
                vo.name = path;
            } else if (path.startsWith("f-")) {
                vo.size = file.length();
                vo.sizeDesc = com.elrivia.framework.util.FileSizeUtil.getSize(file.length());
                // Cuts the "f-<seqNbr>-" prefix. For "f-123-report.pdf", the string without "f-"
                // is "123-report.pdf" with its dash at 3, so 3+3 gives index 6 and the name
                // becomes "report.pdf".
                vo.name = path.substring(path.replace("f-", "").indexOf("-") + 3);
                vo.type = "f-";
            } else if (path.startsWith("o-")) {
                vo.size = file.length();
                vo.sizeDesc = com.elrivia.framework.util.FileSizeUtil.getSize(file.length());
                vo.name = path;
                vo.type = "o-";
            } else if (path.startsWith("t-")) {
                vo.size = file.length();
                vo.sizeDesc = com.elrivia.framework.util.FileSizeUtil.getSize(file.length());
                vo.name = path;
                vo.type = "t-";
            } else {
                vo = null;
            }
        } else {
            vo = null;
        }
        return vo;
    }


}

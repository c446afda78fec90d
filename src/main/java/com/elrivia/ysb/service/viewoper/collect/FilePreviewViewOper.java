/*
 * Builds and handles the more-actions menu on a file preview. initBottomMenu turns config flags
 * into menu labels, and popBottomMenu shows them and routes a tap by matching the tapped label.
 * Sending to a friend, deleting and showing all files move data from state.data into state.post
 * and then navigate or respond. Sharing and collecting run through DispatcherAspectWeave, whose
 * closures call the static Body methods; these read the result back from State and show a toast.
 */
package com.elrivia.ysb.service.viewoper.collect;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.FileMoreTypeConfigVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMMessageFavortieSingleDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.ui.group.activity.SearchChatRecordFileActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 文件预览View操作
 */

public class FilePreviewViewOper {

    /**
     * Created once at class load and reused by each call of the matching woven method.
     */
    private static JoinPoint.StaticPart shareFileToZoneStaticPart = null;
    private static JoinPoint.StaticPart collectSingleStaticPart = null;
    private static JoinPoint.StaticPart sendZoneSingleStaticPart = null;
    State state;
    /**
     * Labels are appended and never cleared here, so each initBottomMenu call adds to the list.
     */
    List<String> menuItems = new ArrayList<>();

    static {
        initStaticParts();
    }

    // Join point metadata for the aspect-woven dispatcher methods
    private static void initStaticParts() {
        Factory factory = new Factory("FilePreviewViewOper.java", FilePreviewViewOper.class);
        shareFileToZoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "shareFileToZone",
                "com.elrivia.ysb.service.viewoper.collect.FilePreviewViewOper", "", "", "", "void"), 109);
        collectSingleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collectSingle",
                "com.elrivia.ysb.service.viewoper.collect.FilePreviewViewOper", "", "", "", "void"), 137);
        sendZoneSingleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendZoneSingle",
                "com.elrivia.ysb.service.viewoper.collect.FilePreviewViewOper", "", "", "", "void"), 163);
    }

    public void initBottomMenu(FileMoreTypeConfigVo fileMoreTypeConfigVo) {
        // A null config leaves the menu as it was.
        if (fileMoreTypeConfigVo == null){
            return;
        }
        // Order is fixed: send, collect, share, delete, show all. With only isCollect and isDelete
        // set, the list is [collection, delete], so position 1 means delete.
        if (fileMoreTypeConfigVo.isSendFriend) {
            menuItems.add(getString(R.string.str_send_to_friends));
        }
        if (fileMoreTypeConfigVo.isCollect) {
            menuItems.add(getString(R.string.str_collection));
        }
        if (fileMoreTypeConfigVo.isShareZone) {
            menuItems.add(getString(R.string.str_learned_space));
        }
        if (fileMoreTypeConfigVo.isDelete) {
            menuItems.add(getString(R.string.str_delete));
        }
        if (fileMoreTypeConfigVo.isShowAllFiles) {
            menuItems.add(getString(R.string.str_show_all_file));
        }
    }

    public void popBottomMenu(Activity context, FileContentVo fileContentVo) {
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(context);
        bottomMenuDialog.setItemData(menuItems);
        bottomMenuDialog.setOnItemClickListener(new BottomMenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps are matched by label text, not by index, because which positions exist
                // depends on the flags. Each check re-reads the string from the current activity.
                if (getString(R.string.str_send_to_friends).equals(menuItems.get(position))) {
                    sendToFriend(fileContentVo);
                }
                if (getString(R.string.str_collection).equals(menuItems.get(position))) {
                    collectFile(fileContentVo);
                }
                if (getString(R.string.str_learned_space).equals(menuItems.get(position))) {
                    // The share data is staged in state.data before shareFileToZone runs: type
                    // FILE, the file serialized to JSON, and zone type ORIGINAL.
                    state.data.put( FieldContent.type, "FILE");
                    state.data.put( "content", GsonUtil.gsonString(fileContentVo));
                    state.data.put( FieldContent.zoneType, "ORIGINAL");
                    shareFileToZone();
                }

                if (getString(R.string.str_delete).equals(menuItems.get(position))) {
                    deleteFile(fileContentVo);
                }

                if (getString(R.string.str_show_all_file).equals(menuItems.get(position))) {
                    showAllFile();
                }
            }
        });
        bottomMenuDialog.show();
    }

    /**
     * 分享文件到学习空间
     */
    @AopDispatcher(PublishZoneDispatcher.class)
    private void shareFileToZone() {
        // The closure carries this object and the join point, so shareFileToZoneBody runs when the
        // aspect invokes it.
        JoinPoint joinPoint = Factory.makeJP(shareFileToZoneStaticPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new FilePreviewViewOperShareFileToZoneClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * 分享文件到学习空间  回调
     */
    static final void shareFileToZoneBody(FilePreviewViewOper oper, JoinPoint joinPoint) {
        // The result is read from SEND_ZONE, and the toast shows only when the result exists and
        // its operFlag is set.
        BaseVo baseVo = (BaseVo) oper.state.data.get("SEND_ZONE");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showToast(R.string.str_share_success);
        }
    }


    /**
     * 分享文件到朋友
     */
    private void sendToFriend(FileContentVo contentVo) {
        // Copies the type, name, size, object key and local path of the file into a message file
        // vo, leaving the file path empty.
        MessageDetailsFileVo fileVo = new MessageDetailsFileVo();
        fileVo.setFileType(contentVo.getFileType());
        fileVo.setFileName(contentVo.getFileName());
        fileVo.setFileSize(contentVo.getFileSize());
        fileVo.setObjectKey(contentVo.getObjectKey());
        fileVo.setFileLocalPath(contentVo.fileLocalPath);
        fileVo.setFilePath("");

        // These entries travel in the post map of the State handed to goForward.
        state.post.put( "CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        state.post.put( "FORWARD_TYPE", "FILE");
        state.post.put( "FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
        state.post.put( "FORWARD_CHAT_CONTENT_TITLE", contentVo.getFileName());
        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
        // Applies the bottom-in animation to the activity that is current after goForward.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }


    /**
     * 收藏单条
     */
    @AopDispatcher(value = {IMMessageFavortieSingleDataDispatcher.class, FavoriteDispatcher.class})
    public void collectSingle() {
        JoinPoint joinPoint = Factory.makeJP(collectSingleStaticPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new FilePreviewViewOperCollectSingleClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * 收藏单条返回
     */
    static final void collectSingleBody(FilePreviewViewOper oper, JoinPoint joinPoint) {
        // A favourite counts as successful only when a FavoriteVo with a non-empty favoriteId
        // comes back under FAVORITE.
        FavoriteVo vo = (FavoriteVo) oper.state.getOperationData("FAVORITE").object();
        if (vo != null && !TextUtils.isEmpty(vo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    /**
     * 收藏
     */
    private void collectFile(FileContentVo fileContentVo) {
    }

    /**
     * 分享文件到学习空间   单条
     */
    @AopDispatcher({IMMessageFavortieSingleDataDispatcher.class, PublishZoneDispatcher.class})
    void sendZoneSingle() {
        JoinPoint joinPoint = Factory.makeJP(sendZoneSingleStaticPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new FilePreviewViewOperSendZoneSingleClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * 分享文件到学习空间  回调 单条
     */
    static final void sendZoneSingleBody(FilePreviewViewOper oper, JoinPoint joinPoint) {
        // Unlike shareFileToZoneBody, this toast checks no result.
        ToastUtil.showToast(R.string.str_share_success);
    }

    /**
     * 分享文件到学习空间
     */
    private void shareFile2Zone(FileContentVo fileContentVo) {
    }


    /**
     * 删除文件
     */
    private void deleteFile(FileContentVo fileContentVo) {
        // The delete type from state.data is passed back to the caller through
        // ContextHandler.response.
        state.post.put( "FILE_DELETE_TYPE", state.data.get("FILE_DELETE_TYPE"));
        ContextHandler.response(state);
    }

    /**
     * 显示所有文件
     */
    private void showAllFile() {
        state.post.put( "CHAT_ID", state.data.get("CHAT_ID"));
        ContextHandler.goForward(SearchChatRecordFileActivity.class, state);
    }

    /**
     * Resolves through the current activity, so building and matching menu labels needs an
     * activity to be current.
     */
    public String getString(@StringRes int resId) {
        return ContextHandler.currentActivity().getString(resId);
    }

}

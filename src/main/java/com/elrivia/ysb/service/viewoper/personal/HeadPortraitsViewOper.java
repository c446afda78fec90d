/*
 * Runs the avatar screen for either the logged-in user or a group education chat, chosen in init
 * by whether state.data holds an eduIcon. init shows the current picture in a full-size PhotoView,
 * and operationHead offers either picking a new photo or saving the current one. After the photo
 * picker returns, changeHead uploads the chosen image to OSS. It then passes the new key to
 * uploadHead for the user, or to changeCeduIcon or changeDeduIcon for a group. Each of these
 * refreshes the view and then syncs the cached and stored copies. All steps read and write the
 * shared state, which must be set before init runs.
 */
package com.elrivia.ysb.service.viewoper.personal;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduIconDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeDeduIconDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServIconDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.personal.bundle.HeadPortraitsBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;
import com.elrivia.ysb.view.popupwindow.SaveToPhonePopWindow;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class HeadPortraitsViewOper {

    /**
     * Created in init and reloaded by uploadHead, changeCeduIcon and changeDeduIcon, so init must
     * run before any of those.
     */
    PhotoView photoView;

    @InjectService
    ServIconDao servIconDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    /**
     * Becomes true in init when an eduIcon is present and is never reset here. It switches
     * changeHead to the group path and hides the long-press save popup.
     */
    public boolean isCedu;

    State   state;

    public void init(HeadPortraitsBundle headPortraitsBundle, final CommonDownloadPictureViewOper commonDownloadPictureViewOper){

        photoView = new PhotoView(headPortraitsBundle.linearLayout.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(layoutParams);

        headPortraitsBundle.linearLayout.addView(photoView);

        // The presence of the eduIcon key, not its value, selects group mode. An empty or null
        // eduIcon still counts and falls back to the error drawable.
        if (state.data.containsKey(FieldContent.eduIcon)) {
            isCedu = true;
            //群教育设置
            if (state.data.containsKey(FieldContent.type) && state.data.get(FieldContent.type).equals("D_EDU")) {
                // "D_EDU" groups use their own default drawable as the fallback. Other group types
                // share the personal default.
                ImageLoader.loadPermImg(String.valueOf(state.data.get(FieldContent.eduIcon))).error(R.drawable.img_ic_dedu).into(photoView);
            } else {
                ImageLoader.loadPermImg(String.valueOf(state.data.get(FieldContent.eduIcon))).error(R.drawable.img_head_portraits).into(photoView);
            }
        } else {
            // Personal mode always shows the logged-in user's servIcon, not a value passed in
            // through state.
            ImageLoader.loadPermImg(ServShareData.loginInfoVo().servIcon).error(R.drawable.img_head_portraits).into(photoView);
        }

        headPortraitsBundle.titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Group icons get no save popup on long press. In group mode they can only be
                // saved through the operationHead menu.
                if (!isCedu) {
                    SaveToPhonePopWindow saveToPhonePopWindow = new SaveToPhonePopWindow(ContextHandler.currentActivity(), commonDownloadPictureViewOper);
                    saveToPhonePopWindow.showPopupWindow();
                }
                // Returning false leaves the long press unconsumed, so other listeners still see
                // it.
                return false;
            }
        });
    }




    public void changeHead(String partDirectory) {
        // The picker's result arrives under "PHOTO_LIST". When it is missing or empty, nothing is
        // uploaded.
        List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (photoList != null && photoList.size() > 0) {
            // The list is removed before the upload starts, so a repeated changeHead call does not
            // upload the same pick again.
            state.data.remove("PHOTO_LIST");
            List<String> images = new ArrayList<>();
            // Only the first picked image is uploaded, which matches the single-select mode set in
            // operationHead.
            ImageItemVo imageItemVo = photoList.get(0);
            images.add(imageItemVo.path);
            OssHandler.uploadOss(partDirectory, images, new OssCallback() {
                @Override
                public void success(String[] images) {
                    super.success(images);
                    if (isCedu) {
                        // The new key is written back as eduIcon so that a later save in
                        // operationHead picks up the new group image.
                        state.data.put(FieldContent.eduIcon, images[0]);
                        //群教育设置
                        if (state.data.containsKey(FieldContent.type) && state.data.get(FieldContent.type).equals("D_EDU")) {
                            changeDeduIcon(images[0]);
                        } else {
                            changeCeduIcon(images[0]);
                        }
                    } else {
                        state.data.put("servIcon", images[0]);
                        uploadHead(images[0]);
                    }
                }

                @Override
                public void error() {
                    super.error();
                    // Failures show a toast only when the device is offline. Any other upload
                    // error is silent here.
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                    }
                }
            });
        }
    }

    public void operationHead(final Activity activity, final CommonDownloadPictureViewOper commonDownloadPictureViewOper) {
        List<String> dataList = new ArrayList<>();
        dataList.add(activity.getString(R.string.str_choose_from_album));
        dataList.add(activity.getString(R.string.str_save_to_phone));
        BottomMenuDialog dialog = new BottomMenuDialog(activity);
        dialog.setItemData(dataList);
        dialog.setOnItemClickListener(new BottomMenuDialog.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Menu index 0 is the album entry and any other index is the save entry, following
                // the order of dataList above.
                if (position == 0) {
                    PhotoVo photoVo = new PhotoVo();
                    // Single-select with cropping and camera enabled. PhotoActivity reads these
                    // settings from "PHOTO_VO" in the forwarded state.
                    photoVo.setMultiMode(false);
                    photoVo.setCrop(true);
                    photoVo.setShowCamera(true);
                    state.post.put("PHOTO_VO", photoVo);
                    ContextHandler.goForward(PhotoActivity.class, state);
                } else {
                    PermissionUtil.requestPermission(activity, Content.PermissionParam.writeStoragePermission, Content.PermissionParam.writeStoragPermissionName, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean flag) {
                            if (flag) {
                                // Save precedence: a non-empty eduIcon first, then, outside group
                                // mode, the user's servIcon. Otherwise the bundled default drawable
                                // for the current type is decoded and saved.
                                if (state.data.containsKey(FieldContent.eduIcon) && !TextUtils.isEmpty((String) state.data.get(FieldContent.eduIcon))) {
                                    commonDownloadPictureViewOper.savePicture("PERM", state.data.get(FieldContent.eduIcon) + "");
                                } else if (!state.data.containsKey(FieldContent.eduIcon) && !TextUtils.isEmpty(ServShareData.loginInfoVo().servIcon)) {
                                    commonDownloadPictureViewOper.savePicture("PERM", ServShareData.loginInfoVo().servIcon);
                                } else {
                                    // This branch covers a group with an empty eduIcon, and a user
                                    // with no servIcon. In both cases the bundled default is
                                    // decoded and saved as a bitmap instead of being downloaded.
                                    Resources resources = ContextHandler.currentActivity().getResources();
                                    Bitmap bitmap;
                                    //群教育 保存默认图片
                                    if (state.data.containsKey(FieldContent.type) && "D_EDU".equals(state.data.get(FieldContent.type))) {
                                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ic_dedu);
                                    } else {
                                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_head_portraits);
                                    }
                                    CommonDownloadPictureViewOper.savePicture(bitmap);
                                }
                            }
                        }
                    });

                }
            }
        });

        dialog.show();
    }

    @AopDispatcher(ModifyServIconDispatcher.class)
    public void uploadHead(String path) {
        // The body acts only when the result stored under "MODIFY_SERV_ICON" exists and has
        // operFlag set. Otherwise the view and caches keep the old icon.
        BaseVo baseVo = (BaseVo) state.data.get("MODIFY_SERV_ICON");
        if (baseVo != null && baseVo.operFlag) {
            ImageLoader.loadPermImg(path).error(R.drawable.img_head_portraits).into(photoView);
            syncSelfData(path);
        }
    }

    @AopAsync
    void syncSelfData(String path) {
        // The login info is updated first, so later reads of loginInfoVo().servIcon, for example
        // when saving, use the new path.
        ServShareData.loginInfoVo().servIcon = path;
        // The user's own entry in the friend list is patched and refreshed only if it exists.
        FriendVo friendVo = FriendShareData.findFriend(ServShareData.loginInfoVo().servId);
        if (friendVo != null) {
            friendVo.servIcon = path;
            FriendShareData.refreshFriend(friendVo, true);
        }
        // The DAO is checked because the injected field may be null, in which case only the
        // in-memory copies change.
        if (servIconDao != null) {
            servIconDao.insertOrUpdate(new ServIconEntity(ServShareData.loginInfoVo().servId, path));
        }

    }

    @AopDispatcher(ChangeCeduIconDispatcher.class)
    void changeCeduIcon(String newObjectKey) {
        // Both the key and the IS_CHANGE flag go into state.post, which travels with state to the
        // next screen or back through response.
        state.post.put("CHANGE_CEDU_ICON", newObjectKey);
        state.post.put("IS_CHANGE", true);
        ImageLoader.loadPermImg(newObjectKey).error(R.drawable.img_head_portraits).into(photoView);
        syncEduData((String) state.data.get(FieldContent.eduChatId), newObjectKey);
    }

    @AopDispatcher(ChangeDeduIconDispatcher.class)
    void changeDeduIcon(String newObjectKey) {
        // This uses the same "CHANGE_CEDU_ICON" key as the non-D_EDU path. Only the dispatcher and
        // the fallback drawable differ from changeCeduIcon.
        state.post.put("CHANGE_CEDU_ICON", newObjectKey);
        state.post.put("IS_CHANGE", true);
        ImageLoader.loadPermImg(newObjectKey).error(R.drawable.img_ic_dedu).into(photoView);
        syncEduData((String) state.data.get(FieldContent.eduChatId), newObjectKey);
    }

    @AopAsync
    void syncEduData(String chatTeamId, String chatTeamIcon) {
        // If the chat id or the icon is empty, nothing is updated, neither in memory nor in the
        // DAO.
        if (!ImageLoader.isEmpty(chatTeamId) && !ImageLoader.isEmpty(chatTeamIcon)) {
            QueryChatAllListVo queryChatAllListVo = ChatTeamShareData.findChatTeam(chatTeamId);
            if (queryChatAllListVo != null) {
                queryChatAllListVo.chatTeamIcon = chatTeamIcon;
            }
            if (chatTeamDao != null) {
                // Only the id and the icon are filled in. The two null fields are not used by the
                // lookup and update below.
                QueryChatAllListVo update = new QueryChatAllListVo(chatTeamId, null, null, chatTeamIcon);
                chatTeamDao.querySingle(update);
                // The row is updated only if querySingle left a result under
                // "CHAT_TEAM_QUERY_SINGLE". A team with no stored row is left unchanged.
                if (state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object() != null) {
                    chatTeamDao.updateIcon(update);
                }
            }
        }
    }

    public void finishActivity() {
        // The screen ends by handing state, including any "CHANGE_CEDU_ICON" and "IS_CHANGE"
        // entries, to ContextHandler.response. The back arrow leads here.
        ContextHandler.response(state);
    }
}

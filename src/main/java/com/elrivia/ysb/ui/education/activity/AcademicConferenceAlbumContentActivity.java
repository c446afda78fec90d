/*
 * Shows the photos of one conference album in a grid and lets the user preview, select, download,
 * forward, or pass them to PublishAcademicActivity. constructor reads the title and sets up the
 * title bar. mount reads the queried rows and fills either the grid or the empty view. The right
 * title-bar button toggles between browse mode, where a tap opens the previewer, and selection
 * mode, where taps mark up to nine photos. The bottom buttons act on the selection held in two
 * parallel lists, and refreshUI clears that selection after a download or when refresh finds a
 * change flag.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceAlbumContentDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RecyclerViewAlbumtemDecoration;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceAlbumContentBundle;
import com.elrivia.ysb.ui.frameset.adapter.AcademicConferenceAlbumContentAdapter;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PublishAcademicActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.SelectContactsAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学术会议相册内容页
 */
@InjectLayout(R.layout.activity_academic_conference_album_content)
public class AcademicConferenceAlbumContentActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper; // 构建器业务操作
    @InjectService
    CommonDownloadPictureViewOper commonDownloadPictureViewOper;// 图片下载

    /**
     * data carries incoming values such as title, count, change flags and image source. post is
     * filled just before each goForward call, and getOperationData supplies the rows read in
     * mount.
     */
    State state;
    /**
     * Assigned by the companion component's fillViewBundle; every view access goes through
     * getThis().
     */
    ViewBundle<AcademicConferenceAlbumContentBundle> viewBundle;

    /**
     * Filled in mount; refreshUI, clickContent and click all read it afterwards.
     */
    List<AcademicConferenceAlbumContentVo> academicConferenceAlbumContentVos;// 学术会议相册内容集合

    /**
     * title is shown in the title bar with the photo count appended.
     */
    String title,count;
    // 选中图片下载
    List<String> selectedPhotos = new ArrayList<>();
    /**
     * Parallel to selectedPhotos: click adds and removes entries in both lists together, and both
     * are cleared together, so their sizes match.
     */
    List<AcademicConferenceAlbumContentVo> selectedPhotoVos = new ArrayList<>();
    /**
     * Built for each forward in clickContent and cleared after the contact picker opens.
     */
    List<MessageDetailsVo> messageDetailsVos = new ArrayList<>();// 转发集合

    /**
     * true is browse mode, where the right button reads choose and a photo tap opens the
     * previewer. false is selection mode, where the bottom bar is visible and taps toggle
     * selection.
     */
    boolean isSelectShow = true;

    /**
     * The right text starts as choose to match the initial browse mode, and the back arrow goes
     * through back() like the framework's back hook.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        title = (String) state.data.get("title");
        count = (String) state.data.get(FieldContent.count);
        viewBundle.getThis().ctb_title_bar.setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
        viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_arrow_black);
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * 初始化数据
     */
    @AopDispatcher(QueryAcademicConferenceAlbumContentDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Rows come from state under the album photo list operation key, and the title shows their
        // count: title "Day 1" with 12 rows becomes "Day 1(12)".
        academicConferenceAlbumContentVos = state.getOperationData(
                "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST").rows();
        viewBundle.getThis().ctb_title_bar.setTitle(title +"(" + academicConferenceAlbumContentVos.size() + ")");
        // With rows, the content and the choose button are shown and the grid is built. With none,
        // both are hidden and only tv_empty shows, so selection mode cannot be entered.
        if (academicConferenceAlbumContentVos.size() > 0) {
            viewBundle.getThis().rl_content_root.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_empty.setVisibility(View.GONE);
            ((TextView) viewBundle.getThis().ctb_title_bar.findViewById(R.id.tv_right)).setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_1aad19_new));
            ((TextView) viewBundle.getThis().ctb_title_bar.findViewById(R.id.tv_right)).setVisibility(View.VISIBLE);
            viewBundle.getThis().rv_photos.addItemDecoration(new RecyclerViewAlbumtemDecoration());
            // Later code reaches this grid's adapter through rv_photos.getAdapter() to redraw
            // cells.
            recyclerLayoutViewOper.grid(viewBundle.getThis().rv_photos, AcademicConferenceAlbumContentAdapter.class, academicConferenceAlbumContentVos, 3);
        } else {
            ((TextView) viewBundle.getThis().ctb_title_bar.findViewById(R.id.tv_right)).setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_801aad19));
            ((TextView) viewBundle.getThis().ctb_title_bar.findViewById(R.id.tv_right)).setVisibility(View.GONE);
            viewBundle.getThis().rl_content_root.setVisibility(View.GONE);
            viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 转发返回会话标识
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A true IS_CHANGE entry is removed before refreshUI runs, so it triggers once; a false
        // entry is left in place and does nothing. The shared preference flag, whose value must
        // equal its own key, is checked only when there is no IS_CHANGE entry, and it too is
        // removed before resetting.
        if (state.data.get("IS_CHANGE") != null) {
            if ((boolean) state.data.get("IS_CHANGE")) {
                state.data.remove("IS_CHANGE");
                refreshUI();
            }
        } else {
            if ("ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH".equals(SharedPreferenceUtil.getValue("ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH"))){
                SharedPreferenceUtil.remove("ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH");
                refreshUI();
            }
        }
    }

    /**
     * 重置选中图片及底部按钮状态
     */
    void refreshUI() {
        // Sets the right text to cancel and leaves isSelectShow and the bottom bar untouched. It
        // unmarks every photo, empties both selection lists, and returns the bottom icons and
        // backgrounds to the same default look as click's empty-selection branch.
        viewBundle.getThis().ctb_title_bar.setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_cancel));
        viewBundle.getThis().iv_share.setImageResource(R.drawable.ic_share_default);
        viewBundle.getThis().iv_academic.setImageResource(R.drawable.ic_academic_default);
        viewBundle.getThis().iv_download.setImageResource(R.drawable.ic_download_default);
        selectedPhotos.clear();
        selectedPhotoVos.clear();
        for (AcademicConferenceAlbumContentVo vo : academicConferenceAlbumContentVos) {
            vo.setSelect(false);
        }
        // Every cell is redrawn after all flags are cleared.
        viewBundle.getThis().rv_photos.getAdapter().notifyDataSetChanged();
        viewBundle.getThis().rl_root_share.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        viewBundle.getThis().rl_root_academic.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        viewBundle.getThis().rl_root_download.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
    }

    /**
     * 选择、下载、学术、转发
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = { R.id.tv_right, R.id.rl_root_download,
            R.id.rl_root_academic, R.id.rl_root_share })
    void clickContent(View view) {
        // The four ids are the ones wired by the component's fillViewEvent.
        switch (view.getId()) {
            case R.id.tv_right:
                // Toggling is guarded so an empty album never enters selection mode.
                if (academicConferenceAlbumContentVos.size() > 0) {
                    // Entering selection mode shows the bottom bar with inactive icons, since
                    // nothing is selected yet.
                    if (isSelectShow) {
                        viewBundle.getThis().ctb_title_bar.setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_cancel));
                        viewBundle.getThis().ll_root_bottom.setVisibility(View.VISIBLE);
                        viewBundle.getThis().iv_share.setImageResource(R.drawable.ic_share_default);
                        viewBundle.getThis().iv_academic.setImageResource(R.drawable.ic_academic_default);
                        viewBundle.getThis().iv_download.setImageResource(R.drawable.ic_download_default);
                    } else {
                        // Leaving selection mode hides the bar, unmarks every photo and redraws
                        // the grid.
                        viewBundle.getThis().ctb_title_bar.setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
                        viewBundle.getThis().ll_root_bottom.setVisibility(View.GONE);
                        for (AcademicConferenceAlbumContentVo vo : academicConferenceAlbumContentVos) {
                            vo.setSelect(false);
                            selectedPhotos.clear();
                            selectedPhotoVos.clear();
                        }
                        viewBundle.getThis().rv_photos.getAdapter().notifyDataSetChanged();
                    }
                    // Both lists are emptied on either toggle, so each selection session starts
                    // from zero.
                    selectedPhotos.clear();
                    selectedPhotoVos.clear();
                    isSelectShow = !isSelectShow;
                }
                break;
            case R.id.rl_root_download: // 下载
                // Two selected keys, for example, become a String[2] passed to savePicture with
                // "PERM" and refreshUI as the callback; an empty selection does nothing.
                if (selectedPhotos.size() > 0) {
                    String[] strings = new String[selectedPhotos.size()];
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        strings[i] = selectedPhotos.get(i);
                    }
                    commonDownloadPictureViewOper.savePicture("PERM", () -> {
                            refreshUI();
                    }, strings);
                }
                break;
            case R.id.rl_root_academic: // 学术
                if (selectedPhotos.size() > 0) {
                    // The selected row objects are posted under imageDataList before
                    // PublishAcademicActivity opens with the bottom-in animation.
                    state.post.put("imageDataList", selectedPhotoVos);
                    ContextHandler.goForward(PublishAcademicActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                break;
            case R.id.rl_root_share: // 转发
                if (selectedPhotoVos.size() > 0) {
                    // Each selected photo becomes one IMAGE message. Its content is the Gson JSON
                    // of an IMMessageContentVo wrapping the photo's key, width, height and
                    // original size, the logged-in sender's icon, name and id, and the image
                    // source from state.data.
                    for (int i = 0; i < selectedPhotoVos.size(); i++) {
                        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsImageVo messageDetailsImageVo = new MessageDetailsImageVo(
                                "",
                                selectedPhotoVos.get(i).getPhotoObjectKey(),
                                selectedPhotoVos.get(i).getWidth(),
                                selectedPhotoVos.get(i).getHeight(),
                                "PERM");
                        messageDetailsImageVo.imageOrigSize = String.valueOf(selectedPhotoVos.get(i).getImageOrigSize());
                        messageDetailsImageVo.source = (String) state.data.get("IM_MESSAGE_IMAGE_SOURCE");
                        messageDetailsImageVo.servIcon = ServShareData.loginInfoVo().servIcon;
                        messageDetailsImageVo.servName = ServShareData.loginInfoVo().servName;
                        messageDetailsImageVo.servId = ServShareData.loginInfoVo().servId;
                        imMessageContentVo.custom = messageDetailsImageVo;
                        messageDetailsVo.messageType = "IMAGE";
                        messageDetailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                        messageDetailsVos.add(messageDetailsVo);
                    }
                    // One message is built per selected photo, so the sizes match when
                    // messageDetailsVos started empty. With three photos the title reads hint1 +
                    // "3" + hint2.
                    if (messageDetailsVos.size() == selectedPhotos.size()) {
                        state.post.put("FORWARD_TYPE_COLLECT", messageDetailsVos);
                        state.post.put("FORWARD_TYPE", "IM_FORWARD");
                        state.post.put("FORWARD_TYPE_MANY", "IM_FORWARD");
                        state.post.put("IM_FORWARD_TYPE", "IM_FORWARD");
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_forward_batch_hint1) +
                                messageDetailsVos.size() + ResourcesUtil.getString(R.string.str_forward_batch_hint2));
                        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        // Emptied so the next forward starts from an empty list.
                        messageDetailsVos.clear();
                    }
                }
                break;
        }
    }

    /**
     * 图片选中与取消选中、查看大图
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = { R.id.iv_photo, R.id.fl_select,R.id.fl_delete })
    void click(RecyclerViewAdapter<AcademicConferenceAlbumContentVo> recyclerViewAdapter) {
        // Taps on a cell's photo, select and delete views are handled alike; the outcome depends
        // only on the mode.
        if (isSelectShow) {
            // Browse mode passes every album photo, not just the tapped one, along with the tapped
            // position. Each entry uses "PERM" and a watermark, and the original size is copied
            // only when it is not "0".
            List<ImageContentVo> imageDatas = new ArrayList<>();
            for (int i = 0 ; i < academicConferenceAlbumContentVos.size();i++) {
                ImageContentVo imageContentVo = new ImageContentVo(academicConferenceAlbumContentVos.get(i).getPhotoObjectKey());
                if (!"0".equals(academicConferenceAlbumContentVos.get(i).getImageOrigSize())) {
                    imageContentVo.setImageOrigSize(academicConferenceAlbumContentVos.get(i).getImageOrigSize());
                }
                imageContentVo.setWidth(academicConferenceAlbumContentVos.get(i).getWidth());
                imageContentVo.setHeight(academicConferenceAlbumContentVos.get(i).getHeight());
                imageContentVo.setOssType("PERM");
                imageContentVo.setWaterMark(true);
                imageDatas.add(imageContentVo);
            }
            state.post.put("imageList", imageDatas);
            state.post.put("position", recyclerViewAdapter.position);
            state.post.put("NO_DOT","NO_DOT");
            // findViewByPosition returns null for cells not laid out, so the map holds only
            // on-screen cells: 30 photos with rows 0 to 11 visible give 12 entries keyed by
            // position.
            Map<Integer, ImageAnimDataVo> hashMap = new HashMap<>();
            for (int i = 0; i < academicConferenceAlbumContentVos.size(); i++) {
                if (viewBundle.getThis().rv_photos.getLayoutManager().findViewByPosition(i) != null) {
                    hashMap.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().rv_photos.getLayoutManager().findViewByPosition(i)));
                }
            }
            state.post.put("IMAGE_ANIM_DATA", hashMap);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        } else {
            // Removal goes by key in selectedPhotos and by object in selectedPhotoVos, keeping the
            // two lists in step.
            if (recyclerViewAdapter.vo().isSelect()) {
                selectedPhotos.remove(recyclerViewAdapter.vo().getPhotoObjectKey());
                selectedPhotoVos.remove(recyclerViewAdapter.vo());
                recyclerViewAdapter.vo().setSelect(false);
            } else {
                // With nine already selected, another tap builds the max-limit hint dialog, whose
                // delete button dismisses it, and returns before any list, flag or cell changes.
                // Deselecting is never blocked.
                if (selectedPhotos.size() >= 9) {// 图片限制选中数量
                    View dialogSelect = LayoutInflater.from(AcademicConferenceAlbumContentActivity.this).inflate(R.layout.dialog_select_contacts_hint, null);
                    SelectContactsAlertDialog selectContactsAlertDialog = new SelectContactsAlertDialog(AcademicConferenceAlbumContentActivity.this, dialogSelect);
                    ((TextView) dialogSelect.findViewById(R.id.tv_dialog_title)).setText(ContextHandler.getApplication().getString(R.string.str_max_limit));
                    dialogSelect.findViewById(R.id.tv_dialog_delete).setOnClickListener(v -> selectContactsAlertDialog.dismiss());
                    return;
                }
                selectedPhotos.add(recyclerViewAdapter.vo().getPhotoObjectKey());
                selectedPhotoVos.add(recyclerViewAdapter.vo());
                recyclerViewAdapter.vo().setSelect(true);
            }
            // The bottom buttons turn active once any photo is selected and revert to the defaults
            // when the last one is removed.
            if (selectedPhotos.size() > 0) {
                viewBundle.getThis().iv_share.setImageResource(R.drawable.ic_share);
                viewBundle.getThis().iv_academic.setImageResource(R.drawable.ic_academic);
                viewBundle.getThis().iv_download.setImageResource(R.drawable.ic_download);
                viewBundle.getThis().rl_root_share.setBackgroundResource(R.drawable.selector_item_click_background_1);
                viewBundle.getThis().rl_root_academic.setBackgroundResource(R.drawable.selector_item_click_background_1);
                viewBundle.getThis().rl_root_download.setBackgroundResource(R.drawable.selector_item_click_background_1);
            } else {
                viewBundle.getThis().iv_share.setImageResource(R.drawable.ic_share_default);
                viewBundle.getThis().iv_academic.setImageResource(R.drawable.ic_academic_default);
                viewBundle.getThis().iv_download.setImageResource(R.drawable.ic_download_default);
                viewBundle.getThis().rl_root_share.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                viewBundle.getThis().rl_root_academic.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                viewBundle.getThis().rl_root_download.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
            }
            // Only the tapped cell is rebound, unlike the full redraw in refreshUI.
            viewBundle.getThis().rv_photos.getAdapter().notifyItemChanged(recyclerViewAdapter.position);
        }
    }

    /**
     * 返回
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Both the title-bar back arrow and the component's callBack end here, posting IS_CHANGE
        // true before handing the state to ContextHandler.response.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }
}

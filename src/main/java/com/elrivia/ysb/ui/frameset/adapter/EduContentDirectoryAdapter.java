/*
 * Supplies the data and per-row binding for a list of education directory entries: folders,
 * meetings and published content items. The shared State gives the rows, the paging and a
 * select-mode flag, and its target is cast to EduContentDirectoryFragment, whose canSelectCount,
 * dirArr and title bars this adapter updates. refresh passes its body to the dispatcher aspect.
 * When the adapter reports a refresh, that body zeroes the fragment's counters before notifying.
 * getItem then adds to those counters, so its tallies add up across calls until the next refresh
 * resets them. bindView styles each row by mode, position and entry type.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.EduContentInfo;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduDirectorItemListDispatcher;
import com.elrivia.ysb.ui.education.fragment.EduContentDirectoryFragment;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 教育内容目录条目
 */
@InjectLayout(R.layout.item_edu_content_directory)
public class EduContentDirectoryAdapter {

    /**
     * Static description of refresh's execution. It is built once in the static initializer and
     * reused by every refresh call to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectAdapterClick
    @InjectView(id = R.id.file_item)
    RelativeLayout fileItem;
    @InjectView(id = R.id.iv_file_icon)
    ImageView ivFileIcon;
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(id = R.id.tv_file_name)
    TextView tvFileName;
    @InjectView(id = R.id.tv_file_desc)
    TextView tvFileDesc;
    @InjectAdapterClick
    @InjectView(id = R.id.rl_operation_root)
    RelativeLayout rl_operation_root;
    @InjectView(id = R.id.iv_check)
    ImageView iv_check;
    @InjectView(id = R.id.view)
    View view;
    @InjectView(id = R.id.iv_video_icon)
    ImageView iv_video_icon;

    /**
     * Must be set before getItem, getPaging, refresh or bindView run. Its data map holds the
     * select-mode flag, and its target must be an EduContentDirectoryFragment, or the casts below
     * fail.
     */
    State state;
    List<EduDirectoryItemVo> pageList;

    static {
        // Runs at class load, so ajc$tjp_0 is ready before any refresh call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduContentDirectoryAdapter.java", EduContentDirectoryAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.EduContentDirectoryAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 140);
    }

    @InjectAdapterItem
    List getItem(){
        // Each call replaces pageList with the rows of the QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST
        // operation.
        pageList = state.getOperationData("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST").rows();
        // Putting the constant first means a missing flag (null) counts as normal mode instead of
        // throwing.
        if("isSelectParttern".equals(state.data.get("isSelectParttern"))){
            for(EduDirectoryItemVo eduDirectoryItemVo : pageList){
                // Only operable entries are counted. For example, 5 rows with 3 operable add 3 to
                // canSelectCount on top of whatever it already held.
                if(eduDirectoryItemVo.isCanOperation()){
                    ((EduContentDirectoryFragment)state.target).canSelectCount += 1;
                    // With select-all on, each operable entry is marked selected and its dir is
                    // appended to the fragment's dirArr.
                    if(((EduContentDirectoryFragment)state.target).isSelectAll){
                        eduDirectoryItemVo.isSelected = true;
                        ((EduContentDirectoryFragment)state.target).dirArr.add(eduDirectoryItemVo.getDir());
                    }
                }
            }
            // The title becomes the fragment's deSelectAll text plus the dirArr size, for example
            // "…(3)" after three additions. The root title bar is used when the parent dir is
            // empty or null, otherwise the child title bar.
            if(((EduContentDirectoryFragment)state.target).isSelectAll){
                if(TextUtils.isEmpty(((EduContentDirectoryFragment)state.target).getParentDir())){
                    ((EduContentDirectoryFragment)state.target).viewBundle.getThis().title_bar_root.setTitle(((EduContentDirectoryFragment)state.target).deSelectAll+"("+  ((EduContentDirectoryFragment)state.target).dirArr.size()+")");
                }else{
                    ((EduContentDirectoryFragment)state.target).viewBundle.getThis().title_bar_childs.setTitle(((EduContentDirectoryFragment)state.target).deSelectAll+"("+  ((EduContentDirectoryFragment)state.target).dirArr.size()+")");
                }
            }
        }else {
            // Outside select mode, entries are only counted; no selection flags or dirs change.
            for(EduDirectoryItemVo eduDirectoryItemVo : pageList){
                if(eduDirectoryItemVo.isCanOperation()){
                    ((EduContentDirectoryFragment)state.target).canSelectCount += 1;
                }
            }
        }

        return pageList;
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the paging matches the rows returned.
        return state.getPaging("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST");
    }

    /**
     * This is refresh's real body, reached through the closure. On a refresh it zeroes
     * canSelectCount and clears dirArr so the next getItem tallies start from zero. In select mode
     * it also resets the matching title bar to the choose-all string.
     */
    static final void refresh_aroundBody0(EduContentDirectoryAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        if(adapter.getRefreshState()){
            ((EduContentDirectoryFragment)target.state.target).canSelectCount = 0;
            ((EduContentDirectoryFragment)target.state.target).dirArr.clear();
            if("isSelectParttern".equals(target.state.data.get("isSelectParttern"))){
                if(TextUtils.isEmpty(((EduContentDirectoryFragment)target.state.target).getParentDir())){
                    ((EduContentDirectoryFragment)target.state.target).viewBundle.getThis().title_bar_root.setTitle(ContextHandler.getApplication().getResources().getString(R.string.str_choose_all));
                }else{
                    ((EduContentDirectoryFragment)target.state.target).viewBundle.getThis().title_bar_childs.setTitle(ContextHandler.getApplication().getResources().getString(R.string.str_choose_all));
                }
            }
        }
        // Runs whether or not the adapter is in refresh state, so a non-refresh call only redraws
        // and keeps the accumulated counts.
        adapter.notifyDataChange();
    }

    /**
     * The body does not run directly here. aopMethodInvoke on the dispatcher aspect decides how
     * the linked closure is invoked, with QueryEduDirectorItemListDispatcher named by the
     * annotation.
     */
    @AopDispatcher(QueryEduDirectorItemListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging()
    void refresh(RecyclerViewAdapter adapter) {
        // the dispatcher aspect runs refresh_aroundBody0 through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order this, adapter, joinPoint is the one the closure's run method casts back.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduContentDirectoryAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduDirectoryItemVo> adapter){
        EduDirectoryItemVo eduDirectoryItemVo = adapter.vo();
        // The description starts with the creation date, and each entry type then appends "  -  "
        // and either an item count or the publisher name.
        StringBuilder builder = new StringBuilder();
        builder.append(eduDirectoryItemVo.createDate);
        // The divider's params are cast to RelativeLayout.LayoutParams, so the divider must sit in
        // a RelativeLayout. Its left margin is set in both mode branches before setLayoutParams
        // applies it.
        RelativeLayout.LayoutParams lineParam = ((RelativeLayout.LayoutParams) view.getLayoutParams());
        if("isSelectParttern".equals(state.data.get("isSelectParttern"))){
            iv_check.setVisibility(View.VISIBLE);
            fileItem.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            // Operable rows show a selected or unselected check with a matching background.
            // Non-operable rows get a not-selectable icon on a white background.
            if(eduDirectoryItemVo.isCanOperation()){
                if(eduDirectoryItemVo.isSelected()){
                    iv_check.setImageResource(R.drawable.ic_contacts_selecting);
                    fileItem.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_F8F8F8));
                }else{
                    iv_check.setImageResource(R.drawable.ic_contacts_default);
                    fileItem.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
                }

            }else{
                iv_check.setImageResource(R.drawable.ic_not_select);
                fileItem.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
            }
            // In select mode, the operation area is hidden for every row.
            rl_operation_root.setVisibility(View.GONE);
            // The last row is the one whose position equals getItemCount() - 1, e.g. position 9 of
            // 10. It gets a 31dp divider indent in select mode versus 100dp for other rows.
            if(adapter.position == adapter.getItemCount()-1) {
                lineParam.leftMargin = DensityUtil.dp2px(31);
            }else {
                lineParam.leftMargin = DensityUtil.dp2px(100);
            }
        }else {
            iv_check.setVisibility(View.GONE);
            fileItem.setBackgroundResource(R.drawable.selector_item_click_background_white_gray);
            // In normal mode, only operable rows show the operation area. Its visibility later
            // decides the content margin.
            if(eduDirectoryItemVo.isCanOperation()){
                rl_operation_root.setVisibility(View.VISIBLE);
            }else{
                rl_operation_root.setVisibility(View.GONE);
            }

            // In normal mode, the last row's divider runs full width (0 margin) and other rows
            // indent 69dp.
            if(adapter.position == adapter.getItemCount()-1) {
                lineParam.leftMargin = 0;
            }else {
                lineParam.leftMargin = DensityUtil.dp2px(69);
            }
        }
        view.setLayoutParams(lineParam);
        // dirType "0" and "1" are directory-style rows that differ only in icon, and "2" is a
        // content item. Any other value sets no name, description or icon here.
        switch (eduDirectoryItemVo.dirType) {
            case "0":
                iv_video_icon.setVisibility(View.GONE);
                tvFileName.setText(eduDirectoryItemVo.dirName);
                // The quantity picks the plural form, but the real count is what gets formatted. A
                // count of 0 uses the form for 1 while showing 0, and a count of 5 uses the form
                // for 5 with 5.
                builder.append("  -  " + ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, eduDirectoryItemVo.itemCount == 0 ? 1 : eduDirectoryItemVo.itemCount, eduDirectoryItemVo.itemCount));
                tvFileDesc.setText(builder.toString());
                ivFileIcon.setImageResource(R.drawable.img_file_folder);
                ivFileIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case "1":
                iv_video_icon.setVisibility(View.GONE);
                tvFileName.setText(eduDirectoryItemVo.dirName);
                builder.append("  -  " + ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, eduDirectoryItemVo.itemCount == 0 ? 1 : eduDirectoryItemVo.itemCount, eduDirectoryItemVo.itemCount));
                tvFileDesc.setText(builder.toString());
                ivFileIcon.setImageResource(R.drawable.img_file_meeting);
                ivFileIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case "2":
                EduContentInfo eduContentInfo = eduDirectoryItemVo.eduContentInfo;
                // The content JSON is parsed once. Each branch below serializes its custom part
                // back to JSON and parses it into the type-specific VO.
                IMMessageContentVo content = GsonUtil.gsonToBean(eduContentInfo.content, IMMessageContentVo.class);
                builder.append("  -  " + eduContentInfo.getPublisherName());
                tvFileDesc.setText(builder.toString());
                // The video badge and center-crop scaling are reset for every content row. Only
                // the VIDEO and live branches turn the badge back on.
                iv_video_icon.setVisibility(View.GONE);
                ivFileIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                switch (eduContentInfo.type){
                    case "TEXT":
                        MessageDetailsTxtVo messageDetailsTxt = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsTxtVo.class);
                        tvFileName.setText(messageDetailsTxt.getText());
                        ivFileIcon.setImageResource(R.drawable.img_file_default);
                        break;
                    case "IMAGE":
                        MessageDetailsImageVo messageDetailsImage = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsImageVo.class);
                        // Image thumbnails fall back to the default file image on load error, with
                        // the name set to the no-content string.
                        ImageLoader.loadPermImg(messageDetailsImage.getImageObjKey())
                                .error(R.drawable.img_file_default)
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        tvFileName.setText(ContextHandler.getApplication().getResources().getString(R.string.str_no_content));
                        break;
                    case "IMAGE_TEXT":
                        MessageDetailsZoneVo messageDetailsZonet = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsZoneVo.class);
                        // Empty or null text falls back to the no-content string.
                        tvFileName.setText(!TextUtils.isEmpty(messageDetailsZonet.getText()) ? messageDetailsZonet.getText() : ContextHandler.getApplication().getResources().getString(R.string.str_no_content));
                        // Only the first image key is shown. A null or empty list uses the default
                        // file image.
                        if( messageDetailsZonet.imageObjKeyArr!= null && messageDetailsZonet.imageObjKeyArr.size()>0){
                            ImageLoader.loadPermImg(messageDetailsZonet.getImageObjKeyArr().get(0))
                                    .error(R.drawable.img_file_default)
                                    .size("style/500w_style")
                                    .into(ivFileIcon);
                        }else{
                            ivFileIcon.setImageResource(R.drawable.img_file_default);
                        }
                        break;
                    case "QUESTIONNAIRE":
                        MessageDetailsQuestionnaireVo messageDetailsQuestionnaire = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsQuestionnaireVo.class);
                        tvFileName.setText(messageDetailsQuestionnaire.title);
                        // Unlike the image, image-text and video branches, this load sets no error
                        // image.
                        ImageLoader.loadPermImg(messageDetailsQuestionnaire.imageObjectKey)
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                    case "FILE":
                        MessageDetailsFileVo messageDetailsFile = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsFileVo.class);
                        tvFileName.setText(messageDetailsFile.fileName);
                        // The icon comes from FileSizeUtil, chosen by the file's type.
                        ivFileIcon.setImageResource(FileSizeUtil.getFileRightAngleIcon(messageDetailsFile.fileType));
                        break;
                    case "VIDEO":
                        MessageDetailsVideoVo messageDetailsVideo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsVideoVo.class);
                        tvFileName.setText(!TextUtils.isEmpty(messageDetailsVideo.getText()) ? messageDetailsVideo.getText() : ContextHandler.getApplication().getResources().getString(R.string.str_no_content));
                        iv_video_icon.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(messageDetailsVideo.getCoverObjkey())
                                .error(R.drawable.img_file_default)
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                    case "VOICE":
                        MessageDetailsVoiceVo messageDetailsVoice = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsVoiceVo.class);
                        tvFileName.setText(messageDetailsVoice.getVoiceTitle());
                        ivFileIcon.setImageResource(R.drawable.img_voice_blue);
                        break;
                    // All three live types parse the same VO and show its title, cover and the
                    // video badge.
                    case "EDU_THIRD_PARTY_LIVE":
                    case "EDU_VIDEO_LIVE":
                    case "EDU_AUDIO_LIVE":
                        MessageDetailsEduThirdPartyLiveVo thirdVideoLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsEduThirdPartyLiveVo.class);
                        tvFileName.setText(thirdVideoLiveVo.getLiveTitle());
                        iv_video_icon.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(thirdVideoLiveVo.getLiveCover())
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        tvFileName.setText(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                        // The album uses the publisher's icon as its image and a fixed album
                        // title.
                        ImageLoader.loadPermImg(eduContentInfo.getPublisherIcon())
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                }
                // A content type not listed above sets no name or icon, only the description and
                // the reset badge and scaling.
                break;
        }

        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) ll_content.getLayoutParams());

        // This reads the visibility set earlier in this same call, so it must stay after the mode
        // branches. The content area keeps 5dp on the right next to a visible operation area and
        // 15dp otherwise.
        if(rl_operation_root.getVisibility() == View.VISIBLE){
            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 5);
        }else {
            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 15);
        }

        ll_content.setLayoutParams(layoutParams);
    }
}

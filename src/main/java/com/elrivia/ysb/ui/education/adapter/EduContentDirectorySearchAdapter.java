/*
 * Renders one row of the education content directory search list and drives its reload. Rows and
 * paging are read from the shared state under the directory-item query key. refresh runs its body
 * through an AspectJ join point and the dispatcher weave, and the body then tells the adapter the
 * data changed. bindView chooses icon, title and description by directory type and, for content
 * entries, by a content type parsed from JSON. Titles pass through matcherSearchText, which
 * colours the search keyword unless the state is flagged search-only.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.framework.util.CommonUtil;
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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduContentInfo;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduDirectorItemListDispatcher;
import com.elrivia.ysb.ui.education.activity.EduPlatformContentSelectActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_content_directory_search)
public class EduContentDirectorySearchAdapter {

    /**
     * Static join-point descriptor for refresh. It is set once in the static initializer and
     * reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Shared flux state. Every read in this class goes through its data map or its operation and
     * paging lookups by name.
     */
    State state;
    @InjectView(id = R.id.file_item)
    @InjectAdapterClick
    ConstraintLayout fileItem;
    @InjectView(id = R.id.iv_file_icon)
    ImageView ivFileIcon;
    @InjectView(id = R.id.tv_file_name)
    TextView tvFileName;
    @InjectView(id = R.id.tv_file_desc)
    TextView tvFileDesc;
    @InjectView(id = R.id.iv_video_icon)
    ImageView ivVideoIcon;
    @InjectView(id = R.id.iv_operation)
    @InjectAdapterClick
    ImageView ivOperation;
    @InjectView(id = R.id.line)
    public View Line;
    @InjectView(id = R.id.end_line)
    public View endLine;

    static {
        // Runs at class load, so ajc$tjp_0 exists before any refresh call builds its join point.
        ajc$preClinit();
    }

    // AspectJ 织入：refresh 的连接点
    private static void ajc$preClinit() {
        // The factory records the source file name and this class as the context of the static
        // part.
        Factory factory = new Factory("EduContentDirectorySearchAdapter.java", EduContentDirectorySearchAdapter.class);
        // Describes refresh as a method execution that takes one RecyclerViewAdapter named adapter
        // and returns void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.education.adapter.EduContentDirectorySearchAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 107);
    }

    @InjectAdapterItem
    List getItem() {
        // Uses the same key as getPaging and the refresh body. Changing one key without the others
        // would split the list, paging and reload check apart.
        return state.getOperationData("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST");
    }

    /**
     * Body of refresh, reached only through the closure's run method. It checks the stored query
     * result, may send the selection screen back to its root directory, and then redraws.
     */
    static final void refresh_aroundBody0(EduContentDirectorySearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // The stored result is cast to BaseVo. A missing entry gives null, which skips the
        // root-directory check.
        BaseVo vo = (BaseVo) target.state.data.get("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST");
        // Uses class equality, not instanceof, so only that exact activity class qualifies. It
        // qualifies only when the result carries this sub-error code.
        if (EduPlatformContentSelectActivity.class.equals(ContextHandler.currentActivity().getClass())
                && vo != null && "0X00A00003".equals(vo.subErrcode)) {
            //返回根目录
            ((EduPlatformContentSelectActivity) ContextHandler.currentActivity()).backRootDir();
        }
        // Runs in every case, including after backRootDir, so the list is always redrawn from the
        // current state.
        adapter.notifyDataChange();
    }

    @AopDispatcher(QueryEduDirectorItemListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Packs the static part with this object as both this and target, and the adapter as the
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The array order must match the indexes the closure's run method reads: target, adapter,
        // join point.
        Object[] args = {this, adapter, joinPoint};
        // The weave receives the closure. The body executes only when the closure's run is
        // invoked.
        weave.aopMethodInvoke(new EduContentDirectorySearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduDirectoryItemVo> mRecyclerViewAdapter) {
        EduDirectoryItemVo vo = mRecyclerViewAdapter.vo();
        // The description starts with the creation date and a separator. Content rows append the
        // publisher name, and directory rows append an item count.
        StringBuilder desc = new StringBuilder();
        desc.append(vo.createDate).append(" - ");
        // Reset first because row views are reused. Only the video and live branches turn the play
        // icon back on.
        ivVideoIcon.setVisibility(View.GONE);
        // Type 2 is a content entry. Types 0 and 1 follow identical steps and differ only in their
        // icon.
        switch (vo.dirType) {
            case "2":
                // Content covers are cropped to fill the icon, while directory rows use
                // FIT_CENTER. Each branch sets the mode so a reused view does not keep the other
                // one.
                ivFileIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                EduContentInfo eduContentInfo = vo.eduContentInfo;
                // content is a JSON string. Each branch below turns its custom part back into JSON
                // and parses it into that type's own object.
                IMMessageContentVo contentVo = GsonUtil.gsonToBean(eduContentInfo.content, IMMessageContentVo.class);
                desc.append(eduContentInfo.getPublisherName());
                tvFileDesc.setText(desc.toString());
                switch (eduContentInfo.type) {
                    case "TEXT":
                        //    文本无封面
                        MessageDetailsTxtVo txt = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
                        tvFileName.setText(matcherSearchText(txt.getText()));
                        ivFileIcon.setImageResource(R.drawable.img_file_default);
                        break;
                    case "IMAGE":
                        //    图片封面是图片
                        MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
                        // IMAGE rows always show the no-content title and rely on the image as the
                        // cover, with the default icon if the load fails.
                        tvFileName.setText(R.string.str_no_content);
                        ImageLoader.loadPermImg(imageVo.getImageObjKey()).error(R.drawable.img_file_default).size("style/500w_style").into(ivFileIcon);
                        break;
                    case "IMAGE_TEXT":
                        //    混合封面是传入的第一张
                        MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsZoneVo.class);
                        // Null or empty text falls back to the no-content string instead of being
                        // highlighted.
                        if (!TextUtils.isEmpty(zoneVo.getText())) {
                            tvFileName.setText(matcherSearchText(zoneVo.getText()));
                        } else {
                            tvFileName.setText(R.string.str_no_content);
                        }
                        // Only the first image becomes the cover; with no images no load is
                        // started and the default icon is shown.
                        if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() > 0) {
                            ImageLoader.loadPermImg(zoneVo.getImageObjKeyArr().get(0)).error(R.drawable.img_file_default).size("style/500w_style").into(ivFileIcon);
                        } else {
                            ivFileIcon.setImageResource(R.drawable.img_file_default);
                        }
                        break;
                    case "VOICE":
                        //    语音无封面
                        MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                        tvFileName.setText(matcherSearchText(voiceVo.getVoiceTitle()));
                        ivFileIcon.setImageResource(R.drawable.img_voice_blue);
                        break;
                    case "VIDEO":
                        //    视频显示视频封面和播放图标
                        MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                        if (!TextUtils.isEmpty(videoVo.getText())) {
                            tvFileName.setText(matcherSearchText(videoVo.getText()));
                        } else {
                            tvFileName.setText(R.string.str_no_content);
                        }
                        ivVideoIcon.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(videoVo.getCoverObjkey()).error(R.drawable.img_file_default).size("style/500w_style").into(ivFileIcon);
                        break;
                    case "FILE":
                        //    文件无封面，不同类型文件显示不同封面
                        MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsFileVo.class);
                        tvFileName.setText(matcherSearchText(fileVo.getFileName()));
                        // The icon comes from FileSizeUtil, chosen by the file's type.
                        ivFileIcon.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.fileType));//    文件类型
                        break;
                    case "QUESTIONNAIRE":
                        //    问卷有图片封面
                        MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsQuestionnaireVo.class);
                        tvFileName.setText(matcherSearchText(questionnaireVo.getTitle()));
                        ImageLoader.loadPermImg(questionnaireVo.imageObjectKey).size("style/500w_style").into(ivFileIcon);
                        break;
                    // All three live-room types share one rendering: play icon, highlighted live
                    // title and live cover.
                    case "EDU_THIRD_PARTY_LIVE":
                    case "EDU_VIDEO_LIVE":
                    case "EDU_AUDIO_LIVE":
                        //    直播间
                        MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                        ivVideoIcon.setVisibility(View.VISIBLE);
                        tvFileName.setText(matcherSearchText(liveVo.getLiveTitle()));
                        ImageLoader.loadPermImg(liveVo.getLiveCover()).size("style/500w_style").into(ivFileIcon);
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        //    学术会议相册
                        tvFileName.setText(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                        ImageLoader.loadPermImg(eduContentInfo.getPublisherIcon()).size("style/500w_style").into(ivFileIcon);
                        break;
                }
                break;
            case "0":
                ivFileIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                tvFileName.setText(matcherSearchText(vo.dirName));
                // The plural form is chosen by quantity, but the printed number stays itemCount.
                // At 0 the quantity is forced to 1, so 0 prints with the quantity-1 form; at 5,
                // the quantity-5 form prints 5.
                desc.append(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, vo.itemCount == 0 ? 1 : vo.itemCount, vo.itemCount));
                tvFileDesc.setText(desc.toString());
                ivFileIcon.setImageResource(R.drawable.img_file_folder);
                break;
            case "1":
                // Same steps as type 0, ending with the meeting icon instead of the folder.
                ivFileIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                tvFileName.setText(matcherSearchText(vo.dirName));
                desc.append(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, vo.itemCount == 0 ? 1 : vo.itemCount, vo.itemCount));
                tvFileDesc.setText(desc.toString());
                ivFileIcon.setImageResource(R.drawable.img_file_meeting);
                break;
        }
        // The operation icon first follows the row's own flag, and then the search-only flag may
        // hide it.
        ivOperation.setVisibility(vo.isCanOperation ? View.VISIBLE : View.GONE);
        // The flag is read only when the key exists, so an absent key keeps the visibility set
        // from the row's flag.
        if (state.data.containsKey("ONLY_SEARCH") && (boolean) state.data.get("ONLY_SEARCH")) {
            ivOperation.setVisibility(View.GONE);
        }
        // Only the last row shows the end separator. With 10 items, position 9 shows it and
        // positions 0 to 8 hide it.
        if (mRecyclerViewAdapter.position == mRecyclerViewAdapter.getItemCount() - 1) {
            endLine.setVisibility(View.VISIBLE);
        } else {
            endLine.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索内容  需要加颜色
     */
    private CharSequence matcherSearchText(String str) {
        // In search-only mode the text comes back plain, matching the hidden operation icon in
        // bindView.
        if (state.data.containsKey("ONLY_SEARCH") && (boolean) state.data.get("ONLY_SEARCH")) {
            return str;
        }
        // The keyword is read from the shared state. A null or empty keyword skips highlighting
        // and returns str unchanged.
        String keyword = (String) state.data.get("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            // Passes the colour, resolved against the current activity, to
            // CommonUtil.matcherSearchTitle along with the text and keyword. Its result replaces
            // the plain text.
            return CommonUtil.matcherSearchTitle(ContextCompat.getColor(ContextHandler.currentActivity(),
                    R.color.color_1aad19), str, keyword);
        }
        return str;
    }
}

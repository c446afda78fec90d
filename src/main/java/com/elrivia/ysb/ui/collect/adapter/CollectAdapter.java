/*
 * Supplies the favourites list to an annotation-driven RecyclerViewAdapter. getItem and getPaging
 * read rows and paging from the shared State under QUERY_FAVORITE_LIST. getItemViewType maps each
 * row's type string, and for VIDEO and LINK parts of its JSON content, to a layout id; the holder
 * method inflates that layout, and bindView decodes the row's content and fills that layout's
 * views. The view fields are assigned from the inflated item by CollectAdapter$project$component,
 * so getItemViewType and bindView must agree on which layout each row gets. refresh hands a
 * closure over refreshBody to the dispatcher aspect; refreshBody switches between the list and the
 * empty view and notifies the adapter.
 */
package com.elrivia.ysb.ui.collect.adapter;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsPublishOverviewVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryFavoriteListDispatcher;
import com.elrivia.ysb.ui.collect.activity.CollectActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectBundle;
import com.elrivia.ysb.view.SpanTextView;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has no superclass. The view fields must stay at least package-private because fillView in the
 * component class assigns them directly.
 */
public class CollectAdapter {

    //refresh 方法的切点信息
    private static final JoinPoint.StaticPart REFRESH_JOIN_POINT;

    static {
        // The Factory records the source file name and declaring class that the join point
        // reports.
        Factory factory = new Factory("CollectAdapter.java", CollectAdapter.class);
        // Created once when the class loads and reused by every refresh call. The signature
        // strings are plain data describing refresh(RecyclerViewAdapter adapter) returning void.
        // Renaming or changing refresh does not update them, so keep them in step by hand.
        REFRESH_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.collect.adapter.CollectAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 277);
    }

    /**
     * Holds the operation data read by refreshBody, getItem and getPaging under
     * QUERY_FAVORITE_LIST. Nothing in this class assigns it, so it must be set before any of those
     * run, or they throw NullPointerException.
     */
    State state;

    /**
     * Row container with click and long-click hooks. bindView scrolls it sideways in edit mode and
     * sets its top margin through ConstraintLayout.LayoutParams. In every layout except the BOTTOM
     * one it must therefore be a direct child of a ConstraintLayout.
     */
    @InjectView(id = R.id.pll_collect_item)
    @InjectAdapterClick
    @InjectAdapterLongClick
    FrameLayout pllItem;
    @InjectView(id = R.id.tv_collect_name)
    TextView tvSourceDesc;
    @InjectView(id = R.id.tv_collect_date)
    TextView tvDate;
    /**
     * Selection checkbox: its image follows the row's isCheck, and it is visible only in edit
     * mode.
     */
    @InjectView(id = R.id.iv_collect_check)
    ImageView ivCheck;
    @InjectView(id = R.id.tv_collect_content)
    SpanTextView tvContent;
    @InjectView(id = R.id.iv_collect_image)
    ImageView imageView;
    @InjectView(id = R.id.iv_video_cover)
    ImageView ivVideo;
    @InjectView(id = R.id.iv_big_video_cover)
    ImageView ivBigVideo;
    @InjectView(id = R.id.tv_big_video_title)
    TextView tvBigVideoTitle;
    @InjectView(id = R.id.tv_big_video_time)
    TextView tvBigVideoTime;
    @InjectView(id = R.id.iv_voice_icon)
    ImageView ivVoiceIcon;
    /**
     * Shown only for voice rows whose voiceType is not exactly VOICE; hidden for plain voice.
     */
    @InjectView(id = R.id.ll_edu_item)
    LinearLayout llVoiceEduItem;
    @InjectView(id = R.id.tv_voice_length)
    TextView tvVoiceLength;
    @InjectView(id = R.id.tv_voice_title)
    TextView tvVoiceTitle;
    @InjectView(id = R.id.tv_edu_voice_length)
    TextView tvVoiceEduLength;
    @InjectView(id = R.id.tv_location_main_desc)
    TextView tvLocalMain;
    @InjectView(id = R.id.tv_location_detail)
    TextView tvLocalDetail;
    @InjectView(id = R.id.tv_article_title)
    TextView tvArticleTitle;
    @InjectView(id = R.id.iv_article_cover)
    ImageView ivArticleCover;
    @InjectView(id = R.id.tv_article_reporter)
    TextView tvReporter;
    @InjectView(id = R.id.tv_index_score)
    TextView tvIndexScore;
    @InjectView(id = R.id.tv_index_title)
    TextView tvIndexTitle;
    @InjectView(id = R.id.tv_publish_title)
    TextView tvPublishTitle;
    @InjectView(id = R.id.iv_common_link_image)
    ImageView commonLinkImg;
    @InjectView(id = R.id.tv_common_link_title)
    TextView commonLinkTitle;
    @InjectView(id = R.id.iv_file_cover)
    ImageView ivFileIcon;
    @InjectView(id = R.id.tv_file_title)
    TextView tvFileName;
    @InjectView(id = R.id.tv_file_size)
    TextView tvFileSize;
    @InjectView(id = R.id.tv_advertise_name)
    TextView tvAdName;
    @InjectView(id = R.id.iv_advertise_cover)
    ImageView ivAdCover;
    /**
     * Shared by ADVERT and SURVEY rows, which use the same layout; both cases set its visibility.
     */
    @InjectView(id = R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @InjectView(id = R.id.fl_sort_image)
    FrameLayout flSortImage;
    @InjectView(id = R.id.iv_sort_image)
    ImageView ivSortImage;
    @InjectView(id = R.id.iv_video_icon)
    ImageView ivVideoIcon;
    @InjectView(id = R.id.tv_sort_from_one)
    TextView tvFromOne;
    @InjectView(id = R.id.tv_sort_content_one)
    TextView tvContentOne;
    @InjectView(id = R.id.tv_sort_from_two)
    TextView tvFromTwo;
    @InjectView(id = R.id.tv_sort_content_two)
    TextView tvContentTwo;
    @InjectView(id = R.id.iv_collect_cover)
    ImageView ivIcon;
    @InjectView(id = R.id.fl_note_image)
    FrameLayout flNoteImage;
    @InjectView(id = R.id.tv_note_title)
    TextView tvNoteTitle;
    @InjectView(id = R.id.tv_note_content)
    TextView tvNoteContent;
    @InjectView(id = R.id.iv_note_image)
    ImageView ivNoteImage;
    @InjectView(id = R.id.iv_note_video)
    ImageView ivNoteVideo;
    @InjectView(id = R.id.iv_native_advert_cover)
    ImageView ivNativeAdvCover;
    @InjectView(id = R.id.iv_native_advert_icon)
    ImageView ivNativeAdvIcon;
    @InjectView(id = R.id.tv_native_advert_title)
    TextView tvNativeAdvTitle;
    @InjectView(id = R.id.tv_native_advert_time)
    TextView tvNativeAdvTime;
    @InjectView(id = R.id.tv_questionnaire_title)
    TextView tvQuestionnaireTitle;
    @InjectView(id = R.id.iv_questionnaire_image)
    ImageView ivQuestionnaireImage;
    @InjectView(id = R.id.tv_conference_title)
    TextView tvConferenceTitle;
    @InjectView(id = R.id.iv_conference_image)
    ImageView ivConferenceImage;
    @InjectView(id = R.id.tv_live_title)
    TextView tvLiveTitle;
    @InjectView(id = R.id.iv_live_cover)
    ImageView ivLiveCover;
    @InjectView(id = R.id.tv_order_title)
    TextView tvOrderTitle;
    @InjectView(id = R.id.iv_order_logo)
    ImageView ivOrderLogo;
    @InjectView(id = R.id.iv_live_play_icon)
    ImageView ivLivePlayIcon;

    /**
     * Pixel offset that pllItem is scrolled by in edit mode, fixed at construction from the screen
     * width.
     */
    int scrollWidth;

    @InjectAdapterRefresh
    @AopDispatcher(QueryFavoriteListDispatcher.class)
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Runtime join point for this call: this is both the executing object and the target, and
        // adapter is the only argument.
        JoinPoint point = Factory.makeJP(REFRESH_JOIN_POINT, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // run in CollectAdapter$AjcClosure1 reads this order back as state[0], state[1] and
        // state[2]. Changing one side without the other breaks its casts.
        Object[] args = {this, adapter, point};
        // refreshBody is reached only when the aspect runs this closure; refresh never calls it
        // directly.
        weave.aopMethodInvoke(new CollectAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    //refresh 的实际逻辑，由切面回调执行
    static final void refreshBody(CollectAdapter thiz, RecyclerViewAdapter adapter, JoinPoint point) {
        //刷新之后，判断是否数据为空显示空界面
        if (ContextHandler.currentActivity() instanceof CollectActivity) {
            // getThis() yields the activity's CollectBundle, which holds the refresh layout and
            // the empty-data view toggled below.
            CollectBundle viewBundle = ((CollectActivity) ContextHandler.currentActivity()).viewBundle.getThis();
            // Counts the same row list that getItem returns, so the empty-view choice matches what
            // the adapter shows. getOperationData must return non-null here.
            int size = thiz.state.getOperationData("QUERY_FAVORITE_LIST").rows().size();
            // Views are switched only while the refresh layout is idle; during a pull-to-refresh
            // or load-more they stay as they are. For example, 3 rows shows the list and hides
            // noData, and 0 rows does the reverse.
            if (viewBundle.smartRefreshLayout.getState() == RefreshState.None) {
                if (size > 0) {
                    //当前为有数据状态
                    viewBundle.smartRefreshLayout.setVisibility(View.VISIBLE);
                    viewBundle.noData.setVisibility(View.GONE);
                } else {
                    //当前为无数据状态
                    viewBundle.smartRefreshLayout.setVisibility(View.GONE);
                    viewBundle.noData.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs on every refresh, even when the current activity is not a CollectActivity or the
        // layout is mid-refresh, so the list is always redrawn.
        adapter.notifyDataChange();
    }

    @InjectAdapterItem
    List getItem() {
        // Row source for the framework; it is the same list that refreshBody counts.
        return state.getOperationData("QUERY_FAVORITE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Paging for the same key that getItem and refreshBody use.
        return state.getPaging("QUERY_FAVORITE_LIST");
    }

    public CollectAdapter() {
        // Uses the current activity's screen width, so an activity must be current when this is
        // constructed. For example, a 1080-pixel-wide screen gives (int) (1080 × 0.098) = (int)
        // 105.84 = 105 pixels.
        scrollWidth = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.098);
    }


    /**
     * 填充adapter
     */
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter, ViewGroup parent, int layoutId) {
        // layoutId is the resource returned by the view-type method below, which shares this
        // method's name but not its parameters. Inflating with attachToRoot false applies parent's
        // layout params without adding the view to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The inner-class creation binds the CustomViewHolder to this adapter instance.
        return adapter.new CustomViewHolder(view);
    }

    /**
     * 填充类型
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<QueryFavoriteListVo> adapter) {
        int layout;
        // The layout resource id is itself the view type, so rows with the same layout share
        // holders. Unlisted type strings fall to the error layout, and a null type throws
        // NullPointerException in this switch.
        switch (adapter.vo().type) {
            case "TEXT":
                layout = R.layout.item_collect_text;
                break;
            case "IMAGE":
                layout = R.layout.item_collect_image;
                break;
            case "VOICE":
                layout = R.layout.item_collect_voice;
                break;
            case "VIDEO":
                layout = R.layout.item_collect_video;
                // VIDEO switches to the big-video layout when content's operationInfo has a
                // non-empty operation id; a null operationInfo or an empty id keeps the normal
                // layout. bindView makes the same test, and the two must stay in step, since views
                // of the other layout would be null.
                IMMessageContentVo videoContentVo = GsonUtil.gsonToBean(adapter.vo().content, IMMessageContentVo.class);
                if (videoContentVo.operationInfo != null && !TextUtils.isEmpty(videoContentVo.operationInfo.getOperationId())) {
                    layout = R.layout.item_collect_big_video;
                }
                break;
            case "LOCATION":
                layout = R.layout.item_collect_location;
                break;
            case "FILE":
                layout = R.layout.item_collect_file;
                break;
            case "ARTICLE_INDEX":
                layout = R.layout.item_collect_score;
                break;
            case "PUBLISH_OVERVIEW":
                layout = R.layout.item_collect_publish;
                break;
            case "ADVERT":
            case "SURVEY":
                layout = R.layout.item_collect_advert;
                break;
            case "LEARNING_SORT":
                layout = R.layout.item_collect_academic;
                break;
            case "LINK":
                // LINK starts on the error layout and keeps it when linkType is none of the three
                // handled values. A null linkType throws NullPointerException in the inner switch.
                layout = R.layout.item_collect_error_type;
                IMMessageContentVo messageVo = GsonUtil.gsonToBean(adapter.vo().content, IMMessageContentVo.class);
                // custom is turned back into JSON and parsed as MessageDetailsArticleVo, the same
                // two-step decode that bindView uses for each typed payload.
                MessageDetailsArticleVo linkTypeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.custom), MessageDetailsArticleVo.class);
                switch (linkTypeVo.linkType) {
                    case "TEXT_LINK":
                        // TEXT_LINK, IMAGE_LINK and COMMON_LINK all end on item_common_linkl, the
                        // layout PROD_CARD also uses, so bindView sets commonLinkImg's visibility
                        // in each of those cases.
                        layout = R.layout.item_common_linkl;
                        break;
                    case "IMAGE_LINK":
                    case "COMMON_LINK":
                        layout = R.layout.item_common_linkl;
                        break;
                    case "RECT_IMAGE_LINK":
                        layout = R.layout.item_collect_article;
                        break;
                }
                break;
            case "PROD_CARD":
                layout = R.layout.item_common_linkl;
                break;
            case "NOTE":
                layout = R.layout.item_collect_note;
                break;
            case "NATIVE_ADVERT":
                layout = R.layout.item_collect_native_advert;
                break;
            case "BOTTOM":
                // bindView returns at once for BOTTOM rows, so this layout needs none of the
                // shared views.
                layout = R.layout.item_collect_bottom;
                break;
            case "QUESTIONNAIRE":
                layout = R.layout.item_collect_questionnaire;
                break;
            case "ACADEMIC_CONFERENCE":
            case "ACADEMIC_CONFERENCE_ALBUM":
                // Both conference types share one layout; bindView fills the same title and image
                // views for each.
                layout = R.layout.item_collect_academic_conference;
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                // All three live types share one layout; in bindView only the play icon differs.
                layout = R.layout.item_collect_third_live;
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                layout = R.layout.item_collect_conference_order;
                break;
            default:
                layout = R.layout.item_collect_error_type;
                break;
        }
        return layout;
    }

    /**
     * 填充adapter holder
     */
    @InjectAdapterBindView
    @SuppressLint("InflateParams")
    void bindView(RecyclerViewAdapter<QueryFavoriteListVo> adapter) {
        QueryFavoriteListVo vo = adapter.vo();
        // Parsed for every row, BOTTOM included. Its operationInfo, favourShowInfo and custom
        // fields drive everything below, and custom is re-serialised and parsed again into each
        // type's own class.
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        // Types with no case here, such as those mapped to the error layout, bind nothing
        // type-specific but still get the label, date, checkbox and margin below.
        switch (vo.type) {
            case "TEXT":
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
                tvContent.setData(txtVo.getText());
                break;
            case "IMAGE":
                MessageDetailsImageVo imgContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
                ImageLoader.loadPermImg(imgContentVo.getImageObjkey()).size("style/500w_style").into(imageView);
                break;
            case "VOICE":
                MessageDetailsVoiceVo voiceContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                // Only the exact string VOICE counts as plain voice. Any other voiceType, null
                // included, takes the second branch with the title row shown.
                if ("VOICE".equals(voiceContentVo.getVoiceType())) {
                    //普通语音
                    llVoiceEduItem.setVisibility(View.GONE);
                    tvVoiceLength.setText(FileSizeUtil.getVoiceLength(voiceContentVo.getDuration()));
                    ivVoiceIcon.setImageResource(R.drawable.img_voice_green);
                } else {
                    //教育语音
                    llVoiceEduItem.setVisibility(View.VISIBLE);
                    tvVoiceTitle.setText(voiceContentVo.getVoiceTitle());
                    tvVoiceEduLength.setText(FileSizeUtil.getVoiceLength(voiceContentVo.getDuration()));
                    ivVoiceIcon.setImageResource(R.drawable.img_voice_blue);
                }
                break;
            case "VIDEO":
                MessageDetailsVideoVo videoContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                // Same operationId test as getItemViewType, so this branch runs on the big-video
                // layout and the other branch on the normal one.
                if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationId())) {
                    ImageLoader.loadPermImg(videoContentVo.getCoverObjkey()).size("style/250px_style").into(ivBigVideo);
                    if (!TextUtils.isEmpty(videoContentVo.getText())) {
                        tvBigVideoTitle.setText(videoContentVo.getText());
                    } else {
                        tvBigVideoTitle.setText(ContextHandler.currentActivity().getString(R.string.str_no_title));
                    }
                    // duration arrives as a decimal string and its fraction is dropped; for
                    // example, "125.7" gives 125 before formatting. A null or non-numeric value
                    // makes parseDouble throw, which stops the bind.
                    double duration = Double.parseDouble(videoContentVo.getDuration());
                    tvBigVideoTime.setText(DateUtil.formatDuration((int) duration));

                } else {
                    ImageLoader.loadPermImg(videoContentVo.getCoverObjkey()).size("style/500w_style").into(ivVideo);
                }
                break;
            case "LOCATION":
                MessageWebLocationVo webLocationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageWebLocationVo.class);
                tvLocalMain.setText(webLocationVo.getLocationInfo().getPoiname());
                tvLocalDetail.setText(webLocationVo.getLocationInfo().poiaddress);
                break;
            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsFileVo.class);
                tvFileName.setText(fileVo.fileName);
                ivFileIcon.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
                tvFileSize.setText(FileSizeUtil.getFileTypeAndSize(fileVo.fileType, fileVo.fileSize));
                break;
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsIndexVo.class);
                tvIndexScore.setText(indexVo.score);
                tvIndexTitle.setText(indexVo.linkTitle);
                break;
            case "PUBLISH_OVERVIEW":
                MessageDetailsPublishOverviewVo publishOverviewVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsPublishOverviewVo.class);
                tvPublishTitle.setText(publishOverviewVo.linkTitle);
                break;
            case "ADVERT":
                MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAdvertVo.class);
                tvAdName.setText(advertVo.title);
                // ADVERT and SURVEY share this layout, so the play icon is set both ways here and
                // hidden in the SURVEY case.
                if (advertVo.isVideo) {
                    ivPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    ivPlayIcon.setVisibility(View.GONE);
                }
                ImageLoader.loadPermImg(advertVo.objectKey).size("style/250px_style").into(ivAdCover);
                break;
            case "SURVEY":
                ivPlayIcon.setVisibility(View.GONE);
                MessageDetailsSurveyVo surveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsSurveyVo.class);
                tvAdName.setText(surveyVo.advertTitle);
                ImageLoader.loadPermImg(surveyVo.advertCover).size("style/250px_style").into(ivAdCover);
                break;
            case "LEARNING_SORT":
                LearningSortVo sortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), LearningSortVo.class);
                // The image frame shows only with a non-empty imageObjectKey, and the video badge
                // also needs imageType to be exactly VIDEO. Without a key, both are hidden.
                if (!TextUtils.isEmpty(sortVo.imageObjectKey)) {
                    flSortImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(sortVo.imageObjectKey).size("style/500w_style").into(ivSortImage);
                    if ("VIDEO".equals(sortVo.imageType)) {
                        ivVideoIcon.setVisibility(View.VISIBLE);
                    } else {
                        ivVideoIcon.setVisibility(View.GONE);
                    }
                } else {
                    ivVideoIcon.setVisibility(View.GONE);
                    flSortImage.setVisibility(View.GONE);
                }

                // At most the first two entries are shown. Views without an entry are cleared.
                if (sortVo.contentArr != null && !sortVo.contentArr.isEmpty()) {
                    tvFromOne.setText(sortVo.contentArr.get(0).servName);
                    tvContentOne.setText(sortVo.contentArr.get(0).content);
                    if (sortVo.contentArr.size() > 1) {
                        tvFromTwo.setText(sortVo.contentArr.get(1).servName);
                        tvContentTwo.setText(sortVo.contentArr.get(1).content);
                    } else {
                        tvFromTwo.setText("");
                        tvContentTwo.setText("");
                    }
                } else {
                    tvFromOne.setText("");
                    tvContentOne.setText("");
                    tvFromTwo.setText("");
                    tvContentTwo.setText("");
                }
                break;
            case "LINK":
                MessageDetailsArticleVo linkTypeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsArticleVo.class);
                // Only the three handled linkType values fill views; any other leaves the error
                // layout from getItemViewType unfilled here.
                switch (linkTypeVo.linkType) {
                    case "TEXT_LINK":
                        commonLinkImg.setVisibility(View.GONE);
                        // Three title lines when there is no image; the image variants and
                        // PROD_CARD use two.
                        commonLinkTitle.setMaxLines(3);
                        if (!TextUtils.isEmpty(linkTypeVo.linkTitle)) {
                            commonLinkTitle.setText(linkTypeVo.linkTitle);
                        } else {
                            commonLinkTitle.setText("");
                        }
                        break;
                    case "IMAGE_LINK":
                    case "COMMON_LINK":
                        if (!TextUtils.isEmpty(linkTypeVo.linkTitle)) {
                            commonLinkTitle.setMaxLines(2);
                            commonLinkTitle.setText(linkTypeVo.linkTitle);
                        } else {
                            commonLinkTitle.setText("");
                        }

                        // The image shows only with a non-empty linkImageUrl.
                        if (!TextUtils.isEmpty(linkTypeVo.linkImageUrl)) {
                            commonLinkImg.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(linkTypeVo.linkImageUrl).size("style/250px_style").into(commonLinkImg);
                        } else {
                            commonLinkImg.setVisibility(View.GONE);
                        }
                        break;
                    case "RECT_IMAGE_LINK":
                        tvArticleTitle.setText(linkTypeVo.linkTitle);
                        if (!TextUtils.isEmpty(linkTypeVo.linkSubTitle)) {
                            tvReporter.setText(linkTypeVo.linkSubTitle);
                        } else {
                            tvReporter.setText("");
                        }
                        // The journal background fills the cover both while loading and when the
                        // load fails.
                        ImageLoader.loadPermImg(linkTypeVo.linkImageUrl).size("style/160px_style").placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg).into(ivArticleCover);
                        break;
                }
                break;
            case "PROD_CARD":
                MessageDetailsProdCardVo prodCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsProdCardVo.class);
                // Forced visible because a TEXT_LINK row bound earlier to this shared layout may
                // have hidden it.
                commonLinkImg.setVisibility(View.VISIBLE);
                commonLinkTitle.setMaxLines(2);
                // The title comes from chatName and the image from chatIcon, with no size style
                // passed to the loader.
                commonLinkTitle.setText(prodCardVo.chatName);
                ImageLoader.loadPermImg(prodCardVo.chatIcon).into(commonLinkImg);
                break;
            case "NOTE":
                MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsNoteVo.class);
                tvNoteTitle.setText(noteVo.title);
                StringBuilder builder = new StringBuilder();
                // contentArr must be non-null. At most the first two entries are shown, joined by
                // a newline; for example, entries A, B and C give "A\nB". With entries, the title
                // is limited to one line; with none, the content view is hidden and the title may
                // take three.
                if (!noteVo.contentArr.isEmpty()) {
                    builder.append(noteVo.contentArr.get(0));
                    if (noteVo.contentArr.size() > 1) {
                        builder.append("\n");
                        builder.append(noteVo.contentArr.get(1));
                    }
                    tvNoteContent.setVisibility(View.VISIBLE);
                    tvNoteTitle.setMaxLines(1);
                } else {
                    tvNoteContent.setVisibility(View.GONE);
                    tvNoteTitle.setMaxLines(3);
                }
                // Set even when empty, so a reused view does not keep an earlier note's text.
                tvNoteContent.setText(builder.toString());
                if (!TextUtils.isEmpty(noteVo.imageObjectKey)) {
                    flNoteImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(noteVo.imageObjectKey).size("style/500w_style").into(ivNoteImage);
                    if ("VIDEO".equals(noteVo.imageType)) {
                        ivNoteVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivNoteVideo.setVisibility(View.GONE);
                    }
                } else {
                    flNoteImage.setVisibility(View.GONE);
                }
                break;
            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsNativeAdvertVo.class);
                tvNativeAdvTitle.setText(nativeAdvertVo.advertTitle);
                ImageLoader.loadPermImg(nativeAdvertVo.advertCover).size("style/250px_style").into(ivNativeAdvCover);
                // Same decimal-string rule as VIDEO: the fraction is dropped, and null or
                // non-numeric text throws.
                double duration = Double.parseDouble(nativeAdvertVo.duration);
                tvNativeAdvTime.setText(DateUtil.formatDuration((int) duration));
                // Any advertType other than exactly VIDEO gets the audio play icon.
                if ("VIDEO".equals(nativeAdvertVo.advertType)) {
                    ivNativeAdvIcon.setImageResource(R.drawable.img_im_video_play);
                } else {
                    ivNativeAdvIcon.setImageResource(R.drawable.img_im_audio_play);
                }
                break;
            case "BOTTOM":
                // Returns before the label, date, checkbox, contentId and margin code, so none of
                // those views or row changes apply to BOTTOM.
                return;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsQuestionnaireVo.class);
                tvQuestionnaireTitle.setText(questionnaireVo.title);
                ImageLoader.loadPermImg(questionnaireVo.imageObjectKey).into(ivQuestionnaireImage);
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo academicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAcademicConferenceVo.class);
                tvConferenceTitle.setText(academicConferenceVo.getTitle());
                ImageLoader.loadPermImg(academicConferenceVo.getAcademicConferenceLogo()).into(ivConferenceImage);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo academicConferenceAlbumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                tvConferenceTitle.setText(academicConferenceAlbumVo.getTitle());
                ImageLoader.loadPermImg(academicConferenceAlbumVo.getAlbumCover()).into(ivConferenceImage);
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
                MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                tvLiveTitle.setText(eduThirdPartyLiveVo.getLiveTitle());
                ImageLoader.loadPermImg(eduThirdPartyLiveVo.getLiveCover()).into(ivLiveCover);
                // EDU_THIRD_PARTY_LIVE and EDU_VIDEO_LIVE get the video play icon; EDU_AUDIO_LIVE
                // below gets the audio one.
                ivLivePlayIcon.setImageResource(R.drawable.img_im_video_play);
                break;
            case "EDU_AUDIO_LIVE":
                MessageDetailsEduThirdPartyLiveVo eduAudioLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                tvLiveTitle.setText(eduAudioLiveVo.getLiveTitle());
                ImageLoader.loadPermImg(eduAudioLiveVo.getLiveCover()).into(ivLiveCover);
                ivLivePlayIcon.setImageResource(R.drawable.img_im_audio_play);
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                // The title is inserted into a formatted string resource read from the current
                // activity.
                tvOrderTitle.setText(ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, academicConferenceOrderVo.getTitle()));
                ImageLoader.loadPermImg(academicConferenceOrderVo.getAcademicConferenceLogo()).into(ivOrderLogo);
                break;
            default:
                break;
        }
        // Source label. Some types show the server's description, others a fixed string.
        // QUESTIONNAIRE and ACADEMIC_CONFERENCE parse custom again for a type description. When
        // favourShowInfo is null, the label is cleared.
        if (contentVo.favourShowInfo != null) {
            if (!TextUtils.isEmpty(contentVo.favourShowInfo.getSourceDescType())) {
                // The label type is read separately from vo.type, so a row's label can differ from
                // how its body was bound.
                switch (contentVo.favourShowInfo.getSourceDescType()) {
                    case "ZONE":
                        tvSourceDesc.setText(contentVo.favourShowInfo.getSourceDesc());
                        break;
                    case "GROUP":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_self_built_group_2));
                        break;
                    case "INDEX":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_micro_paper_index));
                        break;
                    case "MAGAZINE":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_journal));
                        break;
                    case "PAPER":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_reference));
                        break;
                    case "PROD_CARD":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_business_card));
                        break;
                    case "NOTE":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_publish_note));
                        break;
                    case "QUESTIONNAIRE":
                        // custom is decoded as MessageDetailsQuestionnaireVo whatever this row's
                        // vo.type is.
                        MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsQuestionnaireVo.class);
                        tvSourceDesc.setText(questionnaireVo.getQuestionnaireTypeDesc());
                        break;
                    case "ACADEMIC_CONFERENCE":
                        MessageDetailsAcademicConferenceVo academicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAcademicConferenceVo.class);
                        tvSourceDesc.setText(academicConferenceVo.getAcademicConferenceTypeDesc());
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_academic_conference_album));
                        break;
                    case "EDU_THIRD_PARTY_LIVE":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_third_party_live));
                        break;
                    case "EDU_VIDEO_LIVE":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_live_video));
                        break;
                    case "EDU_AUDIO_LIVE":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_live_voice));
                        break;
                    case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                        tvSourceDesc.setText(ResourcesUtil.getString(R.string.str_coupon));
                        break;
                    default:
                        // ZONE and any unlisted label type show the server's sourceDesc as is.
                        tvSourceDesc.setText(contentVo.favourShowInfo.getSourceDesc());
                        break;
                }
            } else {
                // A null or empty sourceDescType also falls back to sourceDesc.
                tvSourceDesc.setText(contentVo.favourShowInfo.getSourceDesc());
            }
        } else {
            tvSourceDesc.setText("");
        }
        if (!TextUtils.isEmpty(vo.createDatetime)) {
            // createDatetime is parsed with the pattern yyyy-MM-dd HH:mm:ss, so it must be in that
            // form. An empty or null value leaves the date view untouched.
            tvDate.setText(DateUtil.formatTimeForWeChatMomentsSmart(vo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
        }
        // The checkbox image follows isCheck in both modes. Outside edit mode the checkbox is
        // INVISIBLE, which keeps its space, rather than GONE.
        ivCheck.setImageResource(vo.isCheck ? R.drawable.img_checkbox_green : R.drawable.img_checkbox_grey);
        // CollectActivity.isEdit is static, so every row bound while it holds takes the same mode.
        // In edit mode, pllItem's content is scrolled horizontally by scrollWidth pixels;
        // otherwise the scroll is reset to 0, so a reused view does not stay shifted.
        if (CollectActivity.isEdit) {
            pllItem.scrollTo(scrollWidth,0);
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            pllItem.scrollTo(0, 0);
            ivCheck.setVisibility(View.INVISIBLE);
        }
        if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationId())) {
            // Writes into the row object itself: rows with a non-empty operation id get it as
            // contentId, and others keep their existing contentId.
            vo.contentId = contentVo.operationInfo.getOperationId();
        }
        // The cast holds only while pllItem's parent is a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) pllItem.getLayoutParams();
        // Only the first row gets a top margin of 15 raw pixels, not dp. Every other row is set
        // back to 0, so a reused view that once held row 0 does not keep the margin.
        if (adapter.position == 0) {
            lp.topMargin = 15;
        } else {
            lp.topMargin = 0;
        }
        // Reassigning the params makes the changed margin take effect through a new layout pass.
        pllItem.setLayoutParams(lp);
    }
}

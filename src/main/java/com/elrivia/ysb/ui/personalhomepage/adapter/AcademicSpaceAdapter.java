/*
 * Binds a mixed feed of academic-space posts into a framework-driven RecyclerView. getItem and
 * getPaging use the isMyAcademicSpace flag in the shared state to choose between the self and
 * other zone lists. getItemViewType turns each post's type and parsed JSON content into a layout
 * id, which also serves as the view type; the create-view-holder method inflates it. bindView then
 * fills the injected view fields for the current post. refresh passes its work through
 * DispatcherAspectWeave to refreshBody, which updates the empty-state views, calls the listener
 * and notifies the adapter; state, the helper and the listener must be set first.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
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
import com.elrivia.framework.annotation.inject.service.InjectService;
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
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsLearningSort;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVideoLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsPublishOverviewVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.service.dispatcher.data.myself.AcademicSpaceDispatcher;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceViewBundle;
import com.elrivia.ysb.view.ImageTextView;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.SpanTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcademicSpaceAdapter {

    /**
     * The row container carries both click and long-click annotations. iv_photo,
     * tv_source_content, iv_like_read and iv_like_read_two carry only the click annotation, so
     * these five fields are the only ones here marked for taps.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_content)
    PercentLinearLayout pll_content;
    /**
     * Declared as an ImageView. Only the RECT_IMAGE_LINK branch of bindView writes to it.
     */
    @InjectView(id = R.id.tv_journal)
    ImageView tv_journal;
    @InjectView(id = R.id.iv_icon)
    ImageView iv_icon;
    @InjectView(id = R.id.tv_exponent)
    TextView tv_exponent;
    @InjectView(id = R.id.iv_notice)
    ImageView iv_notice;
    @InjectView(id = R.id.fl_notice)
    FrameLayout fl_notice;
    /**
     * Used by many post types. bindView fills it with setData in the text, image-text, link,
     * index, note and non-EDU video branches, and with setText in the advert, live, conference and
     * EDU video branches. Several branches also change its maximum line count.
     */
    @InjectView(id = R.id.tv_content)
    SpanTextView tv_content;
    /**
     * Frame that holds either the single image iv_photo or the grid ngl_image. bindView shows one
     * of the two inside it for IMAGE, IMAGE_TEXT and non-EDU VIDEO posts.
     */
    @InjectView(id = R.id.prl_photo)
    PercentFrameLayout prl_photo;
    @InjectView(id = R.id.iv_photo)
    @InjectAdapterClick
    ImageView iv_photo;
    /**
     * Overlay icon drawn on a cover image. Depending on the post type, bindView sets it to the
     * video-play or audio-play drawable, or hides it.
     */
    @InjectView(id = R.id.iv_video_pic)
    ImageView iv_video_pic;
    @InjectView(id = R.id.tv_duration)
    TextView tv_duration;
    @InjectView(id = R.id.iv_sort_photo)
    ImageView iv_sort_photo;
    /**
     * Shown only for IMAGE_TEXT posts with two or more image keys. It receives the keys, the
     * original image sizes and the shared state.
     */
    @InjectView(id = R.id.ngl_image)
    NineGridlayout ngl_image;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.tv_type)
    TextView tv_type;
    @InjectView(id = R.id.tv_source)
    TextView tv_source;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_source_content)
    TextView tv_source_content;
    @InjectView(id = R.id.iv_scholarship)
    ImageView iv_scholarship;
    @InjectView(id = R.id.view_line_comment)
    View view_line_comment;
    @InjectView(id = R.id.pll_comment)
    PercentLinearLayout pll_comment;
    @InjectView(id = R.id.itv_comment)
    ImageTextView itv_comment;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_like_read_two)
    ImageView iv_like_read_two;
    @InjectView(id = R.id.pll_like_read)
    PercentLinearLayout pll_like_read;
    /**
     * ptv_like and ptv_read are filled by setPraiseAndAdmire through the injected helper. ptv_like
     * also carries spread entries when a post has neither likes nor reads.
     */
    @InjectView(id = R.id.ptv_like)
    PraiseTextView ptv_like;
    @InjectView(id = R.id.view_line)
    View view_line;
    @InjectView(id = R.id.ptv_read)
    PraiseTextView ptv_read;
    @InjectView(id = R.id.pll_chat_content)
    PercentLinearLayout pll_chat_content;
    @InjectView(id = R.id.tv_chat_name_one)
    TextView tv_chat_name_one;
    @InjectView(id = R.id.tv_chat_content_one)
    TextView tv_chat_content_one;
    @InjectView(id = R.id.tv_chat_name_two)
    TextView tv_chat_name_two;
    @InjectView(id = R.id.tv_chat_content_two)
    TextView tv_chat_content_two;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_like_read)
    ImageView iv_like_read;
    @InjectView(id = R.id.fl_sort_photo)
    PercentFrameLayout fl_sort_photo;
    /**
     * Gap between text and media. bindView sets it visible only in the IMAGE_TEXT and non-EDU
     * VIDEO branches, and only when the post has both text and media.
     */
    @InjectView(id = R.id.space_text_img)
    Space space_text_img;
    @InjectView(id = R.id.tv_title)
    SpanTextView tv_title;
    /**
     * These spacers, from space_bottom_one to space_bottom_line, only adjust vertical gaps.
     * setPraiseAndAdmire sets their visibility from whether the post has a comment and whether it
     * has any like, read or spread data.
     */
    @InjectView(id = R.id.space_bottom_one)
    Space space_bottom_one;
    @InjectView(id = R.id.space_bottom_two)
    Space space_bottom_two;
    @InjectView(id = R.id.space_bottom_three)
    Space space_bottom_three;
    @InjectView(id = R.id.space_line_comment)
    Space space_line_comment;
    @InjectView(id = R.id.space_like_read)
    Space space_like_read;
    @InjectView(id = R.id.space_bottom_line)
    Space space_bottom_line;
    /**
     * Shown only on the user's own space, for posts whose isCloseMessage is true. Otherwise it is
     * set INVISIBLE, which hides it but keeps its layout space, unlike GONE.
     */
    @InjectView(id = R.id.iv_zone_message_close)
    ImageView iv_zone_message_close;

    /**
     * Set by the companion component's autowired method. setPraiseAndAdmire uses it without a null
     * check, so injection must happen before the first bind.
     */
    @InjectService
    ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;

    /**
     * Shared screen state; getPaging, getItem, refreshBody and bindView read it without a null
     * check. Its data map must hold a Boolean under isMyAcademicSpace: the (boolean) cast unboxes
     * the value, so a missing key yields null and throws NullPointerException.
     */
    State state;

    /**
     * Static descriptor of the refresh execution. It is built once in the static initializer, and
     * every refresh call reuses it to build that call's JoinPoint.
     */
    private static JoinPoint.StaticPart refreshStaticPart;

    static {
        initStaticParts();
    }

    /**
     * Describes refresh as a method execution declared in this class, with one RecyclerViewAdapter
     * parameter named adapter and a void return. These strings must be kept in step with refresh's
     * real signature if that signature changes.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AcademicSpaceAdapter.java", AcademicSpaceAdapter.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.personalhomepage.adapter.AcademicSpaceAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 291);
    }

    /**
     * Returns the paging entry for the list on screen: QUERY_SELF_ZONE_LIST when isMyAcademicSpace
     * is true, otherwise QUERY_OTHER_ZONE_LIST. getItem uses the same rule, so the paged list and
     * the displayed rows are always the same list.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return (boolean) this.state.data.get(FieldContent.isMyAcademicSpace) ? this.state.getPaging("QUERY_SELF_ZONE_LIST") : this.state.getPaging("QUERY_OTHER_ZONE_LIST");
    }

    /**
     * Supplies the rows the adapter displays, chosen by the same flag as getPaging. Example: on
     * another user's space it returns the rows of QUERY_OTHER_ZONE_LIST.
     */
    @InjectAdapterItem
    List getItem() {
        return (boolean) this.state.data.get(FieldContent.isMyAcademicSpace) ? this.state.getOperationData("QUERY_SELF_ZONE_LIST").rows() : this.state.getOperationData("QUERY_OTHER_ZONE_LIST").rows();
    }

    // The body runs through the dispatcher aspect, which invokes refreshBody via the closure.
    @AopDispatcher(AcademicSpaceDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Builds a fresh JoinPoint on each call. This instance is both the executing object and
        // the target, and adapter is the only argument.
        JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Slot order matters. The closure's run casts slot 0 to AcademicSpaceAdapter, slot 1 to
        // RecyclerViewAdapter and slot 2 to JoinPoint, so reordering this array makes those casts
        // throw ClassCastException.
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new AcademicSpaceAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so the closure can call it with the owning adapter passed in as target. It reads the
     * view bundle stored under VIEW and sets the empty-state views for another user's space. It
     * reveals the list once there is anything to show, then calls the listener and finally the
     * adapter's notifyDataChange, in that order.
     */
    static void refreshBody(AcademicSpaceAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        AcademicSpaceViewBundle viewBundle = (AcademicSpaceViewBundle) target.state.data.get("VIEW");
        // Counts the rows of QUERY_OTHER_ZONE_LIST in both modes. On the user's own space this
        // count still feeds the reveal check below.
        int otherCount = target.state.getOperationData("QUERY_OTHER_ZONE_LIST").rows().size();
        // Only another user's space changes noData and space. Fewer than 10 rows shows both, and
        // 10 or more hides both; example: 3 rows leaves noData visible. On the user's own space,
        // both keep their current visibility.
        if (!(boolean) target.state.data.get(FieldContent.isMyAcademicSpace)) {
            if (otherCount < 10) {
                viewBundle.noData.setVisibility(View.VISIBLE);
                viewBundle.space.setVisibility(View.VISIBLE);
            } else {
                viewBundle.noData.setVisibility(View.GONE);
                viewBundle.space.setVisibility(View.GONE);
            }
        }
        // This step can only hide pll_line and show recycleview; when both counts are zero,
        // nothing changes here. Example: own space, empty adapter and 2 rows in the other list
        // give 0 + 2 = 2, so the list is revealed.
        if (adapter.getItemCount() + otherCount != 0) {
            viewBundle.pll_line.setVisibility(View.GONE);
            viewBundle.recycleview.setVisibility(View.VISIBLE);
        }
        // Called before notifyDataChange and without a null check, so setOnRefreshFinishListener
        // must have been called before the first refresh.
        target.refreshFinish.onRefreshFinishListener(adapter);
        adapter.notifyDataChange();
    }

    /**
     * Single listener that refreshBody calls at the end of each refresh.
     */
    RefreshFinish refreshFinish;

    /**
     * Receives the adapter just before notifyDataChange is called on it.
     */
    public interface RefreshFinish {
        void onRefreshFinishListener(RecyclerViewAdapter adapter);
    }

    /**
     * Replaces any earlier listener; only the most recently set one is called.
     */
    public void setOnRefreshFinishListener(RefreshFinish refreshFinish) {
        this.refreshFinish = refreshFinish;
    }


    /**
     * viewType here is a layout resource id, because the view-type method below returns
     * getLayoutId, so it can be inflated directly. attachToRoot is false because RecyclerView adds
     * the item view to the parent itself.
     */
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<AcademicSpaceListVo> adapter, ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return adapter.new CustomViewHolder(inflate);
    }

    /**
     * Using the layout id as the view type means RecyclerView recycles holders per layout. Items
     * that map to the same layout share holders, and each distinct layout gets its own.
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        return getLayoutId(adapter);
    }


    /**
     * Parses the current item's content JSON into IMMessageContentVo. If parsing gives null, or
     * the result has no custom part, the item gets the error layout. Otherwise the item's type
     * picks the layout, and the VIDEO and LINK cases also look inside the content. The type must
     * be non-null, because a switch on a null String throws NullPointerException.
     */
    public int getLayoutId(RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(adapter.vo().getContent(), IMMessageContentVo.class);
        if (imMessageContentVo != null && imMessageContentVo.getCustom() != null) {
            switch (adapter.vo().getType()) {
                case "IMAGE_TEXT":
                case "TEXT":
                case "IMAGE":
                    return R.layout.item_academic_space_text_img;
                case "VIDEO":
                    // VIDEO with operation type EDU uses the announcement layout. Any other VIDEO,
                    // including one without operation info, uses the text-and-image layout.
                    if (imMessageContentVo.getOperationInfo() != null && "EDU".equals(imMessageContentVo.getOperationInfo().getOperationType())) {
                        return R.layout.item_academic_space_announcement;
                    } else {
                        return R.layout.item_academic_space_text_img;
                    }
                case "LEARNING_SORT":
                    return R.layout.item_academic_space_academic_collating;
                case "LINK":
                    // The custom part is serialized back to JSON and parsed again to get a typed
                    // MessageDetailsArticleVo; bindView does the same round trip for every type.
                    // linkType must be non-null for the switch. Example: TEXT_LINK gives the
                    // announcement layout, and an unlisted linkType gives the error layout.
                    MessageDetailsArticleVo messageDetailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsArticleVo.class);
                    switch (messageDetailsArticleVo.getLinkType()) {
                        case "RECT_IMAGE_LINK":
                            return R.layout.item_academic_space_journal;
                        case "COMMON_LINK":
                        case "IMAGE_LINK":
                        case "TEXT_LINK":
                            return R.layout.item_academic_space_announcement;
                        default:
                            return R.layout.item_academic_space_error_type;
                    }
                case "ARTICLE_INDEX":
                    return R.layout.item_academic_space_exponent;
                case "PUBLISH_OVERVIEW":
                case "LOCATION":
                case "FILE":
                case "VOICE":
                    return R.layout.item_academic_space_academic_collating_only_one;
                case "ADVERT":
                case "SURVEY":
                case "NATIVE_ADVERT":
                case "PROD_CARD":
                case "QUESTIONNAIRE":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "NATIVE_ADVERT_VIDEO_LIVE":
                    return R.layout.item_academic_space_announcement;
                case "NOTE":
                    return R.layout.item_academic_space_note;
                // Any type not listed above gets the error layout, and bindView then stops after
                // the common rows.
                default:
                    return R.layout.item_academic_space_error_type;
            }
        }
        return R.layout.item_academic_space_error_type;
    }

    /**
     * Fills the row for the current item in four stages. First come the common fields: time, type
     * label, comment, scholarship badge, close icon and the like/read row. Error-layout items
     * return early; the rest get their per-type content, then the like/read icon and the source
     * line. Views a branch leaves untouched keep whatever the previous item bound into the reused
     * holder.
     */
    @SuppressLint("InflateParams")
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        AcademicSpaceListVo vo = adapter.vo();
        // tv_time is the only view null-checked here. Every other view touched before the early
        // return must exist in each layout that reaches this method.
        if (tv_time != null) {
            tv_time.setText(DateUtil.formatTimeForWeChatMoments(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // The text is also set in the hidden case, so an empty or null value replaces the previous
        // item's label.
        if (!TextUtils.isEmpty(vo.getZoneTypeDesc())) {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText(vo.getZoneTypeDesc());
        } else {
            tv_type.setVisibility(View.GONE);
            tv_type.setText(vo.getZoneTypeDesc());
        }
        // A non-empty comment shows the divider, spacer and comment box. setPraiseAndAdmire runs
        // afterwards and sets space_line_comment to GONE in every branch, so that spacer's final
        // state is decided there.
        if (!TextUtils.isEmpty(vo.getComment())) {
            view_line_comment.setVisibility(View.VISIBLE);
            space_line_comment.setVisibility(View.VISIBLE);
            pll_comment.setVisibility(View.VISIBLE);
            itv_comment.setEllipsis(true);
            itv_comment.setData(vo.getComment());
        } else {
            view_line_comment.setVisibility(View.GONE);
            space_line_comment.setVisibility(View.GONE);
            pll_comment.setVisibility(View.GONE);
        }
        // The scholarship badge depends only on isShowScholarshipLogo, on both own and other
        // spaces.
        if (vo.isShowScholarshipLogo()) {
            iv_scholarship.setVisibility(View.VISIBLE);
        } else {
            iv_scholarship.setVisibility(View.GONE);
        }
        if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            if (vo.isCloseMessage()) {
                iv_zone_message_close.setVisibility(View.VISIBLE);
            } else {
                iv_zone_message_close.setVisibility(View.INVISIBLE);
            }
        } else {
            iv_zone_message_close.setVisibility(View.INVISIBLE);
        }
        // Runs before the early return, so error-layout items still get their like/read row and
        // bottom spacing.
        setPraiseAndAdmire(vo);
        // Recomputes the layout id, which parses the content JSON again. Error-layout items stop
        // here and skip the per-type content, the like/read icon and the source line.
        if (R.layout.item_academic_space_error_type == getLayoutId(adapter)) {
            return;
        }
        String type = vo.getType();
        // Parsed again for the per-type branches. Since getLayoutId returned a non-error layout,
        // the same parse succeeded there with a custom part. The edu-info lookup after the switch
        // relies on this when it uses imMessageContentVo without a null check.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
        // Both are collected for the source line after the switch. eduName comes from the
        // content's edu info; chatName is set only by the ADVERT, SURVEY, NATIVE_ADVERT and
        // NATIVE_ADVERT_VIDEO_LIVE branches.
        String eduName = null;
        String chatName = null;
        if (!TextUtils.isEmpty(type) && imMessageContentVo != null) {
            switch (type) {
                // Text only; the photo frame and the text-image spacer are hidden.
                case "TEXT":
                    MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setData(messageDetailsTxtVo.getText());
                    prl_photo.setVisibility(View.GONE);
                    space_text_img.setVisibility(View.GONE);
                    break;
                // A single image, sized from its width and height in the content; the grid and the
                // video overlay are hidden.
                case "IMAGE":
                    MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                    tv_content.setVisibility(View.GONE);
                    prl_photo.setVisibility(View.VISIBLE);
                    ngl_image.setVisibility(View.GONE);
                    iv_photo.setVisibility(View.VISIBLE);
                    space_text_img.setVisibility(View.GONE);
                    iv_video_pic.setVisibility(View.GONE);
                    ImageUtils.setImageShowForWeChat(iv_photo, messageDetailsImageVo.getWidth(), messageDetailsImageVo.getHeight(), messageDetailsImageVo.getImageObjkey(), false);
                    break;
                // Text is optional, and the spacer follows it; the number of image keys then picks
                // the media view. Example: 1 key shows iv_photo and 3 keys show ngl_image. No keys
                // hides the frame and the spacer, even when text is shown.
                case "IMAGE_TEXT":
                    MessageDetailsZoneVo messageDetailsZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                    if (!TextUtils.isEmpty(messageDetailsZoneVo.getText())) {
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setData(messageDetailsZoneVo.getText());
                        space_text_img.setVisibility(View.VISIBLE);
                    } else {
                        tv_content.setVisibility(View.GONE);
                        space_text_img.setVisibility(View.GONE);
                    }
                    iv_video_pic.setVisibility(View.GONE);
                    DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                    if (messageDetailsZoneVo.getImageObjKeyArr() != null && messageDetailsZoneVo.getImageObjKeyArr().size() != 0) {
                        if (messageDetailsZoneVo.getImageObjKeyArr().size() == 1) {
                            prl_photo.setVisibility(View.VISIBLE);
                            ngl_image.setVisibility(View.GONE);
                            iv_photo.setVisibility(View.VISIBLE);
                            ImageUtils.setImageShowForWeChat(iv_photo, messageDetailsZoneVo.getWidth(), messageDetailsZoneVo.getHeight(), messageDetailsZoneVo.getImageObjKeyArr().get(0), false);
                        } else {
                            prl_photo.setVisibility(View.VISIBLE);
                            iv_photo.setVisibility(View.GONE);
                            ngl_image.setVisibility(View.VISIBLE);
                            // The grid receives the original-size list alongside the keys and the
                            // shared state; both lists come from the same content object.
                            ngl_image.setImagesData(messageDetailsZoneVo.getImageObjKeyArr(), messageDetailsZoneVo.imageOrigSizeArr, state);
                        }
                    } else {
                        prl_photo.setVisibility(View.GONE);
                        space_text_img.setVisibility(View.GONE);
                    }
                    break;
                // An unlisted link type never reaches the empty default here: getLayoutId maps it
                // to the error layout, and bindView has already returned. RECT_IMAGE_LINK sets
                // only text and image and changes no visibility.
                case "LINK":
                    MessageDetailsArticleVo messageDetailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsArticleVo.class);
                    switch (messageDetailsArticleVo.getLinkType()) {
                        case "RECT_IMAGE_LINK":
                            tv_content.setData(messageDetailsArticleVo.getLinkTitle());
                            // Loads the journal cover at the 160px style, with img_journal_bg
                            // shown while loading and on error.
                            ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/160px_style").error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(tv_journal);
                            break;
                        // COMMON_LINK shows at most two lines of title, or hides the text when the
                        // title is empty. It loads the notice image at the 250px style and hides
                        // the overlay and the duration.
                        case "COMMON_LINK":
                            if (!TextUtils.isEmpty(messageDetailsArticleVo.getLinkTitle())) {
                                tv_content.setVisibility(View.VISIBLE);
                                tv_content.setMaxLines(2);
                                tv_content.setData(messageDetailsArticleVo.getLinkTitle());
                            } else {
                                tv_content.setVisibility(View.GONE);
                            }
                            fl_notice.setVisibility(View.VISIBLE);
                            iv_video_pic.setVisibility(View.GONE);
                            tv_duration.setVisibility(View.GONE);
                            ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/250px_style").into(iv_notice);
                            break;
                        // IMAGE_LINK shows only the notice image, with no text.
                        case "IMAGE_LINK":
                            tv_content.setVisibility(View.GONE);
                            fl_notice.setVisibility(View.VISIBLE);
                            iv_video_pic.setVisibility(View.GONE);
                            tv_duration.setVisibility(View.GONE);
                            ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/250px_style").into(iv_notice);
                            break;
                        // TEXT_LINK hides the notice frame and shows up to two lines of title.
                        case "TEXT_LINK":
                            tv_content.setVisibility(View.VISIBLE);
                            fl_notice.setVisibility(View.GONE);
                            tv_duration.setVisibility(View.GONE);
                            tv_content.setMaxLines(2);
                            tv_content.setData(messageDetailsArticleVo.getLinkTitle());
                            break;
                        default:
                            break;
                    }
                    break;
                case "ARTICLE_INDEX":
                    MessageDetailsIndexVo messageDetailsIndexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsIndexVo.class);
                    tv_exponent.setText(messageDetailsIndexVo.getScore());
                    tv_content.setData(messageDetailsIndexVo.getLinkTitle());
                    break;
                case "LOCATION":
                    MessageWebLocationVo messageWebLocationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageWebLocationVo.class);
                    tv_chat_name_one.setVisibility(View.VISIBLE);
                    tv_chat_content_one.setVisibility(View.VISIBLE);
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.drawable.img_collect_location);
                    tv_chat_name_one.setText(messageWebLocationVo.getLocationInfo().getPoiname());
                    tv_chat_content_one.setText(messageWebLocationVo.getLocationInfo().getPoiaddress());

                    break;
                // Every VIDEO shows the play overlay. The EDU test matches getLayoutId's, so EDU
                // videos are bound into the announcement layout and all other videos into the
                // text-and-image layout.
                case "VIDEO":
                    MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                    iv_video_pic.setVisibility(View.VISIBLE);
                    iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    // EDU videos show a one-line title, or the str_no_title string when the text
                    // is empty, plus the duration and the cover in the notice frame.
                    if (imMessageContentVo.getOperationInfo() != null && "EDU".equals(imMessageContentVo.getOperationInfo().getOperationType())) {
                        tv_content.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(messageDetailsVideoVo.getText())) {
                            tv_content.setMaxLines(1);
                            tv_content.setText(messageDetailsVideoVo.getText());
                        } else {
                            tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_title));
                        }
                        tv_duration.setVisibility(View.VISIBLE);
                        // The duration string is parsed as a double and truncated; for example
                        // "12.7" gives 12, which formatDuration receives. A null or non-numeric
                        // value throws from Double.parseDouble.
                        int duration = (int) Double.parseDouble(messageDetailsVideoVo.getDuration());
                        tv_duration.setText(DateUtil.formatDuration(duration));
                        fl_notice.setVisibility(View.VISIBLE);
                        iv_notice.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(messageDetailsVideoVo.getCoverObjkey()).size("style/250px_style").into(iv_notice);
                    } else {
                        // Non-EDU videos show their text unless the post's zone type is ARRANGE,
                        // above a cover sized from its width and height.
                        if (!TextUtils.isEmpty(messageDetailsVideoVo.getText()) && !"ARRANGE".equals(vo.getZoneType())) {
                            tv_content.setVisibility(View.VISIBLE);
                            tv_content.setData(messageDetailsVideoVo.getText());
                            space_text_img.setVisibility(View.VISIBLE);
                        } else {
                            tv_content.setVisibility(View.GONE);
                            space_text_img.setVisibility(View.GONE);
                        }
                        prl_photo.setVisibility(View.VISIBLE);
                        ngl_image.setVisibility(View.GONE);
                        iv_photo.setVisibility(View.VISIBLE);
                        ImageUtils.setVideoShowForWeChat(iv_photo, messageDetailsVideoVo.getWidth(), messageDetailsVideoVo.getHeight(), messageDetailsVideoVo.getCoverObjkey(), false);
                    }
                    break;
                // The file type picks the icon and, together with the size, the second line; the
                // file name is the first line.
                case "FILE":
                    MessageDetailsFileVo messageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                    tv_chat_name_one.setVisibility(View.VISIBLE);
                    tv_chat_content_one.setVisibility(View.VISIBLE);
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(FileSizeUtil.getFileIcon(messageDetailsFileVo.getFileType()));
                    tv_chat_name_one.setText(messageDetailsFileVo.getFileName());
                    tv_chat_content_one.setText(FileSizeUtil.getFileTypeAndSize(messageDetailsFileVo.getFileType(), messageDetailsFileVo.getFileSize()));
                    break;
                // The duration is parsed as a double and multiplied by 1000 before formatting, so
                // "3.5" gives 3500. VOICE shows a green icon with the duration as its only line;
                // EDU_VOICE shows a blue icon, the title and the duration below it. Any other
                // voiceType sets neither icon nor text, leaving what the holder last showed.
                case "VOICE":
                    MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                    tv_chat_name_one.setVisibility(View.VISIBLE);
                    iv_icon.setVisibility(View.VISIBLE);
                    double duration = Double.parseDouble(messageDetailsVoiceVo.getDuration());
                    if ("VOICE".equals(messageDetailsVoiceVo.getVoiceType())) {
                        tv_chat_content_one.setVisibility(View.GONE);
                        iv_icon.setImageResource(R.drawable.img_voice_green);
                        tv_chat_name_one.setText(DateUtil.formatDuration((int) (duration * 1000)));
                    } else if ("EDU_VOICE".equals(messageDetailsVoiceVo.getVoiceType())) {
                        tv_chat_content_one.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.drawable.img_voice_blue);
                        tv_chat_name_one.setText(messageDetailsVoiceVo.getVoiceTitle());
                        tv_chat_content_one.setText(DateUtil.formatDuration((int) (duration * 1000)));
                    }
                    break;
                // The cover shows only when imageObjectKey is set, with a play overlay for VIDEO
                // images. Up to two content entries fill the two chat rows, each name followed by
                // a full-width colon. Further entries are not shown, and an empty or null list
                // hides the whole block.
                case "LEARNING_SORT":
                    MessageDetailsLearningSort messageDetailsLearningSort = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsLearningSort.class);
                    if (TextUtils.isEmpty(messageDetailsLearningSort.getImageObjectKey())) {
                        iv_sort_photo.setVisibility(View.GONE);
                        fl_sort_photo.setVisibility(View.GONE);
                    } else {
                        iv_sort_photo.setVisibility(View.VISIBLE);
                        fl_sort_photo.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(messageDetailsLearningSort.getImageObjectKey()).size("style/250px_style").into(iv_sort_photo);
                        if (!TextUtils.isEmpty(messageDetailsLearningSort.getImageType()) && "VIDEO".equals(messageDetailsLearningSort.getImageType())) {
                            iv_video_pic.setVisibility(View.VISIBLE);
                            iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                        } else {
                            iv_video_pic.setVisibility(View.GONE);
                        }
                    }
                    if (messageDetailsLearningSort.getContentArr() != null && messageDetailsLearningSort.getContentArr().size() != 0) {
                        pll_chat_content.setVisibility(View.VISIBLE);
                        // With exactly one entry, the second row is cleared so that text from a
                        // reused holder does not remain.
                        if (messageDetailsLearningSort.getContentArr().size() == 1) {
                            if (!TextUtils.isEmpty(messageDetailsLearningSort.getContentArr().get(0).getServName())) {
                                tv_chat_name_one.setText(messageDetailsLearningSort.getContentArr().get(0).getServName() + "\uff1a");
                            } else {
                                tv_chat_name_one.setText("");
                            }
                            if (!TextUtils.isEmpty(messageDetailsLearningSort.getContentArr().get(0).getContent())) {
                                tv_chat_content_one.setText(messageDetailsLearningSort.getContentArr().get(0).getContent());
                            } else {
                                tv_chat_content_one.setText("");
                            }
                            tv_chat_name_two.setText("");
                            tv_chat_content_two.setText("");
                        } else {
                            if (!TextUtils.isEmpty(messageDetailsLearningSort.getContentArr().get(0).getServName())) {
                                tv_chat_name_one.setText(messageDetailsLearningSort.getContentArr().get(0).getServName() + "\uff1a");
                            } else {
                                tv_chat_name_one.setText("");
                            }
                            if (!TextUtils.isEmpty(messageDetailsLearningSort.getContentArr().get(0).getContent())) {
                                tv_chat_content_one.setText(messageDetailsLearningSort.getContentArr().get(0).getContent());
                            } else {
                                tv_chat_content_one.setText("");
                            }
                            if (!TextUtils.isEmpty(messageDetailsLearningSort.getContentArr().get(1).getServName())) {
                                tv_chat_name_two.setText(messageDetailsLearningSort.getContentArr().get(1).getServName() + "\uff1a");
                            } else {
                                tv_chat_name_two.setText("");
                            }
                            if (!TextUtils.isEmpty(messageDetailsLearningSort.getContentArr().get(1).getContent())) {
                                tv_chat_content_two.setText(messageDetailsLearningSort.getContentArr().get(1).getContent());
                            } else {
                                tv_chat_content_two.setText("");
                            }
                        }
                    } else {
                        pll_chat_content.setVisibility(View.GONE);
                    }
                    break;
                // Notes load their image at the 500w style and show the overlay only for VIDEO
                // images. The overlay's drawable is set either way.
                case "NOTE":
                    MessageDetailsNoteVo messageDetailsNoteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsNoteVo.class);
                    if (!TextUtils.isEmpty(messageDetailsNoteVo.getImageObjectKey())) {
                        fl_sort_photo.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(messageDetailsNoteVo.imageObjectKey).size("style/500w_style").into(iv_sort_photo);
                        iv_video_pic.setVisibility("VIDEO".equals(messageDetailsNoteVo.imageType) ? View.VISIBLE : View.GONE);
                        iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    } else {
                        fl_sort_photo.setVisibility(View.GONE);
                    }
                    // Joins the content entries with line breaks, so entries a, b and c become
                    // three lines and no break comes before the first.
                    StringBuilder mostContentOne = new StringBuilder();
                    if (messageDetailsNoteVo.getContentArr() != null && messageDetailsNoteVo.getContentArr().size() > 0) {
                        for (int j = 0; j < messageDetailsNoteVo.getContentArr().size(); j++) {
                            if (j != 0) {
                                mostContentOne.append("\n" + messageDetailsNoteVo.getContentArr().get(j));
                            } else {
                                mostContentOne.append(messageDetailsNoteVo.getContentArr().get(j));
                            }
                        }
                    }
                    // Line limits depend on what is present. With both title and content, the
                    // title gets 1 line and the content 2; a title alone gets 3; without a title
                    // the content gets 3.
                    if (!TextUtils.isEmpty(messageDetailsNoteVo.getTitle())) {
                        if (mostContentOne.length() > 0) {
                            tv_title.setMaxLines(1);
                            tv_content.setMaxLines(2);
                        } else {
                            tv_title.setMaxLines(3);
                        }
                        tv_title.setVisibility(View.VISIBLE);
                        tv_title.setData(messageDetailsNoteVo.title);
                    } else {
                        tv_title.setVisibility(View.GONE);
                        tv_content.setMaxLines(3);
                    }
                    if (mostContentOne.length() > 0) {
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setData(mostContentOne.toString());
                    } else {
                        tv_content.setVisibility(View.GONE);
                    }
                    break;
                // Shows only the icon and the link title; the second line is hidden.
                case "PUBLISH_OVERVIEW":
                    MessageDetailsPublishOverviewVo messageDetailsPublishOverviewVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsPublishOverviewVo.class);
                    tv_chat_name_one.setVisibility(View.VISIBLE);
                    tv_chat_content_one.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.drawable.img_article_publish);
                    tv_chat_name_one.setText(messageDetailsPublishOverviewVo.getLinkTitle());
                    break;
                // Adverts record chatName for the source line. The overlay's drawable is set
                // first, and the overlay is shown only for video adverts.
                case "ADVERT":
                    MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                    chatName = messageDetailsAdvertVo.getChatName();
                    tv_duration.setVisibility(View.GONE);
                    iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    if (messageDetailsAdvertVo.isVideo()) {
                        iv_video_pic.setVisibility(View.VISIBLE);
                    } else {
                        iv_video_pic.setVisibility(View.GONE);
                    }
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsAdvertVo.getObjectKey()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsAdvertVo.getTitle());
                    break;
                // Surveys also record chatName and never show the overlay; the cover and title
                // come from the advert fields.
                case "SURVEY":
                    MessageDetailsSurveyVo messageDetailsSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsSurveyVo.class);
                    chatName = messageDetailsSurveyVo.getChatName();
                    tv_duration.setVisibility(View.GONE);
                    iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    iv_video_pic.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsSurveyVo.getAdvertCover()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsSurveyVo.getAdvertTitle());
                    break;
                // The overlay is always shown, with the video icon for advertType VIDEO and the
                // audio icon otherwise. The duration is parsed and truncated as in the EDU video
                // branch, so the same number rules apply.
                case "NATIVE_ADVERT":
                    MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                    chatName = messageDetailsNativeAdvertVo.getChatName();
                    iv_video_pic.setVisibility(View.VISIBLE);
                    if ("VIDEO".equals(messageDetailsNativeAdvertVo.getAdvertType())) {
                        iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    } else {
                        iv_video_pic.setImageResource(R.drawable.img_im_audio_play);
                    }
                    tv_duration.setVisibility(View.VISIBLE);
                    tv_duration.setText(DateUtil.formatDuration((int) Double.parseDouble(messageDetailsNativeAdvertVo.getDuration())));
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsNativeAdvertVo.getAdvertCover()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(1);
                    tv_content.setText(messageDetailsNativeAdvertVo.getAdvertTitle());
                    break;
                // Product cards use the chat icon as the cover and the chat name as the text. They
                // do not set chatName, so the source line falls back to sourceInfo or the edu
                // title.
                case "PROD_CARD":
                    MessageDetailsProdCardVo messageDetailsProdCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsProdCardVo.class);
                    iv_video_pic.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsProdCardVo.getChatIcon()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsProdCardVo.getChatName());
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                    iv_video_pic.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsQuestionnaireVo.getImageObjectKey()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsQuestionnaireVo.getTitle());
                    break;
                // The three live types share one content class; only EDU_AUDIO_LIVE gets the audio
                // overlay icon.
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                    MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                    iv_video_pic.setVisibility(View.VISIBLE);
                    if ("EDU_AUDIO_LIVE".equals(type)) {
                        iv_video_pic.setImageResource(R.drawable.img_im_audio_play);
                    } else {
                        iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    }
                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsEduThirdPartyLiveVo.getLiveCover()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsEduThirdPartyLiveVo.getLiveTitle());
                    break;
                // The conference, order-share and album branches follow one pattern: no overlay or
                // duration, a logo or album cover in the notice frame, and a two-line title.
                case "ACADEMIC_CONFERENCE":
                    MessageDetailsAcademicConferenceVo messageDetailsAcademicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                    iv_video_pic.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsAcademicConferenceVo.getAcademicConferenceLogo()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsAcademicConferenceVo.getTitle());
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    MessageDetailsAcademicConferenceOrderVo messageDetailsAcademicConferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                    iv_video_pic.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsAcademicConferenceOrderVo.getAcademicConferenceLogo()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    // The title is inserted into the str_invites_you_to_collect_tickets format
                    // string.
                    tv_content.setText(ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, messageDetailsAcademicConferenceOrderVo.getTitle()));
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsAcademicConferenceAlbumVo.class);
                    iv_video_pic.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsAcademicConferenceAlbumVo.getAlbumCover()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(2);
                    tv_content.setText(messageDetailsAcademicConferenceAlbumVo.getTitle());
                    break;
                // Always shows the video overlay and records chatName; unlike NATIVE_ADVERT, no
                // duration is shown.
                case "NATIVE_ADVERT_VIDEO_LIVE":
                    MessageDetailsNativeAdvertVideoLiveVo messageDetailsNativeAdvertVideoLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsNativeAdvertVideoLiveVo.class);
                    chatName = messageDetailsNativeAdvertVideoLiveVo.getChatName();
                    iv_video_pic.setVisibility(View.VISIBLE);
                    iv_video_pic.setImageResource(R.drawable.img_im_video_play);

                    tv_duration.setVisibility(View.GONE);
                    fl_notice.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsNativeAdvertVideoLiveVo.getAdvertCover()).size("style/250px_style").into(iv_notice);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setMaxLines(1);
                    tv_content.setText(messageDetailsNativeAdvertVideoLiveVo.getAdvertTitle());
                    break;
            }
        }
        // Both like/read icons are hidden for an IM send zone or on the user's own space.
        // isIMSendZone is checked with containsKey first, so an absent key counts as false;
        // isMyAcademicSpace is unboxed directly and must be present.
        if ((state.data.containsKey(FieldContent.isIMSendZone) && (boolean) state.data.get(FieldContent.isIMSendZone)) || (boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            iv_like_read.setVisibility(View.GONE);
            iv_like_read_two.setVisibility(View.GONE);
        } else {
            // A comment moves the icon to the second position, iv_like_read_two. Either way, both
            // icons receive the same drawable below.
            if (!TextUtils.isEmpty(vo.getComment())) {
                iv_like_read.setVisibility(View.GONE);
                iv_like_read_two.setVisibility(View.VISIBLE);
            } else {
                iv_like_read.setVisibility(View.VISIBLE);
                iv_like_read_two.setVisibility(View.GONE);
            }
            // Drawable priority is like, then read, then spread, then the ANSWER zone type, then
            // the plain more icon. Example: isLike false and isRead true give the admire icon even
            // when isSpread is also true.
            if (vo.isLike()) {
                iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
                iv_like_read_two.setImageResource(R.drawable.img_btn_favorite_academic_one);
            } else if (vo.isRead()) {
                iv_like_read.setImageResource(R.drawable.img_btn_admire_academic_one);
                iv_like_read_two.setImageResource(R.drawable.img_btn_admire_academic_one);
            } else if (vo.isSpread()) {
                iv_like_read.setImageResource(R.drawable.img_btn_spread_academic_one);
                iv_like_read_two.setImageResource(R.drawable.img_btn_spread_academic_one);
            } else if ("ANSWER".equals(vo.getZoneType())) {
                iv_like_read.setImageResource(R.drawable.ic_more_two);
                iv_like_read_two.setImageResource(R.drawable.ic_more_two);
            } else {
                iv_like_read.setImageResource(R.drawable.ic_more);
                iv_like_read_two.setImageResource(R.drawable.ic_more);
            }
        }
        // Uses imMessageContentVo without a null check, which the early return above allows.
        if (imMessageContentVo.getEduInfo() != null && !TextUtils.isEmpty(imMessageContentVo.getEduInfo().getEduTitle())) {
            eduName = imMessageContentVo.getEduInfo().getEduTitle();
        }
        // The source line takes the first available value: sourceInfo's servName when a servId is
        // present, then the edu title, then the chat name recorded in the switch. Example: an
        // advert with neither source nor edu info shows its chatName. If none applies, both source
        // views are hidden.
        if (vo.getSourceInfo() != null && !TextUtils.isEmpty(vo.getSourceInfo().getServId())) {
            tv_source.setVisibility(View.VISIBLE);
            tv_source_content.setVisibility(View.VISIBLE);
            tv_source_content.setText(vo.getSourceInfo().getServName());
        } else if (!TextUtils.isEmpty(eduName)) {
            tv_source.setVisibility(View.VISIBLE);
            tv_source_content.setVisibility(View.VISIBLE);
            tv_source_content.setText(eduName);
        } else if (!TextUtils.isEmpty(chatName)) {
            tv_source.setVisibility(View.VISIBLE);
            tv_source_content.setVisibility(View.VISIBLE);
            tv_source_content.setText(chatName);
        } else {
            tv_source.setVisibility(View.GONE);
            tv_source_content.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the like/read row from the first non-empty case: likes and reads together, likes
     * alone, reads alone, then spreads. Spreads reuse ptv_like with the spread drawable. Example:
     * 2 likes and 0 reads show only ptv_like and hide the divider, and spreads are ignored
     * whenever likes or reads exist. It then sets the bottom spacers from that result and from
     * whether a comment exists.
     */
    public void setPraiseAndAdmire(AcademicSpaceListVo vo) {
        List<ArticleLikeVo> likes = vo.getLikeArr();
        List<ArticleLikeVo> reads = vo.getReadArr();
        List<ArticleLikeVo> spreads = vo.getSpreadArr();
        ptv_like.setEllipsis(true);
        ptv_like.setUnRelationBlack();
        ptv_read.setEllipsis(true);
        ptv_read.setUnRelationBlack();
        // Becomes false only when likes, reads and spreads are all null or empty.
        boolean isLikeAndReadData = true;
        if (likes != null && likes.size() > 0 && reads != null && reads.size() > 0) {
            pll_like_read.setVisibility(View.VISIBLE);
            ptv_like.setVisibility(View.VISIBLE);
            ptv_read.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            referenceArticalAdapterViewOper.setPraiseData(ptv_like, likes, R.drawable.ic_like);
            referenceArticalAdapterViewOper.setPraiseData(ptv_read, reads, R.drawable.img_visit);
        } else if (likes != null && likes.size() > 0) {
            pll_like_read.setVisibility(View.VISIBLE);
            ptv_like.setVisibility(View.VISIBLE);
            ptv_read.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            referenceArticalAdapterViewOper.setPraiseData(ptv_like, likes, R.drawable.ic_like);
        } else if (reads != null && reads.size() > 0) {
            pll_like_read.setVisibility(View.VISIBLE);
            ptv_like.setVisibility(View.GONE);
            ptv_read.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
            referenceArticalAdapterViewOper.setPraiseData(ptv_read, reads, R.drawable.img_visit);
        } else if (spreads != null && spreads.size() > 0) {
            pll_like_read.setVisibility(View.VISIBLE);
            ptv_like.setVisibility(View.VISIBLE);
            ptv_read.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            referenceArticalAdapterViewOper.setPraiseData(ptv_like, spreads, R.drawable.img_btn_spread_academic_three);
        } else {
            pll_like_read.setVisibility(View.GONE);
            isLikeAndReadData = false;
        }
        // Spacer table: comment with data shows bottom_one, like_read, bottom_two and bottom_line;
        // comment without data shows bottom_one and bottom_line. Data without a comment shows
        // like_read, bottom_two and bottom_line, and neither shows only bottom_three.
        // space_line_comment is GONE in all four cases.
        if (!TextUtils.isEmpty(vo.getComment())) {
            if (isLikeAndReadData) {
                space_line_comment.setVisibility(View.GONE);
                space_bottom_one.setVisibility(View.VISIBLE);
                space_like_read.setVisibility(View.VISIBLE);
                space_bottom_two.setVisibility(View.VISIBLE);
                space_bottom_line.setVisibility(View.VISIBLE);
                space_bottom_three.setVisibility(View.GONE);
            } else {
                space_line_comment.setVisibility(View.GONE);
                space_bottom_one.setVisibility(View.VISIBLE);
                space_like_read.setVisibility(View.GONE);
                space_bottom_two.setVisibility(View.GONE);
                space_bottom_line.setVisibility(View.VISIBLE);
                space_bottom_three.setVisibility(View.GONE);
            }
        } else {
            if (isLikeAndReadData) {
                space_line_comment.setVisibility(View.GONE);
                space_bottom_one.setVisibility(View.GONE);
                space_like_read.setVisibility(View.VISIBLE);
                space_bottom_two.setVisibility(View.VISIBLE);
                space_bottom_line.setVisibility(View.VISIBLE);
                space_bottom_three.setVisibility(View.GONE);
            } else {
                space_line_comment.setVisibility(View.GONE);
                space_bottom_one.setVisibility(View.GONE);
                space_like_read.setVisibility(View.GONE);
                space_bottom_two.setVisibility(View.GONE);
                space_bottom_line.setVisibility(View.GONE);
                space_bottom_three.setVisibility(View.VISIBLE);
            }
        }
    }
}

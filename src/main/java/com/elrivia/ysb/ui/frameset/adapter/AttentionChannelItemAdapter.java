/*
 * Drives a RecyclerView list built from the QUERY_CONCERN_LIST data in shared State. It exposes
 * those rows and their paging, turns each item into a row layout resource id that doubles as the
 * view type, inflates that id, and fills the row's views in bindView. bindView branches on the
 * item's concernType (ARTICLE, ZONE, SPREADPLAN or EDUCONTENT) and on a nested subtype. Refresh is
 * routed through the DispatcherAspectWeave aspect via AttentionChannelItemAdapter$AjcClosure1,
 * whose run calls refresh_aroundBody0 to notify the adapter and report emptiness to the fragment.
 * View fields and the two service helpers are filled by
 * AttentionChannelItemAdapter$project$component, and state is read but never assigned here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZDataSource;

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
import com.elrivia.framework.ui.fragment.AbstractFragment;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FormatConversionUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.TextViewLinesUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.AdvertShowInfo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.ArticleSpecialCommentVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.AttentionQuestionInfoVo;
import com.elrivia.ysb.model.vo.EduContentInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryConcernListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.frameset.fragment.AttentionChannelFragment;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.LiveAnimView;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Unchecked warnings are suppressed because getItem returns a raw List and refresh_aroundBody0
 * takes a raw RecyclerViewAdapter.
 */
@SuppressWarnings("unchecked")
public class AttentionChannelItemAdapter {

    /**
     * Static join point description for refresh, built once in the static initializer and passed
     * to Factory.makeJP on every refresh call, so it must be set before refresh runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs when the class is initialized, so ajc$tjp_0 exists before any instance method can
        // use it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signature strings name refresh, its declaring class, one parameter of type
        // RecyclerViewAdapter called adapter, and a void return. They have to stay in step with
        // the refresh declaration if it is renamed or its parameters change.
        Factory factory = new Factory("AttentionChannelItemAdapter.java", AttentionChannelItemAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.AttentionChannelItemAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 586);
    }

    /**
     * Paging comes from state under the same QUERY_CONCERN_LIST key that getItem reads, so both
     * describe one data set; state must be non-null here.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_CONCERN_LIST");
    }

    /**
     * Rows of the operation data under QUERY_CONCERN_LIST; the other annotated methods treat each
     * element as an AttentionListVo through adapter.vo().
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_CONCERN_LIST").rows();
    }

    /**
     * 创建adapter ViewHolder
     */
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<AttentionListVo> adapter, ViewGroup parent, int viewType) {
        // viewType is not an index but the layout resource id returned by the other
        // getItemViewType overload, so it is inflated directly. Passing parent with attachToRoot
        // false gives the row layout params from the parent without adding the view, since
        // RecyclerView attaches holders itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // CustomViewHolder is an inner class of RecyclerViewAdapter, so it is created through the
        // adapter instance with adapter.new.
        return adapter.new CustomViewHolder(convertView);
    }

    /**
     * Picks the row layout from adapter.vo(): concernType selects the family and, for SPREADPLAN
     * and EDUCONTENT, a nested type selects the exact layout. The returned id is also the value
     * given to the create-view-holder overload, so two items share a view type exactly when they
     * share a layout.
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<AttentionListVo> adapter) {
        AttentionListVo attentionListVo = adapter.vo();
        // Fallback layout kept when concernType or the nested type matches no case; for example
        // SPREADPLAN with an advertShowType not listed below still yields
        // item_attention_error_type. A null concernType, advertShowType or type makes the string
        // switch throw NullPointerException.
        int layout = R.layout.item_attention_error_type;
        switch (attentionListVo.concernType) {
            case "ARTICLE":
                layout = R.layout.item_attention_article;
                break;
            case "SPREADPLAN":
                // advertInfo must be non-null for SPREADPLAN items. Several show types share one
                // layout, such as the three COMMON_* values, and bindView's switch groups them the
                // same way.
                String advertShowType = adapter.vo().advertInfo.advertShowType;
                switch (advertShowType) {
                    case "GRAPHIC_LINK":
                        layout = R.layout.item_attention_advert__link;
                        break;
                    case "BASE_IMG":
                        layout = R.layout.item_attention_advert_base_image;
                        break;
                    case "BASE_VIDEO":
                        layout = R.layout.item_attention_advert_base_video;
                        break;
                    case "FULL_IMG":
                        layout = R.layout.item_attention_advert_full_image;
                        break;
                    case "FULL_VIDEO":
                        layout = R.layout.item_attention_advert_full_video;
                        break;
                    case "COMMON_TEXT":
                    case "COMMON_VIDEO":
                    case "COMMON_FULL_TEXT":
                        layout = R.layout.item_attention_advert_common;
                        break;
                    case "BASE_VIDEO_NATIVE":
                    case "BASE_AUDIO_NATIVE":
                        layout = R.layout.item_attention_native_advert_base;
                        break;
                    case "FULL_VIDEO_NATIVE":
                    case "FULL_AUDIO_NATIVE":
                        layout = R.layout.item_attention_native_advert_full;
                        break;
                    case "SURVEY":
                        layout = R.layout.item_attention_advert__survey;
                        break;
                    default:
                        break;
                }
                break;
            case "ZONE":
                layout = R.layout.item_attention_question;
                break;
            case "EDUCONTENT":
                // eduContentInfo must be non-null for EDUCONTENT items.
                EduContentInfoVo eduContentInfo = adapter.vo().eduContentInfo;
                String type = eduContentInfo.type;
                switch (type) {
                    case "EDU_THIRD_PARTY_LIVE":
                    case "EDU_VIDEO_LIVE":
                    case "EDU_AUDIO_LIVE":
                        // Live items need their payload decoded just to choose a layout. content
                        // is parsed as IMMessageContentVo, its custom part is serialised back to
                        // JSON and parsed as MessageDetailsEduThirdPartyLiveVo. Only liveShowType
                        // "2" selects the full layout; any other value, null included, gets the
                        // standard one.
                        IMMessageContentVo messageContent = GsonUtil.gsonToBean(eduContentInfo.content, IMMessageContentVo.class);
                        MessageDetailsEduThirdPartyLiveVo imMessageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsEduThirdPartyLiveVo.class);
                        if ("2".equals(imMessageDetailsVo.getLiveShowType())) {
                            layout = R.layout.item_attention_edu_third_live_full;
                        } else {
                            layout = R.layout.item_attention_edu_third_live;
                        }
                        break;
                    case "TEXT":
                    case "IMAGE":
                    case "IMAGE_TEXT":
                        // TEXT, IMAGE and IMAGE_TEXT share one layout, which is why bindView sets
                        // the visibility of the text, single image and grid views in each of these
                        // cases.
                        layout = R.layout.item_attention_edu_text_image;
                        break;
                    case "VOICE":
                        layout = R.layout.item_attention_edu_voice;
                        break;
                    case "VIDEO":
                        layout = R.layout.item_attention_edu_video;
                        break;
                    case "FILE":
                        layout = R.layout.item_attention_edu_file;
                        break;
                    case "QUESTIONNAIRE":
                        layout = R.layout.item_attention_questionnaire;
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        layout = R.layout.item_attention_edu_academic_album;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return layout;
    }

    /**
     * Body of refresh. It is static and takes the adapter instance as target so the closure can
     * call it. It notifies the adapter first; then, only when the current fragment is an
     * AttentionChannelFragment, it passes the adapter's list to checkConcernListIsEmpty. Any other
     * fragment gets no check.
     */
    static final void refresh_aroundBody0(AttentionChannelItemAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        adapter.notifyDataChange();
        AbstractFragment fragment = ContextHandler.currentFragment();
        //判断是否为空
        if (fragment != null && fragment instanceof AttentionChannelFragment) {
            ((AttentionChannelFragment) fragment).checkConcernListIsEmpty(adapter.getList());
        }
    }

    /**
     * The body is never called directly. The arguments are captured in an
     * AttentionChannelItemAdapter$AjcClosure1 and given to DispatcherAspectWeave.aopMethodInvoke,
     * so refresh_aroundBody0 runs only if and when the aspect runs that closure.
     */
    @AopDispatcher({QueryConcernListDispatcher.class})
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter<AttentionListVo> adapter) {
        // The join point records this as both caller and target and adapter as the sole argument,
        // using the static part built in ajc$preClinit.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Array order is target, adapter, join point. AjcClosure1.run reads state[0], state[1] and
        // state[2] in that order, so changing one side breaks the casts on the other.
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new AttentionChannelItemAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Service helpers assigned by the component class's autowired. The comment and praise helpers
     * below call them, so they must be set before any row is bound.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ReferenceArticalAdapterViewOper adapterViewOper;

    /**
     * Shared State. getPaging and getItem read it, the comment helpers write UP_ONE_LEVEL_POSITION
     * and UP_ONE_LEVEL_DATA into it, and it is passed to the nine-grid views. Nothing in this
     * class assigns it.
     */
    State state;

    /**
     * Fills the current row from adapter.vo() using the view fields fillView last assigned.
     * concernType is compared with equals on the literal, so a null or unknown type binds nothing
     * here. Each branch should only touch views present in the layout getItemViewType chose for
     * the same item, since views missing from that layout come back null from fillView's lookups.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AttentionListVo> adapter) {
        //关注-文章
        if ("ARTICLE".equals(adapter.vo().concernType)) {
            ArticleListVo vo = adapter.vo().articleInfo;
            // Article header: auditor icon and name, then the cover loaded at style/160px_style
            // with img_journal_bg as both placeholder and error image.
            ImageLoader.loadHeader(vo.getAuditorServIcon()).into(biv_head);
            tv_serv_name.setText(vo.getAuditorServName());
            ImageLoader.loadPermImg(vo.getCoverUrl()).size("style/160px_style").error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(iv_cover);
            // The title passes through FormatConversionUtil.ToDBC before display.
            tv_content.setText(FormatConversionUtil.ToDBC(vo.getArticleTitle()));
            // The score is shown after the str_exponent string and one space; a score of 8 shows
            // that string followed by " 8".
            tv_exponent.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_exponent) + " " + vo.getScore());
            tv_report.setText(vo.getReporterServName());
            // Team text appears only when teamDesc is non-empty. teamType TEAM gets color_546a96,
            // any other value gets color_b2b2b2, and an empty desc hides the view.
            if (!TextUtils.isEmpty(vo.getTeamDesc())) {
                tv_team_num.setVisibility(View.VISIBLE);
                if ("TEAM".equals(vo.getTeamType())) {
                    tv_team_num.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_546a96));
                } else {
                    tv_team_num.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_b2b2b2));
                }
                tv_team_num.setText(vo.getTeamDesc());
            } else {
                tv_team_num.setVisibility(View.GONE);
            }
            // Publish time is parsed with the yyyy-MM-dd HH:mm:ss pattern. When it is empty the
            // text is cleared, so a reused row never keeps a previous item's time.
            if (!TextUtils.isEmpty(vo.getPubDatetimeDesc())) {
                tv_time.setText(DateUtil.formatTimeForWeChatMoments(vo.getPubDatetimeDesc(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                tv_time.setText("");
            }
            // Recommendation text is shown only when it is non-empty.
            if (TextUtils.isEmpty(vo.getRecommendation())) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setText(vo.getRecommendation());
                tv_comment.setVisibility(View.VISIBLE);
            }
            // Likes and comments go through the null-safe setCommentAndPrise; special commenters
            // fill the super remark box.
            setCommentAndPrise(adapter, vo.commentArr, vo.likeArr);
            setSpecialCommentPeople(vo.specialCommentArr);
        } else if ("ZONE".equals(adapter.vo().concernType)) {
            //关注-问题
            AttentionQuestionInfoVo vo = adapter.vo().questionInfo;
            // Question rows show the asker's icon, name and createDatetime formatted with the same
            // pattern as articles.
            ImageLoader.loadHeader(vo.servIcon).into(biv_head);
            tv_serv_name.setText(vo.servName);
            tv_time.setText(DateUtil.formatTimeForWeChatMoments(vo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
            // commentArr and spreadArr must be non-null here, because setQuestionCommentAndSpread
            // calls isEmpty on both.
            setQuestionCommentAndSpread(adapter, vo.commentArr, vo.spreadArr);
            // Body content is decoded and laid out by setQuestionContent.
            setQuestionContent(vo);
        } else if ("SPREADPLAN".equals(adapter.vo().concernType)) {
            //关注-推广
            AdvertInfoVo vo = adapter.vo().advertInfo;
            {
                //发布者信息
                tvAdvName.setText(vo.chatName);
                // Publisher block shared by every advert show type.
                ImageLoader.loadHeader(vo.chatIcon).into(ivAdvHead);
                if (!TextUtils.isEmpty(vo.pubDatetime)) {
                    tvAdvTime.setText(DateUtil.formatTimeForWeChatMoments(vo.pubDatetime, "yyyy-MM-dd HH:mm:ss"));
                }
                // placeholderDesc is applied after pubDatetime, so when both are set the
                // placeholder text wins; a non-empty placeholderDesc replaces the formatted date.
                if (!TextUtils.isEmpty(vo.placeholderDesc)) {
                    tvAdvTime.setText(vo.placeholderDesc);
                }
                // staffArr must be non-null. Exactly one of tvSpreadPeople and spaceTimeMarginTop
                // is visible: the spread people line when there are staff entries, the spacer when
                // there are none.
                if (vo.staffArr.isEmpty()) {
                    tvSpreadPeople.setVisibility(View.GONE);
                    spaceTimeMarginTop.setVisibility(View.VISIBLE);
                } else {
                    tvSpreadPeople.setVisibility(View.VISIBLE);
                    spaceTimeMarginTop.setVisibility(View.GONE);
                }
            }
            // showInfo is dereferenced in every listed case, so it must be non-null for them; an
            // unlisted show type goes straight to setCommentAndPrise.
            AdvertShowInfo showInfo = vo.advertShowInfo;
            // Cases mirror the advertShowType groups in getItemViewType, so each case writes to
            // the views of the layout chosen for the same value.
            switch (vo.advertShowType) {
                case "GRAPHIC_LINK":
                    tvAdvTitle.setText(showInfo.title);
                    ImageLoader.loadPermImg(showInfo.objectKey).into(ivAdvCover);
                    break;
                case "BASE_IMG":
                    tvAdvBaseTitle.setText(showInfo.title);
                    tvAdvBaseContent.setText(showInfo.content);
                    // Images are loaded from object keys at style/500w_style; GRAPHIC_LINK and
                    // SURVEY load without a size style.
                    ImageLoader.loadPermImg(showInfo.objectKey).size("style/500w_style").into(ivBaseImage);
                    break;
                case "BASE_VIDEO":
                    tvAdvBaseTitle.setText(showInfo.title);
                    tvAdvBaseContent.setText(showInfo.content);
                    // For base video the cover goes into the player's thumbImageView. The object
                    // key is then turned into a URL by OssHandler.getOssObjectKeyUrl and passed
                    // through VideoProxyManager.getProxyUrl. The result is set on the player with
                    // a JZDataSource that also carries the object key.
                    ImageLoader.loadPermImg(showInfo.coverUrl).size("style/500w_style").into(basePlayer.thumbImageView);
                    String url = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(showInfo.getObjectKey()));
                    basePlayer.setUp(new JZDataSource(url, "", showInfo.getObjectKey()), 0);
                    break;
                case "FULL_IMG":
                    ImageLoader.loadPermImg(showInfo.objectKey).size("style/500w_style").into(ivFullImage);
                    break;
                case "FULL_VIDEO":
                    // Same cover and proxy URL steps as BASE_VIDEO, applied to fullPlayer.
                    ImageLoader.loadPermImg(showInfo.coverUrl).size("style/500w_style").into(fullPlayer.thumbImageView);
                    String url2 = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(showInfo.getObjectKey()));
                    fullPlayer.setUp(new JZDataSource(url2, "", showInfo.getObjectKey()), 0);
                    break;
                case "COMMON_VIDEO":
                case "COMMON_TEXT":
                case "COMMON_FULL_TEXT":
                    // All three COMMON_* types share one layout and show the title with an image
                    // from objectKey.
                    tvCommonText.setText(showInfo.title);
                    ImageLoader.loadPermImg(showInfo.objectKey).size("style/500w_style").into(ivCommonImage);
                    break;
                case "BASE_VIDEO_NATIVE":
                case "BASE_AUDIO_NATIVE":
                    tvAdvBaseTitle.setText(showInfo.title);
                    tvAdvBaseContent.setText(showInfo.content);
                    // Native adverts show a cover from coverUrl, a play icon picked by the exact
                    // show type (video or audio), and the formatted duration.
                    ImageLoader.loadPermImg(showInfo.coverUrl).size("style/500w_style").into(nativeBaseCover);
                    if ("BASE_VIDEO_NATIVE".equals(vo.advertShowType)) {
                        nativeBaseIcon.setImageResource(R.drawable.img_im_video_play);
                    } else {
                        nativeBaseIcon.setImageResource(R.drawable.img_im_audio_play);
                    }
                    // tvNativeTime is the same field for the base and full native layouts.
                    tvNativeTime.setText(showInfo.getFormatDuration());
                    break;
                case "FULL_VIDEO_NATIVE":
                case "FULL_AUDIO_NATIVE":
                    ImageLoader.loadPermImg(showInfo.coverUrl).size("style/500w_style").into(nativeFullCover);
                    if ("FULL_VIDEO_NATIVE".equals(vo.advertShowType)) {
                        nativeFullIcon.setImageResource(R.drawable.img_im_video_play);
                    } else {
                        nativeFullIcon.setImageResource(R.drawable.img_im_audio_play);
                    }
                    tvNativeTime.setText(showInfo.getFormatDuration());
                    break;
                // SURVEY returns from bindView, so setCommentAndPrise is skipped and the like and
                // comment views are left as they were.
                case "SURVEY":
                    tvSurveyTitle.setText(showInfo.title);
                    ImageLoader.loadPermImg(showInfo.objectKey).into(ivSurveyCover);
                    return;
                default:
                    break;
            }
            setCommentAndPrise(adapter, vo.commentArr, vo.likeArr);
        } else if ("EDUCONTENT".equals(adapter.vo().concernType)) {
            //关注-学术内容
            EduContentInfoVo vo = adapter.vo().eduContentInfo;
            //公用的
            ImageLoader.loadPermImg(vo.getPublisherIcon()).error(R.drawable.def_head).placeHolder(R.drawable.def_head).into(biv_head);
            tv_serv_name.setText(vo.getPublisherName());
            tvEduTitle.setText(vo.getEduTitle());
            if (!TextUtils.isEmpty(vo.createDatetime)) {
                tv_time.setText(DateUtil.formatTimeForWeChatMoments(vo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
            }
            // content is parsed once. Each case below serialises messageContent.custom back to
            // JSON with gsonString and parses it as its own VO class, so custom has to match the
            // shape expected for vo.type.
            IMMessageContentVo messageContent = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
            switch (vo.type) {
                case "TEXT":
                    // The three visibility calls in TEXT, IMAGE and IMAGE_TEXT exist because those
                    // types share a layout. A row reused from another of them must hide what it
                    // showed before.
                    tvEduContent.setVisibility(View.VISIBLE);
                    ivEduImage.setVisibility(View.GONE);
                    nineGridlayoutEdu.setVisibility(View.GONE);
                    MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsTxtVo.class);
                    tvEduContent.setText(txtVo.getText());
                    break;
                case "IMAGE":
                    tvEduContent.setVisibility(View.GONE);
                    ivEduImage.setVisibility(View.VISIBLE);
                    nineGridlayoutEdu.setVisibility(View.GONE);
                    MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsImageVo.class);
                    // A single image is sized from the image VO's width and height by
                    // ImageUtils.setImageShowForWeChat.
                    ImageUtils.setImageShowForWeChat(ivEduImage, imageVo.getWidth(), imageVo.getHeight(), imageVo.getImageObjkey(), false);
                    break;
                case "IMAGE_TEXT":
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsZoneVo.class);
                    if (!TextUtils.isEmpty(zoneVo.getText())) {
                        tvEduContent.setVisibility(View.VISIBLE);
                        tvEduContent.setText(zoneVo.getText());
                    } else {
                        tvEduContent.setVisibility(View.GONE);
                    }
                    // The text's bottom margin defaults to 2dp and is reset to 0 once an image or
                    // grid is shown. params is the view's own LayoutParams object and is reapplied
                    // with setLayoutParams after the branches.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvEduContent.getLayoutParams();
                    params.bottomMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 2.0F);
                    // One key shows the single image, sized from zoneVo width and height; two or
                    // more keys go to the grid together with imageOrigSizeArr and state. A null or
                    // empty key list changes neither view, and the 2dp margin stays.
                    if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() == 1) {
                        ivEduImage.setVisibility(View.VISIBLE);
                        nineGridlayoutEdu.setVisibility(View.GONE);
                        ImageUtils.setImageShowForWeChat(ivEduImage, zoneVo.getWidth(), zoneVo.getHeight(), zoneVo.imageObjKeyArr.get(0), false);
                        params.bottomMargin = 0;
                    } else if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() > 1) {
                        ivEduImage.setVisibility(View.GONE);
                        nineGridlayoutEdu.setVisibility(View.VISIBLE);
                        nineGridlayoutEdu.setImagesData(zoneVo.imageObjKeyArr, zoneVo.imageOrigSizeArr, state);
                        params.bottomMargin = 0;
                    }
                    tvEduContent.setLayoutParams(params);
                    break;
                case "VOICE":
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsVoiceVo.class);
                    tvVoiceTitle.setText(voiceVo.getVoiceTitle());
                    // Voice length text comes from FileSizeUtil.getVoiceLength applied to the
                    // duration.
                    tvVoiceLength.setText(FileSizeUtil.getVoiceLength(voiceVo.getDuration()));
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsVideoVo.class);
                    if (!TextUtils.isEmpty(videoVo.getText())) {
                        tvEduContent.setVisibility(View.VISIBLE);
                        tvEduContent.setText(videoVo.getText());
                    } else {
                        tvEduContent.setVisibility(View.GONE);
                    }
                    // The cover is loaded into ivEduVideoCover, and then the same view is sized
                    // for the video's width and height by setVideoShowForWeChat.
                    ImageLoader.loadPermImg(videoVo.getCoverObjkey()).size("style/500w_style").into(ivEduVideoCover);
                    ImageUtils.setVideoShowForWeChat(ivEduVideoCover, videoVo.getWidth(), videoVo.getHeight(), videoVo.getCoverObjkey(), false);
                    break;
                case "FILE":
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsFileVo.class);
                    tvFileName.setText(fileVo.fileName);
                    // The icon and the type-and-size text both derive from fileType; the size text
                    // also uses fileSize.
                    ivFileIcon.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.fileType));
                    tvFileSize.setText(FileSizeUtil.getFileTypeAndSize(fileVo.fileType, fileVo.fileSize));
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsQuestionnaireVo.class);
                    tvQuestionnaireTitle.setText(questionnaireVo.title);
                    tvQuestionnaireType.setText(questionnaireVo.getQuestionnaireTypeDesc());
                    ImageLoader.loadPermImg(questionnaireVo.imageObjectKey).into(ivQuestionnaireCover);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    // Album covers: one cover uses the single image view, and two or more use the
                    // grid. A null or empty list changes neither view.
                    List<String> eduCoverArr = vo.getAlbumCoverArr();
                    if (eduCoverArr != null && !eduCoverArr.isEmpty()) {
                        if (eduCoverArr.size() == 1) {
                            ivAlbumCover.setVisibility(View.VISIBLE);
                            ngAlbum.setVisibility(View.GONE);
                            ImageLoader.loadPermImg(eduCoverArr.get(0)).size("style/500w_style").into(ivAlbumCover);
                        } else {
                            ivAlbumCover.setVisibility(View.GONE);
                            ngAlbum.setVisibility(View.VISIBLE);
                            // Total width is 528/720 and the gap 9/720 of the screen width,
                            // multiplied before dividing so integer division loses less. A 1080 px
                            // screen gives 528*1080/720 = 792 px width and 1080*9/720 = 13 px gap
                            // (13.5 truncated).
                            ngAlbum.setTotalWidth(528 * DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) / 720);
                            ngAlbum.setGap(DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 9 / 720);
                            ngAlbum.setIsOriginal(true);
                            // Cover counts map to grid sizes: 2 shows 2, 3 to 5 show the first 3,
                            // and 6 or more show the first 6, so the grid never holds 4 or 5
                            // images. subList passes a view of the original list, not a copy.
                            if (eduCoverArr.size() >= 3 && eduCoverArr.size() < 6) {
                                ngAlbum.setImagesData(eduCoverArr.subList(0, 3), null, state, false);
                            } else {
                                ngAlbum.setImagesData(eduCoverArr.subList(0, Math.min(eduCoverArr.size(), 6)), null, state, false);
                            }
                        }
                    }

                    // Albums show only likes and then return, skipping setEduCommentAndSpread.
                    // getLikeArr must be non-null because setAlbumLike calls isEmpty on it.
                    setAlbumLike(vo.getLikeArr());
                    return;
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_THIRD_PARTY_LIVE":
                    MessageDetailsEduThirdPartyLiveVo imMessageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsEduThirdPartyLiveVo.class);
                    // The other-live marker follows isOtherLive.
                    llOtherLive.setVisibility(imMessageDetailsVo.isOtherLive() ? View.VISIBLE : View.GONE);
                    // An empty liveShowType or "1" binds the standard live views; any other value
                    // binds the *Full views.
                    if (TextUtils.isEmpty(imMessageDetailsVo.getLiveShowType()) || "1".equals(imMessageDetailsVo.getLiveShowType())) {
                        ImageLoader.loadPermImg(imMessageDetailsVo.getLiveCover()).size("style/500w_style").into(ivLiveCover);
                        LiveStatusVo liveVo = vo.getLiveInfo();
                        tvLiveTitle.setText(imMessageDetailsVo.getLiveTitle());
                        // The date prefers liveInfo's liveCreateDatetime as given. Without it,
                        // liveDatetime is reformatted from yyyy-MM-dd HH:mm:ss to the yyyy年MM月dd日
                        // HH:mm pattern.
                        if (liveVo != null && !TextUtils.isEmpty(liveVo.getLiveCreateDatetime())) {
                            tvLiveDate.setText(liveVo.getLiveCreateDatetime());
                        } else {
                            tvLiveDate.setText(DateUtil.getNewFormatDateString(imMessageDetailsVo.getLiveDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
                        }
                        // 设置直播类型图标
                        if ("EDU_AUDIO_LIVE".equals(vo.getType())) {
                            ivStartLiveIcon.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            ivStartLiveIcon.setImageResource(R.drawable.img_im_video_play);
                        }
                        // Every state widget is first put back to a baseline: state row shown;
                        // duration, start icon and animation hidden; animation cleared. The switch
                        // then only turns on what its state needs, and a reused row does not keep
                        // an earlier state. With liveInfo null the baseline stays.
                        llLiveState.setVisibility(View.VISIBLE);
                        tvLiveDuration.setVisibility(View.GONE);
                        ivStartLiveIcon.setVisibility(View.GONE);
                        liveAnimView.setVisibility(View.GONE);
                        liveAnimView.clearAnimation();
                        if (liveVo != null) {
                            // liveState values: "1" and "4" show the ic_live_forecast icon, "2"
                            // hides the icon and starts the animation, and "3" shows ic_live_end.
                            // "0" hides the state row and shows the duration text (filled from the
                            // state description) and the start icon. Any other value keeps the
                            // baseline, and a null liveState throws NullPointerException in the
                            // switch.
                            switch (liveVo.liveState) {
                                case "1":
                                case "4":
                                    tvLiveStatesDesc.setText(liveVo.getLiveStateDesc());
                                    ivLiveStateIcon.setBackgroundResource(R.drawable.ic_live_forecast);
                                    ivLiveStateIcon.setVisibility(View.VISIBLE);
                                    break;
                                case "2":
                                    tvLiveStatesDesc.setText(liveVo.getLiveStateDesc());
                                    ivLiveStateIcon.setVisibility(View.GONE);
                                    liveAnimView.setVisibility(View.VISIBLE);
                                    liveAnimView.startAnim();
                                    break;
                                case "3":
                                    tvLiveStatesDesc.setText(liveVo.getLiveStateDesc());
                                    ivLiveStateIcon.setBackgroundResource(R.drawable.ic_live_end);
                                    ivLiveStateIcon.setVisibility(View.VISIBLE);
                                    break;
                                case "0":
                                    tvLiveDuration.setText(liveVo.getLiveStateDesc());
                                    llLiveState.setVisibility(View.GONE);
                                    tvLiveDuration.setVisibility(View.VISIBLE);
                                    ivStartLiveIcon.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // The full variant repeats the cover, icon, baseline and state steps on
                        // the *Full fields; it sets no title or date.
                        ImageLoader.loadPermImg(imMessageDetailsVo.getLiveCover()).size("style/500w_style").into(ivLiveCoverFull);
                        LiveStatusVo liveVo = vo.getLiveInfo();
                        // 设置直播类型图标
                        if ("EDU_AUDIO_LIVE".equals(vo.getType())) {
                            ivStartLiveIconFull.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            ivStartLiveIconFull.setImageResource(R.drawable.img_im_video_play);
                        }
                        llLiveStatFull.setVisibility(View.VISIBLE);
                        tvLiveDurationFull.setVisibility(View.GONE);
                        ivStartLiveIconFull.setVisibility(View.GONE);
                        liveAnimViewFull.setVisibility(View.GONE);
                        liveAnimViewFull.clearAnimation();
                        if (liveVo != null) {
                            switch (liveVo.liveState) {
                                case "1":
                                case "4":
                                    tvLiveStatesDescFull.setText(liveVo.getLiveStateDesc());
                                    ivLiveStateIconFull.setBackgroundResource(R.drawable.ic_live_forecast);
                                    ivLiveStateIconFull.setVisibility(View.VISIBLE);
                                    break;
                                case "2":
                                    tvLiveStatesDescFull.setText(liveVo.getLiveStateDesc());
                                    ivLiveStateIconFull.setVisibility(View.GONE);
                                    liveAnimViewFull.setVisibility(View.VISIBLE);
                                    liveAnimViewFull.startAnim();
                                    break;
                                case "3":
                                    tvLiveStatesDescFull.setText(liveVo.getLiveStateDesc());
                                    ivLiveStateIconFull.setBackgroundResource(R.drawable.ic_live_end);
                                    ivLiveStateIconFull.setVisibility(View.VISIBLE);
                                    break;
                                case "0":
                                    tvLiveDurationFull.setText(liveVo.getLiveStateDesc());
                                    llLiveStatFull.setVisibility(View.GONE);
                                    tvLiveDurationFull.setVisibility(View.VISIBLE);
                                    ivStartLiveIconFull.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Reached by every educational type except albums, which return earlier; commentArr
            // and spreadArr must be non-null.
            setEduCommentAndSpread(adapter, vo.commentArr, vo.spreadArr);
        }
    }

    /**
     * A null or empty list hides the super remark box. Otherwise the service names are joined in
     * order with 、 between them, so A, B, C gives A、B、C.
     */
    private void setSpecialCommentPeople(List<ArticleSpecialCommentVo> specialCommentArr) {
        if (specialCommentArr != null && specialCommentArr.size() > 0) {
            pll_super_remark.setVisibility(View.VISIBLE);
            String specialCommentName = "";
            for (int i = 0; i < specialCommentArr.size(); i++) {
                ArticleSpecialCommentVo vo = specialCommentArr.get(i);
                if (i == 0) {
                    specialCommentName = specialCommentName + vo.getServName();
                } else {
                    specialCommentName = specialCommentName + "、" + vo.getServName();
                }
            }
            tv_super_remark.setText(specialCommentName);
            // The line count is measured after setText at the x187 dimension width. 1 and 2 lines
            // each have their own background; every other count, 0 included, falls to the
            // three-line one.
            int line = TextViewLinesUtils.getTextViewLines(tv_super_remark, ContextHandler.currentActivity().getResources().getDimensionPixelSize(R.dimen.x187));
            if (line == 1) {
                pll_super_remark.setBackgroundResource(R.drawable.select_superremark_one);
            } else if (line == 2) {
                pll_super_remark.setBackgroundResource(R.drawable.select_superremark_two);
            } else {
                //默认显示3行背景
                pll_super_remark.setBackgroundResource(R.drawable.select_superremark_three);
            }
        } else {
            pll_super_remark.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every optional part first (image, grid and video hidden, text empty), so only the
     * case for vo.type turns on what it needs; an unlisted type leaves the row with just the empty
     * text. params is the text view's own LayoutParams, reapplied after each change.
     */
    private void setQuestionContent(AttentionQuestionInfoVo vo) {
        IMMessageContentVo messageContent = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        ivQuestionImage.setVisibility(View.GONE);
        nineGridlayout.setVisibility(View.GONE);
        flVideo.setVisibility(View.GONE);
        tvText.setText("");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvText.getLayoutParams();
        switch (vo.type) {
            case "TEXT":
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsTxtVo.class);
                tvText.setText(TextUtils.isEmpty(txtVo.getText()) ? "" : txtVo.getText());
                params.bottomMargin = 0;
                tvText.setLayoutParams(params);
                break;
            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsZoneVo.class);
                tvText.setText(TextUtils.isEmpty(zoneVo.text) ? "" : zoneVo.text);
                List<String> imageArr = zoneVo.imageObjKeyArr;
                if (imageArr != null && !imageArr.isEmpty()) {
                    if (imageArr.size() == 1) {
                        ivQuestionImage.setVisibility(View.VISIBLE);
                        // width and height arrive as strings that are parsed as double and
                        // truncated, so "640.5" becomes 640; a null or non-numeric value throws.
                        ImageUtils.setImageShowForWeChat(ivQuestionImage, (int) Double.parseDouble(zoneVo.width), (int) Double.parseDouble(zoneVo.height), imageArr.get(0), false);
                    } else {
                        nineGridlayout.setVisibility(View.VISIBLE);
                        nineGridlayout.setImagesData(zoneVo.imageObjKeyArr, zoneVo.imageOrigSizeArr, state);
                    }
                    // The text gets a bottom margin of minus 1dp only when images are shown; with
                    // no images the margin is not changed here.
                    params.bottomMargin = -DensityUtils.dp2px(tvText.getContext(), 1.0F);
                    tvText.setLayoutParams(params);
                }
                break;
            case "VIDEO":
                // Video rows always show the video frame, size the cover by the video's width and
                // height, and use the same minus 1dp margin.
                flVideo.setVisibility(View.VISIBLE);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContent.custom), MessageDetailsVideoVo.class);
                tvText.setText(TextUtils.isEmpty(videoVo.getText()) ? "" : videoVo.getText());
                ImageUtils.setVideoShowForWeChat(ivVideoCover, videoVo.getWidth(), videoVo.getHeight(), videoVo.getCoverObjkey(), false);
                params.bottomMargin = -DensityUtils.dp2px(tvText.getContext(), 1.0F);
                tvText.setLayoutParams(params);
                break;
            default:
                break;
        }
    }

    /**
     * Null-safe: the whole praise and comment area hides when both lists are null or empty. v_line
     * ends up visible only when there are both likes and comments; two likes and no comments shows
     * the praise text but hides v_line and the comment list.
     */
    private void setCommentAndPrise(RecyclerViewAdapter<AttentionListVo> adapter, List<ArticleCommentVo> comments, List<ArticleLikeVo> likeArr) {
        if ((likeArr != null && !likeArr.isEmpty())
                || (comments != null && !comments.isEmpty())) {
            pll_praise_comment.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            if (likeArr != null && likeArr.size() > 0) {
                ptv_praise.setVisibility(View.VISIBLE);
                adapterViewOper.setPraiseData(ptv_praise, likeArr);
            } else {
                ptv_praise.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
            if (comments != null && comments.size() > 0) {
                rv_comment.setVisibility(View.VISIBLE);
                // The row position and the adapter's full list are put into state.data before the
                // nested list is built through recyclerLayoutViewOper.vertical with
                // ArticalItemCommentAdapter. Each bound row overwrites these keys.
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
                recyclerLayoutViewOper.vertical(rv_comment, ArticalItemCommentAdapter.class, comments);
            } else {
                rv_comment.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
        } else {
            pll_praise_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility rules as setCommentAndPrise, but spreads go to ptvSpread and comments to
     * rv_comment_question. Both lists must be non-null, since isEmpty is called on them directly.
     */
    private void setQuestionCommentAndSpread(RecyclerViewAdapter<AttentionListVo> adapter, List<ArticleCommentVo> comments, List<ArticleLikeVo> likePraiseArr) {
        if (!likePraiseArr.isEmpty() || !comments.isEmpty()) {
            pll_praise_comment.setVisibility(View.VISIBLE);
            if (!likePraiseArr.isEmpty()) {
                v_line.setVisibility(View.VISIBLE);
                ptvSpread.setVisibility(View.VISIBLE);
                adapterViewOper.setSpreadData(ptvSpread, likePraiseArr);
            } else {
                ptvSpread.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }

            if (!comments.isEmpty()) {
                rv_comment_question.setVisibility(View.VISIBLE);
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
                recyclerLayoutViewOper.vertical(rv_comment_question, ArticalItemCommentAdapter.class, comments);
            } else {
                rv_comment_question.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
        } else {
            pll_praise_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Educational variant: spreads go to ptvEduSpread and comments to rv_comment, and both lists
     * must be non-null. v_line is visible only when both lists have entries.
     */
    private void setEduCommentAndSpread(RecyclerViewAdapter<AttentionListVo> adapter, List<ArticleCommentVo> comments, List<ArticleLikeVo> likePraiseArr) {
        if (!likePraiseArr.isEmpty() || !comments.isEmpty()) {
            pll_praise_comment.setVisibility(View.VISIBLE);
            if (!likePraiseArr.isEmpty()) {
                v_line.setVisibility(View.VISIBLE);
                ptvEduSpread.setVisibility(View.VISIBLE);
                adapterViewOper.setSpreadData(ptvEduSpread, likePraiseArr);
            } else {
                ptvEduSpread.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }

            if (!comments.isEmpty()) {
                rv_comment.setVisibility(View.VISIBLE);
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
                recyclerLayoutViewOper.vertical(rv_comment, ArticalItemCommentAdapter.class, comments);
            } else {
                rv_comment.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
        } else {
            pll_praise_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows praise data with the ic_like drawable in ptvEduSpread, or hides the whole area when
     * the list is empty; likePraiseArr must be non-null. v_line and the comment list are not
     * touched.
     */
    private void setAlbumLike(List<ArticleLikeVo> likePraiseArr) {
        if (likePraiseArr.isEmpty()) {
            pll_praise_comment.setVisibility(View.GONE);
        } else {
            pll_praise_comment.setVisibility(View.VISIBLE);
            adapterViewOper.setPraiseData(ptvEduSpread, likePraiseArr, R.drawable.ic_like);
        }
    }

    //------------------------------------关注-文章--------------------------------------------------
    @InjectView(id = R.id.biv_head)
    @InjectAdapterClick
    ImageView biv_head;
    /**
     * tv_auditor_name is bound to this field and also to tvAdvName, and biv_head to ivAdvHead as
     * well. So the article, question, education and advert branches all write into the same views.
     */
    @InjectView(id = R.id.tv_auditor_name)
    @InjectAdapterClick
    TextView tv_serv_name;
    @InjectView(id = R.id.tv_exponent)
    @InjectAdapterClick
    TextView tv_exponent;

    @InjectView(id = R.id.tv_article_comment)
    @InjectAdapterLongClick
    TextView tv_comment;
    @InjectView(id = R.id.iv_cover)
    ImageView iv_cover;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectView(id = R.id.tv_report)
    TextView tv_report;
    @InjectView(id = R.id.tv_team_num)
    @InjectAdapterClick
    TextView tv_team_num;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.iv_show_more)
    @InjectAdapterClick
    ImageView iv_show_more;
    /**
     * Divider between likes and comments; only the three comment helpers change its visibility.
     */
    @InjectView(id = R.id.v_line)
    View v_line;
    @InjectView(id = R.id.ptv_praise)
    PraiseTextView ptv_praise;
    /**
     * Comment list used by article, advert and educational rows; question rows use
     * rv_comment_question instead.
     */
    @InjectView(id = R.id.rv_comment)
    RecyclerView rv_comment;
    //疯狂点赞容器
    @InjectView(id = R.id.pll_praise_comment)
    LinearLayout pll_praise_comment;
    //容器
    @InjectView(id = R.id.pll_artical)
    @InjectAdapterLongClick
    @InjectAdapterClick
    LinearLayout pll_article;
    //超级点评
    @InjectView(id = R.id.pll_super_remark)
    @InjectAdapterClick
    LinearLayout pll_super_remark;
    @InjectView(id = R.id.tv_super_remark)
    TextView tv_super_remark;

    //------------------------------------关注-问题--------------------------------------------------
    // 问题容器
    @InjectView(id = R.id.pll_question_item)
    @InjectAdapterClick
    LinearLayout pllItemQues;
    // 问题主体容器
    @InjectView(id = R.id.pll_question_content)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout pllContent;

    /**
     * Question text; setQuestionContent sets its text and its bottom margin.
     */
    @InjectView(id = R.id.tv_question_text)
    TextView tvText;

    // 问题主体容器 -- 第一使用IMAGE，超过一张使用NineGridView
    @InjectView(id = R.id.iv_image)
    @InjectAdapterClick
    ImageView ivQuestionImage;
    /**
     * Grid used when a question has two or more images.
     */
    @InjectView(id = R.id.ngl_image)
    NineGridlayout nineGridlayout;

    /**
     * Container shown for VIDEO questions; ivVideoCover is sized from the video's dimensions.
     */
    @InjectView(id = R.id.fl_video)
    FrameLayout flVideo;
    @InjectView(id = R.id.iv_video_cover)
    ImageView ivVideoCover;

    @InjectView(id = R.id.iv_spread)
    @InjectAdapterClick
    ImageView ivSpread;
    /**
     * Spread text for question rows, filled by setQuestionCommentAndSpread.
     */
    @InjectView(id = R.id.ptv_praise_question)
    PraiseTextView ptvSpread;
    @InjectView(id = R.id.rv_comment_question)
    RecyclerView rv_comment_question;



    //------------------------------------关注-推广--------------------------------------------------
    //发布者容器
    @InjectView(id = R.id.biv_head)
    ImageView ivAdvHead;
    /**
     * Same id as tv_serv_name, so both fields refer to one view.
     */
    @InjectView(id = R.id.tv_auditor_name)
    TextView tvAdvName;
    @InjectView(id = R.id.pll_recommend)
    @InjectAdapterClick
    LinearLayout pllRecommend;
    @InjectView(id = R.id.tv_spread_people)
    @InjectAdapterClick
    TextView tvSpreadPeople;
    /**
     * Same id as tv_time, so both fields refer to one view.
     */
    @InjectView(id = R.id.tv_time)
    TextView tvAdvTime;

    //------------------------------------关注-推广--图文链接-------------------------------------------
    @InjectView(id = R.id.pfl_article)
    @InjectAdapterClick
    LinearLayout flGraphicItem;
    /**
     * R.id.tv_content is also bound to tv_content, tvAdvContent and tvAdvBaseContent.
     */
    @InjectView(id = R.id.tv_content)
    TextView tvAdvTitle;
    @InjectView(id = R.id.iv_article)
    ImageView ivAdvCover;
    //------------------------------------关注-推广--图文链接正文-------------------------------------
    @InjectView(id = R.id.tv_content)
    TextView tvAdvContent;
    //------------------------------------关注-推广--视频播放器-----------------------------------------
    @InjectView(id = R.id.adv_full_player)
    @InjectAdapterClick
    AdvVideoPlayer fullPlayer;
    //------------------------------------关注-推广--图片-----------------------------------------
    @InjectView(id = R.id.adv_full_image)
    @InjectAdapterClick
    ImageView ivFullImage;

    @InjectView(id = R.id.pll_card)
    @InjectAdapterClick
    LinearLayout pllCard;
    //------------------------------------关注-推广--基础视频-----------------------------------------
    @InjectView(id = R.id.adv_base_player)
    @InjectAdapterClick
    AdvVideoPlayer basePlayer;
    @InjectView(id = R.id.adv_base_image)
    ImageView ivBaseImage;
    /**
     * Title for base image, base video and base native adverts.
     */
    @InjectView(id = R.id.tv_title)
    TextView tvAdvBaseTitle;
    @InjectView(id = R.id.tv_content)
    TextView tvAdvBaseContent;
    //------------------------------------关注-推广--基础音频语音-----------------------------------------
    @InjectView(id = R.id.constraintLayout_native_base)
    @InjectAdapterClick
    ConstraintLayout constraintLayoutNativeBase;
    @InjectView(id = R.id.iv_native_base_cover)
    ImageView nativeBaseCover;
    @InjectView(id = R.id.iv_native_base_icon)
    ImageView nativeBaseIcon;
    //------------------------------------关注-推广--全屏音频语音-----------------------------------------
    @InjectView(id = R.id.constraintLayout_native_full)
    @InjectAdapterClick
    ConstraintLayout constraintLayoutNativeFull;
    @InjectView(id = R.id.iv_native_full_cover)
    ImageView nativeFullCover;
    @InjectView(id = R.id.iv_native_full_icon)
    ImageView nativeFullIcon;
    //原生音频、视频时长
    @InjectView(id = R.id.tv_native_time)
    TextView tvNativeTime;

    //------------------------------------关注-推广--普通视频及图片内容-----------------------------------------
    @InjectView(id = R.id.tv_common_text)
    TextView tvCommonText;
    @InjectView(id = R.id.iv_common_image)
    @InjectAdapterClick
    ImageView ivCommonImage;
    //日期上方占位布局，无推广人员时显示
    @InjectView(id = R.id.space_time_marginTop)
    Space spaceTimeMarginTop;

    //------------------------------------关注-教育内容------------------------------------------------
    @InjectView(id = R.id.pll_edu_item)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout pll_edu_item;
    /**
     * Text for educational TEXT, IMAGE_TEXT and VIDEO rows; hidden for IMAGE.
     */
    @InjectView(id = R.id.tv_edu_content)
    TextView tvEduContent;
    @InjectView(id = R.id.iv_edu_image)
    @InjectAdapterClick
    ImageView ivEduImage;
    @InjectView(id = R.id.ngl_edu_image)
    NineGridlayout nineGridlayoutEdu;
    @InjectView(id = R.id.iv_edu_video_cover)
    @InjectAdapterClick
    ImageView ivEduVideoCover;

    @InjectView(id = R.id.ll_edu_voice)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout llEduVoice;
    @InjectView(id = R.id.tv_voice_title)
    TextView tvVoiceTitle;
    @InjectView(id = R.id.tv_voice_length)
    TextView tvVoiceLength;

    @InjectView(id = R.id.ll_edu_file)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout llEduFile;
    @InjectView(id = R.id.tv_file_name)
    TextView tvFileName;
    @InjectView(id = R.id.tv_file_size)
    TextView tvFileSize;
    @InjectView(id = R.id.iv_file_icon)
    ImageView ivFileIcon;

    @InjectView(id = R.id.tv_edu_title)
    @InjectAdapterClick
    TextView tvEduTitle;
    /**
     * Receives spread data from setEduCommentAndSpread and praise data with ic_like from
     * setAlbumLike.
     */
    @InjectView(id = R.id.ptv_edu_spread)
    PraiseTextView ptvEduSpread;

    @InjectView(id = R.id.pll_survey)
    @InjectAdapterClick
    LinearLayout pllSurvey;
    @InjectView(id = R.id.tv_survey_title)
    TextView tvSurveyTitle;
    @InjectView(id = R.id.iv_survey_cover)
    ImageView ivSurveyCover;

    //有聊问卷
    @InjectView(id = R.id.ll_edu_questionnaire)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout pllQuestionnaire;
    @InjectView(id = R.id.tv_question_title)
    TextView tvQuestionnaireTitle;
    @InjectView(id = R.id.iv_question_cover)
    ImageView ivQuestionnaireCover;
    @InjectView(id = R.id.tv_questionnaire_type)
    TextView tvQuestionnaireType;

    /**
     * 第三方直播
     */
    @InjectView(id = R.id.ll_third_live)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout llThirdLive;
    /**
     * Standard live layout views, reset and then filled by the live case of bindView.
     */
    @InjectView(id = R.id.iv_live_cover)
    ImageView ivLiveCover;
    @InjectView(id = R.id.tv_live_title)
    TextView tvLiveTitle;
    @InjectView(id = R.id.tv_live_date)
    TextView tvLiveDate;
    @InjectView(id = R.id.ll_live_state)
    LinearLayout llLiveState;
    @InjectView(id = R.id.tv_live_state_desc)
    TextView tvLiveStatesDesc;
    @InjectView(id = R.id.iv_live_state)
    ImageView ivLiveStateIcon;
    @InjectView(id = R.id.tv_live_duration)
    TextView tvLiveDuration;
    @InjectView(id = R.id.start_live_icon)
    ImageView ivStartLiveIcon;
    /**
     * Started for live state "2" and cleared at the start of every live bind.
     */
    @InjectView(id = R.id.live_anim_view)
    LiveAnimView liveAnimView;

    /**
     * Full live layout counterparts of the standard live views above.
     */
    @InjectView(id = R.id.rl_third_live_full)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout llThirdLiveFull;
    @InjectView(id = R.id.iv_live_cover_full)
    ImageView ivLiveCoverFull;
    @InjectView(id = R.id.ll_live_state_full)
    LinearLayout llLiveStatFull;
    @InjectView(id = R.id.tv_live_state_desc_full)
    TextView tvLiveStatesDescFull;
    @InjectView(id = R.id.iv_live_state_full)
    ImageView ivLiveStateIconFull;
    @InjectView(id = R.id.tv_live_duration_full)
    TextView tvLiveDurationFull;
    @InjectView(id = R.id.start_live_icon_full)
    ImageView ivStartLiveIconFull;
    @InjectView(id = R.id.live_anim_view_full)
    LiveAnimView liveAnimViewFull;

    /**
     * 学术会议相册
     */
    @InjectView(id = R.id.ll_album)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout llAlbum;
    @InjectView(id = R.id.ll_photo)
    @InjectAdapterClick
    LinearLayout llPhoto;
    @InjectView(id = R.id.iv_album_cover)
    ImageView ivAlbumCover;
    /**
     * Album grid, given its width, gap and original mode before its covers are set.
     */
    @InjectView(id = R.id.ngl_album)
    NineGridlayout ngAlbum;
    /**
     * Visible only when the live VO reports isOtherLive.
     */
    @InjectView(id = R.id.ll_other_live)
    @InjectAdapterClick
    LinearLayout llOtherLive;

}

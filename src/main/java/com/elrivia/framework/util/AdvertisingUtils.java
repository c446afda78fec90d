/*
 * Builds the advert cards shown under an article or an education item and wires up their clicks,
 * likes and comments. setArticleAdvertising and setEduAdvertising each inflate one view per
 * advert, chosen by its show type. They fill in the view and append it to a given LinearLayout.
 * Click handlers put ids into the shared State and open other screens. Like, cancel-like and
 * comment calls build AspectJ join points and hand closures to DispatcherAspectWeave, and those
 * closures run the static *Body methods. The *Body methods read an outcome from the State, edit
 * the advert inside adapter.getList() at articlePostion, and refresh that adapter row.
 */
package com.elrivia.framework.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZDataSource;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.AdvertShowInfo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LiveInfoVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.CancleAdvertLikeDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdvertStaffActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.frameset.adapter.ArticalAdvertItemCommentAdapter;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.LiveAnimThreeView;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.CommentPopupWindow;
import com.elrivia.ysb.view.popupwindow.RecommendPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AdvertisingUtils {
    /**
     * Join-point signatures for setLike, cancelLike and articleComment. The static initializer
     * fills them once, and every call of those methods reuses them.
     */
    private static JoinPoint.StaticPart setLikeStaticPart;
    private static JoinPoint.StaticPart cancelLikeStaticPart;
    private static JoinPoint.StaticPart articleCommentStaticPart;
    /**
     * Captured once, when the instance is built. Every later click, popup and dialog of this
     * instance uses this activity, even if another activity has since come to the front.
     */
    Activity activity = ContextHandler.currentActivity();
    /**
     * Stops repeat like clicks in a show-more popup. clickShowMore sets it to false when it opens
     * a popup, and the first like click sets it to true, after which onLikeClick returns early.
     */
    boolean isRequestLike;
    /**
     * Shared state. post carries ids to the screens that clicks open, and data carries the
     * parameters and outcomes of the like and comment flows.
     */
    private State state;
    private RecyclerViewAdapter adapter;
    /**
     * Index in adapter.getList() of the article whose advertInfoArr this instance reads and edits.
     * Every like, comment and show-more lookup goes through this index together with an advert
     * index.
     */
    private int articlePostion;
    /**
     * Only the four-argument constructor sets this field and adapterViewOper. setPraiseAndComment
     * uses both, so it needs an instance built that way.
     */
    private RecyclerLayoutViewOper recyclerLayoutViewOper;
    private ReferenceArticalAdapterViewOper adapterViewOper;
    /**
     * Login snapshot taken at construction. Its servId picks out the user's own entry when likes
     * are added or removed.
     */
    private LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();

    static {
        initStaticParts();
    }

    //切面织入所需的方法签名信息
    private static void initStaticParts() {
        // Each signature gives the method name, declaring class, parameter types and parameter
        // names. Keep them in step with the real setLike, cancelLike and articleComment
        // signatures, because the join points built from them describe those calls.
        Factory factory = new Factory("AdvertisingUtils.java", AdvertisingUtils.class);
        setLikeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLike", "com.elrivia.framework.util.AdvertisingUtils", "int", "position",
                "", "void"), 789);
        cancelLikeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancelLike", "com.elrivia.framework.util.AdvertisingUtils", "int",
                "position", "", "void"), 822);
        articleCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "articleComment", "com.elrivia.framework.util.AdvertisingUtils",
                "com.elrivia.ysb.model.vo.AdvertInfoVo:java.util.List:int:int",
                "advertInfoVo:articleList:advertPosition:commentPosition", "", "void"), 874);
    }

    /**
     * Reads the article index from adapter.position once, at construction. If adapter.position
     * changes later, this instance keeps pointing at the same article.
     */
    public AdvertisingUtils(State state, RecyclerViewAdapter adapter, RecyclerLayoutViewOper recyclerLayoutViewOper, ReferenceArticalAdapterViewOper adapterViewOper) {
        this.state = state;
        this.adapter = adapter;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.adapterViewOper = adapterViewOper;
        articlePostion = adapter.position;//文章的position
    }

    /**
     * Leaves recyclerLayoutViewOper and adapterViewOper null, so setPraiseAndComment must not be
     * called on an instance built here.
     */
    public AdvertisingUtils(State state, RecyclerViewAdapter adapter) {
        this.state = state;
        this.adapter = adapter;
        articlePostion = adapter.position;//文章的position
    }

    /**
     * For callers that already know the article index instead of reading adapter.position. The two
     * view opers stay null here as well.
     */
    public AdvertisingUtils(State state, RecyclerViewAdapter adpter, int articlePostion) {
        this.state = state;
        this.adapter = adpter;
        this.articlePostion = articlePostion;
    }


    /**
     * @param ll             显示广告的布局
     * @param advertInfoList 广告列表
     */
    public void setArticleAdvertising(LinearLayout ll, List<AdvertInfoVo> advertInfoList) {
        // A null or empty list hides the container. Nothing is removed from ll first, so a second
        // call appends its views after the children already there.
        if (advertInfoList != null && advertInfoList.size() > 0) {
            ll.setVisibility(View.VISIBLE);
            // i is the advert's index in advertInfoList. The recommend, show-more and praise
            // handlers receive it and later look the advert up again in the adapter list with it.
            for (int i = 0; i < advertInfoList.size(); i++) {
                View view = null;
                AdvertInfoVo advertInfoVo = advertInfoList.get(i);
                AdvertShowInfo advertShowInfo = advertInfoVo.getAdvertShowInfo();
                // The show type picks the layout, and each branch fills only the type-specific
                // views. After the switch, the header, recommend, staff, more-button and praise
                // rows are looked up in whichever layout was inflated.
                switch (advertInfoVo.getAdvertShowType()) {
                    case "BASE_AUDIO_NATIVE":
                    case "BASE_VIDEO_NATIVE": {
                        //native卡片音频/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_base_audio_native, null);
                        ImageView ivFullView = view.findViewById(R.id.iv_base);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(ivFullView);
                        ImageView ivPlay = view.findViewById(R.id.iv_base_pic);
                        // Audio and video share this layout; only the play icon differs.
                        if ("BASE_AUDIO_NATIVE".equals(advertInfoVo.getAdvertShowType())) {
                            ivPlay.setImageResource(cn.jzvd.R.drawable.img_im_audio_play);
                        } else {
                            ivPlay.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView title = view.findViewById(R.id.tv_title);
                        if (!TextUtils.isEmpty(advertShowInfo.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(advertShowInfo.title);
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = view.findViewById(R.id.tv_content);
                        if (!TextUtils.isEmpty(advertShowInfo.getContent())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(advertShowInfo.getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        TextView time = view.findViewById(R.id.tv_base_duration);
                        // The duration arrives already formatted from AdvertShowInfo and is shown
                        // as is.
                        time.setText(advertShowInfo.getFormatDuration());
                        View linearLayout = view.findViewById(R.id.pll_card);
                        // Tapping the card opens the native detail screen. clickAdvertContent
                        // looks up fl_base inside this card as the element handed to the detail
                        // screen.
                        clickAdvertContent(linearLayout, advertInfoVo);
                        break;
                    }
                    case "BASE_IMG":
                    case "BASE_VIDEO": {
                        //卡片图片/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_base_img_video, null);
                        LinearLayout linearLayout = view.findViewById(R.id.pll_card);
                        clickAdvertContent(linearLayout, advertInfoVo);
                        AdvVideoPlayer advPlayer = view.findViewById(R.id.adv_base_player);
                        // Image ads get a white background and use the object key itself as the
                        // picture, with the first control group hidden. Video ads get a black
                        // background, use the cover URL as the thumbnail, and get a playable
                        // source.
                        if ("BASE_IMG".equals(advertInfoVo.getAdvertShowType())) {//图片
                            // The background colour is resolved against the activity captured at
                            // construction.
                            advPlayer.playerContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                            advPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getObjectKey()).size("style/500w_style").into(advPlayer.thumbImageView);
                            advPlayer.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            //监听图片广告点击
                            clickAdvertContent(advPlayer.thumbImageView, advertInfoVo);
                        } else {//视频
                            advPlayer.playerContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_black));
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(advPlayer.thumbImageView);
                            //加载视频
                            advPlayer.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            // Object key, then OSS URL, then proxy URL from VideoProxyManager. The
                            // raw key also goes to JZDataSource as its third argument.
                            String url = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(advertShowInfo.getObjectKey()));
                            advPlayer.setUp(new JZDataSource(url, "", advertShowInfo.getObjectKey()), 0);
                        }
                        TextView title = view.findViewById(R.id.tv_title);
                        if (!TextUtils.isEmpty(advertShowInfo.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(advertShowInfo.title);
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = view.findViewById(R.id.tv_content);
                        if (!TextUtils.isEmpty(advertShowInfo.getContent())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(advertShowInfo.getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case "FULL_AUDIO_NATIVE":
                    case "FULL_VIDEO_NATIVE": {
                        //native全屏音频/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_full_audio_native, null);
                        ImageView ivFullView = view.findViewById(R.id.iv_full);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(ivFullView);
                        ImageView ivPlay = view.findViewById(R.id.iv_full_pic);
                        // Same play-icon choice as the card native branch, here for the
                        // full-screen layout.
                        if ("FULL_AUDIO_NATIVE".equals(advertInfoVo.getAdvertShowType())) {
                            ivPlay.setImageResource(cn.jzvd.R.drawable.img_im_audio_play);
                        } else {
                            ivPlay.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView tv = view.findViewById(R.id.tv_full_duration);
                        tv.setText(advertShowInfo.getFormatDuration());
                        // The whole fl_full frame is the click target. For full-screen native
                        // types, clickAdvertContent passes this tapped view itself on.
                        View frameLayout = view.findViewById(R.id.fl_full);
                        clickAdvertContent(frameLayout, advertInfoVo);
                        break;
                    }
                    case "FULL_IMG":
                    case "FULL_VIDEO": {
                        //全屏图片/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_full_img_video, null);
                        AdvVideoPlayer advPlayer = view.findViewById(R.id.adv_full_player);
                        // Image and video split the same way as in the card branch above, with the
                        // full-screen player.
                        if ("FULL_IMG".equals(advertInfoVo.getAdvertShowType())) {//图片
                            //背景为主题的 白色
                            advPlayer.playerContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                            advPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getObjectKey()).size("style/500w_style").into(advPlayer.thumbImageView);
                            advPlayer.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            //监听图片广告点击
                            clickAdvertContent(advPlayer.thumbImageView, advertInfoVo);
                        } else {//视频
                            advPlayer.playerContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_black));
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(advPlayer.thumbImageView);
                            //加载视频
                            advPlayer.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            String url = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(advertShowInfo.getObjectKey()));
                            advPlayer.setUp(new JZDataSource(url, "", advertShowInfo.getObjectKey()), 0);
                        }
                        // Registered on the whole player for both image and video full-screen ads.
                        // Image ads also have the thumbnail listener set above.
                        clickAdvertContent(advPlayer, advertInfoVo);
                        break;
                    }
                    case "FULL_VIDEO_LIVE_NATIVE": {
                        //native直播大屏
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_full_video_live_native, null);
                        ImageView view1 = view.findViewById(R.id.iv_full_live);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(view1);
                        // The live badge is set from LiveInfoVo; see setLiveState for how each
                        // state value is shown.
                        setLiveState(view, advertShowInfo.getLiveInfo());
                        View fl = view.findViewById(R.id.fl_full_live);
                        clickAdvertContent(fl, advertInfoVo);
                        break;
                    }
                    case "BASE_VIDEO_LIVE_NATIVE": {
                        //native直播卡片
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_base_live_native, null);
                        ImageView ivBaseLive = view.findViewById(R.id.iv_base_live);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(ivBaseLive);
                        TextView title = view.findViewById(R.id.tv_title);
                        if (!TextUtils.isEmpty(advertShowInfo.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(advertShowInfo.title);
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = view.findViewById(R.id.tv_content);
                        if (!TextUtils.isEmpty(advertShowInfo.getContent())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(advertShowInfo.getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        setLiveState(view, advertShowInfo.getLiveInfo());
                        // fl_base_live is the click target. Because a view's findViewById matches
                        // its own id, clickAdvertContent's lookup of fl_base_live returns this
                        // same view.
                        View fl = view.findViewById(R.id.fl_base_live);
                        clickAdvertContent(fl, advertInfoVo);
                        break;
                    }
                    case "SURVEY":
                    case "GRAPHIC_LINK": {
                        //图文链接和问卷调查
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_graphic_link, null);
                        LinearLayout linearLayout = view.findViewById(R.id.pfl_article);
                        clickAdvertContent(linearLayout, advertInfoVo);
                        ImageView ivArticle = view.findViewById(R.id.iv_article);
                        // Link and survey thumbnails load the object key at the smaller 250px
                        // style.
                        ImageLoader.loadPermImg(advertShowInfo.getObjectKey()).size("style/250px_style").into(ivArticle);
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        // The link text comes from getTitle, not getContent.
                        tvContent.setText(advertShowInfo.getTitle());
                        //问卷调查隐藏右侧更多按钮
                        if ("SURVEY".equals(advertInfoVo.getAdvertShowType())) {
                            ImageView ivShowMore = view.findViewById(R.id.iv_show_more);
                            ivShowMore.setVisibility(View.GONE);
                        }
                        break;
                    }
                    default:
                        // An unknown show type gets a hidden card, so child i of ll stays advert i
                        // for the like and comment rebind in ArticalItemAdapter.
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_advert_base_audio_native, null);
                        view.setVisibility(View.GONE);
                }
                //头像
                ImageView ivHead = view.findViewById(R.id.biv_head);
                // The head and the name both open the publisher page through clickHeadOrName.
                ImageLoader.loadHeader(advertInfoVo.getChatIcon()).into(ivHead);
                clickHeadOrName(ivHead, advertInfoVo);
                //标题昵称
                TextView tvHeadName = view.findViewById(R.id.tv_auditor_name);
                tvHeadName.setText(advertInfoVo.getChatName());
                clickHeadOrName(tvHeadName, advertInfoVo);
                //推荐的标签
                LinearLayout linearLayout = view.findViewById(R.id.pll_recommend);
                // advertType 0 marks the article list; setEduAdvertising passes 1 to the same
                // popup.
                clickRecommend(linearLayout, i, 0);
                //相关人员
                TextView tvTeamNum = view.findViewById(R.id.tv_team_num);
                TextView tvPlaceHolderDesc = view.findViewById(R.id.tv_place_holder_desc);
                // A staff list takes priority over the placeholder text. With neither, both are
                // hidden, and a survey also loses its bottom bar.
                if (advertInfoVo.getStaffArr() != null && advertInfoVo.getStaffArr().size() > 0) {
                    //显示相关人员
                    tvPlaceHolderDesc.setVisibility(View.GONE);
                    tvTeamNum.setVisibility(View.VISIBLE);
                    // true means that tapping a single staff member also adds sourceType "1" to
                    // the request.
                    clickStaff(tvTeamNum, advertInfoVo, true);
                } else {
                    tvTeamNum.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(advertInfoVo.getPlaceholderDesc())) {
                        tvPlaceHolderDesc.setVisibility(View.VISIBLE);
                        tvPlaceHolderDesc.setText(advertInfoVo.getPlaceholderDesc());
                    } else {
                        tvPlaceHolderDesc.setVisibility(View.GONE);
                        //问卷调查没有占位文案时隐藏底部栏
                        if ("SURVEY".equals(advertInfoVo.getAdvertShowType())) {
                            view.findViewById(R.id.pll_content_bottom).setVisibility(View.GONE);
                        }
                    }
                }
                //右侧显示更多点击
                ImageView ivShowMore = view.findViewById(R.id.iv_show_more);
                // The show-more and praise handlers get index i, not the advert object, so they
                // resolve the current advert from the adapter list when used.
                clickShowMore(ivShowMore, i);
                //底部点赞和评论
                setPraiseAndComment(view, advertInfoVo, i);
                ll.addView(view);
            }
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * First resets the badge to a base layout: thumbnail icon and duration hidden, status row
     * shown, animation hidden with its animation cleared. Each case then turns on only what it
     * needs.
     */
    private void setLiveState(View liveRootView, LiveInfoVo liveInfoVo) {
        ImageView iv = liveRootView.findViewById(R.id.iv_live_video_pic);
        iv.setVisibility(View.GONE);
        TextView textView = liveRootView.findViewById(R.id.tv_live_duration);
        textView.setVisibility(View.GONE);
        LinearLayout liveStatus = liveRootView.findViewById(R.id.ll_live_status);
        liveStatus.setVisibility(View.VISIBLE);
        LiveAnimThreeView liveAnimThreeView = liveRootView.findViewById(R.id.live_anim_view);
        liveAnimThreeView.setVisibility(View.GONE);
        liveAnimThreeView.clearAnimation();
        ImageView ivLiveStatusImg = liveRootView.findViewById(R.id.iv_live_status);
        TextView tvLiveStatusDesc = liveRootView.findViewById(R.id.tv_live_status_desc);
        // "2" shows and starts the animation. "3" sets the ic_live_end icon, and "1" or "4" set
        // ic_live_forecast. "0" swaps the status row for the icon and duration text. Each case
        // shows getLiveStateDesc. Any other value leaves the status row shown with no icon or text
        // set.
        switch (liveInfoVo.getLiveState()) {
            case "2":
                liveAnimThreeView.setVisibility(View.VISIBLE);
                liveAnimThreeView.startAnim();
                tvLiveStatusDesc.setText(liveInfoVo.getLiveStateDesc());
                break;
            case "3":
                ivLiveStatusImg.setBackgroundResource(R.drawable.ic_live_end);
                tvLiveStatusDesc.setText(liveInfoVo.getLiveStateDesc());
                break;
            case "1":
            case "4":
                ivLiveStatusImg.setBackgroundResource(R.drawable.ic_live_forecast);
                tvLiveStatusDesc.setText(liveInfoVo.getLiveStateDesc());
                break;
            case "0":
                liveStatus.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView.setText(liveInfoVo.getLiveStateDesc());
                break;
            default:
        }
    }

    /**
     * Shows likers and comments under an advert, or hides the whole block when both lists are null
     * or empty. The divider stays visible only when both are present. For example, 2 likes and 0
     * comments shows the praise text but hides the line, and 0 likes with 3 comments shows the
     * comment list without the line.
     */
    public void setPraiseAndComment(View advertView, AdvertInfoVo advertInfoVo, int advertPosition) {
        //底部点赞和评论
        LinearLayout llPraiseComment = advertView.findViewById(R.id.pll_praise_comment);
        PraiseTextView praiseTextView = advertView.findViewById(R.id.ptv_praise);
        View vLine = advertView.findViewById(R.id.v_line);
        RecyclerView rvComment = advertView.findViewById(R.id.rv_comment);
        if ((advertInfoVo.getLikeArr() == null || advertInfoVo.getLikeArr().size() == 0)
                && (advertInfoVo.getCommentArr() == null || advertInfoVo.getCommentArr().size() == 0)) {
            llPraiseComment.setVisibility(View.GONE);
        } else {
            llPraiseComment.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            //点赞人员
            if (advertInfoVo.getLikeArr() != null && advertInfoVo.getLikeArr().size() > 0) {
                praiseTextView.setVisibility(View.VISIBLE);
                // adapterViewOper renders the likers list into the PraiseTextView.
                adapterViewOper.setPraiseData(praiseTextView, advertInfoVo.getLikeArr());
            } else {
                praiseTextView.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
            //评论
            if (advertInfoVo.getCommentArr() != null && advertInfoVo.getCommentArr().size() > 0) {
                rvComment.setVisibility(View.VISIBLE);
                // These three keys are written before the comment list is built and are
                // overwritten for each advert with comments, so after a full pass they hold the
                // last such advert's values. The stored position is adapter.position read now,
                // which can differ from articlePostion under the three-argument constructor.
                state.data.put("UP_ONE_LEVEL_POSITION", adapter.position);//存储一级页面的position
                state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());//存储一级页面的数据
                state.data.put("ADVERT_POSITION", advertPosition);
                // Builds a vertical list backed by ArticalAdvertItemCommentAdapter over this
                // advert's own commentArr.
                recyclerLayoutViewOper.vertical(rvComment, ArticalAdvertItemCommentAdapter.class, advertInfoVo.getCommentArr());
            } else {
                rvComment.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param ll             显示广告的布局
     * @param advertInfoList 广告列表
     */
    public void setEduAdvertising(LinearLayout ll, List<AdvertInfoVo> advertInfoList) {
        // Follows the same flow as setArticleAdvertising with the edu layouts. It shows a publish
        // time, and never sets the praise/comment block or the show-more button.
        if (advertInfoList != null && advertInfoList.size() > 0) {
            ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < advertInfoList.size(); i++) {
                View view = null;
                AdvertInfoVo advertInfoVo = advertInfoList.get(i);
                AdvertShowInfo advertShowInfo = advertInfoVo.getAdvertShowInfo();
                switch (advertInfoVo.getAdvertShowType()) {
                    case "BASE_AUDIO_NATIVE":
                    case "BASE_VIDEO_NATIVE": {
                        //native卡片音频/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_base_audio_native, null);
                        ImageView ivFullView = view.findViewById(R.id.iv_base);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(ivFullView);
                        ImageView ivPlay = view.findViewById(R.id.iv_base_pic);
                        if ("BASE_AUDIO_NATIVE".equals(advertInfoVo.getAdvertShowType())) {
                            ivPlay.setImageResource(cn.jzvd.R.drawable.img_im_audio_play);
                        } else {
                            ivPlay.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView title = view.findViewById(R.id.tv_title);
                        if (!TextUtils.isEmpty(advertShowInfo.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(advertShowInfo.title);
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = view.findViewById(R.id.tv_content);
                        if (!TextUtils.isEmpty(advertShowInfo.getContent())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(advertShowInfo.getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        TextView time = view.findViewById(R.id.tv_base_duration);
                        time.setText(advertShowInfo.getFormatDuration());
                        View linearLayout = view.findViewById(R.id.pll_card);
                        clickAdvertContent(linearLayout, advertInfoVo);
                        break;
                    }
                    case "BASE_IMG":
                    case "BASE_VIDEO": {
                        //卡片图片/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_card, null);
                        LinearLayout linearLayout = view.findViewById(R.id.pll_card);
                        clickAdvertContent(linearLayout, advertInfoVo);
                        AdvVideoPlayer advPlayer = view.findViewById(R.id.adv_base_player);
                        // Edu image and video cards keep the layout's own background; only the
                        // article version sets white or black.
                        if ("BASE_IMG".equals(advertInfoVo.getAdvertShowType())) {//图片
                            advPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getObjectKey()).size("style/500w_style").into(advPlayer.thumbImageView);
                            advPlayer.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            //监听图片广告点击
                            clickAdvertContent(advPlayer.thumbImageView, advertInfoVo);
                        } else {//视频
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(advPlayer.thumbImageView);
                            //加载视频
                            advPlayer.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            String url = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(advertShowInfo.getObjectKey()));
                            advPlayer.setUp(new JZDataSource(url, "", advertShowInfo.getObjectKey()), 0);
                        }
                        TextView title = view.findViewById(R.id.tv_title);
                        if (!TextUtils.isEmpty(advertShowInfo.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(advertShowInfo.title);
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = view.findViewById(R.id.tv_content);
                        if (!TextUtils.isEmpty(advertShowInfo.getContent())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(advertShowInfo.getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case "FULL_AUDIO_NATIVE":
                    case "FULL_VIDEO_NATIVE": {
                        //native全屏音频/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_full_audio_native, null);
                        ImageView ivFullView = view.findViewById(R.id.iv_full);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(ivFullView);
                        ImageView ivPlay = view.findViewById(R.id.iv_full_pic);
                        if ("FULL_AUDIO_NATIVE".equals(advertInfoVo.getAdvertShowType())) {
                            ivPlay.setImageResource(cn.jzvd.R.drawable.img_im_audio_play);
                        } else {
                            ivPlay.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView tv = view.findViewById(R.id.tv_full_duration);
                        tv.setText(advertShowInfo.getFormatDuration());
                        View frameLayout = view.findViewById(R.id.fl_full);
                        clickAdvertContent(frameLayout, advertInfoVo);
                        break;
                    }
                    case "FULL_IMG":
                    case "FULL_VIDEO": {
                        //全屏图片/视频
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_video, null);
                        AdvVideoPlayer advPlayer = view.findViewById(R.id.adv_full_player);
                        if ("FULL_IMG".equals(advertInfoVo.getAdvertShowType())) {//图片
                            advPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getObjectKey()).size("style/500w_style").into(advPlayer.thumbImageView);
                            advPlayer.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            //监听图片广告点击
                            clickAdvertContent(advPlayer.thumbImageView, advertInfoVo);
                        } else {//视频
                            //加载封面图片
                            ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(advPlayer.thumbImageView);
                            //加载视频
                            advPlayer.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            String url = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(advertShowInfo.getObjectKey()));
                            advPlayer.setUp(new JZDataSource(url, "", advertShowInfo.getObjectKey()), 0);
                        }
                        clickAdvertContent(advPlayer, advertInfoVo);
                        break;
                    }
                    case "FULL_VIDEO_LIVE_NATIVE": {
                        //native直播大屏
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_full_live_native, null);
                        ImageView view1 = view.findViewById(R.id.iv_full_live);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(view1);
                        setLiveState(view, advertShowInfo.getLiveInfo());
                        // The full-screen live edu layout's click target is fl_full. For this
                        // type, clickAdvertContent passes the tapped view itself on.
                        View fl = view.findViewById(R.id.fl_full);
                        clickAdvertContent(fl, advertInfoVo);
                        break;
                    }
                    case "BASE_VIDEO_LIVE_NATIVE": {
                        //native直播卡片
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_base_live_native, null);
                        ImageView ivBaseLive = view.findViewById(R.id.iv_base_live);
                        ImageLoader.loadPermImg(advertShowInfo.getCoverUrl()).size("style/500w_style").into(ivBaseLive);
                        TextView title = view.findViewById(R.id.tv_title);
                        if (!TextUtils.isEmpty(advertShowInfo.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(advertShowInfo.title);
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = view.findViewById(R.id.tv_content);
                        if (!TextUtils.isEmpty(advertShowInfo.getContent())) {
                            content.setVisibility(View.VISIBLE);
                            content.setText(advertShowInfo.getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        setLiveState(view, advertShowInfo.getLiveInfo());
                        // Here the card pll_card is the click target, so clickAdvertContent's
                        // lookup of fl_base_live inside it finds the live frame.
                        View fl = view.findViewById(R.id.pll_card);
                        clickAdvertContent(fl, advertInfoVo);
                        break;
                    }
                    case "GRAPHIC_LINK":
                    case "SURVEY": {
                        //图文链接和问卷调查
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_edu_advertising_link, null);
                        ImageView ivCover = view.findViewById(R.id.iv_cover);
                        // Edu link covers load at the 500w style, where the article link uses
                        // 250px.
                        ImageLoader.loadPermImg(advertShowInfo.getObjectKey()).size("style/500w_style").into(ivCover);
                        TextView tvContent = view.findViewById(R.id.tv_link_content);
                        tvContent.setText(advertShowInfo.getTitle());
                        View linearLayout = view.findViewById(R.id.pfl_content);
                        clickAdvertContent(linearLayout, advertInfoVo);
                        break;
                    }
                    default:
                        // Unlike the article version, an unknown show type adds no view at all. ll
                        // can then end up with fewer children than the list, and later child
                        // positions stop matching the list index i.
                        continue;
                }
                //平台头像
                ImageView ivPlatformHead = view.findViewById(R.id.biv_platform_head);
                ImageLoader.loadHeader(advertInfoVo.getChatIcon()).into(ivPlatformHead);
                clickHeadOrName(ivPlatformHead, advertInfoVo);
                //平台昵称
                TextView tvPlatformName = view.findViewById(R.id.tv_platform_name);
                tvPlatformName.setText(advertInfoVo.getChatName());
                clickHeadOrName(tvPlatformName, advertInfoVo);
                //推荐的点击
                LinearLayout llRecommend = view.findViewById(R.id.pll_recommend);
                // advertType 1 marks the edu list for RecommendPopupWindow.
                clickRecommend(llRecommend, i, 1);
                //时间
                TextView time = view.findViewById(R.id.tv_time);
                // The publish time is parsed with the yyyy-MM-dd HH:mm:ss pattern and reformatted
                // by DateUtil for display.
                time.setText(DateUtil.formatTimeForWeChatMomentsDetail(advertInfoVo.getPubDatetime(), "yyyy-MM-dd HH:mm:ss"));
                //相关人员的数量及占位符
                TextView tvTeamNum = view.findViewById(R.id.tv_team_num);
                TextView tvPlaceHolderDesc = view.findViewById(R.id.tv_place_holder_desc);
                if (advertInfoVo.getStaffArr() != null && advertInfoVo.getStaffArr().size() > 0) {
                    //显示相关人员
                    tvPlaceHolderDesc.setVisibility(View.GONE);
                    tvTeamNum.setVisibility(View.VISIBLE);
                    // false: a single-staff tap from an edu card leaves sourceType out.
                    clickStaff(tvTeamNum, advertInfoVo, false);
                } else {
                    tvTeamNum.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(advertInfoVo.getPlaceholderDesc())) {
                        tvPlaceHolderDesc.setVisibility(View.VISIBLE);
                        tvPlaceHolderDesc.setText(advertInfoVo.getPlaceholderDesc());
                    } else {
                        tvPlaceHolderDesc.setVisibility(View.GONE);
                    }
                }
                ll.addView(view);
            }
        } else {
            ll.setVisibility(View.GONE);
        }
    }


    /**
     * Puts the advert's chatId into state.post before navigating, so the id is in the state passed
     * to goForward for ProductNoActivity.
     */
    public void clickHeadOrName(View view, AdvertInfoVo advertInfoVo) {
        view.setOnClickListener(v -> {
            state.post.put("chatId", advertInfoVo.chatId);
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        });
    }

    /**
     * A new popup is built on every tap. It gets the article index, this advert's index and the
     * type flag, 0 for the article list and 1 for edu.
     */
    public void clickRecommend(View view, int advertPosition, int advertType) {
        view.setOnClickListener(v -> {
            RecommendPopupWindow recommendPopupWindow = new RecommendPopupWindow(activity, state, adapter, articlePostion, advertPosition, advertType);
            recommendPopupWindow.showPopupWindow(v);
        });
    }

    /**
     * The show type is read at tap time, not at bind time. Image, video, link, live and survey ads
     * put advertId into state.post before navigating. Native audio and video ads instead pass the
     * show info JSON and the id straight to AdNativeDetailActivity. Unknown types do nothing.
     */
    public void clickAdvertContent(View view, AdvertInfoVo advertInfoVo) {
        view.setOnClickListener(v -> {
            switch (advertInfoVo.getAdvertShowType()) {
                case "BASE_IMG":
                case "BASE_VIDEO":
                case "FULL_IMG":
                case "FULL_VIDEO":
                case "GRAPHIC_LINK": {
                    // 广告详情页：图片、视频、图文链接
                    state.post.put("advertId", advertInfoVo.getAdvertId());
                    // Image, video and link ads all go to AdDetailsActivity through
                    // AdvertDetailUtils.
                    AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                    break;
                }
                case "BASE_AUDIO_NATIVE":
                case "BASE_VIDEO_NATIVE": {
                    // Card native ads hand on fl_base, looked up inside the tapped view.
                    // Full-screen native ads below pass the tapped view itself.
                    AdNativeDetailActivity.goForward(activity, view.findViewById(R.id.fl_base), advertInfoVo.getAdvertShowInfo().getJson(), advertInfoVo.getAdvertId());
                    break;
                }
                case "FULL_AUDIO_NATIVE":
                case "FULL_VIDEO_NATIVE": {
                    AdNativeDetailActivity.goForward(activity, view, advertInfoVo.getAdvertShowInfo().getJson(), advertInfoVo.getAdvertId());
                    break;
                }
                case "BASE_VIDEO_LIVE_NATIVE": {
                    // 进入native直播页
                    state.post.put("advertId", advertInfoVo.getAdvertId());
                    // The live frame is looked up inside the tapped view. When the tapped view is
                    // fl_base_live itself, the lookup returns that view.
                    NativeAdvertVideoLiveActivity.goForward(activity, state, view.findViewById(R.id.fl_base_live));
                    break;
                }
                case "FULL_VIDEO_LIVE_NATIVE": {
                    // 进入native直播页
                    state.post.put("advertId", advertInfoVo.getAdvertId());
                    NativeAdvertVideoLiveActivity.goForward(activity, state, view);
                    break;
                }
                case "SURVEY": {
                    //跳转到问卷详情页
                    state.post.put("advertId", advertInfoVo.getAdvertId());
                    ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                    // Must run right after goForward, so the bottom-in animation replaces the
                    // default transition of the screen just started.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                }
                default:
            }
        });
    }

    /**
     * Exactly one staff member opens that person's page with servId and FROM_ADVERT_STAFF; two or
     * more open the staff list for the advert. getStaffArr is read at tap time. Both setters bind
     * this only when the list is non-empty.
     */
    public void clickStaff(View view, AdvertInfoVo advertInfoVo, boolean isFromCircle) {
        view.setOnClickListener(v -> {
            if (advertInfoVo.getStaffArr().size() == 1) {
                // Only the article path, where isFromCircle is true, adds sourceType "1".
                if (isFromCircle) {
                    state.post.put("sourceType", "1");
                }
                state.post.put("servId", advertInfoVo.getStaffArr().get(0).getServId());
                state.post.put("FROM_ADVERT_STAFF", true);
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            } else {
                state.post.put("advertId", advertInfoVo.getAdvertId());
                ContextHandler.goForward(AdvertStaffActivity.class, false, state);
            }
        });
    }

    public void clickShowMore(View view, int advertPosition) {
        view.setOnClickListener((view1) -> {
            isRequestLike = false;
            // Looked up at tap time from the adapter list, so the popup reflects like changes made
            // since this row was bound.
            AdvertInfoVo advertInfoVo = ((ArticleListVo) adapter.getList().get(articlePostion)).getAdvertInfoArr().get(advertPosition);
            state.data.put("advertId", advertInfoVo.getAdvertId());
            CommentPopupWindow commentPopupWindow = new CommentPopupWindow(ContextHandler.currentActivity());
            // The popup's initial like label follows the advert's isLike flag.
            commentPopupWindow.setLike(advertInfoVo.isLike());
            commentPopupWindow.setOnCommentPopupClickListener(new CommentPopupWindow.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View view, TextView tvLike) {
                    if (isRequestLike) return;
                    isRequestLike = true;
                    // Expects the popup to have tagged the like view with Integer 0 or 1. With 0
                    // it switches to liked and calls setLike; with 1 it switches back and calls
                    // cancelLike. The tag and label flip before the outcome is known. Any other
                    // tag calls nothing but still leaves isRequestLike true.
                    int isLike = (int) view.getTag();
                    switch (isLike) {
                        case 0:
                            view.setTag(1);
                            tvLike.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                            setLike(advertPosition);
                            break;
                        case 1:
                            view.setTag(0);
                            tvLike.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise_two));
                            cancelLike(advertPosition);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onCommentClick(View view) {
                    // commentPosition -1 means a top-level comment on the advert, not a reply.
                    showCommentDialog(advertPosition, -1, activity.getResources().getString(R.string.str_comment2));
                }
            });
            commentPopupWindow.showPopupWindow(view);
        });
    }



    //经切面分发后执行 setLikeBody
    @AopDispatcher(AdvertLikeDispatcher.class)
    public void setLike(int advertPosition) {
        // Packs this instance, the boxed position and a join point for this call into a
        // SetLikeClosure and hands it to the weave. SetLikeClosure reads the array by index 0, 1,
        // 2, so the order must not change.
        JoinPoint joinPoint = Factory.makeJP(setLikeStaticPart, this, this, Conversions.intObject(advertPosition));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(advertPosition), joinPoint};
        weave.aopMethodInvoke(new SetLikeClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void setLikeBody(AdvertisingUtils utils, int advertPosition, JoinPoint joinPoint) {
        // Does nothing unless ADVERT_LIKE in state.data holds a BaseVo with operFlag true.
        // Otherwise it marks the advert liked and appends an ArticleLikeVo for the logged-in user
        // with relationType "4". If the user's servId is already in likeArr, it returns before
        // adding and before refreshing, with isLike already true. With likers [A, B], user C gives
        // [A, B, C] and a row refresh; user B leaves [A, B] and no refresh.
        BaseVo baseVo = (BaseVo) utils.state.data.get("ADVERT_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            List<ArticleListVo> articleList = utils.adapter.getList();
            AdvertInfoVo advertInfoVo = articleList.get(utils.articlePostion).getAdvertInfoArr().get(advertPosition);
            advertInfoVo.setLike(true);
            ArticleLikeVo like = new ArticleLikeVo();
            like.setServId(utils.loginInfoVo.servId);
            like.setServName(utils.loginInfoVo.servName);
            like.setServIcon(utils.loginInfoVo.servIcon);
            like.setRelationType("4");
            // likeArr is null while nobody has liked the advert.
            if (advertInfoVo.getLikeArr() == null) {
                advertInfoVo.setLikeArr(new ArrayList<>());
            }
            for (int k = 0; k < advertInfoVo.getLikeArr().size(); k++) {
                if (utils.loginInfoVo.servId.equals(advertInfoVo.getLikeArr().get(k).getServId())) {
                    return;
                }
            }
            advertInfoVo.getLikeArr().add(like);
            // Writes the edited advert back into the article's list and refreshes only the article
            // row at articlePostion.
            articleList.get(utils.articlePostion).getAdvertInfoArr().set(advertPosition, advertInfoVo);
            utils.adapter.notifyItemChanged(articleList, utils.articlePostion);
        }
    }

    //经切面分发后执行 cancelLikeBody
    @AopDispatcher(CancleAdvertLikeDispatcher.class)
    public void cancelLike(int advertPosition) {
        // Same packing as setLike, with CancelLikeClosure and the cancelLike signature.
        JoinPoint joinPoint = Factory.makeJP(cancelLikeStaticPart, this, this, Conversions.intObject(advertPosition));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(advertPosition), joinPoint};
        weave.aopMethodInvoke(new CancelLikeClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void cancelLikeBody(AdvertisingUtils utils, int advertPosition, JoinPoint joinPoint) {
        // Runs only when CANCEL_ADVERT_LIKE holds a BaseVo with operFlag true. It clears isLike
        // and removes the first likeArr entry whose servId matches the user's. If none matches,
        // the list is unchanged, but the row is still written back and refreshed.
        BaseVo baseVo = (BaseVo) utils.state.data.get("CANCEL_ADVERT_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            List<ArticleListVo> articleList = utils.adapter.getList();
            AdvertInfoVo advertInfoVo = articleList.get(utils.articlePostion).getAdvertInfoArr().get(advertPosition);
            advertInfoVo.setLike(false);
            for (int i = 0; i < advertInfoVo.getLikeArr().size(); i++) {
                if (utils.loginInfoVo.servId.equals(advertInfoVo.getLikeArr().get(i).getServId())) {
                    advertInfoVo.getLikeArr().remove(i);
                    break;
                }
            }
            articleList.get(utils.articlePostion).getAdvertInfoArr().set(advertPosition, advertInfoVo);
            utils.adapter.notifyItemChanged(articleList, utils.articlePostion);
        }
    }

    /**
     * 弹出评论框；commentPosition >= 0 时为回复该位置的评论
     */
    public void showCommentDialog(int advertPosition, int commentPosition, String str) {
        // The list and advert are fetched when the dialog opens. The send callback reuses these
        // same objects later, so it edits whatever advert sat at these indexes at open time.
        List<ArticleListVo> articleList = adapter.getList();
        AdvertInfoVo advertInfoVo = articleList.get(this.articlePostion).getAdvertInfoArr().get(advertPosition);

        // The dialog key is the activity class plus "_" plus advertId, with "_" plus the replied
        // comment's id added for a reply, so each target gets its own key. Advert 12 gives a key
        // ending "_12", and a reply to comment 5 on it gives one ending "_12_5".
        String key = activity.getClass().toString() + "_" + advertInfoVo.getAdvertId();
        if (commentPosition >= 0) {//回复评论时key带上被回复评论的id
            key = key + "_" + advertInfoVo.getCommentArr().get(commentPosition).getCommentId();
        }
        new CommentDialog(activity, key, str, (data) -> {
            // Empty text sends nothing and leaves state.data untouched.
            if (!TextUtils.isEmpty(data)) {
                state.data.put("advertId", advertInfoVo.getAdvertId());
                if (commentPosition >= 0) {
                    state.data.put("commentId", advertInfoVo.getCommentArr().get(commentPosition).getCommentId());
                } else {
                    // Cleared for a top-level comment, so state.data holds no reply id left over
                    // from an earlier dialog.
                    if (state.data.containsKey("commentId")) {
                        state.data.remove("commentId");
                    }
                }
                state.data.put("content", data);

                // The advert and indexes captured above go on to articleComment and from there to
                // articleCommentBody.
                articleComment(advertInfoVo, articleList, advertPosition, commentPosition);
            }
        }).show();


    }

    //经切面分发后执行 articleCommentBody
    @AopDispatcher(AdvertCommentDispatcher.class)
    public void articleComment(AdvertInfoVo advertInfoVo, List<ArticleListVo> articleList, int advertPosition, int commentPosition) {
        // The args order is this, advert, list, boxed advertPosition, boxed commentPosition, join
        // point. ArticleCommentClosure reads them at indexes 0 to 5.
        JoinPoint joinPoint = Factory.makeJP(articleCommentStaticPart, this, this,
                new Object[]{advertInfoVo, articleList, Conversions.intObject(advertPosition), Conversions.intObject(commentPosition)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, advertInfoVo, articleList, Conversions.intObject(advertPosition), Conversions.intObject(commentPosition), joinPoint};
        weave.aopMethodInvoke(new ArticleCommentClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void articleCommentBody(AdvertisingUtils utils, AdvertInfoVo advertInfoVo, List<ArticleListVo> articleList, int advertPosition, int commentPosition, JoinPoint joinPoint) {
        // The new comment comes from the ADVERT_COMMENT operation data; a null object means
        // nothing is added or refreshed.
        ArticleCommentVo item = (ArticleCommentVo) utils.state.getOperationData("ADVERT_COMMENT").object();
        if (item != null) {
            // For a reply, the root id is the replied comment's own id when that comment is top
            // level (empty rootCommentId), and otherwise the replied comment's root. Replying to
            // comment 7 with no root gives root 7, and replying to comment 9 whose root is 7 also
            // gives root 7, so replies stay one level deep.
            if (commentPosition >= 0) {
                ArticleCommentVo commentItem = advertInfoVo.getCommentArr().get(commentPosition);
                if (TextUtils.isEmpty(commentItem.getRootCommentId())) {//一级
                    item.setRootCommentId(commentItem.getCommentId());
                } else {
                    item.setRootCommentId(commentItem.getRootCommentId());
                }
            }
            List<ArticleCommentVo> advertInfoArr = advertInfoVo.getCommentArr();
            // A null or empty comment list is replaced by a new ArrayList, and the new comment is
            // appended at the end.
            if (advertInfoArr == null || advertInfoArr.size() == 0) {
                advertInfoArr = new ArrayList<>();
            }
            advertInfoArr.add(item);
            advertInfoVo.setCommentArr(advertInfoArr);
            articleList.get(utils.articlePostion).getAdvertInfoArr().set(advertPosition, advertInfoVo);
            // Refreshes the article row so the list built by setPraiseAndComment is rebuilt with
            // the new comment.
            utils.adapter.notifyItemChanged(articleList, utils.articlePostion);
        }
    }
}

/*
 * Shows the detail screen for one academic-space post and handles the actions on it. `setData`
 * reads the post's `type` and fills the view bundle's widgets with the matching content object,
 * then loads the comment list and the like/read rows. It stores the post in `detailInfoVo` and its
 * parsed content in `contentVo`, and the later click handlers read both. Call `init` first, and
 * give the `state` field a value before `setData`, because most methods read `state.data` flags
 * such as `isMyAcademicSpace` and write navigation arguments to `state.post`. Methods annotated
 * with `@AopDispatcher` read a result from `state` and change the UI only when that result is
 * present and successful.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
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
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CloseZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.OpenZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoCommentListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneReadDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.group.activity.CouponDetailActivity;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicArticleDetailsViewBundle;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.elrivia.ysb.view.popupwindow.LikeAndReadPopupWindow;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AcademicArticleDetailsViewOper {
    /**
     * Shared flux state. `data` holds the `isMyAcademicSpace` flag, `commentId`, `content`,
     * `servZoneId` and operation results, and `post` carries the arguments for
     * `ContextHandler.goForward`. Nothing in this class assigns it, so it must be set from outside
     * before any binding or action method runs.
     */
    State state;
    AcademicArticleDetailsViewBundle viewBundle;
    private AcademicSpaceDetailsActivity activity;
    /**
     * The post currently on screen. `setData` and `refreshDate` assign it, and the like, read,
     * message-switch and navigation methods read and change it.
     */
    private AcademicSpaceListVo detailInfoVo;
    /**
     * Screen width in pixels, taken once in `init`. `scrolTo` and `getCommentFinishScroll` use it
     * to compute scroll offsets.
     */
    public int screenWidth;
    /**
     * The post's `content` JSON parsed into an `IMMessageContentVo`. When it is null, `setData`
     * skips all type-specific binding and `enterDetail` does nothing.
     */
    private IMMessageContentVo contentVo;
    /**
     * This instance has pretty printing on and HTML escaping off. In this class it is used only
     * for `fromJson`, so those output settings do not affect parsing.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;
    /**
     * Login info read once in `init` and passed unchanged to the copy/delete popup.
     */
    private LoginInfoVo loginInfoVo;
    /**
     * One-shot flag. `scrolTo` sets it, and the layout listener clears it after its first scroll,
     * so later layout passes do not scroll again until `scrolTo` is called once more.
     */
    private boolean isStart;
    /**
     * The last vertical scroll position reported by the scroll listener. `clickToScroll` uses it
     * to decide which way to jump.
     */
    private int scrollToY;
    /**
     * The one layout listener that `scrolTo` keeps registered. Each call to `scrolTo` removes the
     * previous listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * Stores the collaborators and installs the refresh, load-more and scroll listeners. It must
     * run before `setData`, because binding and scrolling use `viewBundle`, `screenWidth` and
     * `referenceArticalAdapterViewOper`. The screen width comes from
     * `ContextHandler.currentActivity()`, not from the `activity` parameter.
     */
    public void init(AcademicSpaceDetailsActivity activity, AcademicArticleDetailsViewBundle viewBundle, ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        this.referenceArticalAdapterViewOper = referenceArticalAdapterViewOper;
        screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        loginInfoVo = ServShareData.loginInfoVo();

        // The comment `RecyclerView` cannot take focus and has nested scrolling turned off, so it
        // scrolls together with the outer `NestedScrollView`. Without this, focusing the list
        // could make the scroll view jump.
        viewBundle.rclv_comment.setFocusable(false);
        viewBundle.rclv_comment.setFocusableInTouchMode(false);
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);

        // Load-more starts enabled. `loadComment` turns it off when there are no comments, and the
        // refresh listener turns it back on.
        viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        //下拉刷新
        viewBundle.smart_refresh_Layout.setEnableRefresh(true);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled after a refresh, because an earlier empty comment load
                // may have disabled it.
                refreshDate(refreshlayout);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more hands paging to the list's adapter, then clears the adapter's
                // `isAnimation` flag.
                RecyclerViewAdapter slideAdapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
                slideAdapter.paging(refreshlayout);
                slideAdapter.isAnimation = false;
            }
        });
        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The position is saved before the icon check, so `clickToScroll` later sees the
                // same value.
                scrollToY = scrollY;
                //点击折叠图标切换图片
                if (scrollY < getSpreadToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                } else {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
            }
        });
    }

    /**
     * Ends the pull-to-refresh animation at once, resets the comment adapter's refresh state, and
     * takes the own-zone or other-zone query result depending on `isMyAcademicSpace`. It then
     * rebinds the whole screen through `setData`. The flag must be present in `state.data`,
     * because unboxing a missing `Boolean` throws a `NullPointerException`.
     */
    @AopDispatcher(QueryZoneInfoDispatcher.class)
    void refreshDate(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        ((RecyclerViewAdapter)viewBundle.rclv_comment.getAdapter()).setRefreshState();
        if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            detailInfoVo = (AcademicSpaceListVo) state.getOperationData("QUERY_SELF_ZONE_INFO").object();
        } else {
            detailInfoVo = (AcademicSpaceListVo) state.getOperationData("QUERY_OTHER_ZONE_INFO").object();
        }
        setData(detailInfoVo);
    }

    /**
     * description: 绑定数据
     */
    public void setData(AcademicSpaceListVo detailInfoVo) {
        // The field is set first because `changeCloseMessage`, the like/read handlers and the
        // navigation methods called later read `detailInfoVo`, not the parameter.
        this.detailInfoVo = detailInfoVo;
        //他人圈子信息隐藏操作
        if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            // On the user's own post, the delete action shows and the like/read button hides. On
            // someone else's post, the like/read container is hidden here, and
            // `setLikeAndReadData` at the end of this method may show it again.
            viewBundle.tv_delete.setVisibility(View.VISIBLE);
            viewBundle.iv_like_read.setVisibility(View.GONE);
        } else {
            viewBundle.tv_delete.setVisibility(View.GONE);
            viewBundle.pll_like_read.setVisibility(View.GONE);
            viewBundle.iv_like_read.setVisibility(View.VISIBLE);
            // The button image gives like priority over read, so a post that is both liked and
            // read shows the favorite image. A post with neither shows the plain menu image.
            if (detailInfoVo.isLike()) {
                viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
            } else if (detailInfoVo.isRead()) {
                viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_admire_academic_one);
            } else {
                viewBundle.iv_like_read.setImageResource(R.drawable.ic_more);
            }
        }

        //赋值
        ImageLoader.loadHeader(detailInfoVo.getServIcon()).into(viewBundle.iv_detail_head);
        viewBundle.tv_detail_name.setText(detailInfoVo.getServName());
        // When parsing returns null, none of the type branches below run, and the cover, photo and
        // duration widgets keep whatever visibility they had before.
        contentVo = gson.fromJson(detailInfoVo.getContent(), IMMessageContentVo.class);
        // Only the ADVERT, SURVEY, NATIVE_ADVERT and NATIVE_ADVERT_VIDEO_LIVE branches set this.
        // It is the third and last fallback for the source label further down.
        String sourceName = null;
        if (contentVo != null) {
            //文章
            if ("LINK".equals(detailInfoVo.getType())) {
                // The generic `custom` object is turned into a typed VO by serializing it to JSON
                // and parsing it back. Every type branch below uses the same round trip with its
                // own VO class.
                MessageDetailsArticleVo messageDetailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsArticleVo.class);
                if (messageDetailsArticleVo != null) {
                    viewBundle.tv_content.setText(messageDetailsArticleVo.getLinkTitle());
                    // RECT_IMAGE_LINK uses the separate cover image at style "style/250px_style",
                    // with the journal background as placeholder and error image. The other link
                    // types use the large photo frame at style "style/500w_style".
                    if ("RECT_IMAGE_LINK".equals(messageDetailsArticleVo.getLinkType())) {
                        viewBundle.iv_cover.setVisibility(View.VISIBLE);
                        viewBundle.pll_exponent.setVisibility(View.GONE);
                        viewBundle.fl_photo.setVisibility(View.GONE);
                        ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/250px_style").error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(viewBundle.iv_cover);
                    } else
                    if ("COMMON_LINK".equals(messageDetailsArticleVo.getLinkType()) || "TEXT_LINK".equals(messageDetailsArticleVo.getLinkType()) || "IMAGE_LINK".equals(messageDetailsArticleVo.getLinkType())) {
                        viewBundle.iv_cover.setVisibility(View.GONE);
                        viewBundle.pll_exponent.setVisibility(View.GONE);
                        // A link without an image hides the photo frame and both no-image spacers.
                        // A link with an image shows the frame and hides the video play overlay.
                        if (!TextUtils.isEmpty(messageDetailsArticleVo.getLinkImageUrl())){
                            viewBundle.fl_photo.setVisibility(View.VISIBLE);
                            viewBundle.iv_video_pic.setVisibility(View.GONE);
                            ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/500w_style").into(viewBundle.iv_photo);
                        }else {
                            viewBundle.fl_photo.setVisibility(View.GONE);
                            viewBundle.space_no_image_left.setVisibility(View.GONE);
                            viewBundle.space_no_image_top.setVisibility(View.GONE);
                        }
                    }
                }
            } else
            //指数
            if ("ARTICLE_INDEX".equals(detailInfoVo.getType())) {
                // Index posts show the link title and put the score in the exponent panel. Both
                // image areas are hidden.
                MessageDetailsIndexVo messageDetailsIndexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsIndexVo.class);
                if (messageDetailsIndexVo != null) {
                    viewBundle.tv_content.setText(messageDetailsIndexVo.getLinkTitle());
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.VISIBLE);
                    viewBundle.fl_photo.setVisibility(View.GONE);
                    viewBundle.tv_exponent.setText(messageDetailsIndexVo.getScore());
                }
            } else
            //视频
            if ("VIDEO".equals(detailInfoVo.getType())) {
                MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsVideoVo.class);
                if (messageDetailsVideoVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                    viewBundle.tv_duration.setVisibility(View.VISIBLE);
                    // Video titles are limited to one line. An empty title falls back to the "no
                    // title" string resource.
                    viewBundle.tv_content.setMaxLines(1);
                    if (!TextUtils.isEmpty(messageDetailsVideoVo.getText())) {
                        viewBundle.tv_content.setText(messageDetailsVideoVo.getText());
                    } else {
                        viewBundle.tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_no_title));
                    }
                    // The duration string is parsed as a double and truncated to an int before
                    // formatting. For example, "125.7" becomes 125. A non-numeric value throws
                    // `NumberFormatException`, and a null value throws `NullPointerException`.
                    viewBundle.tv_duration.setText(DateUtil.formatDuration((int) Double.parseDouble(messageDetailsVideoVo.getDuration())));
                    ImageLoader.loadPermImg(messageDetailsVideoVo.getCoverObjkey()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else
            //广告
            if ("ADVERT".equals(detailInfoVo.getType())) {
                MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsAdvertVo.class);
                if (messageDetailsAdvertVo != null) {
                    // The advert's chat name becomes the fallback source label.
                    sourceName = messageDetailsAdvertVo.getChatName();
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    // The play overlay appears only for video adverts. The duration label is
                    // always hidden for adverts.
                    if (messageDetailsAdvertVo.isVideo()) {
                        viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.iv_video_pic.setVisibility(View.GONE);
                    }
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setText(messageDetailsAdvertVo.getTitle());
                    ImageLoader.loadPermImg(messageDetailsAdvertVo.getObjectKey()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else
            //调查
            if ("SURVEY".equals(detailInfoVo.getType())) {
                // Survey posts use the advert title and cover fields of their VO, and their chat
                // name becomes the fallback source label.
                MessageDetailsSurveyVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsSurveyVo.class);
                if (messageDetailsVo != null) {
                    sourceName = messageDetailsVo.getChatName();
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setText(messageDetailsVo.getAdvertTitle());
                    ImageLoader.loadPermImg(messageDetailsVo.getAdvertCover()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("NATIVE_ADVERT".equals(detailInfoVo.getType())) {
                //原生广告
                MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                if (messageDetailsNativeAdvertVo != null) {
                    sourceName = messageDetailsNativeAdvertVo.getChatName();
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                    // The overlay image depends on the advert type: VIDEO gets the video play
                    // icon, and every other value gets the audio play icon.
                    if ("VIDEO".equals(messageDetailsNativeAdvertVo.getAdvertType())) {
                        viewBundle.iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    } else {
                        viewBundle.iv_video_pic.setImageResource(R.drawable.img_im_audio_play);
                    }
                    viewBundle.tv_duration.setVisibility(View.VISIBLE);
                    // The duration is converted the same way as for VIDEO posts, so the same
                    // parsing rules and exceptions apply here.
                    viewBundle.tv_duration.setText(DateUtil.formatDuration((int) Double.parseDouble(messageDetailsNativeAdvertVo.getDuration())));
                    viewBundle.tv_content.setMaxLines(1);
                    viewBundle.tv_content.setText(messageDetailsNativeAdvertVo.getAdvertTitle());
                    ImageLoader.loadPermImg(messageDetailsNativeAdvertVo.getAdvertCover()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("PROD_CARD".equals(detailInfoVo.getType())) {
                //产品卡片
                MessageDetailsProdCardVo messageDetailsProdCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsProdCardVo.class);
                if (messageDetailsProdCardVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    // Product cards use the chat's name and icon as the title and image.
                    viewBundle.tv_content.setText(messageDetailsProdCardVo.getChatName());
                    ImageLoader.loadPermImg(messageDetailsProdCardVo.getChatIcon()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("QUESTIONNAIRE".equals(detailInfoVo.getType())) {
                //问卷调查
                MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                if (messageDetailsQuestionnaireVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setText(messageDetailsQuestionnaireVo.getTitle());
                    ImageLoader.loadPermImg(messageDetailsQuestionnaireVo.getImageObjectKey()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("EDU_THIRD_PARTY_LIVE".equals(detailInfoVo.getType()) || "EDU_VIDEO_LIVE".equals(detailInfoVo.getType()) ||
                    "EDU_AUDIO_LIVE".equals(detailInfoVo.getType())) {
                MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                if (messageDetailsEduThirdPartyLiveVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                    if ("EDU_AUDIO_LIVE".equals(detailInfoVo.getType())) {
                        viewBundle.iv_video_pic.setImageResource(R.drawable.img_im_audio_play);
                    } else {
                        viewBundle.iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    }
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setText(messageDetailsEduThirdPartyLiveVo.getLiveTitle());
                    ImageLoader.loadPermImg(messageDetailsEduThirdPartyLiveVo.getLiveCover()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("ACADEMIC_CONFERENCE".equals(detailInfoVo.getType())) {
                //学术会议
                MessageDetailsAcademicConferenceVo messageDetailsAcademicConferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                if (messageDetailsAcademicConferenceVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setText(messageDetailsAcademicConferenceVo.getTitle());
                    ImageLoader.loadPermImg(messageDetailsAcademicConferenceVo.getAcademicConferenceLogo()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("ACADEMIC_CONFERENCE_ORDER_SHARE".equals(detailInfoVo.getType())) {
                //学术会议分享票据
                MessageDetailsAcademicConferenceOrderVo messageDetailsAcademicConferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                if (messageDetailsAcademicConferenceOrderVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    // The conference title is inserted into the "invites you to collect tickets"
                    // format string.
                    viewBundle.tv_content.setText(ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, messageDetailsAcademicConferenceOrderVo.getTitle()));
                    ImageLoader.loadPermImg(messageDetailsAcademicConferenceOrderVo.getAcademicConferenceLogo()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("ACADEMIC_CONFERENCE_ALBUM".equals(detailInfoVo.getType())) {
                //回看专辑
                MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsAcademicConferenceAlbumVo.class);
                if (messageDetailsAcademicConferenceAlbumVo != null) {
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setText(messageDetailsAcademicConferenceAlbumVo.getTitle());
                    ImageLoader.loadPermImg(messageDetailsAcademicConferenceAlbumVo.getAlbumCover()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            } else if ("NATIVE_ADVERT_VIDEO_LIVE".equals(detailInfoVo.getType())) {
                //原生第三方广告直播
                MessageDetailsNativeAdvertVideoLiveVo messageDetailsNativeAdvertVideoLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNativeAdvertVideoLiveVo.class);
                // Third-party live adverts always show the video overlay with no duration, and
                // their chat name becomes the fallback source label.
                if (messageDetailsNativeAdvertVideoLiveVo != null) {
                    sourceName = messageDetailsNativeAdvertVideoLiveVo.getChatName();
                    viewBundle.iv_cover.setVisibility(View.GONE);
                    viewBundle.pll_exponent.setVisibility(View.GONE);
                    viewBundle.fl_photo.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    viewBundle.tv_duration.setVisibility(View.GONE);
                    viewBundle.tv_content.setMaxLines(1);
                    viewBundle.tv_content.setText(messageDetailsNativeAdvertVideoLiveVo.getAdvertTitle());
                    ImageLoader.loadPermImg(messageDetailsNativeAdvertVideoLiveVo.getAdvertCover()).size("style/500w_style").into(viewBundle.iv_photo);
                }
            }
        }

        //获取最新评论
        if (!TextUtils.isEmpty(detailInfoVo.getComment())) {
            // The latest comment is shown with emoticon codes converted by `ChatSmileUtils`. When
            // there is no comment, a spacer takes its place.
            viewBundle.space_no_comment.setVisibility(View.GONE);
            viewBundle.tv_comment.setVisibility(View.VISIBLE);
            viewBundle.tv_comment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), detailInfoVo.getComment()));
        } else {
            viewBundle.space_no_comment.setVisibility(View.VISIBLE);
            viewBundle.tv_comment.setVisibility(View.GONE);
        }
        //日期过滤
        viewBundle.tv_detail_date.setText(DateUtil.formatTimeForWeChatMoments(detailInfoVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        viewBundle.tv_zone_type_desc.setText(detailInfoVo.getZoneTypeDesc());
        // The source label uses the first match in this order: a forwarded source with a `servId`,
        // then the education title in the content, then the `sourceName` collected above. If none
        // is present, the label is hidden. `clickSourceContent` checks the first two cases in the
        // same order.
        if (detailInfoVo.getSourceInfo() != null && !TextUtils.isEmpty(detailInfoVo.getSourceInfo().getServId())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(detailInfoVo.getSourceInfo().getServName());
        } else if (contentVo != null && contentVo.getEduInfo() != null && !TextUtils.isEmpty(contentVo.getEduInfo().getEduTitle())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(contentVo.getEduInfo().getEduTitle());
        } else if (!TextUtils.isEmpty(sourceName)) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(sourceName);
        } else {
            viewBundle.tv_source.setVisibility(View.GONE);
            viewBundle.tv_source_name.setVisibility(View.GONE);
        }
        // Applying the message switch also writes `isCloseMessage` to `state.data` and calls
        // `state.update()`.
        changeCloseMessage(detailInfoVo.isCloseMessage());
        viewBundle.pll_spread.setVisibility(View.GONE);
        viewBundle.tv_comment_title.setText(ContextHandler.currentActivity().getString(R.string.str_latest_message));
        viewBundle.iv_spread.setVisibility(View.GONE);
        // The comment description is shown only on other users' posts.
        if (!(Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            viewBundle.tv_comment_desc.setVisibility(View.VISIBLE);
        } else {
            viewBundle.tv_comment_desc.setVisibility(View.GONE);
        }
        // The comment list is loaded before the like/read rows, so the like/read container's final
        // visibility is decided last and overrides the hide done earlier in this method.
        loadComment(detailInfoVo);
        setLikeAndReadData(detailInfoVo);
    }

    /**
     * The container is shown when either list is non-empty. The divider appears only when both
     * lists are non-empty, and each row is drawn by `setPraiseData` with its own icon. For
     * example, likes [A] with an empty read list shows the container and the like row, with no
     * divider and no read row.
     */
    private void setLikeAndReadData(AcademicSpaceListVo detailInfoVo) {
        if ((detailInfoVo.likeArr != null && !detailInfoVo.likeArr.isEmpty()) || (detailInfoVo.readArr != null && !detailInfoVo.readArr.isEmpty())) {
            viewBundle.pll_like_read.setVisibility(View.VISIBLE);
            if (detailInfoVo.likeArr != null && !detailInfoVo.likeArr.isEmpty() && detailInfoVo.getReadArr() != null && !detailInfoVo.getReadArr().isEmpty()) {
                viewBundle.view_line.setVisibility(View.VISIBLE);
            } else {
                viewBundle.view_line.setVisibility(View.GONE);
            }
            if (detailInfoVo.likeArr != null && !detailInfoVo.likeArr.isEmpty()) {
                viewBundle.ptv_like.setVisibility(View.VISIBLE);
                viewBundle.ptv_like.setUnRelationBlack();
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_like, detailInfoVo.likeArr, R.drawable.ic_like);
            } else {
                viewBundle.ptv_like.setVisibility(View.GONE);
            }
            if (detailInfoVo.getReadArr() != null && !detailInfoVo.getReadArr().isEmpty()) {
                viewBundle.ptv_read.setVisibility(View.VISIBLE);
                viewBundle.ptv_read.setUnRelationBlack();
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_read, detailInfoVo.getReadArr(), R.drawable.img_visit);
            } else {
                viewBundle.ptv_read.setVisibility(View.GONE);
            }
        } else {
            viewBundle.pll_like_read.setVisibility(View.GONE);
        }
    }

    /**
     * description: 动态查询评论列表 响应
     */
    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void loadComment(AcademicSpaceListVo detailInfoVo) {
        // Reads the comment-list result from `state`. A non-empty list shows the list section and
        // calls `state.update()`. A null or empty list hides the list and its divider and turns
        // off load-more until the next refresh.
        List<ArticleInfoCommentVo> rows = state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST").rows();
        if (rows != null && rows.size() > 0) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            state.update();
        } else {
            viewBundle.pll_comment_list.setVisibility(View.GONE);
            viewBundle.view_spread_comment_line.setVisibility(View.GONE);
            viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
        }
        // The outer comment section stays visible in both cases, so the header and input area
        // remain on screen when the list is empty.
        viewBundle.pll_spread_comment.setVisibility(View.VISIBLE);
    }

    /**
     * description: 评论操作
     *
     * @param type  0=圈子 1=评论 2=回复
     */
    public void comment(Activity activity, RecyclerViewAdapter adapter, AcademicArticleDetailsViewBundle viewBundle, final int type) {
        // Type 0 targets the post itself: it scrolls to the bottom of `space_line` inside the
        // like/read/comment block, drops any stored `commentId`, and uses position -1. Type 1
        // replies to the tapped top-level comment at `adapter.position`. Type 2 replies to a
        // nested reply and records the parent comment's index `upOneLevelPosition`.
        String hint = "";
        final int position;
        switch (type) {
            case 0:
                // The scroll target is in scroll-content coordinates. For example, a block top of
                // 900 plus a `space_line` bottom of 40 asks `scrolTo` to bring y=940 into view
                // above the keyboard.
                scrolTo(activity, viewBundle, viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.space_line.getBottom());
                state.data.remove("commentId");
                hint = activity.getResources().getString(R.string.str_talk_about);
                position = -1;
                break;
            case 1:
                scrolTo(activity, viewBundle, commentScrolTo(viewBundle, adapter.position));
                position = adapter.position;
                state.data.put("commentId", ((ArticleInfoCommentVo) adapter.vo()).getCommentId());
                hint = activity.getResources().getString(R.string.str_reply2);
                break;
            case 2:
                scrolTo(activity, viewBundle, replyScrolTo(viewBundle, adapter));
                position = adapter.upOneLevelPosition;
                // The hint is the reply prefix followed by the replied-to user's name and a
                // full-width colon.
                hint = activity.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                state.data.put("commentId", ((ArticleInfoRefCommentVo) adapter.vo()).getCommentId());
                break;
            default:
                position = -1;
                break;
        }
        // The dialog key combines the activity class, the zone id and, when present, the comment
        // id, for example "class …AcademicSpaceDetailsActivity_42" or "…_42_7". Each post and each
        // reply target therefore gets its own key.
        String key = activity.getClass().toString() + "_" + state.data.get(FieldContent.servZoneId);
        // Because case 0 removes `commentId`, a leftover id from an earlier reply cannot add a
        // suffix to a post-level comment key. The default case keeps whatever `commentId` is
        // already stored.
        if (state.data.containsKey("commentId")) {
            key = key + "_" + state.data.get("commentId");
        }
        // Only non-empty text is saved under "content" and sent through `zoneComment`. An empty
        // submission changes nothing.
        new CommentDialog(ContextHandler.currentActivity(), key, hint, content -> {
            if (!TextUtils.isEmpty(content)) {
                state.data.put("content", content);
                zoneComment(viewBundle.rclv_comment, position, type);
            }
        }).show();
    }

    /**
     * description: 动态评论 响应
     *
     * @param position     平铺列表的点击事件索引
     * @param zoneType     0=圈子 1=评论 2=回复
     */
    @AopDispatcher(ZoneCommentDispatcher.class)
    public void zoneComment(RecyclerView recyclerView, int position, int zoneType) {
        // Reads the result of the new comment. When it is null, the list is left unchanged.
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ZONE_COMMENT").object();
        if (articleCommentVo != null) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            RecyclerViewAdapter slideAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            // This is the adapter's own backing list, and it is changed in place, so the inserts
            // below show up in the adapter directly.
            List<ArticleInfoCommentVo> simpleVoList = (List<ArticleInfoCommentVo>) slideAdapter.getList();
            // A comment on the post becomes a new top-level row at index 0, the adapter is
            // reloaded, and the scroll is posted to the message queue. Posting it lets the new
            // first row be laid out before `getCommentFinishScroll` reads its height.
            if (zoneType == 0) {
                ArticleInfoCommentVo articleInfoCommentVo = new ArticleInfoCommentVo();
                articleInfoCommentVo.setServId(articleCommentVo.getServId());
                articleInfoCommentVo.setServName(articleCommentVo.getServName());
                articleInfoCommentVo.setServIcon(articleCommentVo.getServIcon());
                articleInfoCommentVo.setCommentDatetimeDesc(articleCommentVo.getCommentDatetimeDesc());
                articleInfoCommentVo.setCommentId(articleCommentVo.getCommentId());
                articleInfoCommentVo.setContent(articleCommentVo.getContent());
                simpleVoList.add(0, articleInfoCommentVo);
                ((RecyclerViewAdapter) recyclerView.getAdapter()).load(simpleVoList);
                viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.scrollview.scrollTo(0, getCommentFinishScroll());
                    }
                });
            } else {
                // A reply is appended to the parent row's `refCommentArr`, and a new list is
                // created when that array is null. The `position` must be a valid index into the
                // list, which types 1 and 2 supply from the adapter.
                ArticleInfoRefCommentVo articleInfoRefCommentVo = new ArticleInfoRefCommentVo();
                articleInfoRefCommentVo.setServId(articleCommentVo.getServId());
                articleInfoRefCommentVo.setServName(articleCommentVo.getServName());
                articleInfoRefCommentVo.setContent(articleCommentVo.getContent());
                articleInfoRefCommentVo.setCommentId(articleCommentVo.getCommentId());
                // Reply-target fields are copied only when the target differs from the parent
                // comment's author. Replying to author A in A's thread leaves them empty, while
                // replying to B inside A's thread records B.
                if (!(simpleVoList.get(position).getServId().equals(articleCommentVo.getRefServId()))) {
                    articleInfoRefCommentVo.setRefServId(articleCommentVo.getRefServId());
                    articleInfoRefCommentVo.setRefServName(articleCommentVo.getRefServName());
                }
                if (simpleVoList.get(position).getRefCommentArr() != null) {
                    simpleVoList.get(position).getRefCommentArr().add(articleInfoRefCommentVo);
                } else {
                    List<ArticleInfoRefCommentVo> articleInfoRefCommentVoList = new ArrayList<>();
                    articleInfoRefCommentVoList.add(articleInfoRefCommentVo);
                    simpleVoList.get(position).setRefCommentArr(articleInfoRefCommentVoList);
                }
                // Only the parent row is refreshed, not the whole list.
                slideAdapter.notifyItemChanged(simpleVoList, position);
            }
        }
    }

    /**
     * description: 计算评论列表跳转位置
     */
    public int commentScrolTo(AcademicArticleDetailsViewBundle viewBundle, int position) {
        // The four `getTop` values add up to the list's top inside the scroll content. Then the
        // heights of rows 0 to position-1 are added, plus the bottom of the target row's
        // `pll_show_more`, plus 10px. For example, tops 600+40+20+0 = 660, rows of 200 and 150,
        // position 2 and a show-more bottom of 180 give 660+350+180+10 = 1200.
        int scrollTo = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        for (int x = 0; x < position; x++) {
            // `getChildAt` indexes the rows currently attached to the layout manager, so the loop
            // assumes rows 0 to position are all attached.
            scrollTo = scrollTo + viewBundle.rclv_comment.getLayoutManager().getChildAt(x).getHeight();
        }
        scrollTo = scrollTo + viewBundle.rclv_comment.getLayoutManager().getChildAt(position).findViewById(R.id.pll_show_more).getBottom() + 10;
        return scrollTo;
    }

    /**
     * description: 计算回复列表跳转位置
     */
    public int replyScrolTo(AcademicArticleDetailsViewBundle viewBundle, RecyclerViewAdapter slideAdapter) {
        // The base offset is the same as in `commentScrolTo`. Heights of the parent rows above
        // `upOneLevelPosition` are added, then the top of `pll_comment` inside the parent row.
        int scrollTo = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        for (int x = 0; x < slideAdapter.upOneLevelPosition; x++) {
            scrollTo = scrollTo + viewBundle.rclv_comment.getLayoutManager().getChildAt(x).getHeight();
        }
        scrollTo = scrollTo + viewBundle.rclv_comment.getLayoutManager().getChildAt(slideAdapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        RecyclerView recyclerView = (RecyclerView) viewBundle.rclv_comment.getLayoutManager().getChildAt(slideAdapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        // The heights of nested reply rows 0 to position are added, with the tapped reply
        // included, so the result is that reply's bottom edge. For example, a base of 1000 with
        // nested rows of 60 and 80 at position 1 gives 1140.
        for (int x = 0; x < slideAdapter.position + 1; x++) {
            scrollTo = scrollTo + recyclerView.getLayoutManager().getChildAt(x).getHeight();
        }
        return scrollTo;
    }

    /**
     * description: 点击跳转到圈子信息的开始和最后
     */
    public void clickToScroll() {
        // Above the block and not at the bottom, it jumps to the block's top, capped at the
        // maximum scroll. For example, with the block top at 800 and maximum scroll at 500, it
        // scrolls to 500. Otherwise it returns to y=1.
        if (scrollToY < getSpreadToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
            int spreadToTopHeight = getSpreadToTopHeight();
            int scrollViewMaxScroll = getScrollViewMaxScroll();
            viewBundle.scrollview.scrollTo(0, spreadToTopHeight > scrollViewMaxScroll ? scrollViewMaxScroll : spreadToTopHeight);
        } else {
            viewBundle.scrollview.scrollTo(0, 1);
        }
    }

    /**
     * description: 评论完成后返回值
     */
    public int getCommentFinishScroll() {
        // The first value is the bottom of the first comment row in scroll-content coordinates.
        // The second is the screen height minus 0.15 and 0.134 of the screen width. For example,
        // with height 1920 and width 1080, 1920-162-144.72 = 1613.28, and a row bottom of 1800
        // gives (int) 186.72 = 186.
        double commentScroolToV1 = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() + viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();
        double commentScroolToV2 = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        commentScroolToV2 = commentScroolToV2 - screenWidth * 0.15 - screenWidth * 0.134;
        return (int) (commentScroolToV1 - commentScroolToV2);
    }

    /**
     * description: 键盘弹出 评论操作跳转滚动
     */
    public void scrolTo(Activity activity, AcademicArticleDetailsViewBundle viewBundle, int scroll) {
        // Adds a layout listener to the decor view. On the next layout pass it reads the visible
        // window frame and scrolls so the target y sits above the visible bottom, offset by 0.284
        // of the screen width. For example, target 1200, visible height 1000 and width 1080 give
        // 1200-1000+306.72 = 506. Results of zero or less scroll to 0.
        isStart = true;
        View decorView = activity.getWindow().getDecorView();
        // Removing the previous listener keeps only one listener registered across repeated
        // comment taps. The current listener stays registered after it fires, and `isStart` stops
        // it from scrolling again.
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isStart) {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    int dis = (int) (scroll - (r.bottom - r.top) + screenWidth * 0.15 + screenWidth * 0.134);
                    viewBundle.scrollview.scrollTo(0, dis <= 0 ? 0 : dis);
                    isStart = false;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * description: 圈子UI顶部至圈子信息顶部的距离
     */
    public int getSpreadToTopHeight() {
        // The top of the like/read/comment block serves as the scroll y where the block begins.
        // Both the scroll-arrow check and `clickToScroll` compare against it.
        return viewBundle.layout_detail_like_read_comment.getTop();
    }

    /**
     * description: 获取最大可滚动距离
     */
    public int getScrollViewMaxScroll() {
        // The value is the content height minus the viewport height, minus a 10px margin. For
        // example, 3000-1800-10 = 1190. It is negative when the content is shorter than the
        // viewport.
        return viewBundle.scrollview.getChildAt(0).getHeight() - viewBundle.scrollview.getMeasuredHeight() - 10;
    }

    /**
     * description: 长按复制删除
     */
    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int position) {
        AcademicSpaceDetailsActivity activty = (AcademicSpaceDetailsActivity) ContextHandler.currentActivity();
        // The popup is shown at the static touch coordinates recorded by
        // `AcademicSpaceDetailsActivity` and gets the shared `state`, the adapter and the row
        // position.
        new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, recyclerView, position, loginInfoVo).showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX, AcademicSpaceDetailsActivity.touchY);
    }

    /**
     * description: 打开个人详情
     */
    public void oPenPersonalDetail() {
        // This does nothing until `setData` has stored a post. Otherwise it passes the author's
        // `servId` to the personal detail screen.
        if (detailInfoVo != null) {
            state.post.put("servId", detailInfoVo.getServId());
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
        }
    }

    /**
     * description: 进入来源详情
     */
    public void clickSourceContent() {
        String sourceId;
        String sourceName;
        String iconUrl;
        String operType;
        String operId;
        // This is the same source order as the label in `setData`. A forwarded source opens its
        // academic space with a `QueryServInfoVo` under "TYPE", operType "REF_BACK" and this
        // post's `servId` as operId. Education content opens the continuing-education page.
        if (detailInfoVo.getSourceInfo() != null && !TextUtils.isEmpty(detailInfoVo.getSourceInfo().getServId())) {
            sourceId = detailInfoVo.getSourceInfo().getServId();
            sourceName = detailInfoVo.getSourceInfo().getServName();
            iconUrl = detailInfoVo.getSourceInfo().getServIcon();
            operType = "REF_BACK";
            operId = detailInfoVo.getServId();
            QueryServInfoVo queryServInfoVo = new QueryServInfoVo();
            queryServInfoVo.setServId(sourceId);
            queryServInfoVo.setServName(sourceName);
            queryServInfoVo.setServIcon(iconUrl);
            state.post.put("TYPE", queryServInfoVo);
            state.post.put(FieldContent.operType, operType);
            state.post.put(FieldContent.operId, operId);
            ContextHandler.goForward(AcademicSpaceActivity.class, false, state);
        } else if (contentVo != null && contentVo.getEduInfo() != null && !TextUtils.isEmpty(contentVo.getEduInfo().getEduId())) {
            state.post.put(FieldContent.eduId, contentVo.getEduInfo().getEduId());
            ContextHandler.goForward(ContinueEducationActivity.class, false, state);
        } else if ("ADVERT".equals(detailInfoVo.getType()) || "NATIVE_ADVERT".equals(detailInfoVo.getType())) {
            // For ADVERT and NATIVE_ADVERT posts, the chat id is read from the `custom` part
            // parsed as `MessageDetailsAdvertVo`, and the product page opens.
            MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsAdvertVo.class);
            state.post.put("chatId", messageDetailsAdvertVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        } else if ("NATIVE_ADVERT".equals(detailInfoVo.getType())) {
            MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
            state.post.put("chatId", messageDetailsNativeAdvertVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        } else if ("SURVEY".equals(detailInfoVo.getType())) {
            // Surveys and third-party live adverts also open the product page, with the chat id
            // taken from their own VO.
            MessageDetailsSurveyVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsSurveyVo.class);
            state.post.put("chatId", messageDetailsVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        } else if ("NATIVE_ADVERT_VIDEO_LIVE".equals(detailInfoVo.getType())) {
            MessageDetailsNativeAdvertVideoLiveVo messageDetailsNativeAdvertVideoLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNativeAdvertVideoLiveVo.class);
            state.post.put("chatId", messageDetailsNativeAdvertVideoLiveVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        }
    }

    /**
     * description: 进入详情
     */
    public void enterDetail(View view) {
        String businessType;
        String businessId;
        if (contentVo != null) {
            // The operation type chooses the target screen, and the operation id goes into
            // `state.post` under a key that depends on the type. A null `contentVo`, an empty type
            // or an unknown type leaves the screen unchanged.
            businessType = contentVo.getOperationInfo().getOperationType();
            businessId = contentVo.getOperationInfo().getOperationId();
            if (!TextUtils.isEmpty(businessType)) {
                switch (businessType) {
                    case "ARTICLE":
                        //文章
                        state.post.put("articleId", businessId);
                        ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                        break;
                    case "ORGANIZATION":
                    case "SUBSCRIPTION":
                        //组织公告文章
                        state.post.put(FieldContent.chatArticleId, businessId);
                        ContextHandler.goForward(JournalArticleInfoActivity.class, false, state);
                        break;
                    case "SURVEY":
                        //调查
                        state.post.put("advertId", businessId);
                        ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                        // The bottom-in transition is applied to
                        // `ContextHandler.currentActivity()` right after `goForward`. The same
                        // pattern is used for questionnaires, live content, tickets and albums.
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "ADVERT":
                        //广告
                        state.post.put("advertId", businessId);
                        AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                        break;
                    case "QUESTIONNAIRE":
                        //问卷
                        state.post.put("questionnaireId", businessId);
                        ContextHandler.goForward(QuestionnaireDetailActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "EDU":
                        //继续教育
                        state.post.put("SHOW_SOURCE", true);
                        state.post.put(FieldContent.eduContentId, businessId);
                        ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                        break;
                    case "ARTICLE_INDEX":
                        //文章指数
                        state.post.put("articleId", businessId);
                        ContextHandler.goForward(ArticleExponentActivity.class, false, state);
                        break;
                    case "JOURNAL":
                        //期刊
                        state.post.put("TYPE", businessId);
                        ContextHandler.goForward(JournalActivity.class, false, state);
                        break;
                    case "PROD":
                        //产品
                        state.post.put("chatId", businessId);
                        ContextHandler.goForward(ProductNoActivity.class, false, state);
                        break;
                    case "ANNOUNCEMENT":
                        //公告
                        state.post.put(FieldContent.noticeId, businessId);
                        ContextHandler.goForward(SubjectNoticeActivity.class, false, state);
                        break;
                    case "NATIVE_ADVERT":
                        //原生广告跳转到详情
                        MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                        // Native adverts ignore `businessId`. They open with the JSON and advert
                        // id from the parsed `custom` part and use the stored `activity`.
                        AdNativeDetailActivity.goForward(activity, messageDetailsNativeAdvertVo.getJson(), messageDetailsNativeAdvertVo.getAdvertId(), true);
                        break;
                    case "ACADEMIC_CONFERENCE":
                        //学术会议
                        state.post.put("academicConferenceId", businessId);
                        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                        break;
                    case "EDU_THIRD_PARTY_LIVE":
                        //教育第三方直播
                        state.post.put(FieldContent.eduContentId, businessId);
                        ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "EDU_AUDIO_LIVE":
                        //教育音频
                        state.post.put(FieldContent.eduContentId, businessId);
                        ContextHandler.goForward(LiveAudioDetailActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "EDU_VIDEO_LIVE":
                        //教育视频
                        state.post.put(FieldContent.eduContentId, businessId);
                        ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                        //学术会议分享票据
                        state.post.put("CHAT_ID", "");
                        state.post.put("orderId", businessId);
                        ContextHandler.goForward(CouponDetailActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        //回看专辑
                        state.post.put(FieldContent.eduContentId, businessId);
                        ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    case "NATIVE_ADVERT_VIDEO_LIVE":
                        //原生第三方广告直播
                        state.post.put("advertId", businessId);
                        ContextHandler.goForward(NativeAdvertVideoLiveActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * description: 点赞阅读操作
     */
    public void likeAndRead(AcademicArticleDetailsViewBundle viewBundle, View v) {
        // The popup starts with the post's current like and read flags. Each click flips the
        // clicked view's tag between 0 and 1 and changes its label before the request result
        // arrives. The tag must hold an Integer, and any value other than 0 or 1 does nothing.
        LikeAndReadPopupWindow likeAndReadPopupWindow = new LikeAndReadPopupWindow(ContextHandler.currentActivity());
        likeAndReadPopupWindow.setLike(detailInfoVo.isLike());
        likeAndReadPopupWindow.setRead(detailInfoVo.isRead());
        likeAndReadPopupWindow.setOnLikeAndReadPopupClickListener(new LikeAndReadPopupWindow.OnLikeAndReadPopupClickListener() {
            @Override
            public void onLikeClick(View view, TextView tv_like) {
                switch ((int) view.getTag()) {
                    case 0:
                        view.setTag(1);
                        tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoonLike(viewBundle);
                        break;
                    case 1:
                        view.setTag(0);
                        tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise));
                        cancelZoonLike(viewBundle);
                        break;
                }
            }

            @Override
            public void onReadClick(View view, TextView tv_read) {
                switch ((int) view.getTag()) {
                    case 0:
                        view.setTag(1);
                        tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoonRead(viewBundle);
                        break;
                    case 1:
                        view.setTag(0);
                        tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_read));
                        cancelZoonRead(viewBundle);
                        break;
                }
            }
        });
        likeAndReadPopupWindow.showPopupWindow(v);
    }

    public void clickLikeAndReadHead(RecyclerViewAdapter adapter) {
        // Rows in the like/read lists are `ArticleLikeVo` items, and their `servId` opens that
        // user's detail page.
        state.post.put("servId", ((ArticleLikeVo) adapter.vo()).getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * description: 点赞 响应
     */
    @AopDispatcher(ZoneLikeDispatcher.class)
    public void zoonLike(AcademicArticleDetailsViewBundle viewBundle) {
        // Reads the like result from `state.data` under "ZONE_LIKE". Only a present result with
        // `operFlag` true marks the post as liked and switches to the favorite image.
        BaseVo baseVo = (BaseVo) state.data.get("ZONE_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            detailInfoVo.setLike(true);
            viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
        }
    }

    /**
     * description: 取消赞 响应
     */
    @AopDispatcher(CancelZoneLikeDispatcher.class)
    public void cancelZoonLike(AcademicArticleDetailsViewBundle viewBundle) {
        // On success the icon shows the read image if still read, otherwise the plain menu image.
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            detailInfoVo.setLike(false);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isRead() ? R.drawable.img_btn_admire_academic_one : R.drawable.ic_more);
        }
    }

    /**
     * description: 阅读 响应
     */
    @AopDispatcher(ZoneReadDispatcher.class)
    public void zoonRead(AcademicArticleDetailsViewBundle viewBundle) {
        // On a successful read, the favorite image stays when the post is also liked. Otherwise
        // the admire image shows.
        BaseVo baseVo = (BaseVo) state.data.get("ZONE_READ");
        if (baseVo != null && baseVo.operFlag) {
            detailInfoVo.setRead(true);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.img_btn_admire_academic_one);
        }
    }

    /**
     * description: 取消阅读 响应
     */
    @AopDispatcher(CancelZoneReadDispatcher.class)
    public void cancelZoonRead(AcademicArticleDetailsViewBundle viewBundle) {
        // On a successful cancel, the favorite image stays when the post is still liked. Otherwise
        // the plain menu image shows.
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE_READ");
        if (baseVo != null && baseVo.operFlag) {
            detailInfoVo.setRead(false);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.ic_more);
        }
    }

    /**
     * description: 请求打开/关闭圈子留言
     */
    public void requestChangeCloseMessage() {
        // The zone id is stored in `state.data` before either request. The current flag decides
        // the direction: a closed post is opened, and an open post is closed.
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
        if (detailInfoVo.isCloseMessage()) {
            openZoneMessage();
        } else {
            closeZoneMessage();
        }
    }

    /**
     * description: 打开圈子留言
     */
    @AopDispatcher(OpenZoneMessageDispatcher.class)
    public void openZoneMessage() {
        // Only a successful open result clears the closed flag. A failure leaves the post and the
        // input visibility unchanged.
        BaseVo baseVo = (BaseVo) state.data.get("OPEN_ZONE_MESSAGE");
        if (baseVo != null && baseVo.operFlag) {
            changeCloseMessage(false);
        }
    }

    /**
     * description: 关闭圈子留言
     */
    @AopDispatcher(CloseZoneMessageDispatcher.class)
    public void closeZoneMessage() {
        // Only a successful close result sets the closed flag.
        BaseVo baseVo = (BaseVo) state.data.get("CLOSE_ZONE_MESSAGE");
        if (baseVo != null && baseVo.operFlag) {
            changeCloseMessage(true);
        }
    }

    /**
     * description: 刷新留言开关状态
     */
    public void changeCloseMessage(boolean isClose) {
        // The flag is written back to the post before the views change. Closed hides the comment
        // input, open on the user's own post hides it, and open on another user's post shows it.
        // The flag is then published as "isCloseMessage", and `state.update()` is called.
        detailInfoVo.setCloseMessage(isClose);
        if (detailInfoVo.isCloseMessage()) {
            viewBundle.pll_comment.setVisibility(View.GONE);
        } else {
            if (!(Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                viewBundle.pll_comment.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_comment.setVisibility(View.GONE);
            }
        }
        state.data.put("isCloseMessage", detailInfoVo.isCloseMessage());
        state.update();
    }
}

/*
 * Builds a bottom-anchored share sheet for one content object, chosen by which constructor is
 * called, and carries out the action the user taps. Each constructor stores its object and, unless
 * it is null, runs init and initView, which fill a four-column grid of BottomShareVo items; which
 * items appear depends on that object's flags. A tap goes through ShareAdapter into
 * setOnClickShare, which branches first on the item's share type and then on whichever content
 * field is non-null, writing request fields into state.data and screen extras into state.post of
 * the current activity's Flux state. Service calls are methods tagged @AopDispatcher whose bodies
 * read their results back from that state; collect and cancelCollect also write the new favorite
 * id back into the caller's object. Image shares either draw a QR poster view prepared during
 * initView or download a cover through OssHandler, then hand the result to WXShareUtils.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.criteria.myself.ExtInfoCriteria;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BottomShareVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.ForwardUrlVo;
import com.elrivia.ysb.model.vo.JournalArticleDetailData;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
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
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteCancelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneForwardDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryForwardUrlDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.personalhomepage.ShareAndCollectViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceQrCodeActivity;
import com.elrivia.ysb.ui.education.activity.ForwardEduListActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.journal.bundle.JournalViewBundle;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.elrivia.ysb.ui.teamdetail.activity.TeamAchievementActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.dialog.AcademicSpaceCommentDialog;
import com.elrivia.ysb.view.dialog.LiveSubscribeDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.WriterException;
import com.makeramen.roundedimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * A Dialog that is also the click listener for two fixed header views; each grid item gets its own
 * listener in ShareAdapter. Every branching method below, from initView through cancelCollect,
 * decides what to do by testing the content fields for null in a fixed order. That works because
 * each constructor assigns exactly one content field, so at most one branch can ever match.
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {


    private static final String SHARE_WECHAT = "SHARE_WECHAT"; // 微信好友
    private static final String SHARE_ZONE = "SHARE_ZONE"; // 帖子转发
    private static final String SHARE_EDU = "SHARE_EDU"; // 继教广场转发
    private static final String SHARE_WEBSITE = "SHARE_WEBSITE";
    private static final String OFF_COMMENTS = "OFF_COMMENTS";
    private static final String ON_COMMENTS = "ON_COMMENTS";

    /**
     * Content fields. Each constructor assigns one of them and leaves the rest null. The field
     * holds the caller's own object, not a copy, so the favorite ids that collect and
     * cancelCollect store here are also seen by whoever passed the object in, for example when the
     * same object is handed to a new popup later and initView reads its favorite state again.
     */
    private ArticleInformationVo articleInformation;
    private QuestionnaireDetailVo questionnaireDetailVo;
    private AdvertInformationVo advertInformation;
    private AcademicSpaceListVo academicSpaceListVo;
    private JournalInfoVo journalInfoVo;
    private LiveDetailInfoVo liveDetailInfoVo;
    private QueryChatNoticeInfoVo noticeInfoVo;
    private JournalArticleDetailData journalArticleData;
    private ContinueEducationPlatformVo platformVo;
    private AcademicConferenceAlbumListInfo albumListInfo;
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    private ProdInfoVo prodInfoVo;
    private DeduScoreInfoVo deduScoreInfoVo;
    /**
     * True when the constructor received null. init is then skipped, so there is no window setup,
     * no item grid and no state lookup, and show returns without displaying anything; calling
     * showPopupWindow on such an instance does nothing.
     */
    private boolean dataIsNull;
    private AcademicConferenceRecommandVo academicConferenceRecommandVo;

    /**
     * Receives the inverted flag for the floating-ball and comment-switch items. Only the
     * academic-space constructor takes it directly; every other caller that needs it must use
     * setiCallBack. When it stays null those items only dismiss the sheet.
     */
    private ICallBack iCallBack;
    private static final String FAVORITES = "FAVORITES";
    private static final String SHARE_MOMENTS = "SHARE_MOMENTS";
    private static final String SHARE_MEDCHAT = "SHARE_MEDCHAT";
    private static final String LIVE_REMIND = "LIVE_REMIND";
    private static final String ADDED = "ADDED";
    private static final String CANCEL_LIVE_REMIND = "CANCEL_LIVE_REMIND";
    /**
     * Root of the share_from_bottom layout, inflated in initView and set as the dialog content;
     * its dismiss area and team header use this class as their click listener.
     */
    private View bottomView;
    /**
     * Poster view that is inflated, measured and laid out without ever being attached to a window,
     * then drawn into a bitmap by shareEdu. It is built only for open VOICE or
     * ACADEMIC_CONFERENCE_ALBUM platform items and for album list info, which are exactly the
     * contents that call getQrCodeAndShare with isSend true.
     */
    private View eduShareView;
    private static final String FLOATING = "FLOATING";
    private static final String CANCEL_FLOATING = "CANCEL_FLOATING";

    /**
     * Flux state returned for the activity that was current when initView ran. Actions write
     * request fields into state.data and screen extras into state.post, and the dispatcher-backed
     * methods read their results back from it. It stays null when the constructor got a null
     * object, because initView never runs.
     */
    State state;
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();


    //集团学术圈
    public SlideBottomPopup(Activity context, AcademicSpaceListVo vo, ICallBack iCallBack) {
        // The only constructor that takes the callback, which the comment-switch items report
        // through. Like every constructor it stores the object first and runs init only when that
        // object is non-null, so a popup built from null has no content and show on it simply
        // returns.
        super(context);
        academicSpaceListVo = vo;
        this.iCallBack = iCallBack;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 会议推荐
    public SlideBottomPopup(Activity context, AcademicConferenceRecommandVo vo) {
        // Conference recommendation. initView adds the external share pair and SHARE_WEBSITE only
        // when getAcademicConferenceWebsite is non-empty, because that website URL is the link
        // SHARE_WECHAT and SHARE_ZONE share for this content.
        super(context);
        academicConferenceRecommandVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    //广告信息
    public SlideBottomPopup(Activity context, AdvertInformationVo vo) {
        // Advert content. Besides live info, it is the only content whose grid can include the
        // FLOATING toggle, and only for native adverts; the toggle reports through iCallBack,
        // which for this constructor must come from setiCallBack.
        super(context);
        advertInformation = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    //文章加工信息
    public SlideBottomPopup(Activity context, ArticleInformationVo vo) {
        super(context);
        articleInformation = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    //期刊
    public SlideBottomPopup(Activity context, JournalInfoVo vo) {
        // Journal content always gets the external share pair in initView, and its favorite
        // handling also updates a collect counter when state.data holds a VIEW bundle.
        super(context);
        journalInfoVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 用户积分
    public SlideBottomPopup(Activity context, DeduScoreInfoVo vo) {
        super(context);
        deduScoreInfoVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 直播
    public SlideBottomPopup(Activity context, LiveDetailInfoVo vo) {
        // Live content. Whether it has an advert id decides almost everything downstream: which
        // grid items appear, whether a chat forward is built, which favorite card is used and
        // which zone share codes apply.
        super(context);
        liveDetailInfoVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 产品
    public SlideBottomPopup(Activity context, ProdInfoVo infoVo) {
        super(context);
        prodInfoVo = infoVo;
        if (infoVo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 订单
    public SlideBottomPopup(Activity context, ConferenceOrderInfoVo infoVo) {
        // Order content is the only case where initView shows the message line above the grid. The
        // order id itself is not read from this object but from state.data under orderId whenever
        // a chat forward, favorite or zone share is built.
        super(context);
        conferenceOrderInfoVo = infoVo;
        if (infoVo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 学术会议相册
    public SlideBottomPopup(Activity context, AcademicConferenceAlbumListInfo infoVo) {
        // Album list content. initView always builds the album poster for it, so the QR share can
        // draw it later without further preparation.
        super(context);
        albumListInfo = infoVo;
        if (infoVo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 问卷
    public SlideBottomPopup(Activity context, QuestionnaireDetailVo vo) {
        super(context);
        questionnaireDetailVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 平台
    public SlideBottomPopup(Activity context, ContinueEducationPlatformVo vo) {
        // Continuing-education platform content. Its chat forward is delegated to
        // sendEduChatMessage and its zone share to getNewEduPlatformData, both of which branch on
        // the item's type.
        super(context);
        platformVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }


    // 文章
    public SlideBottomPopup(Activity context, JournalArticleDetailData vo) {
        super(context);
        journalArticleData = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }


    // 聊天公告
    public SlideBottomPopup(Activity context, QueryChatNoticeInfoVo vo) {
        super(context);
        noticeInfoVo = vo;
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    /**
     * Turns the dialog window into a full-width bottom sheet and then builds its content. It runs
     * from the constructor, before any show, so these window attributes are already in place for
     * the first display.
     */
    public void init(Context context) {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);//设置窗口的边距，这样就可以填充整个屏幕了。
        // The full-screen flag applies to this dialog's window while it is visible; the
        // transparent background set next lets the layout draw its own background instead of the
        // dialog's default frame.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The soft keyboard starts hidden and, if it opens later, the window pans rather than
        // resizes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Attributes are edited on the window's own LayoutParams and then written back with
        // setAttributes, which is what applies them. MATCH_PARENT width with WRAP_CONTENT height
        // and BOTTOM gravity pins the sheet to the bottom edge at the height its content needs.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;//设置window的gravity属性
        window.setAttributes(lp);
        // Enter and exit animations come from the BottomPopupWindow style.
        window.setWindowAnimations(R.style.BottomPopupWindow);
        //初始化视图
        initView(context);
    }


    /**
     * Builds the poster for a continuing-education item into eduShareView. Only open items of type
     * ACADEMIC_CONFERENCE_ALBUM or VOICE get a poster; any other type, or a closed item, returns
     * before touching eduShareView. The first part picks the layout and fills type-specific
     * fields, the shared middle fills titles and the score line and then measures and lays out the
     * view, and the last part loads images into views that already have a size.
     */
    public void getEduShareView(Context context, ContinueEducationPlatformVo vo) {
        // Album poster: choose between one large photo and one or two rows of three thumbnails
        // from the number of covers.
        if ("ACADEMIC_CONFERENCE_ALBUM".equals(vo.getType()) && vo.isOpen()) {
            eduShareView = LayoutInflater.from(context).inflate(R.layout.share_edu_album_to_wechat, null);
            LinearLayout llPhotoMore = eduShareView.findViewById(R.id.ll_photo_more);
            ImageView ivPlatformPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
            List<String> albumCoverArr = vo.getAlbumCoverArr();
            // Cover count decides the layout: null or fewer than 3 covers shows only the single
            // photo; 3 to 5 shows the first row only; 6 or more shows both rows. For example 4
            // covers give one row of three, and the fourth cover is not shown anywhere.
            if (albumCoverArr == null || albumCoverArr.size() < 3) {
                llPhotoMore.setVisibility(View.GONE);
                ivPlatformPhoto.setVisibility(View.VISIBLE);
            } else {
                ivPlatformPhoto.setVisibility(View.GONE);
                llPhotoMore.setVisibility(View.VISIBLE);
                if (albumCoverArr.size() >= 3) {
                    eduShareView.findViewById(R.id.ll_photo_one_to_three).setVisibility(View.VISIBLE);
                    eduShareView.findViewById(R.id.ll_photo_four_to_six).setVisibility(View.GONE);
                    if (albumCoverArr.size() >= 6) {
                        eduShareView.findViewById(R.id.ll_photo_four_to_six).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if ("VOICE".equals(vo.getType()) && vo.isOpen()) {
            // Voice poster: status text from the publisher description, the voice title parsed out
            // of the stored message content, the comment count and an optional grant badge.
            eduShareView = LayoutInflater.from(context).inflate(R.layout.share_edu_voice_to_wechat, null);
            TextView tvStatus = eduShareView.findViewById(R.id.tv_status);
            tvStatus.setText(vo.getPublisherDesc());

            // 音频名称
            IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
            // Re-serialises the custom payload with gsonString and parses that JSON as
            // MessageDetailsVoiceVo, so the concrete class is chosen here rather than by the first
            // parse. The same two-step conversion is used for every custom payload in this class.
            String custom = GsonUtil.gsonString(messageContentVo.getCustom());
            MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(custom, MessageDetailsVoiceVo.class);
            TextView tvVoiceName = eduShareView.findViewById(R.id.tv_voice_name);
            tvVoiceName.setText(messageDetailsVoiceVo.getVoiceTitle());

            TextView tvCommentCount = eduShareView.findViewById(R.id.tv_comment_count);
            tvCommentCount.setText(vo.getCommentCount());

            ImageView ivGrant = eduShareView.findViewById(R.id.iv_grant);
            if (vo.isShowGrantLogo()) {
                ivGrant.setVisibility(View.VISIBLE);
            } else {
                ivGrant.setVisibility(View.GONE);
            }
        } else {
            // Any other type, or a closed item, leaves eduShareView as it was and skips measuring
            // and image loading. initView only calls this method for the two poster types, so this
            // return matters only for other callers.
            return;
        }

        TextView tvEduTitle = eduShareView.findViewById(R.id.tv_edu_title);
        tvEduTitle.setText(vo.getEduTitle());
        TextView tvEduName = eduShareView.findViewById(R.id.tv_edu_name);
        tvEduName.setText(vo.getEduName());
        TextView tvName = eduShareView.findViewById(R.id.tv_name);
        tvName.setText(vo.getPublisherName());

        // 设置学习分 推广分
        ImageView ivScoreCount = eduShareView.findViewById(R.id.iv_score_count);
        TextView tvScoreCount = eduShareView.findViewById(R.id.tv_score_count);
        // LEARN shows the study icon with the learning count; every other extShowType, including
        // null, shows the score icon with the award score count.
        if ("LEARN".equals(vo.getExtShowType())) {
            ivScoreCount.setImageResource(R.drawable.img_edu_study);
            tvScoreCount.setText(vo.getLearningCount());
        } else {
            ivScoreCount.setImageResource(R.drawable.img_edu_score);
            tvScoreCount.setText(vo.getAwardScoreCount());
        }

        // 计算分享图宽高
        int sw = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        int sh = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        int lineHeight = 2;
        int width = sw;
        int height = lineHeight * sh;

        // EXACTLY specs force these sizes regardless of the layout's own params, and layout then
        // places the view at 0,0 with its measured size. A view that has never been laid out
        // reports zero width and height, which shareEdu could not turn into a bitmap.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        eduShareView.measure(widthMeasureSpec, heightMeasureSpec);
        eduShareView.layout(0, 0, eduShareView.getMeasuredWidth(), eduShareView.getMeasuredHeight());


        RoundedImageView ivEduHead = eduShareView.findViewById(R.id.iv_edu_head);
        // The edu icon loads at the 250px style with the rounded default shown while loading and
        // on error; the publisher head uses loadHeader with its own defaults.
        ImageLoader.loadPermImg(vo.getEduIcon())
                .size("style/250px_style")
                .placeHolder(R.drawable.img_def_head_circular_bead)
                .error(R.drawable.img_def_head_circular_bead)
                .into(ivEduHead);

        ImageView imageHead = eduShareView.findViewById(R.id.iv_head);
        ImageLoader.loadHeader(vo.getPublisherIcon()).into(imageHead);

        // Second album pass: fills whichever image views the first pass made visible, using the
        // same cover-count thresholds.
        if ("ACADEMIC_CONFERENCE_ALBUM".equals(vo.getType()) && vo.isOpen()) {
            List<String> albumCoverArr = vo.getAlbumCoverArr();
            if (albumCoverArr == null || albumCoverArr.size() < 3) {
                ImageView ivPlatformPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
                // An empty or null cover list falls back to the publisher icon. One or two covers
                // show only the first one.
                if (albumCoverArr == null || albumCoverArr.size() == 0) {
                    ImageLoader.loadPermImg(vo.getPublisherIcon())
                            .size("style/250px_style")
                            .into(ivPlatformPhoto);
                } else {
                    ImageLoader.loadPermImg(albumCoverArr.get(0))
                            .size("style/250px_style")
                            .into(ivPlatformPhoto);
                }
            } else {
                if (albumCoverArr.size() >= 3) {
                    ImageView ivOne = eduShareView.findViewById(R.id.iv_one);
                    // The first row takes covers one to three in list order; with covers [a, b, c,
                    // d] the row shows a, b and c, and d is dropped because the second row needs
                    // six.
                    ImageLoader.loadPermImg(albumCoverArr.get(0))
                            .size("style/250px_style")
                            .into(ivOne);
                    ImageView ivTwo = eduShareView.findViewById(R.id.iv_two);
                    ImageLoader.loadPermImg(albumCoverArr.get(1))
                            .size("style/250px_style")
                            .into(ivTwo);
                    ImageView ivThree = eduShareView.findViewById(R.id.iv_three);
                    ImageLoader.loadPermImg(albumCoverArr.get(2))
                            .size("style/250px_style")
                            .into(ivThree);
                    // Covers four to six fill the second row; anything past the sixth cover is
                    // never shown.
                    if (albumCoverArr.size() >= 6) {
                        ImageView ivFour = eduShareView.findViewById(R.id.iv_four);
                        ImageLoader.loadPermImg(albumCoverArr.get(3))
                                .size("style/250px_style")
                                .into(ivFour);
                        ImageView ivFive = eduShareView.findViewById(R.id.iv_five);
                        ImageLoader.loadPermImg(albumCoverArr.get(4))
                                .size("style/250px_style")
                                .into(ivFive);
                        ImageView ivSix = eduShareView.findViewById(R.id.iv_six);
                        ImageLoader.loadPermImg(albumCoverArr.get(5))
                                .size("style/250px_style")
                                .into(ivSix);
                    }
                }
            }
        }
    }

    /**
     * Builds the album poster for an AcademicConferenceAlbumListInfo into eduShareView, with no
     * type or open check, since initView calls it for every album list popup. It follows the album
     * half of getEduShareView but takes its name line and fallback image from the conference title
     * and logo rather than the publisher, and sets only the learning count on the score line.
     */
    public void getConferenceAlbumShareView(Context context, AcademicConferenceAlbumListInfo vo) {
        eduShareView = LayoutInflater.from(context).inflate(R.layout.share_edu_album_to_wechat, null);
        LinearLayout llPhotoMore = eduShareView.findViewById(R.id.ll_photo_more);
        ImageView ivPlatformPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
        List<String> albumCoverArr = vo.getAlbumCoverArr();
        // Same thresholds as the platform poster: fewer than 3 covers shows the single photo, 3 to
        // 5 one row, 6 or more two rows.
        if (albumCoverArr == null || albumCoverArr.size() < 3) {
            llPhotoMore.setVisibility(View.GONE);
            ivPlatformPhoto.setVisibility(View.VISIBLE);
        } else {
            ivPlatformPhoto.setVisibility(View.GONE);
            llPhotoMore.setVisibility(View.VISIBLE);
            if (albumCoverArr.size() >= 3) {
                eduShareView.findViewById(R.id.ll_photo_one_to_three).setVisibility(View.VISIBLE);
                eduShareView.findViewById(R.id.ll_photo_four_to_six).setVisibility(View.GONE);
                if (albumCoverArr.size() >= 6) {
                    eduShareView.findViewById(R.id.ll_photo_four_to_six).setVisibility(View.VISIBLE);
                }
            }
        }

        TextView tvEduTitle = eduShareView.findViewById(R.id.tv_edu_title);
        tvEduTitle.setText(vo.getEduTitle());
        TextView tvEduName = eduShareView.findViewById(R.id.tv_edu_name);
        tvEduName.setText(vo.getEduName());
        TextView tvName = eduShareView.findViewById(R.id.tv_name);
        tvName.setText(vo.getAcademicConferenceTitle());

        // 设置学习分
        TextView tvScoreCount = eduShareView.findViewById(R.id.tv_score_count);
        // Concatenating with an empty string turns the count into a CharSequence, so setText never
        // takes it as a string resource id.
        tvScoreCount.setText("" + vo.getLearningCount());

        // 计算分享图宽高
        int sw = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        int sh = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        int lineHeight = 2;
        int width = sw;
        int height = lineHeight * sh;

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        eduShareView.measure(widthMeasureSpec, heightMeasureSpec);
        eduShareView.layout(0, 0, eduShareView.getMeasuredWidth(), eduShareView.getMeasuredHeight());


        RoundedImageView ivEduHead = eduShareView.findViewById(R.id.iv_edu_head);
        ImageLoader.loadPermImg(vo.getEduIcon())
                .size("style/250px_style")
                .placeHolder(R.drawable.img_def_head_circular_bead)
                .error(R.drawable.img_def_head_circular_bead)
                .into(ivEduHead);

        ImageView imageHead = eduShareView.findViewById(R.id.iv_head);
        // The conference logo serves as the head image and, below, as the single photo when the
        // album has no covers at all.
        ImageLoader.loadHeader(vo.getAcademicConferenceLogo()).into(imageHead);

        // Image loading reuses the cover list read above; with exactly 1 or 2 covers only the
        // first one is shown.
        if (albumCoverArr == null || albumCoverArr.size() < 3) {
            ImageView ivPlatPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
            if (albumCoverArr == null || albumCoverArr.size() == 0) {
                ImageLoader.loadPermImg(vo.getAcademicConferenceLogo())
                        .size("style/250px_style")
                        .into(ivPlatPhoto);
            } else {
                ImageLoader.loadPermImg(albumCoverArr.get(0))
                        .size("style/250px_style")
                        .into(ivPlatPhoto);
            }
        } else {
            if (albumCoverArr.size() >= 3) {
                ImageView ivOne = eduShareView.findViewById(R.id.iv_one);
                ImageLoader.loadPermImg(albumCoverArr.get(0))
                        .size("style/250px_style")
                        .into(ivOne);
                ImageView ivTwo = eduShareView.findViewById(R.id.iv_two);
                ImageLoader.loadPermImg(albumCoverArr.get(1))
                        .size("style/250px_style")
                        .into(ivTwo);
                ImageView ivThree = eduShareView.findViewById(R.id.iv_three);
                ImageLoader.loadPermImg(albumCoverArr.get(2))
                        .size("style/250px_style")
                        .into(ivThree);
                if (albumCoverArr.size() >= 6) {
                    ImageView ivFour = eduShareView.findViewById(R.id.iv_four);
                    ImageLoader.loadPermImg(albumCoverArr.get(3))
                            .size("style/250px_style")
                            .into(ivFour);
                    ImageView ivFive = eduShareView.findViewById(R.id.iv_five);
                    ImageLoader.loadPermImg(albumCoverArr.get(4))
                            .size("style/250px_style")
                            .into(ivFive);
                    ImageView ivSix = eduShareView.findViewById(R.id.iv_six);
                    ImageLoader.loadPermImg(albumCoverArr.get(5))
                            .size("style/250px_style")
                            .into(ivSix);
                }
            }
        }
    }

    /**
     * Single-method callback for the toggle items. setOnClickShare passes the inverse of the
     * current flag, so a floatBallType of false sends true, and a space whose isCloseMessage is
     * true sends false.
     */
    public interface ICallBack {
        void callBack(boolean b);
    }

    /**
     * Inflates the sheet, wires the header and fills the grid with BottomShareVo items chosen by
     * the one non-null content field. Each item's share type string is the key setOnClickShare
     * switches on, so a new item needs a matching case there. It also prepares eduShareView for
     * the contents that may later draw a QR poster, and turns the navigation bar black until the
     * dialog is dismissed.
     */
    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.share_from_bottom, null);
        // Touching outside the sheet cancels it; cancelling still ends in dismiss, so the dismiss
        // listener set further down restores the navigation bar colour either way.
        this.setCanceledOnTouchOutside(true);
        this.setContentView(bottomView);
        // State is whatever FluxHandler returns for the activity ContextHandler reports as
        // current. Values read later, such as articleId, orderId, WEB_COMMON_DISPLAY_URL,
        // isMyAcademicSpace, fromEduHome and VIEW, are looked up in this state rather than in the
        // content objects.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        if (bottomView != null) {
            bottomView.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
            LinearLayout llTeamInfo = (LinearLayout) bottomView.findViewById(R.id.ll_team_info);
            llTeamInfo.setOnClickListener(this);
            SpecialShapeImageView teamImage = (SpecialShapeImageView) bottomView.findViewById(R.id.iv_head);
            TextView teamName = (TextView) bottomView.findViewById(R.id.tv_name);
            View lineView = bottomView.findViewById(R.id.view_line);
            // The message line stays hidden for every content type except conference orders, which
            // set its text and show it.
            TextView tvMessage=bottomView.findViewById(R.id.tv_title_message);
            tvMessage.setVisibility(View.GONE);
            // Every grid starts with SHARE_MEDCHAT at index 0 and SHARE_MOMENTS at index 1; the
            // own-academic-space branch relies on that order when it removes index 1. Items are
            // appended in display order and wrap four to a row.
            List<BottomShareVo> shareVos = new ArrayList<>();
            shareVos.add(new BottomShareVo("SHARE_MEDCHAT", R.drawable.img_medchat_share, R.string.str_medchat));
            shareVos.add(new BottomShareVo("SHARE_MOMENTS", R.drawable.img_learned_spacr, R.string.str_learned_space_two));
            if (articleInformation != null) {
                // For articles the favorite state comes from isFavorite; every other content type
                // uses a non-empty favorite id. The label chosen here is only what the user sees,
                // because setOnClickShare handles FAVORITES and ADDED in one case and checks the
                // object again.
                if (articleInformation.isFavorite()) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // External sharing always comes as the SHARE_WECHAT and SHARE_ZONE pair, here
                // gated by isCanShareWechat.
                if (articleInformation.isCanShareWechat()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                }
                // Article items also reveal the team or auditor header together with its divider
                // line.
                if (articleInformation.isArticle()) {
                    llTeamInfo.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    // The team is shown only when the article has chat team info and its auditor
                    // is that team's admin; otherwise the auditor's own icon and name appear.
                    // onClick uses the same test to choose between opening the team page and the
                    // auditor page. getAuditorServId must be non-null whenever chat team info
                    // exists.
                    if (articleInformation.getChatTeamInfo() != null && articleInformation.getAuditorServId().equals(articleInformation.getChatTeamInfo().getChatTeamAdminServId())) {
                        ImageLoader.loadPermImg(articleInformation.getChatTeamInfo().getChatTeamAdminServIcon()).size("style/100px_style").error(R.drawable.img_def_head_circle).placeHolder(R.drawable.img_def_head_circle).into(teamImage);
                        teamName.setText(articleInformation.getChatTeamInfo().getChatTeamName());
                    } else {
                        ImageLoader.loadPermImg(articleInformation.getAuditorServIcon()).size("style/100px_style").error(R.drawable.img_def_head_circle).placeHolder(R.drawable.img_def_head_circle).into(teamImage);
                        teamName.setText(articleInformation.getAuditorServName());
                    }
                }
            } else if (advertInformation != null) {
                if (!TextUtils.isEmpty(advertInformation.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // Native adverts get a floating-ball toggle whose label follows floatBallType:
                // true offers CANCEL_FLOATING, false offers FLOATING.
                if (advertInformation.isNativeAdvert) {
                    if (advertInformation.floatBallType) {
                        shareVos.add(new BottomShareVo("CANCEL_FLOATING", R.drawable.img_float_ball_close, R.string.str_float_close));
                    } else {
                        shareVos.add(new BottomShareVo("FLOATING", R.drawable.img_float_ball_open, R.string.str_float_open));
                    }
                }
                // Adverts are shared externally only when isCanShareWechat allows it, as for
                // articles.
                if (advertInformation.isCanShareWechat()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                }
            } else if (platformVo != null) {
                if (!TextUtils.isEmpty(platformVo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // SHARE_EDU needs both an item without a running live, meaning no live info, an
                // empty live state or state "0", and the logged-in user as its publisher. For
                // example a live item whose state is "1" never gets it, even for its own
                // publisher.
                if ((platformVo.getLiveInfo() == null || TextUtils.isEmpty(platformVo.getLiveInfo().getLiveState()) || "0".equals(platformVo.getLiveInfo().getLiveState())) && ServShareData.loginInfoVo().servId.equals(platformVo.getPublisherId())) {
                    shareVos.add(new BottomShareVo("SHARE_EDU", R.drawable.img_share_edu, R.string.str_rostrum));
                }
                // The external pair is offered exactly for the open types getEduShareView builds a
                // poster for, and the poster is built now so shareEdu has a laid-out view when the
                // QR result arrives.
                if (("VOICE".equals(platformVo.getType()) || "ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())) && platformVo.isOpen()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    getEduShareView(context, platformVo);
                }
            } else if (noticeInfoVo != null) {
                if (!TextUtils.isEmpty(noticeInfoVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (deduScoreInfoVo != null) {
                if (!TextUtils.isEmpty(deduScoreInfoVo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (journalArticleData != null) {
                if (!TextUtils.isEmpty(journalArticleData.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // Journal articles always get the external pair; their forwordType is chosen from
                // chatType when it is tapped.
                shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
            } else if (journalInfoVo != null) {
                if (!TextUtils.isEmpty(journalInfoVo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
            } else if (academicSpaceListVo != null) {
                // For the viewer's own academic space, read as a Boolean from state.data under
                // isMyAcademicSpace (the key must be present), SHARE_MOMENTS at index 1 is removed
                // and replaced by the external pair plus a comment switch, with no favorite item.
                // For example an own space with comments open shows MEDCHAT, WECHAT, ZONE and
                // OFF_COMMENTS. Anyone else's space gets only the favorite item besides the two
                // fixed ones.
                if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                    //判断是否是自己的学术圈
                    shareVos.remove(1);
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    // isCloseMessage true offers ON_COMMENTS and false offers OFF_COMMENTS;
                    // whichever is tapped, the callback receives the inverse of isCloseMessage.
                    if (academicSpaceListVo.isCloseMessage()) {
                        //打开
                        shareVos.add(new BottomShareVo("ON_COMMENTS", R.drawable.img_zone_message_open, R.string.str_turn_on_comments));
                    } else {
                        //关闭
                        shareVos.add(new BottomShareVo("OFF_COMMENTS", R.drawable.img_zone_message_close, R.string.str_turn_off_comments));
                    }
                } else {
                    if (!TextUtils.isEmpty(academicSpaceListVo.getFavoriteId())) {
                        shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                    } else {
                        shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                    }
                }
            } else if (prodInfoVo != null) {
                if (!TextUtils.isEmpty(prodInfoVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (questionnaireDetailVo != null) {
                if (!TextUtils.isEmpty(questionnaireDetailVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
            } else if (academicConferenceRecommandVo != null) {
                if (!TextUtils.isEmpty(academicConferenceRecommandVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // SHARE_WEBSITE, which opens the website QR screen, is added together with the
                // external pair only when a website exists.
                if (!TextUtils.isEmpty(academicConferenceRecommandVo.getAcademicConferenceWebsite())) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    shareVos.add(new BottomShareVo("SHARE_WEBSITE", R.drawable.img_websit_qr, R.string.str_academic_conference_website));
                }
            } else if (liveDetailInfoVo != null) {
                // Lives with an advert id get favorite, floating and remind items but never the
                // external pair or SHARE_EDU. Lives without one may also get SHARE_EDU and, when
                // open, the external pair.
                if (!TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                    if (!TextUtils.isEmpty(liveDetailInfoVo.favoriteId)) {
                        shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                    } else {
                        shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                    }
                    // The floating toggle appears only while LiveDataUtils.isVideo accepts the
                    // current live state.
                    if (LiveDataUtils.isVideo(liveDetailInfoVo.getLiveState())) {
                        if (liveDetailInfoVo.floatBallType) {
                            shareVos.add(new BottomShareVo("CANCEL_FLOATING", R.drawable.img_float_ball_close, R.string.str_float_close));
                        } else {
                            shareVos.add(new BottomShareVo("FLOATING", R.drawable.img_float_ball_open, R.string.str_float_open));
                        }
                    }
                    // Remind items appear only for live state "1" when the viewer is not an admin;
                    // isSubscribe chooses between cancelling and setting the reminder.
                    if ("1".equals(liveDetailInfoVo.getLiveState())&&!liveDetailInfoVo.isAdmin()) {
                        if (liveDetailInfoVo.isSubscribe()){
                            shareVos.add(new BottomShareVo("CANCEL_LIVE_REMIND", R.drawable.img_cancel_remind, R.string.str_cancel_remind));
                        }else {
                            shareVos.add(new BottomShareVo("LIVE_REMIND", R.drawable.img_remind, R.string.str_remind));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(liveDetailInfoVo.favoriteId)) {
                        shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                    } else {
                        shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                    }
                    // SHARE_EDU here additionally needs live state "0", the viewer as publisher
                    // and the key fromEduHome in state.data; only the key's presence is checked,
                    // not its value.
                    if ("0".equals(liveDetailInfoVo.getLiveState()) && ServShareData.loginInfoVo().servId.equals(liveDetailInfoVo.getPublisherServId()) && state.data.containsKey("fromEduHome")) {
                        shareVos.add(new BottomShareVo("SHARE_EDU", R.drawable.img_share_edu, R.string.str_rostrum));
                    }
                    // The external pair depends on isOpen alone for lives without an advert id.
                    if (liveDetailInfoVo.isOpen()) {
                        shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                        shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                    }
                    if (LiveDataUtils.isVideo(liveDetailInfoVo.getLiveState())) {
                        if (liveDetailInfoVo.floatBallType) {
                            shareVos.add(new BottomShareVo("CANCEL_FLOATING", R.drawable.img_float_ball_close, R.string.str_float_close));
                        } else {
                            shareVos.add(new BottomShareVo("FLOATING", R.drawable.img_float_ball_open, R.string.str_float_open));
                        }
                    }
                    if ("1".equals(liveDetailInfoVo.getLiveState())&&!liveDetailInfoVo.isAdmin()) {
                        if (liveDetailInfoVo.isSubscribe()){
                            shareVos.add(new BottomShareVo("CANCEL_LIVE_REMIND", R.drawable.img_cancel_remind, R.string.str_cancel_remind));
                        }else {
                            shareVos.add(new BottomShareVo("LIVE_REMIND", R.drawable.img_remind, R.string.str_remind));
                        }
                    }
                }
            } else if (conferenceOrderInfoVo != null) {
                // Orders show an explanatory message above the grid before their items.
                tvMessage.setText(context.getString(R.string.str_conference_order_pay_info_share_message));
                tvMessage.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(conferenceOrderInfoVo.favoriteId)) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // External sharing for orders is gated by isCanExternalShare.
                if (conferenceOrderInfoVo.isCanExternalShare()) {
                    shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                    shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
                }
            } else if (albumListInfo != null) {
                if (!TextUtils.isEmpty(albumListInfo.getFavoriteId())) {
                    shareVos.add(new BottomShareVo("ADDED", R.drawable.btn_collect, R.string.str_collected));
                } else {
                    shareVos.add(new BottomShareVo("FAVORITES", R.drawable.img_btn_uncollect, R.string.str_favorites));
                }
                // The album poster is built before the items are added, so it exists for every
                // album list popup whether or not a share is chosen.
                getConferenceAlbumShareView(context, albumListInfo);
                shareVos.add(new BottomShareVo("SHARE_WECHAT", R.drawable.btn_wechat, R.string.str_wechat));
                shareVos.add(new BottomShareVo("SHARE_ZONE", R.drawable.btn_circle_of_friends, R.string.str_friend_circle));
            }
            // Four-column grid. For example an article that is not yet favorited and allows
            // external sharing has five items, MEDCHAT, MOMENTS, FAVORITES, WECHAT and ZONE,
            // filling one full row and one cell of the second.
            RecyclerView recyclerView = (RecyclerView) bottomView.findViewById(R.id.recycleView);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            ShareAdapter adapter = new ShareAdapter(context, shareVos);
            recyclerView.setAdapter(adapter);
            // On any dismissal the current activity's navigation bar returns to color_f2f2f2. Both
            // this listener and the call below cast the current activity to BaseActivity, so the
            // popup must be shown over one.
            setOnDismissListener((DialogInterface dialog) -> {
                BaseActivity currentActivity = (BaseActivity) ContextHandler.currentActivity();
                currentActivity.setNavigationBarColor(ContextCompat.getColor(currentActivity, R.color.color_f2f2f2));
            });
            // While the sheet is open the navigation bar is black.
            BaseActivity baseActivity = (BaseActivity) ContextHandler.currentActivity();
            baseActivity.setNavigationBarColor(ContextCompat.getColor(baseActivity, R.color.color_black));
        }
    }

    /***
     * 显示
     */
    public void showPopupWindow() {
        // Delegates to show, so it also does nothing for a popup built from a null object.
        this.show();
    }


    /**
     * Displays the dialog only when the constructor received a non-null object; otherwise init
     * never ran and there is no content or state to show.
     */
    @Override
    public void show() {
        if (!dataIsNull) {
            super.show();
        }
    }

    /**
     * Handles the two header views wired in initView. The dismiss area closes the sheet, the team
     * header opens the achievement page and then closes it, and any other id returns without
     * dismissing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_to_dismiss:
                break;
            // The header opens a page only for article content; for anything else the click just
            // dismisses. The team-versus-auditor test is the one initView used for the header
            // text, so the page matches what was shown: TEAM with chatTeamId, or SERV with the
            // auditor's servId.
            case R.id.ll_team_info:
                if (articleInformation != null) {
                    if (articleInformation.getChatTeamInfo() != null && articleInformation.getAuditorServId().equals(articleInformation.getChatTeamInfo().getChatTeamAdminServId())) {
                        state.post.put("chatTeamId", articleInformation.getChatTeamInfo().getChatTeamId());
                        state.post.put(FieldContent.type, "TEAM");
                        ContextHandler.goForward(TeamAchievementActivity.class, false, state);
                    } else {
                        state.post.put("servId", articleInformation.getAuditorServId());
                        state.post.put(FieldContent.type, "SERV");
                        ContextHandler.goForward(TeamAchievementActivity.class, false, state);
                    }
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    /**
     * Runs the action for a tapped grid item. It switches on the item's share type, then inside
     * each case walks the content fields in a fixed order and acts on the first non-null one,
     * which is the only one set. Every case ends in dismiss, so anything that completes later,
     * such as the comment dialog's callback, runs on this object's fields and state after the
     * sheet has closed.
     */
    public void setOnClickShare(BottomShareVo bottomShare) {
        String shareType = bottomShare.getShareType();
        // A null share type would make this String switch throw NullPointerException; a type with
        // no case falls through to the final dismiss.
        switch (shareType) {

            // Forward to an in-app chat. Each content type builds an IMMessageContentVo from a
            // custom payload plus operation info, fills state.post with FORWARD_TYPE, FORWARD_ID,
            // a display title and the payload, and opens SelectStrengthenContactsActivity with a
            // bottom slide-in.
            case "SHARE_MEDCHAT":
                if (articleInformation != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    // An article with a publish-info title is forwarded as a PUBLISH_OVERVIEW link
                    // built from that title, with the IM content left empty. The link URL comes
                    // from state.data, and String.valueOf turns a missing value into the text
                    // "null".
                    if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle())) {
                        custom.linkTitle = articleInformation.getArticlePublishInfoTitle();
                        custom.linkSubTitle = articleInformation.reporterServName;
                        custom.linkUrl = String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL"));
                        custom.linkType = "PUBLISH_OVERVIEW";
                        state.post.put("FORWARD_TYPE", "PUBLISH_OVERVIEW");
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", articleInformation.getArticlePublishInfoTitle());
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    } else {
                        // Ordinary articles use articleId from state.data as link and operation
                        // id; FORWARD_ID is set only on this path, not for publish overviews.
                        String articleId = (String) state.data.get("articleId");
                        custom.linkTitle = articleInformation.getArticleTitle();
                        custom.linkSubTitle = articleInformation.reporterServName;
                        custom.linkImageUrl = articleInformation.getCoverUrl();
                        custom.linkId = articleId;
                        custom.linkReporterServId = articleInformation.getReporterServId();
                        custom.linkReporter = articleInformation.getReporterServName();

                        // A non-empty score turns the forward into an ARTICLE_INDEX card carrying
                        // the score; otherwise it becomes a RECT_IMAGE_LINK article card that also
                        // records the auditor and reporter ids. The two also differ in
                        // FORWARD_TYPE, ARTICLE_INDEX versus LINK.
                        if (!TextUtils.isEmpty(articleInformation.getScore())) {
                            //长按指数
                            MessageDetailsIndexVo indexVo = new MessageDetailsIndexVo();
                            indexVo.setLinkTitle(articleInformation.getArticleTitle());
                            indexVo.setLinkSubTitle(articleInformation.reporterServName + ContextHandler.currentActivity().getString(R.string.str_report_two));
                            indexVo.setScore(articleInformation.getScore());


                            operationInfo.setOperationType("ARTICLE_INDEX");
                            operationInfo.setOperationId(articleId);

                            imMessageContentVo.custom = indexVo;
                            imMessageContentVo.operationInfo = operationInfo;
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_CMI) + articleInformation.getArticleTitle());
                            state.post.put("FORWARD_TYPE", "ARTICLE_INDEX");
                            state.post.put("IM_FORWARD_TYPE", "ARTICLE_INDEX");
                            state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", indexVo);
                        } else {
                            //长按资讯
                            custom.setLinkAuditorServId(articleInformation.auditorServId);
                            custom.setLinkTitle(articleInformation.getArticleTitle());
                            custom.setLinkSubTitle(articleInformation.reporterServName + ContextHandler.currentActivity().getString(R.string.str_report_two));
                            custom.setLinkType("RECT_IMAGE_LINK");

                            operationInfo.setOperationType("ARTICLE");
                            operationInfo.setOperationId(articleId);
                            operationInfo.setSourceServId(articleInformation.reporterServId);
                            operationInfo.setSourceAuditorServId(articleInformation.auditorServId);

                            imMessageContentVo.custom = custom;
                            imMessageContentVo.operationInfo = operationInfo;
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_article) + articleInformation.getArticleTitle());
                            state.post.put("FORWARD_TYPE", "LINK");
                            state.post.put("IM_FORWARD_TYPE", "LINK");
                            state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                        }
                        state.post.put("FORWARD_ID", articleId);
                    }
                    // These extras and the navigation are shared by both article paths;
                    // overridePendingTransition right after goForward replaces the default
                    // transition with the bottom slide-in.
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (advertInformation != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // Adverts come in three shapes: native adverts carry type, duration and raw
                    // json; survey adverts carry only title, cover and chat; plain adverts add the
                    // isVideo flag. Each uses its own operation and FORWARD_TYPE, and all share
                    // the recommend title prefix.
                    if (advertInformation.isNativeAdvert) {
                        MessageDetailsNativeAdvertVo advertVo = new MessageDetailsNativeAdvertVo();
                        advertVo.advertId = advertInformation.advertId;
                        advertVo.advertTitle = advertInformation.spreadTitle;
                        advertVo.advertCover = advertInformation.objectKey;
                        advertVo.advertType = advertInformation.advertType;
                        advertVo.duration = advertInformation.duration;
                        advertVo.json = advertInformation.json;
                        advertVo.chatId = advertInformation.chatId;
                        advertVo.chatName = advertInformation.chatName;
                        advertVo.chatIcon = advertInformation.chatIcon;
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        operationInfo.setOperationType("NATIVE_ADVERT");
                        operationInfo.setOperationId(advertInformation.advertId);
                        imMessageContentVo.custom = advertVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", "NATIVE_ADVERT");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", advertInformation.advertId);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.advertTitle);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    } else if (advertInformation.isSurveyAdvert) {
                        MessageDetailsSurveyVo advertVo = new MessageDetailsSurveyVo();
                        advertVo.advertTitle = advertInformation.spreadTitle;
                        advertVo.advertCover = advertInformation.objectKey;
                        advertVo.chatId = advertInformation.chatId;
                        advertVo.chatName = advertInformation.chatName;
                        advertVo.chatIcon = advertInformation.chatIcon;
                        advertVo.advertId = advertInformation.advertId;
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        operationInfo.setOperationType("SURVEY");
                        operationInfo.setOperationId(advertInformation.advertId);
                        imMessageContentVo.custom = advertVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", "SURVEY");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", advertInformation.advertId);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.advertTitle);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    } else {
                        MessageDetailsAdvertVo advertVo = new MessageDetailsAdvertVo();
                        advertVo.title = advertInformation.spreadTitle;
                        advertVo.objectKey = advertInformation.objectKey;
                        advertVo.chatId = advertInformation.chatId;
                        advertVo.chatName = advertInformation.chatName;
                        advertVo.chatIcon = advertInformation.chatIcon;
                        advertVo.isVideo = advertInformation.isVideo;
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        operationInfo.setOperationType("ADVERT");
                        operationInfo.setOperationId(advertInformation.advertId);
                        imMessageContentVo.custom = advertVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", "ADVERT");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", advertInformation.advertId);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    }
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (platformVo != null) {
                    // Continuing-education content is converted per content type in
                    // sendEduChatMessage, which also opens the contact picker.
                    sendEduChatMessage();
                } else if (noticeInfoVo != null) {
                    // Announcements travel as a COMMON_LINK card with the template preview as
                    // image and also carry noticeInfo with the chat name and notice title.
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
                    custom.linkTitle = noticeInfoVo.noticeTitle;
                    custom.linkImageUrl = noticeInfoVo.templatePreviewUrl;
                    custom.linkType = "COMMON_LINK";
                    messageNoticeInfoVo.setNoticeName(noticeInfoVo.chatName);
                    messageNoticeInfoVo.setNoticeTitle(noticeInfoVo.noticeTitle);
                    //公告
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ANNOUNCEMENT");
                    operationInfo.setOperationId(noticeInfoVo.noticeId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    imMessageContentVo.noticeInfo = messageNoticeInfoVo;
                    state.post.put("FORWARD_TYPE", "LINK");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", noticeInfoVo.noticeId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_announcement) + noticeInfoVo.getNoticeTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (journalArticleData != null) {
                    // The title set first is the plain article title. The chatType switch below
                    // replaces it with a prefixed one for SUBSCRIPTION and ORGANIZATION, so any
                    // other chatType keeps the bare title and passes through unchanged as the
                    // operation type. chatType must be non-null for the switch.
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", journalArticleData.getChatArticleTitle());
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                    custom.linkTitle = journalArticleData.getChatArticleTitle();
                    custom.linkSubTitle = journalArticleData.chatName;
                    custom.linkImageUrl = journalArticleData.getCoverUrl();
                    custom.linkType = "COMMON_LINK";
                    favoriteShowInfo.setSourceDesc(journalArticleData.getChatName());
                    operationInfo.setOperationId(journalArticleData.getChatArticleId());
                    operationInfo.setOperationType(journalArticleData.chatType);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                    imMessageContentVo.operationInfo = operationInfo;

                    switch (journalArticleData.chatType) {
                        case "SUBSCRIPTION":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_subscription) + journalArticleData.getChatArticleTitle());
                            operationInfo.setOperationType("SUBSCRIPTION");
                            break;
                        case "ORGANIZATION":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_organization) + journalArticleData.getChatArticleTitle());
                            operationInfo.setOperationType("ORGANIZATION");
                            break;
                    }
                    state.post.put("FORWARD_ID", journalArticleData.getChatArticleId());
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("FORWARD_TYPE", "LINK");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (journalInfoVo != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    // Journals forward as a RECT_IMAGE_LINK card with the fixed elaborately
                    // subtitle and the journal id as operation and forward id.
                    custom.setLinkTitle(journalInfoVo.journalName);
                    custom.setLinkSubTitle(ResourcesUtil.getString(R.string.str_journal_elaborately));
                    custom.setLinkType("RECT_IMAGE_LINK");
                    custom.setLinkImageUrl(journalInfoVo.coverUrl);
                    operationInfo.setOperationId(journalInfoVo.journalId);
                    operationInfo.setOperationType("JOURNAL");
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_ID", journalInfoVo.journalId);
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_subscription) + journalInfoVo.getJournalName());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("FORWARD_TYPE", "LINK");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (academicSpaceListVo != null) {
                    // Zone posts are handed to ShareAndCollectViewOper.zoneToChat instead of
                    // filling state here; answer zones get operation type ZONE_QUESTION and all
                    // others ZONE.
                    String operationType = "ANSWER".equals(academicSpaceListVo.getZoneType()) ? "ZONE_QUESTION" : "ZONE";
                    CommonOperationContentVo contentVo = new CommonOperationContentVo(academicSpaceListVo.getServZoneId(), operationType, academicSpaceListVo.getServId());
                    ZoneInfoVo zoneInfoVo = new ZoneInfoVo(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, academicSpaceListVo.getServName()), academicSpaceListVo.getServName());
                    ShareAndCollectViewOper.zoneToChat(academicSpaceListVo.getContent(), academicSpaceListVo.getType(), contentVo, zoneInfoVo);
                } else if (prodInfoVo != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // Product cards use the chat id as operation and forward id and PROD_CARD as
                    // forward type.
                    MessageDetailsProdCardVo custom = new MessageDetailsProdCardVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                    custom.chatName = prodInfoVo.chatName;
                    custom.chatIcon = prodInfoVo.chatIcon;
                    custom.chatId = prodInfoVo.chatId;
                    favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_prod_card));
                    operationInfo.setOperationId(prodInfoVo.chatId);
                    operationInfo.setOperationType("PROD");
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_ID", custom.chatId);
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_prod_card) + prodInfoVo.chatName);
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("FORWARD_TYPE", "PROD_CARD");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (questionnaireDetailVo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // Questionnaires are sent with the PERM oss type; the display title puts the
                    // type description in brackets before the title, for example [Survey]Title
                    // when the description is Survey.
                    MessageDetailsQuestionnaireVo custom = new MessageDetailsQuestionnaireVo();
                    custom.questionnaireId = questionnaireDetailVo.getQuestionnaireId();
                    custom.setQuestionnaireType(questionnaireDetailVo.getQuestionnaireType());
                    custom.title = questionnaireDetailVo.getQuestionnaireTitle();
                    custom.imageObjectKey = questionnaireDetailVo.getQuestionnaireCover();
                    custom.questionnaireType = questionnaireDetailVo.questionnaireType;
                    custom.ossType = "PERM";
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("QUESTIONNAIRE");
                    operationInfo.setOperationId(custom.questionnaireId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "QUESTIONNAIRE");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", custom.questionnaireId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", "["+custom.getQuestionnaireTypeDesc()+"]" + custom.getTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (academicConferenceRecommandVo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // Conference recommendations forward as ACADEMIC_CONFERENCE cards with logo
                    // and type description, titled the same bracketed way as questionnaires.
                    MessageDetailsAcademicConferenceVo custom = new MessageDetailsAcademicConferenceVo();
                    custom.academicConferenceId = academicConferenceRecommandVo.academicConferenceId;
                    custom.setTitle(academicConferenceRecommandVo.academicConferenceTitle);
                    custom.academicConferenceLogo = academicConferenceRecommandVo.academicConferenceLogo;
                    custom.academicConferenceTypeDesc = academicConferenceRecommandVo.academicConferenceTypeDesc;
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ACADEMIC_CONFERENCE");
                    operationInfo.setOperationId(academicConferenceRecommandVo.academicConferenceId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", custom.academicConferenceId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", "["+academicConferenceRecommandVo.getAcademicConferenceTypeDesc()+"]" + custom.getTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (liveDetailInfoVo != null){
                    // Only lives without an advert id are forwarded; with an advert id this branch
                    // builds nothing and the tap just dismisses the sheet.
                    if(TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsEduThirdPartyLiveVo custom = new MessageDetailsEduThirdPartyLiveVo();
                        custom.setLiveTitle(liveDetailInfoVo.getLiveTitle());
                        custom.setLiveCover(liveDetailInfoVo.getLiveCover());
                        custom.setLiveDatetime(liveDetailInfoVo.getLiveDatetime());
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        String title = "";
                        operationInfo.setOperationId(liveDetailInfoVo.getEduContentId());
                        // type picks the operation type, with anything other than EDU_AUDIO_LIVE
                        // or EDU_VIDEO_LIVE treated as a third-party live; type must be non-null.
                        // The title prefix is the same in all three cases.
                        if (liveDetailInfoVo.type.equals("EDU_AUDIO_LIVE")) {
                            operationInfo.setOperationType("EDU_AUDIO_LIVE");
                            title = ResourcesUtil.getString(R.string.str_item_content_live) + custom.getLiveTitle();
                        } else if (liveDetailInfoVo.type.equals("EDU_VIDEO_LIVE")) {
                            operationInfo.setOperationType("EDU_VIDEO_LIVE");
                            title = ResourcesUtil.getString(R.string.str_item_content_live) + custom.getLiveTitle();
                        } else {
                            operationInfo.setOperationType("EDU_THIRD_PARTY_LIVE");
                            title = ResourcesUtil.getString(R.string.str_item_content_live) + custom.getLiveTitle();
                        }
                        // The IM payload is the whole LiveDetailInfoVo, while
                        // FORWARD_TYPE_ARTICLE_OR_JOURNAL receives the trimmed
                        // MessageDetailsEduThirdPartyLiveVo holding title, cover and time.
                        imMessageContentVo.custom = liveDetailInfoVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", operationInfo.getOperationType());
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", liveDetailInfoVo.getEduContentId());
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", title);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }
                } else if(conferenceOrderInfoVo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsAcademicConferenceOrderVo custom = new MessageDetailsAcademicConferenceOrderVo();
                    // The order id comes from state.data, not the order object, and the card title
                    // is the logged-in user's name, which also fills the invitation text of the
                    // display title.
                    custom.orderId = (String) state.data.get("orderId");
                    custom.setTitle(ServShareData.loginInfoVo().servName);
                    custom.academicConferenceLogo = conferenceOrderInfoVo.academicConferenceLogo;
                    custom.academicConferenceTypeDesc = conferenceOrderInfoVo.academicConferenceTypeDesc;
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");
                    operationInfo.setOperationId(custom.orderId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ORDER_SHARE");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", custom.orderId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, custom.title));
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (albumListInfo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // Album card cover: the first album cover when any exist, otherwise the
                    // conference logo. The operation id, which is also the forward id, is the edu
                    // content id.
                    MessageDetailsAcademicConferenceAlbumVo custom = new MessageDetailsAcademicConferenceAlbumVo(albumListInfo.getAcademicConferenceTitle(), albumListInfo.getAcademicConferenceId(),(albumListInfo.getAlbumCoverArr() != null && albumListInfo.getAlbumCoverArr().size() > 0)?albumListInfo.getAlbumCoverArr().get(0):albumListInfo.getAcademicConferenceLogo());
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
                    operationInfo.setOperationId(albumListInfo.eduContentId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", imMessageContentVo.operationInfo.getOperationId());
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + custom.getTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                break;
            // External share at position 0. Most contents set forwordType and extId and let
            // queryForwardUrl fetch the link; platform, academic space and album contents request
            // a QR code and share an image instead; conference recommendations share their website
            // directly.
            case "SHARE_WECHAT":
                if (articleInformation != null) {
                    // The forwordType codes are passed through as they are: an article with a
                    // score uses "6", other articles "1". SHARE_ZONE below uses the same codes, so
                    // the two cases must stay in step.
                    if (!TextUtils.isEmpty(articleInformation.getScore())) {
                        state.data.put(FieldContent.forwordType, "6");
                    } else {
                        state.data.put(FieldContent.forwordType, "1");
                    }
                    state.data.put("extId", state.data.get("articleId"));
                    queryForwardUrl(0);
                } else if (journalArticleData != null) {
                    // Journal articles use "16" for SUBSCRIPTION and "17" for any other chatType,
                    // with the chat article id as extId.
                    if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                        state.data.put(FieldContent.forwordType, "16");
                    } else {
                        state.data.put(FieldContent.forwordType, "17");
                    }
                    state.data.put("extId", journalArticleData.getChatArticleId());
                    queryForwardUrl(0);
                } else if (platformVo != null) {
                    // Platform items request the CEDU QR code for the edu id, which leads to
                    // shareEdu drawing the prepared poster, and then log the share through forward
                    // with shareChannel "3" and shareType "11". The logging fields are written
                    // only after the QR request has been made.
                    state.data.put("extId", platformVo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(0, true);
                    List<String> idArr = new ArrayList<>();
                    idArr.add(platformVo.getEduContentId());
                    state.data.put("extIdArr", idArr);
                    state.data.put("shareType", "11");
                    state.data.put(FieldContent.sourceServId,platformVo.getPublisherId());
                    state.data.put("content", platformVo.getContent());
                    state.data.put("shareChannel", "3");
                    forward();
                } else if (journalInfoVo != null) {
                    state.data.put(FieldContent.forwordType, "2");
                    state.data.put("extId", journalInfoVo.getJournalId());
                    queryForwardUrl(0);
                } else if(academicSpaceListVo != null){
                    // Academic space shares a ZONE QR code for the owner's servId; isSend false
                    // makes getQrCodeAndShare build the bitmap with ZoneShareUtils instead of the
                    // poster view.
                    state.data.put("extId", academicSpaceListVo.getServId());
                    state.data.put("qrCodeType", "ZONE");
                    getQrCodeAndShare(0, false);
                } else if(liveDetailInfoVo != null){
                    // Lives use code "26" with the edu content id, and orders further down use
                    // "27" with the order id.
                    state.data.put(FieldContent.forwordType, "26");
                    state.data.put("extId", liveDetailInfoVo.getEduContentId());
                    queryForwardUrl(0);
                } else if(academicConferenceRecommandVo != null){
                    // Conference recommendations share the website URL with the logo as cover and
                    // a two-line description, the date, a newline, then the address; type_web is 1
                    // as for the other link shares.
                    getCoverLocalPathAndShare(academicConferenceRecommandVo.getAcademicConferenceLogo(), academicConferenceRecommandVo.getAcademicConferenceWebsite()
                            , academicConferenceRecommandVo.getAcademicConferenceTitle()
                            , academicConferenceRecommandVo.getAcademicConferenceDate()
                                + "\n" + academicConferenceRecommandVo.getAcademicConferenceAddress()
                            , 1, 0);
                } else if(albumListInfo != null){
                    // Album lists reuse the CEDU QR code for the edu id and the poster from
                    // getConferenceAlbumShareView, but log no forward.
                    state.data.put("extId", albumListInfo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(0, true);
                } else if(conferenceOrderInfoVo != null){
                    state.data.put(FieldContent.forwordType, "27");
                    state.data.put("extId", conferenceOrderInfoVo.getOrderId());
                    queryForwardUrl(0);
                }
                break;
            // Moments share at position 1. Every branch mirrors SHARE_WECHAT with the same codes
            // and ids; the only other difference is shareChannel "4" instead of "3" for platform
            // items.
            case "SHARE_ZONE":
                if (articleInformation != null) {
                    if (!TextUtils.isEmpty(articleInformation.getScore())) {
                        state.data.put(FieldContent.forwordType, "6");
                    } else {
                        state.data.put(FieldContent.forwordType, "1");
                    }
                    state.data.put("extId", state.data.get("articleId"));
                    queryForwardUrl(1);
                } else if (journalArticleData != null) {
                    if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                        state.data.put(FieldContent.forwordType, "16");
                    } else {
                        state.data.put(FieldContent.forwordType, "17");
                    }
                    state.data.put("extId", journalArticleData.getChatArticleId());
                    queryForwardUrl(1);
                } else if (platformVo != null) {
                    state.data.put("extId", platformVo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(1, true);
                    List<String> idArr = new ArrayList<>();
                    idArr.add(platformVo.getEduContentId());
                    state.data.put("extIdArr", idArr);
                    state.data.put("shareType", "11");
                    state.data.put(FieldContent.sourceServId,platformVo.getPublisherId());
                    state.data.put("content", platformVo.getContent());
                    state.data.put("shareChannel", "4");
                    forward();
                } else if (journalInfoVo != null) {
                    state.data.put(FieldContent.forwordType, "2");
                    state.data.put("extId", journalInfoVo.getJournalId());
                    queryForwardUrl(1);
                } else if(academicSpaceListVo != null){
                    state.data.put("extId", academicSpaceListVo.getServId());
                    state.data.put("qrCodeType", "ZONE");
                    getQrCodeAndShare(1, false);
                } else if(liveDetailInfoVo != null){
                    state.data.put(FieldContent.forwordType, "26");
                    state.data.put("extId", liveDetailInfoVo.getEduContentId());
                    queryForwardUrl(1);
                } else if(academicConferenceRecommandVo != null){
                    getCoverLocalPathAndShare(academicConferenceRecommandVo.getAcademicConferenceLogo(), academicConferenceRecommandVo.getAcademicConferenceWebsite()
                            , academicConferenceRecommandVo.getAcademicConferenceTitle()
                            , academicConferenceRecommandVo.getAcademicConferenceDate()
                                + "\n" + academicConferenceRecommandVo.getAcademicConferenceAddress()
                            , 1, 1);
                } else if(albumListInfo != null){
                    state.data.put("extId", albumListInfo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(1, true);
                } else if(conferenceOrderInfoVo != null){
                    state.data.put(FieldContent.forwordType, "27");
                    state.data.put("extId", conferenceOrderInfoVo.getOrderId());
                    queryForwardUrl(1);
                }
                break;
            // Both labels reach this case, so toggling follows the object's current state, not the
            // label that was shown. Favorited content puts its one id into a single-element
            // favoriteIdArr and calls cancelCollect; otherwise the code builds content with a
            // custom payload, favourShowInfo and operationInfo, sets type and usually extInfo in
            // state.data, and calls collect.
            case "FAVORITES":
            case "ADDED":
                if (articleInformation != null) {
                    if (articleInformation.isFavorite()) {
                        String[] favoriteIdArr = {articleInformation.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();                   //个人资讯-收藏请求参数
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        // Publish overviews are favorited with the display URL from state.data as
                        // their operation id and without extInfo.
                        if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle())) {
                            MessageDetailsPublishOverviewVo custom = new MessageDetailsPublishOverviewVo();
                            custom.linkTitle = articleInformation.getArticlePublishInfoTitle();
                            custom.linkSubTitle = articleInformation.reporterServName;
                            favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_medcaht_data));
                            favoriteShowInfo.setSourceDescType("COMMON");
                            operationInfo.setOperationId(String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")));
                            operationInfo.setOperationType("PUBLISH_OVERVIEW");
                            imMessageContentVo.setCustom(custom);
                            state.data.put(FieldContent.type, "PUBLISH_OVERVIEW");
                        } else {
                            String articleId = (String) state.data.get("articleId");
                            // Score articles become ARTICLE_INDEX favorites with INDEX show type;
                            // plain ones become ARTICLE links with PAPER show type. Both use
                            // articleId from state.data for operation id and extInfo.
                            if (!TextUtils.isEmpty(articleInformation.getScore())) {
                                //长按指数,运营图
                                MessageDetailsIndexVo indexVo = new MessageDetailsIndexVo();
                                indexVo.linkTitle = articleInformation.getArticleTitle();
                                indexVo.linkSubTitle = articleInformation.reporterServName;
                                indexVo.score = articleInformation.score;
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_article_index));
                                favoriteShowInfo.setSourceDescType("INDEX");
                                operationInfo.setOperationType("ARTICLE_INDEX");
                                operationInfo.setOperationId(articleId);
                                imMessageContentVo.setCustom(indexVo);
                                state.data.put(FieldContent.type, "ARTICLE_INDEX");
                                ExtInfoCriteria extInfo = new ExtInfoCriteria(articleId, "ARTICLE_INDEX");
                                state.data.put(FieldContent.extInfo, extInfo);
                                state.data.put(FieldContent.type, "ARTICLE_INDEX");
                            } else {
                                //长按运营文章
                                MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                                custom.linkTitle = articleInformation.getArticleTitle();
                                custom.linkSubTitle = articleInformation.reporterServName + ContextHandler.currentActivity().getString(R.string.str_report_two);
                                custom.linkImageUrl = articleInformation.coverUrl;
                                custom.linkType = "RECT_IMAGE_LINK";
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_reference));
                                favoriteShowInfo.setSourceDescType("PAPER");
                                operationInfo.setOperationType("ARTICLE");
                                operationInfo.setOperationId(articleId);
                                imMessageContentVo.setCustom(custom);
                                ExtInfoCriteria extInfo = new ExtInfoCriteria(articleId, "ARTICLE");
                                state.data.put(FieldContent.extInfo, extInfo);
                                state.data.put(FieldContent.type, "LINK");
                            }
                        }

                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        collect();
                    }
                } else if (platformVo != null) {
                    if (!TextUtils.isEmpty(platformVo.getFavoriteId())) {
                        String[] favoriteIdArr = {platformVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Live and album types skip this branch and get their own content below;
                        // every other type starts from the stored content JSON and is wrapped as
                        // an EDU operation with eduInfo.
                        if (!"EDU_THIRD_PARTY_LIVE".equals(platformVo.getType())
                                && !"EDU_VIDEO_LIVE".equals(platformVo.getType())
                                && !"EDU_AUDIO_LIVE".equals(platformVo.getType())
                                && !"ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())) {
                            IMMessageContentVo imMessageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
                            CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                            CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                            EduInfoVo eduInfo = new EduInfoVo();
                            // 按继续教育内容类型转换收藏展示内容
                            switch (platformVo.getType()) {
                                case "TEXT": {
                                    MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
                                    articleVo.linkTitle = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class).getText();
                                    articleVo.linkType = "TEXT_LINK";
                                    imMessageContentVo.setCustom(articleVo);
                                    state.data.put(FieldContent.type, "LINK");
                                    break;
                                }
                                case "IMAGE": {
                                    MessageDetailsArticleVo imageArticleVo = new MessageDetailsArticleVo();
                                    imageArticleVo.linkImageUrl = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class).getImageObjkey();
                                    imageArticleVo.linkType = "IMAGE_LINK";
                                    imMessageContentVo.setCustom(imageArticleVo);
                                    state.data.put(FieldContent.type, "LINK");
                                    break;
                                }
                                case "IMAGE_TEXT": {
                                    MessageDetailsArticleVo zoneArticleVo = new MessageDetailsArticleVo();
                                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                                    zoneArticleVo.linkTitle = zoneVo.getText();
                                    zoneArticleVo.linkImageUrl = zoneVo.getImageObjKeyArr().get(0);
                                    zoneArticleVo.linkType = "COMMON_LINK";
                                    imMessageContentVo.setCustom(zoneArticleVo);
                                    state.data.put(FieldContent.type, "LINK");
                                    break;
                                }
                                case "VOICE":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class));
                                    state.data.put(FieldContent.type, "VOICE");
                                    break;
                                case "FILE":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class));
                                    state.data.put(FieldContent.type, "FILE");
                                    break;
                                case "VIDEO":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class));
                                    state.data.put(FieldContent.type, "VIDEO");
                                    break;
                                case "QUESTIONNAIRE":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class));
                                    state.data.put(FieldContent.type, "QUESTIONNAIRE");
                                    break;
                                default:
                                    break;
                            }
                            // Common to all non-live types: the edu title as source, an EDU
                            // operation on the content id, eduInfo copied from the platform item,
                            // and extInfo keyed C_EDU.
                            favoriteShowInfo.setSourceDesc(platformVo.eduTitle);
                            favoriteShowInfo.setSourceDescType("COMMON");
                            operationInfo.setOperationId(platformVo.eduContentId);
                            operationInfo.setOperationType("EDU");
                            eduInfo.eduId = platformVo.eduId;
                            eduInfo.eduType = platformVo.eduType;
                            eduInfo.eduName = platformVo.eduName;
                            eduInfo.eduTitle = platformVo.eduTitle;
                            eduInfo.eduIcon = platformVo.eduIcon;
                            imMessageContentVo.favourShowInfo = favoriteShowInfo;
                            imMessageContentVo.operationInfo = operationInfo;
                            imMessageContentVo.eduInfo = eduInfo;
                            ExtInfoCriteria extInfo = new ExtInfoCriteria(platformVo.getEduContentId(), "C_EDU");
                            state.data.put(FieldContent.extInfo, extInfo);
                            state.data.put("content", imMessageContentVo);
                        } else {
                            // Live favorites keep the parsed message and only set operation and
                            // show info, keyed LIVE; album favorites build a fresh card from the
                            // publisher's name and id and the first cover, falling back to the
                            // publisher icon.
                            switch (platformVo.getType()) {
                                case "EDU_THIRD_PARTY_LIVE":
                                case "EDU_AUDIO_LIVE":
                                case "EDU_VIDEO_LIVE": {
                                    IMMessageContentVo imMessageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
                                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                                    operationInfo.setOperationId(platformVo.getEduContentId());
                                    if (platformVo.type.equals("EDU_AUDIO_LIVE")) {
                                        operationInfo.setOperationType("EDU_AUDIO_LIVE");
                                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_voice));
                                        favoriteShowInfo.setSourceDescType("EDU_AUDIO_LIVE");
                                    } else if (platformVo.type.equals("EDU_VIDEO_LIVE")) {
                                        operationInfo.setOperationType("EDU_VIDEO_LIVE");
                                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_video));
                                        favoriteShowInfo.setSourceDescType("EDU_VIDEO_LIVE");
                                    } else {
                                        operationInfo.setOperationType("EDU_THIRD_PARTY_LIVE");
                                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_third_party_live));
                                        favoriteShowInfo.setSourceDescType("EDU_THIRD_PARTY_LIVE");
                                    }
                                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                                    imMessageContentVo.operationInfo = operationInfo;
                                    state.data.put("content", imMessageContentVo);
                                    state.data.put(FieldContent.type, platformVo.getType());
                                    ExtInfoCriteria extInfo = new ExtInfoCriteria(platformVo.getEduContentId(), "LIVE");
                                    state.data.put(FieldContent.extInfo, extInfo);
                                    break;
                                }
                                case "ACADEMIC_CONFERENCE_ALBUM": {
                                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                                    MessageDetailsAcademicConferenceAlbumVo custom = new MessageDetailsAcademicConferenceAlbumVo();
                                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                                    custom.setTitle(platformVo.getPublisherName());
                                    custom.setAcademicConferenceId(platformVo.getPublisherId());
                                    if (platformVo.getAlbumCoverArr() != null && !platformVo.getAlbumCoverArr().isEmpty()) {
                                        custom.setAlbumCover(platformVo.getAlbumCoverArr().get(0));
                                    } else {
                                        custom.setAlbumCover(platformVo.getPublisherIcon());
                                    }
                                    favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                                    favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE_ALBUM");
                                    operationInfo.setOperationId(platformVo.getEduContentId());
                                    operationInfo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
                                    imMessageContentVo.custom = custom;
                                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                                    imMessageContentVo.operationInfo = operationInfo;
                                    state.data.put("content", imMessageContentVo);
                                    state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
                                    ExtInfoCriteria extInfo = new ExtInfoCriteria(platformVo.getEduContentId(), "ACADEMIC_CONFERENCE_ALBUM");
                                    state.data.put(FieldContent.extInfo, extInfo);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Reached for every platform item that is not yet favorited, including
                        // types that none of the switches recognise.
                        collect();
                    }
                } else if (noticeInfoVo != null) {
                    if (!TextUtils.isEmpty(noticeInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {noticeInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Announcements are favorited as COMMON_LINK cards with the template URL
                        // as image, noticeInfo attached and extInfo keyed NOTICE.
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
                        custom.linkTitle = noticeInfoVo.getNoticeTitle();
                        custom.linkImageUrl = noticeInfoVo.getTemplateUrl();
                        custom.linkType = "COMMON_LINK";
                        messageNoticeInfoVo.setNoticeName(noticeInfoVo.chatName);
                        messageNoticeInfoVo.setNoticeTitle(noticeInfoVo.noticeTitle);
                        //公告
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_subject_notice));
                        favoriteShowInfo.setSourceDescType("COMMON");
                        operationInfo.setOperationId(noticeInfoVo.getNoticeId());
                        operationInfo.setOperationType("ANNOUNCEMENT");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        imMessageContentVo.noticeInfo = messageNoticeInfoVo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "LINK");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(noticeInfoVo.getNoticeId(), "NOTICE");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (journalArticleData != null) {
                    if (!TextUtils.isEmpty(journalArticleData.getFavoriteId())) {
                        String[] favoriteIdArr = {journalArticleData.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.linkTitle = journalArticleData.getChatArticleTitle();
                        custom.linkSubTitle = journalArticleData.getChatName();
                        custom.linkImageUrl = journalArticleData.getCoverUrl();
                        custom.linkType = "COMMON_LINK";
                        //期刊文章
                        favoriteShowInfo.setSourceDesc(journalArticleData.getChatName());
                        favoriteShowInfo.setSourceDescType("COMMON");
                        operationInfo.setOperationId(journalArticleData.getChatArticleId());
                        operationInfo.setOperationType(journalArticleData.getChatType());
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "LINK");
                        // For journal articles both the operation type and the extInfo key are the
                        // raw chatType.
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(journalArticleData.getChatArticleId(), journalArticleData.getChatType());
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (journalInfoVo != null) {
                    if (!TextUtils.isEmpty(journalInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {journalInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.linkTitle = journalInfoVo.journalName;
                        custom.linkImageUrl = journalInfoVo.coverUrl;
                        custom.linkType = "RECT_IMAGE_LINK";
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_journal));
                        favoriteShowInfo.setSourceDescType("MAGAZINE");
                        // Journal favorites show the logged-in user as source, and the journal id
                        // is also stored as sourceServId.
                        favoriteShowInfo.setServIcon(ServShareData.loginInfoVo().servIcon);
                        favoriteShowInfo.setServName(ServShareData.loginInfoVo().servName);
                        favoriteShowInfo.setServId(ServShareData.loginInfoVo().servId);
                        operationInfo.setOperationId(journalInfoVo.journalId);
                        operationInfo.setOperationType("JOURNAL");
                        operationInfo.setSourceServId(journalInfoVo.journalId);
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "LINK");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(journalInfoVo.getJournalId(), "JOURNAL");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (academicSpaceListVo != null) {
                    if (!TextUtils.isEmpty(academicSpaceListVo.getFavoriteId())) {
                        String[] favoriteIdArr = {academicSpaceListVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Zone favorites take their whole content from getNewCollectData, which
                        // also writes type into state.data.
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(academicSpaceListVo.getServZoneId(), "ZONE");
                        state.data.put(FieldContent.extInfo, extInfo);
                        state.data.put("content", getNewCollectData());
                        collect();
                    }
                } else if (advertInformation != null) {
                    if (!TextUtils.isEmpty(advertInformation.getFavoriteId())) {
                        String[] favoriteIdArr = {advertInformation.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        favoriteShowInfo.setSourceDesc(advertInformation.getChatName());
                        favoriteShowInfo.setSourceDescType("COMMON");
                        favoriteShowInfo.setServIcon(advertInformation.getChatIcon());
                        favoriteShowInfo.setServName(advertInformation.getChatName());
                        favoriteShowInfo.setServId(advertInformation.getChatId());
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        // The three advert shapes match the chat forward above; all three share
                        // extInfo keyed ADVERT on the advert id.
                        if(advertInformation.isNativeAdvert()){
                            MessageDetailsNativeAdvertVo advertVo = new MessageDetailsNativeAdvertVo();
                            advertVo.setChatId(advertInformation.getChatId());
                            advertVo.setChatName(advertInformation.getChatName());
                            advertVo.setChatIcon(advertInformation.getChatIcon());
                            advertVo.setAdvertId(advertInformation.getAdvertId());
                            advertVo.setAdvertCover(advertInformation.getObjectKey());
                            advertVo.setAdvertType(advertInformation.getAdvertType());
                            advertVo.setAdvertTitle(advertInformation.getSpreadTitle());
                            advertVo.setDuration(advertInformation.getDuration());
                            advertVo.setJson(advertInformation.getJson());
                            imMessageContentVo.custom = advertVo;
                            operationInfo.setOperationId(advertInformation.getAdvertId());
                            operationInfo.setOperationType("NATIVE_ADVERT");
                            imMessageContentVo.operationInfo = operationInfo;
                            state.data.put(FieldContent.type, "NATIVE_ADVERT");
                        } else if (advertInformation.isSurveyAdvert()){
                            MessageDetailsSurveyVo advertVo = new MessageDetailsSurveyVo();
                            advertVo.setChatId(advertInformation.getChatId());
                            advertVo.setChatName(advertInformation.getChatName());
                            advertVo.setChatIcon(advertInformation.getChatIcon());
                            advertVo.setAdvertCover(advertInformation.getObjectKey());
                            advertVo.setAdvertId(advertInformation.getAdvertId());
                            advertVo.setAdvertTitle(advertInformation.getSpreadTitle());
                            imMessageContentVo.custom = advertVo;
                            operationInfo.setOperationId(advertInformation.getAdvertId());
                            operationInfo.setOperationType("SURVEY");
                            imMessageContentVo.operationInfo = operationInfo;
                            state.data.put(FieldContent.type, "SURVEY");
                        } else {
                            MessageDetailsAdvertVo advertVo = new MessageDetailsAdvertVo();
                            advertVo.setChatId(advertInformation.getChatId());
                            advertVo.setChatName(advertInformation.getChatName());
                            advertVo.setChatIcon(advertInformation.getChatIcon());
                            advertVo.setObjectKey(advertInformation.getObjectKey());
                            advertVo.setTitle(advertInformation.getSpreadTitle());
                            advertVo.setVideo(advertInformation.isVideo());
                            imMessageContentVo.custom = advertVo;
                            operationInfo.setOperationId(advertInformation.getAdvertId());
                            operationInfo.setOperationType("ADVERT");
                            imMessageContentVo.operationInfo = operationInfo;
                            state.data.put(FieldContent.type, "ADVERT");
                        }
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(advertInformation.getAdvertId(), "ADVERT");
                        state.data.put(FieldContent.extInfo, extInfo);
                        state.data.put("content", imMessageContentVo);
                        collect();
                    }
                } else if (prodInfoVo != null) {
                    if (!TextUtils.isEmpty(prodInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {prodInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsProdCardVo custom = new MessageDetailsProdCardVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.chatId = prodInfoVo.chatId;
                        custom.chatName = prodInfoVo.chatName;
                        custom.chatIcon = prodInfoVo.chatIcon;
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_prod_card));
                        favoriteShowInfo.setSourceDescType("PROD_CARD");
                        operationInfo.setOperationId(prodInfoVo.chatId);
                        operationInfo.setOperationType("PROD");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "PROD_CARD");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(prodInfoVo.chatId, "PROD_CARD");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (questionnaireDetailVo != null){
                    if (!TextUtils.isEmpty(questionnaireDetailVo.getFavoriteId())) {
                        String[] favoriteIdArr = {questionnaireDetailVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsQuestionnaireVo custom = new MessageDetailsQuestionnaireVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.questionnaireId = questionnaireDetailVo.questionnaireId;
                        custom.title = questionnaireDetailVo.questionnaireTitle;
                        custom.imageObjectKey = questionnaireDetailVo.getQuestionnaireCover();
                        custom.setQuestionnaireType(questionnaireDetailVo.getQuestionnaireType());
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_questionnaire1));
                        favoriteShowInfo.setSourceDescType("QUESTIONNAIRE");
                        operationInfo.setOperationId(questionnaireDetailVo.questionnaireId);
                        operationInfo.setOperationType("QUESTIONNAIRE");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "QUESTIONNAIRE");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(questionnaireDetailVo.questionnaireId, "QUESTIONNAIRE");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                }
                else if (academicConferenceRecommandVo != null){
                    if (!TextUtils.isEmpty(academicConferenceRecommandVo.favoriteId)) {
                        String[] favoriteIdArr = {academicConferenceRecommandVo.favoriteId};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsAcademicConferenceVo custom = new MessageDetailsAcademicConferenceVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.academicConferenceId =academicConferenceRecommandVo.academicConferenceId;
                        custom.setTitle(academicConferenceRecommandVo.academicConferenceTitle);
                        custom.academicConferenceLogo = academicConferenceRecommandVo.academicConferenceLogo;
                        custom.academicConferenceTypeDesc = academicConferenceRecommandVo.academicConferenceTypeDesc;
                        favoriteShowInfo.setSourceDesc(academicConferenceRecommandVo.getAcademicConferenceTypeDesc());
                        favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE");
                        operationInfo.setOperationId(academicConferenceRecommandVo.getAcademicConferenceId());
                        operationInfo.setOperationType("ACADEMIC_CONFERENCE");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(academicConferenceRecommandVo.getAcademicConferenceId(), "MEETING");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                }
                else if (liveDetailInfoVo != null){
                    if (!TextUtils.isEmpty(liveDetailInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {liveDetailInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Here custom names the whole IMMessageContentVo. Lives without an advert
                        // id become edu live cards keyed LIVE on the content id; lives with one
                        // become native advert live cards keyed ADVERT on the advert id. type in
                        // state.data comes from the live object in both cases.
                        IMMessageContentVo custom = new IMMessageContentVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        if(TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                            MessageDetailsEduThirdPartyLiveVo liveVo = new MessageDetailsEduThirdPartyLiveVo();
                            liveVo.setLiveTitle(liveDetailInfoVo.getLiveTitle());
                            liveVo.setLiveCover(liveDetailInfoVo.getLiveCover());
                            liveVo.setLiveDatetime(liveDetailInfoVo.getLiveDatetime());
                            operationInfo.setOperationId(liveDetailInfoVo.getEduContentId());
                            if (liveDetailInfoVo.type.equals("EDU_AUDIO_LIVE")) {
                                operationInfo.setOperationType("EDU_AUDIO_LIVE");
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_voice));
                                favoriteShowInfo.setSourceDescType("EDU_AUDIO_LIVE");
                            } else if (liveDetailInfoVo.type.equals("EDU_VIDEO_LIVE")) {
                                operationInfo.setOperationType("EDU_VIDEO_LIVE");
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_video));
                                favoriteShowInfo.setSourceDescType("EDU_VIDEO_LIVE");
                            } else {
                                operationInfo.setOperationType("EDU_THIRD_PARTY_LIVE");
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_third_party_live));
                                favoriteShowInfo.setSourceDescType("EDU_THIRD_PARTY_LIVE");
                            }
                            custom.custom = liveVo;
                            ExtInfoCriteria extInfo = new ExtInfoCriteria(liveDetailInfoVo.getEduContentId(), "LIVE");
                            state.data.put(FieldContent.extInfo, extInfo);
                        } else {
                            favoriteShowInfo.setSourceDesc(liveDetailInfoVo.getChatName());
                            favoriteShowInfo.setSourceDescType("COMMON");
                            favoriteShowInfo.setServIcon(liveDetailInfoVo.getChatIcon());
                            favoriteShowInfo.setServName(liveDetailInfoVo.getChatName());
                            favoriteShowInfo.setServId(liveDetailInfoVo.getChatId());
                            MessageDetailsNativeAdvertVideoLiveVo liveVo = new MessageDetailsNativeAdvertVideoLiveVo();
                            liveVo.setChatId(liveDetailInfoVo.getChatId());
                            liveVo.setChatName(liveDetailInfoVo.getChatName());
                            liveVo.setChatIcon(liveDetailInfoVo.getChatIcon());
                            liveVo.setAdvertId(liveDetailInfoVo.getAdvertId());
                            liveVo.setAdvertCover(liveDetailInfoVo.getLiveCover());
                            liveVo.setAdvertTitle(liveDetailInfoVo.getLiveTitle());
                            custom.custom = liveVo;
                            operationInfo.setOperationId(liveDetailInfoVo.getAdvertId());
                            operationInfo.setOperationType("NATIVE_ADVERT_VIDEO_LIVE");
                            ExtInfoCriteria extInfo = new ExtInfoCriteria(liveDetailInfoVo.getAdvertId(), "ADVERT");
                            state.data.put(FieldContent.extInfo, extInfo);
                        }
                        custom.favourShowInfo = favoriteShowInfo;
                        custom.operationInfo = operationInfo;
                        state.data.put("content", custom);
                        state.data.put(FieldContent.type, liveDetailInfoVo.getType());
                        collect();
                    }
                } else if (conferenceOrderInfoVo != null){
                    if (!TextUtils.isEmpty(conferenceOrderInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {conferenceOrderInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsAcademicConferenceOrderVo custom = new MessageDetailsAcademicConferenceOrderVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        // The order id again comes from state.data; the card carries the logged-in
                        // user's name and extInfo uses MEETING_TICKET_ORDER.
                        String orderid = (String) state.data.get("orderId");
                        custom.setTitle(ServShareData.loginInfoVo().servName);
                        custom.setAcademicConferenceLogo(conferenceOrderInfoVo.getAcademicConferenceLogo());
                        custom.setAcademicConferenceTypeDesc(conferenceOrderInfoVo.getAcademicConferenceTypeDesc());
                        custom.setOrderId(orderid);
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_coupon));
                        favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE_ORDER_SHARE");
                        operationInfo.setOperationId(orderid);
                        operationInfo.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ORDER_SHARE");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(custom.getOrderId(), "MEETING_TICKET_ORDER");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (albumListInfo != null) {
                    if (!TextUtils.isEmpty(albumListInfo.getFavoriteId())) {
                        String[] favoriteIdArr = {albumListInfo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsAcademicConferenceAlbumVo custom = new MessageDetailsAcademicConferenceAlbumVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.setTitle(albumListInfo.getAcademicConferenceTitle());
                        custom.setAcademicConferenceId(albumListInfo.getAcademicConferenceId());
                        // Same cover rule as the other album cards: first album cover, otherwise
                        // the conference logo.
                        if(albumListInfo.getAlbumCoverArr() != null && !albumListInfo.getAlbumCoverArr().isEmpty()){
                            custom.setAlbumCover(albumListInfo.getAlbumCoverArr().get(0));
                        } else {
                            custom.setAlbumCover(albumListInfo.getAcademicConferenceLogo());
                        }
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                        favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE_ALBUM");
                        operationInfo.setOperationId(albumListInfo.getEduContentId());
                        operationInfo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(albumListInfo.getEduContentId(), "ACADEMIC_CONFERENCE_ALBUM");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                }
                break;
            // Stores the display title first, then asks for a comment; the comment dialog's
            // callback saves the text under FieldContent.comment and calls shareToAcademicSpace.
            // This popup is dismissed at the end of the method right away, before any comment
            // arrives, so the share later runs on this instance's fields and state.
            case "SHARE_MOMENTS":
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", getShareAcademicSpaceTypeDes());
                new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), new AcademicSpaceCommentDialog.CommentCallback() {
                    @Override
                    public void comment(String comment) {
                        state.data.put(FieldContent.comment, comment);
                        shareToAcademicSpace();
                    }
                }).show();
                break;
            // Forward to a continuing-education list: state.post gets the content id and a title
            // made of a type prefix plus text from the content, then ForwardEduListActivity opens
            // with a slide-in. An unmatched type, an album item or content that parses to null
            // leaves the title empty.
            case "SHARE_EDU":
                String contentTitle = "";
                if(platformVo != null){
                    state.post.put(FieldContent.eduContentId,platformVo.getEduContentId());
                    IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(platformVo.getContent(),IMMessageContentVo.class);
                    if(imMessageContentVo != null) {
                        MessageDetailsTxtVo txtVo;
                        MessageDetailsZoneVo zoneVo;
                        MessageDetailsVoiceVo voiceVo;
                        MessageDetailsFileVo messageDetailsFileVo;
                        MessageDetailsVideoVo messageDetailsVideoVo;
                        MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo;
                        switch (platformVo.getType()) {
                            case "TEXT":
                                txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu);
                                // Text is appended only when non-empty, so a TEXT item without
                                // text gets just the prefix; the other types follow the same rule
                                // for their title field.
                                if(txtVo != null && !TextUtils.isEmpty(txtVo.getText())) {
                                    contentTitle += txtVo.getText();
                                }
                                break;
                            case "IMAGE_TEXT":
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu);
                                zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                                if(zoneVo != null && !TextUtils.isEmpty(zoneVo.getText())) {
                                    contentTitle += zoneVo.getText();
                                }
                                break;
                            case "IMAGE":
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu);
                                break;
                            case "VOICE":
                                voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu_voice);
                                if(voiceVo != null && !TextUtils.isEmpty(voiceVo.getVoiceTitle())) {
                                    contentTitle += voiceVo.getVoiceTitle();
                                }
                                break;
                            case "FILE":
                                messageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu_file);
                                if(messageDetailsFileVo != null && !TextUtils.isEmpty(messageDetailsFileVo.getFileName())) {
                                    contentTitle += messageDetailsFileVo.getFileName();
                                }
                                break;
                            case "VIDEO":
                                messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu_video);
                                // Video titles pass through FileUtils.videoTitleFormat before
                                // being tested and appended.
                                if(messageDetailsVideoVo != null && !TextUtils.isEmpty(FileUtils.videoTitleFormat(messageDetailsVideoVo.getText()))) {
                                    contentTitle += FileUtils.videoTitleFormat(messageDetailsVideoVo.getText());
                                }
                                break;
                            case "QUESTIONNAIRE":
                                messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_questionnaire_type_two);
                                if(messageDetailsQuestionnaireVo != null && !TextUtils.isEmpty(messageDetailsQuestionnaireVo.getTitle())) {
                                    contentTitle += messageDetailsQuestionnaireVo.getTitle();
                                }
                                break;
                            case "EDU_THIRD_PARTY_LIVE":
                            case "EDU_VIDEO_LIVE":
                            case "EDU_AUDIO_LIVE":
                                MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_live);
                                if (!TextUtils.isEmpty(liveVo.getLiveTitle())) {
                                    contentTitle += liveVo.getLiveTitle();
                                }
                                break;
                        }
                    }
                } else if(liveDetailInfoVo != null) {
                    // Live info uses its own edu content id and the live prefix plus its title.
                    state.post.put(FieldContent.eduContentId,liveDetailInfoVo.getEduContentId());
                    contentTitle = ResourcesUtil.getString(R.string.str_item_content_live);
                    if (!TextUtils.isEmpty(liveDetailInfoVo.getLiveTitle())) {
                        contentTitle += liveDetailInfoVo.getLiveTitle();
                    }
                }
                // The title is written even when empty, replacing any earlier value under that
                // key.
                state.post.put("title", contentTitle);
                ContextHandler.goForward(ForwardEduListActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            // Each toggle reports the inverse of the current flag; with floatBallType false the
            // callback gets true. Only one of the advert and live objects can be set, so at most
            // one callback fires, and none when there is no callback.
            case "FLOATING":
            case "CANCEL_FLOATING":{
                if (iCallBack != null && advertInformation != null) {
                    iCallBack.callBack(!advertInformation.floatBallType);
                }
                if (iCallBack != null && liveDetailInfoVo != null) {
                    iCallBack.callBack(!liveDetailInfoVo.floatBallType);
                }
            }
                break;
            // Reports the inverse of isCloseMessage for the academic space to the callback.
            case "ON_COMMENTS":
            case "OFF_COMMENTS": {
                if (iCallBack != null && academicSpaceListVo != null){
                    iCallBack.callBack(!academicSpaceListVo.isCloseMessage());
                }
            }
            break;
            // The content goes into state.post only for this navigation and is removed right
            // after, so later screens opened with the same shared state do not receive it.
            case "SHARE_WEBSITE":
                if(academicConferenceRecommandVo != null){
                    state.post.put(FieldContent.data, academicConferenceRecommandVo);
                    ContextHandler.goForward(AcademicConferenceQrCodeActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    state.post.remove(FieldContent.data);
                }
            break;
            // Both remind labels open LiveSubscribeDialog with the live object; this sheet still
            // closes below.
            case "LIVE_REMIND":
            case "CANCEL_LIVE_REMIND":
                LiveSubscribeDialog subscribeDialog = new LiveSubscribeDialog(getContext(), liveDetailInfoVo);
                subscribeDialog.show();
                break;
        }
        // Every tapped item closes the sheet, including share types that have no case.
        this.dismiss();
    }

    /**
     * Builds the title stored under FORWARD_CHAT_CONTENT_TITLE before a moments share, following
     * the titles the chat forward uses: a type prefix from string resources plus the content's own
     * title or text. Content that no branch matches, and platform types outside the switch, return
     * an empty string.
     */
    private String getShareAcademicSpaceTypeDes() {
        String title = "";
        if (articleInformation != null) {
            // The publish-info title wins over everything; then score articles use the CMI1
            // prefix, and the rest use the article prefix.
            if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle()))
                title = articleInformation.getArticlePublishInfoTitle();
            else if (!TextUtils.isEmpty(articleInformation.getScore()))
                title = ContextHandler.currentActivity().getString(R.string.str_item_content_CMI1) + articleInformation.getArticleTitle();
            else
                title = ContextHandler.currentActivity().getString(R.string.str_item_content_article) + articleInformation.getArticleTitle();
        } else if (advertInformation != null) {
            title = ResourcesUtil.getString(R.string.str_item_content_recommend) + advertInformation.spreadTitle;
        } else if (platformVo != null) {
            // Parses the stored content once and converts custom per type as the other methods do;
            // VIDEO leaves out the text when it is empty, while the other types append theirs as
            // it is.
            IMMessageContentVo messageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
            switch (platformVo.getType()) {
                case "TEXT":
                    MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsTxtVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + txtVo.getText();
                    break;
                case "IMAGE":
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu);
                    break;
                case "IMAGE_TEXT":
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsZoneVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + zoneVo.getText();
                    break;
                case "VOICE":
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                    break;
                case "FILE":
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsFileVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVideoVo.class);
                    title = TextUtils.isEmpty(videoVo.getText()) ? ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video) : ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video) + videoVo.getText();
                    break;
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                    MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_live) + eduThirdPartyLiveVo.getLiveTitle();
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                    title = "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.getTitle();
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    // Album titles come from the platform item's publisher name, not from the
                    // content JSON.
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_academic_conference_album) + platformVo.getPublisherName();
                    break;
            }
        } else if (noticeInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_announcement) + noticeInfoVo.getNoticeTitle();
        } else if (journalArticleData != null) {
            title = journalArticleData.getChatArticleTitle();
            // Only SUBSCRIPTION and ORGANIZATION get a prefix; any other chatType keeps the bare
            // article title.
            switch (journalArticleData.chatType) {
                case "SUBSCRIPTION":
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_subscription) + journalArticleData.getChatArticleTitle();
                    break;
                case "ORGANIZATION":
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_organization) + journalArticleData.getChatArticleTitle();
                    break;

            }
        } else if (journalInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_journal) + journalInfoVo.getJournalName();
        } else if (academicSpaceListVo != null) {
            // Zone posts use the zone prefix alone, without the post text.
            title = ResourcesUtil.getString(R.string.str_item_content_zone);

        } else if (prodInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_prod_card) + prodInfoVo.chatName;
        } else if (questionnaireDetailVo != null) {
            // The bracketed type description comes from the static helper on
            // MessageDetailsQuestionnaireVo, applied to the questionnaire type.
            title = "[" + MessageDetailsQuestionnaireVo.getQuestionnaireTypeDesc(questionnaireDetailVo.getQuestionnaireType()) + "]" + questionnaireDetailVo.getQuestionnaireTitle();
        } else if (liveDetailInfoVo != null) {
            // Lives with an advert id use the recommend prefix, others the live prefix.
            title = TextUtils.isEmpty(liveDetailInfoVo.getAdvertId()) ? ContextHandler.currentActivity().getString(R.string.str_item_content_live) + liveDetailInfoVo.getLiveTitle() : ResourcesUtil.getString(R.string.str_item_content_recommend) + liveDetailInfoVo.getLiveTitle();
        } else if (academicConferenceRecommandVo != null) {
            title = "[" + academicConferenceRecommandVo.getAcademicConferenceTypeDesc() + "]" + academicConferenceRecommandVo.getAcademicConferenceTitle();

        } else if (conferenceOrderInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, ServShareData.loginInfoVo().servName);

        } else if (albumListInfo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_academic_conference_album) + albumListInfo.getAcademicConferenceTitle();
        }
        return title;
    }

    /**
     * 分享至userZone
     */
    private void shareToAcademicSpace() {
        // Shares the content into the user's academic space. Each branch serialises an
        // IMMessageContentVo with gson into content and sets type, zoneType, refId, shareType,
        // extIdArr and sourceServId, then calls sendZone, whose success logs the share through
        // forward; shareChannel "2" is written first so every branch carries it. Academic space
        // posts are the exception and go through forwardZone with only the zone id.
        state.data.put("shareChannel", "2");
        if (null != articleInformation) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // Publish overviews use the display URL as operation id; no source id is set on this
            // path, so the sourceServId stored below is null.
            if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle())) {
                MessageDetailsPublishOverviewVo detailsPublishOverviewVo = new MessageDetailsPublishOverviewVo();
                detailsPublishOverviewVo.setLinkTitle(articleInformation.getArticlePublishInfoTitle());
                commonOperationContentVo.setOperationId(String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")));
                commonOperationContentVo.setOperationType("PUBLISH_OVERVIEW");
                imMessageContentVo.setCustom(detailsPublishOverviewVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo);
                state.data.put(FieldContent.type, "PUBLISH_OVERVIEW");
                state.data.put("content", gson.toJson(imMessageContentVo));
            } else {
                MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                String articleId = (String) state.data.get("articleId");
                // Score articles share as ARTICLE_INDEX with zoneType ARTICLE_INDEX; plain
                // articles as RECT_IMAGE_LINK with zoneType ARTICLE_RARE. Both use shareType "1"
                // and the reporter as source.
                if (!TextUtils.isEmpty(articleInformation.getScore())) {
                    MessageDetailsIndexVo index = new MessageDetailsIndexVo();
                    index.setLinkTitle(articleInformation.getArticleTitle());
                    index.setScore(articleInformation.getScore());
                    commonOperationContentVo.setOperationId(articleId);
                    commonOperationContentVo.setOperationType("ARTICLE_INDEX");
                    commonOperationContentVo.setSourceServId(articleInformation.getReporterServId());
                    imMessageContentVo.setCustom(index);
                    imMessageContentVo.setOperationInfo(commonOperationContentVo);
                    state.data.put(FieldContent.type, "ARTICLE_INDEX");
                    state.data.put("shareType", "1");
                    state.data.put(FieldContent.zoneType, "ARTICLE_INDEX");
                } else {
                    messageDetailsArticleVo.setLinkTitle(articleInformation.getArticleTitle());
                    messageDetailsArticleVo.setLinkSubTitle(articleInformation.getReporterServName() + ContextHandler.currentActivity().getString(R.string.str_report_two));
                    messageDetailsArticleVo.setLinkImageUrl(articleInformation.getCoverUrl());
                    messageDetailsArticleVo.setLinkType("RECT_IMAGE_LINK");
                    commonOperationContentVo.setOperationId(articleId);
                    commonOperationContentVo.setOperationType("ARTICLE");
                    commonOperationContentVo.setSourceServId(articleInformation.getReporterServId());
                    imMessageContentVo.setCustom(messageDetailsArticleVo);
                    imMessageContentVo.setOperationInfo(commonOperationContentVo);
                    state.data.put(FieldContent.type, "LINK");
                    state.data.put("shareType", "1");
                    state.data.put(FieldContent.zoneType, "ARTICLE_RARE");
                }
                state.data.put(FieldContent.refId, articleId);
                state.data.put("content", gson.toJson(imMessageContentVo));
            }
            state.data.put("content", gson.toJson(imMessageContentVo));
            // extIdArr holds a single id, the operation id built above.
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, commonOperationContentVo.getSourceServId());
            sendZone();
        } else if (noticeInfoVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
            // Announcements use shareType "9", zoneType NOTICE and the notice's publisher as
            // source.
            messageDetailsArticleVo.setLinkTitle(noticeInfoVo.getNoticeTitle());
            messageDetailsArticleVo.setLinkImageUrl(noticeInfoVo.getTemplateUrl());
            messageDetailsArticleVo.setLinkType("COMMON_LINK");
            commonOperationContentVo.setOperationId(noticeInfoVo.getNoticeId());
            commonOperationContentVo.setOperationType("ANNOUNCEMENT");
            commonOperationContentVo.setSourceServId(noticeInfoVo.getPublishServId());
            messageNoticeInfoVo.setNoticeName(noticeInfoVo.chatName);
            messageNoticeInfoVo.setNoticeTitle(noticeInfoVo.noticeTitle);
            imMessageContentVo.setCustom(messageDetailsArticleVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            imMessageContentVo.setNoticeInfo(messageNoticeInfoVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "LINK");
            state.data.put(FieldContent.zoneType, "NOTICE");
            state.data.put(FieldContent.refId, noticeInfoVo.getNoticeId());
            state.data.put("shareType", "9");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, noticeInfoVo.getPublishServId());
            sendZone();
        } else if (journalArticleData != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            messageDetailsArticleVo.setLinkTitle(journalArticleData.getChatArticleTitle());
            messageDetailsArticleVo.setLinkSubTitle(journalArticleData.getChatName());
            messageDetailsArticleVo.setLinkImageUrl(journalArticleData.getCoverUrl());
            messageDetailsArticleVo.setLinkType("COMMON_LINK");
            commonOperationContentVo.setOperationId(journalArticleData.getChatArticleId());
            commonOperationContentVo.setOperationType(journalArticleData.getChatType());
            imMessageContentVo.setCustom(messageDetailsArticleVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "LINK");
            state.data.put(FieldContent.zoneType, journalArticleData.getChatType());
            state.data.put(FieldContent.refId, journalArticleData.getChatArticleId());
            // Same codes as forwordType for the external share: "16" for SUBSCRIPTION and "17" for
            // any other chatType.
            if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                state.data.put("shareType", "16");
            } else {
                state.data.put("shareType", "17");
            }
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (platformVo != null) {
            // getNewEduPlatformData both returns the content JSON and writes type, zoneType and
            // refId into state.data, so it must run before sendZone; the publisher is the source.
            state.data.put("content", getNewEduPlatformData(platformVo));
            state.data.put("shareType", "11");
            List<String> idList = new ArrayList<>();
            idList.add(platformVo.getEduContentId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, platformVo.getPublisherId());
            sendZone();
        } else if (null != journalInfoVo) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            messageDetailsArticleVo.linkTitle = journalInfoVo.journalName;
            messageDetailsArticleVo.linkImageUrl = journalInfoVo.coverUrl;
            messageDetailsArticleVo.linkType = "RECT_IMAGE_LINK";
            commonOperationContentVo.setOperationId(journalInfoVo.journalId);
            commonOperationContentVo.setOperationType("JOURNAL");
            imMessageContentVo.custom = messageDetailsArticleVo;
            imMessageContentVo.operationInfo = commonOperationContentVo;
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "LINK");
            state.data.put(FieldContent.zoneType, "JOURNAL");
            state.data.put(FieldContent.refId, journalInfoVo.getJournalId());
            state.data.put("shareType", "2");
            List<String> idList = new ArrayList<>();
            idList.add(journalInfoVo.getJournalId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (academicSpaceListVo != null) {
            // Zone posts are forwarded by id through forwardZone, which only shows a toast;
            // forward is not called on this path.
            state.data.put(FieldContent.servZoneId, academicSpaceListVo.getServZoneId());
            forwardZone();
        } else if (advertInformation != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // Same three advert shapes as the chat forward; all use zoneType ADVERT, shareType
            // "20" and the logged-in user as source.
            if (advertInformation.isNativeAdvert()) {
                MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = new MessageDetailsNativeAdvertVo();
                messageDetailsNativeAdvertVo.setChatId(advertInformation.getChatId());
                messageDetailsNativeAdvertVo.setChatName(advertInformation.getChatName());
                messageDetailsNativeAdvertVo.setChatIcon(advertInformation.getChatIcon());
                messageDetailsNativeAdvertVo.setAdvertId(advertInformation.getAdvertId());
                messageDetailsNativeAdvertVo.setAdvertCover(advertInformation.getObjectKey());
                messageDetailsNativeAdvertVo.setAdvertType(advertInformation.getAdvertType());
                messageDetailsNativeAdvertVo.setAdvertTitle(advertInformation.getSpreadTitle());
                messageDetailsNativeAdvertVo.setDuration(advertInformation.getDuration());
                messageDetailsNativeAdvertVo.setJson(advertInformation.getJson());
                imMessageContentVo.custom = messageDetailsNativeAdvertVo;
                commonOperationContentVo.setOperationId(advertInformation.getAdvertId());
                commonOperationContentVo.setOperationType("NATIVE_ADVERT");
                imMessageContentVo.operationInfo = commonOperationContentVo;
                state.data.put(FieldContent.type, "NATIVE_ADVERT");
            } else if (advertInformation.isSurveyAdvert()) {
                MessageDetailsSurveyVo messageDetailsSurveyVo = new MessageDetailsSurveyVo();
                messageDetailsSurveyVo.setChatId(advertInformation.getChatId());
                messageDetailsSurveyVo.setChatName(advertInformation.getChatName());
                messageDetailsSurveyVo.setChatIcon(advertInformation.getChatIcon());
                messageDetailsSurveyVo.setAdvertCover(advertInformation.getObjectKey());
                messageDetailsSurveyVo.setAdvertId(advertInformation.getAdvertId());
                messageDetailsSurveyVo.setAdvertTitle(advertInformation.getSpreadTitle());
                imMessageContentVo.custom = messageDetailsSurveyVo;
                commonOperationContentVo.setOperationId(advertInformation.getAdvertId());
                commonOperationContentVo.setOperationType("SURVEY");
                imMessageContentVo.operationInfo = commonOperationContentVo;
                state.data.put(FieldContent.type, "SURVEY");
            } else {
                MessageDetailsAdvertVo messageDetailsAdvertVo = new MessageDetailsAdvertVo();
                messageDetailsAdvertVo.setChatId(advertInformation.getChatId());
                messageDetailsAdvertVo.setChatName(advertInformation.getChatName());
                messageDetailsAdvertVo.setChatIcon(advertInformation.getChatIcon());
                messageDetailsAdvertVo.setObjectKey(advertInformation.getObjectKey());
                messageDetailsAdvertVo.setTitle(advertInformation.getSpreadTitle());
                messageDetailsAdvertVo.setVideo(advertInformation.isVideo());
                imMessageContentVo.custom = messageDetailsAdvertVo;
                commonOperationContentVo.setOperationId(advertInformation.getAdvertId());
                commonOperationContentVo.setOperationType("ADVERT");
                imMessageContentVo.operationInfo = commonOperationContentVo;
                state.data.put(FieldContent.type, "ADVERT");
            }
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.zoneType, "ADVERT");
            state.data.put(FieldContent.refId, advertInformation.getAdvertId());
            List<String> idList = new ArrayList<>();
            idList.add(advertInformation.getAdvertId());
            state.data.put("extIdArr", idList);
            state.data.put("shareType", "20");
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (prodInfoVo != null) {
            // Product cards use shareType "21" with the chat id as reference and operation id.
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsProdCardVo prodCardVo = new MessageDetailsProdCardVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            prodCardVo.chatId = prodInfoVo.chatId;
            prodCardVo.chatName = prodInfoVo.chatName;
            prodCardVo.chatIcon = prodInfoVo.chatIcon;
            commonOperationContentVo.setOperationId(prodCardVo.chatId);
            commonOperationContentVo.setOperationType("PROD");
            imMessageContentVo.setCustom(prodCardVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "PROD_CARD");
            state.data.put(FieldContent.zoneType, "PROD_CARD");
            state.data.put(FieldContent.refId, prodInfoVo.chatId);
            state.data.put("shareType", "21");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (questionnaireDetailVo != null) {
            // Questionnaires use zoneType CHAT_QUESTIONNAIRE, shareType "24" and the PERM oss
            // type.
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsQuestionnaireVo questionnaireVo = new MessageDetailsQuestionnaireVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            questionnaireVo.setTitle(questionnaireDetailVo.getQuestionnaireTitle());
            questionnaireVo.setQuestionnaireId(questionnaireDetailVo.getQuestionnaireId());
            questionnaireVo.setQuestionnaireType(questionnaireDetailVo.getQuestionnaireType());
            questionnaireVo.setImageObjectKey(questionnaireDetailVo.getQuestionnaireCover());
            questionnaireVo.setOssType("PERM");
            commonOperationContentVo.setOperationId(questionnaireVo.getQuestionnaireId());
            commonOperationContentVo.setOperationType("QUESTIONNAIRE");
            commonOperationContentVo.setSourceServId(questionnaireDetailVo.getServId());
            imMessageContentVo.setCustom(questionnaireVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "QUESTIONNAIRE");
            state.data.put(FieldContent.zoneType, "CHAT_QUESTIONNAIRE");
            state.data.put(FieldContent.refId, questionnaireDetailVo.getQuestionnaireId());
            state.data.put("shareType", "24");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            // sourceServId matches the source carried by the operation info, getServId().
            state.data.put(FieldContent.sourceServId, questionnaireDetailVo.getServId());
            sendZone();
        } else if (liveDetailInfoVo != null) {// 直播
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // Lives without an advert id share as LIVE with shareType "26"; advert lives as ADVERT
            // with "20", the same code as adverts. The operation type is the live's own type
            // either way, and refId and extIdArr take whichever operation id was chosen.
            if (TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                MessageDetailsEduThirdPartyLiveVo liveVo = new MessageDetailsEduThirdPartyLiveVo();
                liveVo.setLiveTitle(liveDetailInfoVo.getLiveTitle());
                liveVo.setLiveCover(liveDetailInfoVo.getLiveCover());
                liveVo.setLiveDatetime(liveDetailInfoVo.getLiveDatetime());
                imMessageContentVo.setCustom(liveVo);
                commonOperationContentVo.setOperationId(liveDetailInfoVo.getEduContentId());
                commonOperationContentVo.setOperationType(liveDetailInfoVo.getType());
                state.data.put(FieldContent.zoneType, "LIVE");
                state.data.put("shareType", "26");
            } else {
                MessageDetailsNativeAdvertVideoLiveVo liveVo = new MessageDetailsNativeAdvertVideoLiveVo();
                liveVo.setChatId(liveDetailInfoVo.getChatId());
                liveVo.setChatName(liveDetailInfoVo.getChatName());
                liveVo.setChatIcon(liveDetailInfoVo.getChatIcon());
                liveVo.setAdvertId(liveDetailInfoVo.getAdvertId());
                liveVo.setAdvertCover(liveDetailInfoVo.getLiveCover());
                liveVo.setAdvertTitle(liveDetailInfoVo.getLiveTitle());
                imMessageContentVo.setCustom(liveVo);
                commonOperationContentVo.setOperationId(liveDetailInfoVo.getAdvertId());
                commonOperationContentVo.setOperationType(liveDetailInfoVo.getType());
                state.data.put(FieldContent.zoneType, "ADVERT");
                state.data.put("shareType", "20");
            }
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, liveDetailInfoVo.getType());
            state.data.put(FieldContent.refId, commonOperationContentVo.getOperationId());
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (academicConferenceRecommandVo != null) {
            // Conference recommendations use zoneType MEETING and shareType "25".
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceVo acadeVo = new MessageDetailsAcademicConferenceVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            acadeVo.setAcademicConferenceId(academicConferenceRecommandVo.getAcademicConferenceId());
            acadeVo.setAcademicConferenceLogo(academicConferenceRecommandVo.getAcademicConferenceLogo());
            acadeVo.setTitle(academicConferenceRecommandVo.getAcademicConferenceTitle());
            acadeVo.setAcademicConferenceTypeDesc(academicConferenceRecommandVo.getAcademicConferenceTypeDesc());
            commonOperationContentVo.setOperationId(academicConferenceRecommandVo.getAcademicConferenceId());
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE");
            imMessageContentVo.setCustom(acadeVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE");
            state.data.put(FieldContent.zoneType, "MEETING");
            state.data.put(FieldContent.refId, academicConferenceRecommandVo.getAcademicConferenceId());
            state.data.put("shareType", "25");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (conferenceOrderInfoVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceOrderVo orderVo = new MessageDetailsAcademicConferenceOrderVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // The order id comes from state.data; zoneType is MEETING_ORDER_SHARE and shareType
            // "27".
            String orderId = (String) state.data.get("orderId");
            orderVo.setTitle(ServShareData.loginInfoVo().servName);
            orderVo.setAcademicConferenceLogo(conferenceOrderInfoVo.getAcademicConferenceLogo());
            orderVo.setAcademicConferenceTypeDesc(conferenceOrderInfoVo.getAcademicConferenceTypeDesc());
            orderVo.setOrderId(orderId);
            commonOperationContentVo.setOperationId(orderId);
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");
            imMessageContentVo.setCustom(orderVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ORDER_SHARE");
            state.data.put(FieldContent.zoneType, "MEETING_ORDER_SHARE");
            state.data.put(FieldContent.refId, orderId);
            state.data.put("shareType", "27");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (albumListInfo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceAlbumVo acadeAlbumVo = new MessageDetailsAcademicConferenceAlbumVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            acadeAlbumVo.setTitle(albumListInfo.getAcademicConferenceTitle());
            acadeAlbumVo.setAcademicConferenceId(albumListInfo.getAcademicConferenceId());
            // The album cover falls back to the conference logo when there are no covers;
            // shareType is "28".
            acadeAlbumVo.setAlbumCover((albumListInfo.getAlbumCoverArr() != null && albumListInfo.getAlbumCoverArr().size() > 0) ? albumListInfo.getAlbumCoverArr().get(0) : albumListInfo.getAcademicConferenceLogo());
            commonOperationContentVo.setOperationId(albumListInfo.getEduContentId());
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
            imMessageContentVo.setCustom(acadeAlbumVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
            state.data.put(FieldContent.zoneType, "ACADEMIC_CONFERENCE_ALBUM");
            state.data.put(FieldContent.refId, albumListInfo.getEduContentId());
            state.data.put("shareType", "28");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        }

    }

    /**
     * 发送IM消息
     */
    public void sendEduChatMessage() {
        // Forwards a continuing-education item to chat. The stored content JSON is parsed into the
        // message that is sent, and each type replaces its custom payload, sets operation and
        // eduInfo, fills state.post and opens the contact picker. Types outside the switch do
        // nothing. platformVo must be non-null, which holds for the one call in setOnClickShare.
        IMMessageContentVo imMessageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
        switch (platformVo.getType()) {

            case "TEXT"://文本
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo linkVo = new MessageDetailsArticleVo();
                // Link titles are capped at 100 characters: a 150-character text keeps its first
                // 100, and one of exactly 100 is kept whole. The same cap applies to image-text
                // and video text below.
                if (!TextUtils.isEmpty(txtVo.getText()) && txtVo.getText().length() > 100) {
                    linkVo.setLinkTitle(txtVo.getText().substring(0, 100));
                } else {
                    linkVo.setLinkTitle(txtVo.getText());
                }
                linkVo.setLinkType("TEXT_LINK");


                // An EDU operation on the content id with an empty source id; the same shape
                // recurs in the other non-live types.
                CommonOperationContentVo commonOperationContentVo1 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");

                EduInfoVo eduInfoVo = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo1);
                imMessageContentVo.setEduInfo(eduInfoVo);
                imMessageContentVo.setCustom(linkVo);


                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkVo);//需要转发的消息内容
                state.post.put("FORWARD_ID", platformVo.getEduContentId());//转发消息的id
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + linkVo.getLinkTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "IMAGE"://图片


                // Image items become an IMAGE_LINK card with an empty title and the image key as
                // its image.
                MessageDetailsImageVo linkVo4 = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo articleVo4 = new MessageDetailsArticleVo();
                articleVo4.setLinkTitle("");

                articleVo4.setLinkType("IMAGE_LINK");
                articleVo4.setLinkImageUrl(linkVo4.getImageObjkey());

                CommonOperationContentVo commonOperationContentVo3 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo3 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo3);
                imMessageContentVo.setEduInfo(eduInfoVo3);
                imMessageContentVo.setCustom(articleVo4);

                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVo4);//需要转发的消息内容
                state.post.put("FORWARD_ID", platformVo.getEduContentId());//转发消息的id
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu));

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "IMAGE_TEXT"://图文

                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo linkVo2 = new MessageDetailsArticleVo();

                if (!TextUtils.isEmpty(zoneVo.getText()) && zoneVo.getText().length() > 100) {
                    linkVo2.setLinkTitle(zoneVo.getText().substring(0, 100));
                } else {
                    linkVo2.setLinkTitle(zoneVo.getText());
                }
                linkVo2.setLinkType("COMMON_LINK");
                // The first image becomes the card image only when the list is non-null and
                // non-empty; otherwise the card has no image.
                if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() != 0) {
                    linkVo2.setLinkImageUrl(zoneVo.getImageObjKeyArr().get(0));
                }

                CommonOperationContentVo commonOperationContentVo2 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo2 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo2);
                imMessageContentVo.setEduInfo(eduInfoVo2);
                imMessageContentVo.setCustom(linkVo2);

                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkVo2);//需要转发的消息内容
                state.post.put("FORWARD_ID", platformVo.getEduContentId());//转发消息的id
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + linkVo2.getLinkTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "VOICE"://音频

                // Voice, file and questionnaire items keep their own payload class and forward
                // type instead of becoming a link card.
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                imMessageContentVo.setCustom(voiceVo);

                CommonOperationContentVo commonOperationContentVo4 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo4 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo4);
                imMessageContentVo.setEduInfo(eduInfoVo4);

                state.post.put("FORWARD_TYPE", "VOICE");
                state.post.put("IM_FORWARD_TYPE", "VOICE");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);//需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "FILE"://文件

                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                imMessageContentVo.setCustom(fileVo);

                CommonOperationContentVo commonOperationContentVo5 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo5 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo5);
                imMessageContentVo.setEduInfo(eduInfoVo5);

                state.post.put("FORWARD_TYPE", "FILE");
                state.post.put("IM_FORWARD_TYPE", "FILE");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);//需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu_file) + fileVo.getFileName());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "VIDEO"://视频
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                // Video text is trimmed to 100 characters inside the payload itself and the oss
                // type is forced to PERM; FORWARD_ID is set for video.
                if (!TextUtils.isEmpty(videoVo.getText()) && videoVo.getText().length() > 100) {
                    videoVo.setText(videoVo.getText().substring(0, 100));
                }
                videoVo.setOssType("PERM");

                CommonOperationContentVo videoOperation = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo videoEdu = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setCustom(videoVo);
                imMessageContentVo.setOperationInfo(videoOperation);
                imMessageContentVo.setEduInfo(videoEdu);

                state.post.put("FORWARD_ID", platformVo.eduContentId);
                state.post.put("FORWARD_TYPE", "VIDEO");
                state.post.put("IM_FORWARD_TYPE", "VIDEO");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);//需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu_video) + (TextUtils.isEmpty(videoVo.getText()) ? "" : videoVo.getText()));
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "QUESTIONNAIRE"://问卷

                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                imMessageContentVo.setCustom(questionnaireVo);

                CommonOperationContentVo commonOperationContentVo6 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo6 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo6);
                imMessageContentVo.setEduInfo(eduInfoVo6);

                state.post.put("FORWARD_TYPE", "QUESTIONNAIRE");
                state.post.put("IM_FORWARD_TYPE", "QUESTIONNAIRE"); //IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);     //需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaireVo); //需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.getTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);

                break;
            case "EDU_THIRD_PARTY_LIVE"://第三方直播
            case "EDU_VIDEO_LIVE"://视频直播
            case "EDU_AUDIO_LIVE"://语音直播
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                imMessageContentVo.setCustom(thirdPartyLiveVo);

                EduInfoVo eduInfoVo7 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setEduInfo(eduInfoVo7);

                // All three live types share the title prefix; only the operation type differs,
                // and FORWARD_TYPE and IM_FORWARD_TYPE are read back from that operation.
                String liveTitle;
                //直播发布者类型 音频直播
                if (platformVo.getType().equals("EDU_AUDIO_LIVE")) {

                    CommonOperationContentVo commonOperationContentVo7 = new CommonOperationContentVo(platformVo.eduContentId, "EDU_AUDIO_LIVE", "");
                    imMessageContentVo.setOperationInfo(commonOperationContentVo7);
                    liveTitle = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                    //直播发布者类型 视频直播
                } else if (platformVo.getType().equals("EDU_VIDEO_LIVE")) {

                    CommonOperationContentVo commonOperationContentVo8 = new CommonOperationContentVo(platformVo.eduContentId, "EDU_VIDEO_LIVE", "");
                    imMessageContentVo.setOperationInfo(commonOperationContentVo8);
                    liveTitle = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                    //直播发布者类型 第三方直播
                } else {
                    CommonOperationContentVo vo = new CommonOperationContentVo(platformVo.eduContentId, "EDU_THIRD_PARTY_LIVE", "");
                    imMessageContentVo.setOperationInfo(vo);
                    liveTitle = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                }

                state.post.put("FORWARD_TYPE", imMessageContentVo.getOperationInfo().getOperationType());
                state.post.put("IM_FORWARD_TYPE", imMessageContentVo.getOperationInfo().getOperationType()); //IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);     //需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", thirdPartyLiveVo); //需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", liveTitle);

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "ACADEMIC_CONFERENCE_ALBUM"://学术会议相册

                // The album card is built from the publisher, with the first cover or, when there
                // are none, the publisher icon.
                MessageDetailsAcademicConferenceAlbumVo conferenceAlbumVo = new MessageDetailsAcademicConferenceAlbumVo(platformVo.getPublisherName(), platformVo.getPublisherId(), platformVo.getAlbumCoverArr() == null || platformVo.getAlbumCoverArr().size() <= 0 ? platformVo.getPublisherIcon() : platformVo.getAlbumCoverArr().get(0));

                // Only this case guards against a null parse result; gson returns null for null
                // content, and the album card does not depend on the parsed message.
                if (imMessageContentVo == null) {
                    imMessageContentVo = new IMMessageContentVo();
                }
                imMessageContentVo.setCustom(conferenceAlbumVo);

                CommonOperationContentVo commonOperationContentVo8 = new CommonOperationContentVo(platformVo.eduContentId, "ACADEMIC_CONFERENCE_ALBUM", "");
                imMessageContentVo.setOperationInfo(commonOperationContentVo8);

                EduInfoVo eduInfoVo8 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setEduInfo(eduInfoVo8);

                state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                state.post.put("IM_FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM"); //IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);     //需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", conferenceAlbumVo); //需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + conferenceAlbumVo.getTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

        }
    }


    /**
     * 根据本地收藏的type 转换成新的收藏item
     */
    public IMMessageContentVo getNewCollectData() {
        // Builds the favorite content for an academic-space post from its stored content JSON.
        // TEXT, IMAGE and IMAGE_TEXT become link cards, LINK keeps its payload and notice info,
        // and anything else keeps its payload under its own type; type is written into state.data
        // as a side effect. The result always carries zone info, show info naming the owner's
        // space, and a ZONE or ZONE_QUESTION operation.
        IMMessageContentVo imMessageContentVo = gson.fromJson(academicSpaceListVo.getContent(), IMMessageContentVo.class);
        IMMessageContentVo contentVo = new IMMessageContentVo();
        switch (academicSpaceListVo.getType()) {
            case "TEXT":
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo linkVo = new MessageDetailsArticleVo();
                linkVo.setLinkTitle(txtVo.getText());
                linkVo.setLinkType("TEXT_LINK");
                contentVo.setCustom(linkVo);
                state.data.put(FieldContent.type, "LINK");
                break;
            // LINK posts copy notice info only when present, so ordinary links stay without it.
            case "LINK":
                if (null != imMessageContentVo.getNoticeInfo()) {
                    contentVo.setNoticeInfo(imMessageContentVo.getNoticeInfo());
                }
                contentVo.setCustom(imMessageContentVo.getCustom());
                state.data.put(FieldContent.type, "LINK");
                break;
            case "IMAGE":
                MessageDetailsImageVo linkVo4 = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo articleVo4 = new MessageDetailsArticleVo();
                articleVo4.setLinkImageUrl(linkVo4.getImageObjkey());
                articleVo4.setLinkType("IMAGE_LINK");
                contentVo.setCustom(articleVo4);
                state.data.put(FieldContent.type, "LINK");
                break;
            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo linkVo2 = new MessageDetailsArticleVo();
                linkVo2.setLinkTitle(zoneVo.getText());
                // The first image key becomes the card image, so the list must be non-empty.
                linkVo2.setLinkImageUrl(zoneVo.getImageObjKeyArr().get(0));
                linkVo2.setLinkType("IMAGE_LINK");
                contentVo.setCustom(linkVo2);

                //保存学术空间(更换)type为link
                state.data.put(FieldContent.type, "LINK");
                break;
            default:
                contentVo.setCustom(imMessageContentVo.getCustom());
                state.data.put(FieldContent.type, academicSpaceListVo.getType());

        }

        // The same localized "someone's academic space" text serves as zone title and as favorite
        // source description.
        ZoneInfoVo zoneInfoVo = new ZoneInfoVo(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, academicSpaceListVo.getServName()), academicSpaceListVo.getServName());

        CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
        commonFavoriteContentVo.setServId(academicSpaceListVo.getServId());
        commonFavoriteContentVo.setServName(academicSpaceListVo.getServName());
        commonFavoriteContentVo.setServIcon(academicSpaceListVo.getServIcon());
        commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, academicSpaceListVo.getServName()));
        commonFavoriteContentVo.setSourceDescType("ZONE");

        CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
        commonOperationContentVo.setOperationId(academicSpaceListVo.getServZoneId());
        // Answer posts use ZONE_QUESTION, matching the chat forward of zones.
        if ("ANSWER".equals(academicSpaceListVo.getZoneType())) {
            commonOperationContentVo.setOperationType("ZONE_QUESTION");
        } else {
            commonOperationContentVo.setOperationType("ZONE");
        }
        commonOperationContentVo.setSourceServId(academicSpaceListVo.getServId());

        contentVo.setZoneInfo(zoneInfoVo);
        contentVo.setFavourShowInfo(commonFavoriteContentVo);
        contentVo.setOperationInfo(commonOperationContentVo);
        return contentVo;
    }

    //圈子转发
    @AopDispatcher(PublishZoneDispatcher.class)
    void sendZone() {
        // Bound to PublishZoneDispatcher by the annotation. The body reads the dispatcher's BaseVo
        // result from state.data under SEND_ZONE and, only when operFlag is true, toasts success
        // and calls forward to log the share with the fields shareToAcademicSpace set.
        BaseVo baseVo = (BaseVo) this.state.data.get("SEND_ZONE");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showToast(R.string.str_share_success);
            //转发，数据统计
            forward();
        }
    }

    //圈子转发
    @AopDispatcher(ZoneForwardDispatcher.class)
    void forwardZone() {
        // Bound to ZoneForwardDispatcher; the body toasts success without checking any result in
        // state.
        ToastUtil.showToast(R.string.str_share_success);
    }

    //新增转发记录
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forward() {
    }

    //添加收藏
    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        // Bound to FavoriteDispatcher. The body reads the FAVORITE operation result, and only a
        // non-empty favoriteId counts as success. It writes that id into the content object, so
        // the next popup built from it shows ADDED, then toasts.
        FavoriteVo vo = (FavoriteVo) this.state.getOperationData("FAVORITE").object();
        if (vo != null && !TextUtils.isEmpty(vo.favoriteId)) {
            // Articles also set isFavorite, because initView and the favorite case read that flag
            // rather than the id.
            if (articleInformation != null) {
                articleInformation.setFavorite(true);
                articleInformation.setFavoriteId(vo.getFavoriteId());
            } else if (platformVo != null) {
                platformVo.setFavoriteId(vo.getFavoriteId());
            } else if (noticeInfoVo != null) {
                noticeInfoVo.setFavoriteId(vo.getFavoriteId());
            } else if (deduScoreInfoVo != null) {
                deduScoreInfoVo.setFavoriteId(vo.getFavoriteId());
            } else if (journalArticleData != null) {
                journalArticleData.setFavoriteId(vo.getFavoriteId());
            } else if (journalInfoVo!=null){
                // Journals use a toast with a hook icon and, when state.data holds a VIEW bundle,
                // raise the count shown there: "5" becomes 6 and is stored back as "6".
                // favoriteCount must be a decimal integer string. The early return skips the plain
                // toast at the end.
                journalInfoVo.setFavoriteId(vo.getFavoriteId());
                ToastUtil.showToast(R.string.str_collection_success,R.drawable.ic_hook_big_white);
                if (state.data.containsKey("VIEW")) {
                    JournalViewBundle integralGoodsViewBundle = (JournalViewBundle) state.data.get("VIEW");
                    Integer integer = Integer.parseInt(journalInfoVo.getFavoriteCount());
                    integer++;
                    journalInfoVo.setFavoriteCount(integer + "");
                    integralGoodsViewBundle.tv_collect_num.setText(integer + "");
                }
                return;
            }
            else if (academicSpaceListVo != null) {
                academicSpaceListVo.setFavoriteId(vo.getFavoriteId());
            }else if (advertInformation != null) {
                advertInformation.setFavoriteId(vo.getFavoriteId());
            }else if (prodInfoVo != null) {
                prodInfoVo.setFavoriteId(vo.getFavoriteId());
            }else if (questionnaireDetailVo != null) {
                questionnaireDetailVo.setFavoriteId(vo.getFavoriteId());
            }else if (academicConferenceRecommandVo != null) {
                academicConferenceRecommandVo.setFavoriteId(vo.getFavoriteId());
            }else if (liveDetailInfoVo != null) {
                liveDetailInfoVo.setFavoriteId(vo.getFavoriteId());
            }else if (conferenceOrderInfoVo != null) {
                conferenceOrderInfoVo.setFavoriteId(vo.getFavoriteId());
            }else if (albumListInfo != null) {
                albumListInfo.setFavoriteId(vo.getFavoriteId());
            }
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    //取消收藏
    @AopDispatcher(FavoriteCancelDispatcher.class)
    public void cancelCollect() {
        // Bound to FavoriteCancelDispatcher. When the FAVORITE_CANCEL result has operFlag true,
        // the content object's favorite id is cleared to an empty string, which initView and the
        // favorite case read as not favorited, and a toast follows.
        BaseVo baseVo = (BaseVo) this.state.data.get("FAVORITE_CANCEL");
        if (baseVo != null && baseVo.operFlag) {
            if (articleInformation != null) {
                articleInformation.setFavorite(false);
                articleInformation.setFavoriteId("");
            } else if (platformVo != null) {
                platformVo.setFavoriteId("");
            } else if (noticeInfoVo != null) {
                noticeInfoVo.setFavoriteId("");
            } else if (deduScoreInfoVo != null) {
                deduScoreInfoVo.setFavoriteId("");
            } else if (journalArticleData != null) {
                journalArticleData.setFavoriteId("");
            }else if (academicSpaceListVo != null) {
                academicSpaceListVo.setFavoriteId("");
            } else if (journalInfoVo!=null){
                // Journals lower the count in the VIEW bundle, clamped at zero: "0" would become
                // -1 and is stored as "0". The early return again replaces the plain toast with
                // the icon toast.
                journalInfoVo.setFavoriteId("");
                ToastUtil.showToast(R.string.str_cancel_success,R.drawable.ic_hook_big_white);
                if (state.data.containsKey("VIEW")) {
                    JournalViewBundle integralGoodsViewBundle = (JournalViewBundle) state.data.get("VIEW");
                    Integer integer = Integer.parseInt(journalInfoVo.getFavoriteCount());
                    integer--;
                    if (integer < 0) {
                        integer = 0;
                    }
                    journalInfoVo.setFavoriteCount(integer + "");
                    integralGoodsViewBundle.tv_collect_num.setText(integer + "");
                }
                return;
            }
            else if (advertInformation != null) {
                advertInformation.setFavoriteId("");
            }else if (prodInfoVo != null) {
                prodInfoVo.setFavoriteId("");
            }else if (academicConferenceRecommandVo != null) {
                academicConferenceRecommandVo.setFavoriteId("");
            }else if (questionnaireDetailVo != null) {
                questionnaireDetailVo.setFavoriteId("");
            }else if (liveDetailInfoVo != null) {
                liveDetailInfoVo.setFavoriteId("");
            }else if (conferenceOrderInfoVo != null) {
                conferenceOrderInfoVo.setFavoriteId("");
            }else if (albumListInfo != null) {
                albumListInfo.setFavoriteId("");
            }
            ToastUtil.showToast(R.string.str_cancel_success);
        }
    }

    //生成二维码接口
    @AopDispatcher(QueryQrCodeDispatcher.class)
    void getQrCodeAndShare(int shareType, boolean isSend) {
        // Callers set extId and qrCodeType in state.data first. The body reads QUERY_QR_CODE and
        // shares only when a QR string came back: isSend true draws it onto the prepared poster
        // through shareEdu, false turns it into a zone bitmap. shareType is the position, 0 or 1,
        // passed through unchanged.
        QrCodeVo vo = (QrCodeVo) this.state.getOperationData("QUERY_QR_CODE").object();
        if (vo != null && !TextUtils.isEmpty(vo.qrCode)) {
            if (isSend) {
                shareEdu(shareType, vo);
            } else {
                Bitmap bitmap = ZoneShareUtils.getBitmap(false, vo);
                WXShareUtils.shareImage(bitmap, shareType, true);
            }
        }
    }

    /**
     * Builds the JSON posted to the academic space for a continuing-education item and, as a side
     * effect, sets type, zoneType and refId in state.data. Defaults are the item's type, CEDU and
     * the content id, and the switch overrides them per type. eduType becomes the operation type:
     * EDU for ordinary content, the live type for lives, ACADEMIC_CONFERENCE_ALBUM for albums, and
     * lives and albums also drop eduInfo.
     */
    public String getNewEduPlatformData(ContinueEducationPlatformVo platformVo) {
        IMMessageContentVo messageVo;
        // Album items are not parsed from content and start from an empty message.
        if(!"ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())){
            messageVo =  gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
        }else {
            messageVo=new IMMessageContentVo();
        }
        String eduType = "EDU";
        MessageDetailsArticleVo articleVoCustom = new MessageDetailsArticleVo();
        state.data.put(FieldContent.type,platformVo.getType());
        state.data.put(FieldContent.zoneType,"CEDU");
        state.data.put(FieldContent.refId,platformVo.getEduContentId());
        EduInfoVo info = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.eduType);
        info.setEduIcon(platformVo.eduIcon);
        messageVo.setEduInfo(info);
        switch (platformVo.getType()) {
            case "IMAGE_TEXT":
                MessageDetailsZoneVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsZoneVo.class);
                //拼接link
                articleVoCustom.setLinkTitle(vo.getText());
                articleVoCustom.setLinkType("COMMON_LINK");
                // Uses the first image key as the card image, so the list must be non-empty; all
                // keys also go into objectKeyArr.
                articleVoCustom.setLinkImageUrl(vo.getImageObjKeyArr().get(0));
                messageVo.setCustom(articleVoCustom);
                state.data.put(FieldContent.type,"LINK");
                state.data.put("objectKeyArr",vo.getImageObjKeyArr());
                state.data.put(FieldContent.text,vo.getText());
                break;
            case "TEXT":
                MessageDetailsTxtVo custom = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsTxtVo.class);
                //拼接link
                articleVoCustom.setLinkTitle(custom.getText());
                articleVoCustom.setLinkType("TEXT_LINK");
                messageVo.setCustom(articleVoCustom);
                state.data.put(FieldContent.type,"LINK");
                state.data.put(FieldContent.text,custom.getText());
                break;
            case "IMAGE":
                MessageDetailsImageVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsImageVo.class);
                //拼接link
                articleVoCustom.setLinkImageUrl(zoneVo.getImageObjkey());
                articleVoCustom.setLinkType("IMAGE_LINK");
                messageVo.setCustom(articleVoCustom);
                state.data.put(FieldContent.type,"LINK");
                // A single image still goes into objectKeyArr, as a one-element list.
                List<String> objectKey = new ArrayList<>();
                objectKey.add(zoneVo.getImageObjkey());
                state.data.put("objectKeyArr",objectKey);
                break;
            case "VIDEO":
                MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsVideoVo.class);
                messageVo.setCustom(messageDetailsVideoVo);
                state.data.put(FieldContent.type,"VIDEO");
                List<String> coverKey = new ArrayList<>();
                coverKey.add(messageDetailsVideoVo.getCoverObjkey());
                state.data.put("objectKeyArr",coverKey);
                state.data.put(FieldContent.text,messageDetailsVideoVo.getText());
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaireCustom = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                messageVo.setCustom(questionnaireCustom);
                state.data.put(FieldContent.type,"QUESTIONNAIRE");
                // Questionnaires override refId with the questionnaire id and zoneType with
                // CEDU_QUESTIONNAIRE, replacing the defaults set above.
                state.data.put(FieldContent.refId,questionnaireCustom.getQuestionnaireId());
                state.data.put(FieldContent.zoneType,"CEDU_QUESTIONNAIRE");
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                state.data.put(FieldContent.zoneType,"LIVE");
                eduType = platformVo.getType();
                messageVo.setEduInfo(null);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = new MessageDetailsAcademicConferenceAlbumVo(
                        platformVo.getPublisherName(),
                        platformVo.getPublisherId(),
                        platformVo.getAlbumCoverArr() != null && platformVo.getAlbumCoverArr().size() > 0 ?
                        platformVo.getAlbumCoverArr().get(0) : platformVo.getPublisherIcon());
                messageVo.setCustom(messageDetailsAcademicConferenceAlbumVo);
                state.data.put(FieldContent.type,"ACADEMIC_CONFERENCE_ALBUM");
                state.data.put(FieldContent.zoneType,"ACADEMIC_CONFERENCE_ALBUM");
                eduType = "ACADEMIC_CONFERENCE_ALBUM";
                messageVo.setEduInfo(null);
                break;
        }
        // The publisher id is the operation's source here, unlike the chat forward, which leaves
        // it empty.
        CommonOperationContentVo operation = new CommonOperationContentVo(platformVo.eduContentId, eduType, platformVo.getPublisherId());
        messageVo.setOperationInfo(operation);
        return GsonUtil.gsonString(messageVo);
    }

    /**
     * Draws the QR string onto eduShareView and shares the poster area as an image. The QR side is
     * 67 percent of the screen width, truncated: a 1080-pixel screen gives (int) 723.6 = 723. If
     * encoding fails the stack trace is printed and the poster is shared without a new QR image.
     * eduShareView must already be built and laid out, since width and height come from that pass.
     */
    public void shareEdu(int position, QrCodeVo qrCodeVo) {
        try {
            String url = qrCodeVo.qrCode;
            int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            int qrWidth = (int) (screenWidth * 0.67);
            Bitmap qrCode = EncodingHandler.createQRCode(url, qrWidth);
            ImageView iv_qr_code = eduShareView.findViewById(R.id.iv_qr_code);
            if (qrCode != null) {
                iv_qr_code.setImageBitmap(qrCode);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // ll_share_view is the part that gets drawn; its size comes from the layout pass in
        // getEduShareView or getConferenceAlbumShareView, and Bitmap.createBitmap rejects zero
        // sizes.
        View shareView = eduShareView.findViewById(R.id.ll_share_view);
        int width = shareView.getWidth();
        int height = shareView.getHeight();
        Bitmap shareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareBitmap);
        // White is painted first so transparent parts of the poster come out white in the shared
        // image.
        canvas.drawColor(Color.WHITE);
        shareView.layout(0, 0, width, height);
        shareView.draw(canvas);
        shareView.destroyDrawingCache();
        // position is passed to WXShareUtils as given: 0 for SHARE_WECHAT and 1 for SHARE_ZONE.
        WXShareUtils.shareImage(shareBitmap, position, true);
    }

    // The forward url is put into state by QueryForwardUrlDispatcher
    @AopDispatcher(QueryForwardUrlDispatcher.class)
    public void queryForwardUrl(int position) {
        // Callers set forwordType and extId in state.data first. The body returns quietly when no
        // URL came back. A score article is shared at once with no image and type_web 3;
        // everything else gathers title, description and a cover object key for its content and
        // shares through getCoverLocalPathAndShare with type_web 1. Content not listed shares the
        // URL with empty texts.
        ForwardUrlVo forwardUrlVo = (ForwardUrlVo) state.getOperationData("QUERY_FORWARD_URL").object();
        if (null == forwardUrlVo || TextUtils.isEmpty(forwardUrlVo.getForwordUrl())) {
            return;
        }
        String title = "";
        String description = "";
        String imageUrl = "";
        if (null != articleInformation && !TextUtils.isEmpty(articleInformation.getScore())) {
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
            WXShareUtils.share(forwardUrlVo.getForwordUrl(), null, articleInformation.getArticleTitle(), description, 3, position);
            return;
        }
        if (null != articleInformation) {
            title = articleInformation.getArticleTitle();
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
            imageUrl = articleInformation.getCoverUrl();
        } else if (null != journalArticleData) {
            title = journalArticleData.getChatArticleTitle();
            // Subscription and organization articles get different descriptions; any other
            // chatType gets none.
            if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
            } else if ("ORGANIZATION".equals(journalArticleData.getChatType())) {
                description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content_two);
            }
            imageUrl = journalArticleData.getCoverUrl();
        } else if (null != journalInfoVo) {
            title = journalInfoVo.getJournalName();
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_journal_share_content);
            imageUrl = journalInfoVo.getCoverUrl();
        } else if (null != liveDetailInfoVo) {
            title = liveDetailInfoVo.getLiveTitle();
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_live_share_hint);
            imageUrl = liveDetailInfoVo.getLiveCover();
        } else if (null != conferenceOrderInfoVo) {
            // Order shares use the invitation text with the logged-in user's name as title and the
            // conference title as description.
            title = ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, ServShareData.loginInfoVo().servName);
            description = conferenceOrderInfoVo.getAcademicConferenceTitle();
            imageUrl = conferenceOrderInfoVo.getAcademicConferenceLogo();
        }
        getCoverLocalPathAndShare(imageUrl, forwardUrlVo.getForwordUrl(), title, description, 1, position);
    }

    /**
     * Downloads the cover through OssHandler and shares the link with its local path; on failure
     * the link is still shared, with an empty image path. Progress updates are ignored. The
     * parameters are final so the anonymous callback can read them.
     */
    public void getCoverLocalPathAndShare(String imageUrl, final String url, final String title, final String description, final int type_web, final int position) {
        OssHandler.getObjFromOss(imageUrl, true, new OssHandler.Callback() {
            @Override
            public void success(String objectName, String localPath) {
                WXShareUtils.share(url, localPath, title, description, type_web, position);
            }

            @Override
            public void failure(String objectName, String localPath) {
                WXShareUtils.share(url, "", title, description, type_web, position);
            }

            @Override
            public void process(String objectName, int percent) {

            }
        });

    }

    /**
     * Sets the receiver for the toggle items after construction, for every constructor that does
     * not take it.
     */
    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    /**
     * Adapter for the grid. Each cell shows its item's drawable and name and sends a tap to
     * setOnClickShare, so the list built in initView fully decides what the sheet offers.
     */
    private class ShareAdapter extends RecyclerView.Adapter<ShareHolder> {
        private List<BottomShareVo> shareVoList;
        private Context context;

        public ShareAdapter(Context mContext, List<BottomShareVo> mShareVoList) {
            this.context = mContext;
            this.shareVoList = mShareVoList;
        }

        @NonNull
        @Override
        public ShareHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // Cells inflate through the dialog's context with the parent passed and attachToRoot
            // false, so the item layout's params apply inside the grid.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_share, viewGroup, false);
            return new ShareHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareHolder shareHolder, int position) {
            BottomShareVo bottomShareVo = shareVoList.get(position);
            shareHolder.iv_cover.setImageResource(bottomShareVo.getDrawableId());
            shareHolder.tv_name.setText(context.getString(bottomShareVo.getNameId()));
            // The lambda captures this cell's item, so a tap acts on the item bound at this
            // position, and a rebind installs a new listener.
            shareHolder.ll_share.setOnClickListener(view -> {
                setOnClickShare(bottomShareVo);
            });

        }

        @Override
        public int getItemCount() {
            // A null list shows no cells.
            return shareVoList == null ? 0 : shareVoList.size();
        }
    }

    /**
     * Holds the three views of one cell, looked up once when the holder is created.
     */
    private static class ShareHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_share;
        ImageView iv_cover;
        TextView tv_name;

        public ShareHolder(@NonNull View itemView) {
            super(itemView);
            ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}

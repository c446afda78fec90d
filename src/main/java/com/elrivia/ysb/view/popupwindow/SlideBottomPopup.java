package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.model.vo.JournalArticleDetailData;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import java.util.List;

/**
 * Bottom sheet dialog that shows sharing and action options for one kind of content. Each
 * constructor stores exactly one content object and leaves every other content field null, so code
 * that reads these fields must check which one is set.
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {


    /**
     * These string keys name the actions the sheet can offer. Renaming one changes the value
     * passed on to any code that matches on it.
     */
    private static final String SHARE_WECHAT = "SHARE_WECHAT"; // 微信好友
    private static final String SHARE_ZONE = "SHARE_ZONE"; // 帖子转发
    private static final String SHARE_EDU = "SHARE_EDU"; // 继教广场转发
    private static final String SHARE_WEBSITE = "SHARE_WEBSITE";
    private static final String OFF_COMMENTS = "OFF_COMMENTS";
    private static final String ON_COMMENTS = "ON_COMMENTS";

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
    private boolean dataIsNull;
    private AcademicConferenceRecommandVo academicConferenceRecommandVo;

    /**
     * Only the academic-space constructor assigns this callback. Every other constructor leaves it
     * null, so callers must null-check before invoking it.
     */
    private ICallBack iCallBack;
    private static final String FAVORITES = "FAVORITES";
    private static final String SHARE_MOMENTS = "SHARE_MOMENTS";
    private static final String SHARE_MEDCHAT = "SHARE_MEDCHAT";
    private static final String LIVE_REMIND = "LIVE_REMIND";
    private static final String ADDED = "ADDED";
    private static final String CANCEL_LIVE_REMIND = "CANCEL_LIVE_REMIND";
    private View bottomView;
    private View eduShareView;
    private static final String FLOATING = "FLOATING";
    private static final String CANCEL_FLOATING = "CANCEL_FLOATING";

    State state;
    /**
     * HTML escaping is disabled, so characters such as < > & stay literal in the JSON this
     * instance writes. Pretty printing adds line breaks and indentation.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();


    //集团学术圈
    public SlideBottomPopup(Activity context, AcademicSpaceListVo vo, ICallBack iCallBack) {
        super(context);
        academicSpaceListVo = vo;
        this.iCallBack = iCallBack;
        // A null content object sets dataIsNull and skips init. The window is then never
        // positioned at the bottom and no views are built, so the flag must be checked before
        // show().
        if (vo == null) {
            dataIsNull = true;
        } else {
            init(context);
        }
    }

    // 会议推荐
    public SlideBottomPopup(Activity context, AcademicConferenceRecommandVo vo) {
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
     * Configures the dialog window as a full-width, content-height panel anchored to the bottom of
     * the screen. It also hides the soft keyboard on open and pans rather than resizes the window
     * if the keyboard appears.
     */
    public void init(Context context) {
        Window window = this.getWindow();
        // Without zero decor padding, the default dialog inset would keep MATCH_PARENT from
        // reaching the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);//设置窗口的边距，这样就可以填充整个屏幕了。
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The width, height and gravity changes only take effect once setAttributes writes the
        // modified params back.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;//设置window的gravity属性
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        //初始化视图
        initView(context);
    }


    /**
     * Builds the offscreen share card into eduShareView, but only for open album or open voice
     * items. For any other type or a closed item it returns early and leaves eduShareView as it
     * was.
     */
    public void getEduShareView(Context context, ContinueEducationPlatformVo vo) {
        if ("ACADEMIC_CONFERENCE_ALBUM".equals(vo.getType()) && vo.isOpen()) {
            eduShareView = LayoutInflater.from(context).inflate(R.layout.share_edu_album_to_wechat, null);
            LinearLayout llPhotoMore = eduShareView.findViewById(R.id.ll_photo_more);
            ImageView ivPlatformPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
            List<String> albumCoverArr = vo.getAlbumCoverArr();
            // Cover layout rule. Null or fewer than 3 covers shows a single photo. 3 to 5 covers
            // show one row of three. 6 or more show two rows. Covers past the sixth are never
            // shown.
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
            eduShareView = LayoutInflater.from(context).inflate(R.layout.share_edu_voice_to_wechat, null);
            TextView tvStatus = eduShareView.findViewById(R.id.tv_status);
            tvStatus.setText(vo.getPublisherDesc());

            // 音频名称
            IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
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
        // LEARN shows the learning count with the study icon. Any other value, including null,
        // shows the award score with the score icon.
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

        // A view inflated with a null parent is never laid out by the system. Measuring and laying
        // it out here gives it and its children real sizes, so it can be rendered offscreen.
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
        ImageLoader.loadHeader(vo.getPublisherIcon()).into(imageHead);

        // This repeats the branch test at the top, so cover images are only loaded into views that
        // exist in the album layout.
        if ("ACADEMIC_CONFERENCE_ALBUM".equals(vo.getType()) && vo.isOpen()) {
            List<String> albumCoverArr = vo.getAlbumCoverArr();
            if (albumCoverArr == null || albumCoverArr.size() < 3) {
                ImageView ivPlatformPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
                // An empty or null cover list falls back to the conference logo. One or two covers
                // show only the first one.
                if (albumCoverArr == null || albumCoverArr.size() == 0) {
                    ImageLoader.loadPermImg(albumListInfo.getAcademicConferenceLogo())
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
                    // The second row is filled only when at least six covers exist, matching the
                    // visibility rule set earlier. Indices 3 to 5 are therefore always in range
                    // here.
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
     * Always inflates the album card, whatever the content. The same cover-count rule applies:
     * under 3 covers gives a single photo, 3 to 5 give one row, and 6 or more give two rows.
     */
    public void getConferenceAlbumShareView(Context context, AcademicConferenceAlbumListInfo vo) {
        eduShareView = LayoutInflater.from(context).inflate(R.layout.share_edu_album_to_wechat, null);
        LinearLayout llPhotoMore = eduShareView.findViewById(R.id.ll_photo_more);
        ImageView ivPlatformPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
        List<String> albumCoverArr = vo.getAlbumCoverArr();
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
        // Concatenating with "" makes the argument a String, so setText shows the count as text
        // rather than using it as a resource ID.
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
        // The conference logo is used as the small header image here, not a publisher avatar.
        ImageLoader.loadHeader(vo.getAcademicConferenceLogo()).into(imageHead);

        if (albumCoverArr == null || albumCoverArr.size() < 3) {
            ImageView ivPlatPhoto = eduShareView.findViewById(R.id.iv_platform_photo);
            // With no covers the large photo shows the conference logo. With one or two covers it
            // shows the first cover.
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
     * Receives a single boolean result from the sheet. Only the academic-space constructor wires
     * it up.
     */
    public interface ICallBack {
        void callBack(boolean b);
    }

}

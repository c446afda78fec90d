/*
 * Shows the detail of one information transmit plan. mount reads a query result from the shared
 * State and fills the header rows from it. It then inflates one of several card layouts, chosen by
 * the plan type and, within some plan types, by the advert's show type, and appends that card to
 * pll_content. The click helpers attach listeners that write ids and flags into state.post and
 * then open the matching detail, preview, questionnaire, live, article or account screen, so
 * state.post is the channel to the next screen. isVideo and adv_player are set only on mount's
 * video paths; they decide whether autoplay starts, whether onPause releases the player and
 * whether refresh restarts it.
 */
package com.elrivia.ysb.ui.im.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.vo.AdvertInteractionTransmitPlanDetailVo;
import com.elrivia.ysb.model.vo.LiveInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionTransmitPlanDetailDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdDetailsPreviewActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdNativePreviewActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ArticlePreviewDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.im.bundle.AdvertInteractionTransmitPlanDetailViewBundle;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.view.LiveAnimThreeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 信息传播计划详情
 */
@InjectLayout(R.layout.activity_information_transmit_plan_detail)
public class AdvertInteractionTransmitPlanDetailActivity extends BaseActivity {

    /**
     * Holder of the inflated views, assigned by the companion component's fillViewBundle. It is
     * read by every lifecycle method here, so it must exist before constructor() runs.
     */
    ViewBundle<AdvertInteractionTransmitPlanDetailViewBundle> viewBundle;
    /**
     * Shared state: getOperationData supplies the query result, data may carry a title override,
     * and post collects the ids and flags handed to the next screen.
     */
    State state;
    /**
     * Player of the current card. It is set only by the card layouts that contain adv_player, so
     * it stays null for native, link, survey, live, shake and article cards.
     */
    AdvVideoPlayer adv_player;
    // 结果对象
    private AdvertInteractionTransmitPlanDetailVo infoVo;
    /**
     * Becomes true once a video source has been set on adv_player. It gates the delayed autoplay
     * at the end of mount, the release in onPause and the restart in refresh. Nothing here sets it
     * back to false.
     */
    private boolean isVideo;

    /**
     * Constructor hook: hides the title bar's line before any content is filled.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
    }

    /**
     * Mount hook. It fills the chat icon, the "name / interaction" line, the title, the
     * description and the serving time. It then branches on the plan type: ARTICLE_FLOW and
     * EDU_FLOW build an advert card by show type, EDU_SHAKE builds a shake card, ARTICLE builds an
     * article card, and ARTICLE_SELECT or ARTICLE_DETAIL build an advert-over-article card.
     * Finally it binds the card's optional service icon and name, appends the card and may
     * schedule video autoplay.
     */
    @AopDispatcher(QueryInteractionTransmitPlanDetailDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The cast assumes the stored object is an AdvertInteractionTransmitPlanDetailVo. A null
        // result skips everything below, so sv_content is never made visible and no card is added.
        this.infoVo = (AdvertInteractionTransmitPlanDetailVo) this.state.getOperationData("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL").object();
        if (this.infoVo != null) {
            ImageLoader.loadHeader(this.infoVo.getChatIcon()).into(this.viewBundle.getThis().iv_logo);
            this.viewBundle.getThis().tv_interaction_desc.setText(this.infoVo.getChatName() + " / " + this.infoVo.getInteractionDesc());
            // A "title" entry in state.data takes precedence over infoVo.getTitle().
            if (this.state.data.containsKey("title")) {
                String title = (String) this.state.data.get("title");
                this.viewBundle.getThis().tv_title.setText(title);
            } else {
                this.viewBundle.getThis().tv_title.setText(this.infoVo.getTitle());
            }

            this.viewBundle.getThis().tv_desc.setText(this.infoVo.getDesc());
            this.viewBundle.getThis().tv_time.setText(this.infoVo.getAdServingDatetimeDesc());

            // Holds the card built by the branches below. It stays null when the plan type matches
            // none of them, and then nothing is appended to pll_content.
            View view = null;
            if ("ARTICLE_FLOW".equals(this.infoVo.getTransmitPlanType()) || // 文章
                    "EDU_FLOW".equals(this.infoVo.getTransmitPlanType())) {
                // The show type is first mapped to an int rule so that related show types can
                // share one case in the next switch. An unlisted show type keeps -1, matches no
                // case and leaves view null. The string switch needs a non-null show type.
                int rule = -1;
                String advertShowType = this.infoVo.getAdvertInfo().getAdvertShowType();
                switch (advertShowType) {
                    case "FULL_VIDEO":
                        rule = 0;
                        break;
                    case "FULL_IMG":
                        rule = 1;
                        break;
                    case "BASE_IMG":
                        rule = 2;
                        break;
                    case "BASE_VIDEO":
                        rule = 3;
                        break;
                    case "BASE_AUDIO_NATIVE":
                        rule = 4;
                        break;
                    case "BASE_VIDEO_NATIVE":
                        rule = 5;
                        break;
                    case "FULL_AUDIO_NATIVE":
                        rule = 6;
                        break;
                    case "FULL_VIDEO_NATIVE":
                        rule = 7;
                        break;
                    case "GRAPHIC_LINK": // 信息流左图右文
                        rule = 8;
                        break;
                    case "SURVEY":
                        rule = 9;
                        break;
                    case "BASE_VIDEO_LIVE_NATIVE":
                        rule = 10;
                        break;
                    case "FULL_VIDEO_LIVE_NATIVE":
                        rule = 11;
                        break;
                }
                // Pairs share one layout: 0/1 full image or video, 2/3 base image or video, 4/5
                // base audio or video native, 6/7 full audio or video native, 8/9 graphic link and
                // survey, and 10 and 11 each have their own live layout. For example, BASE_VIDEO
                // gives rule 3, which inflates the base layout and takes the video branch.
                switch (rule) {
                    case 0:
                    case 1:
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_full_img_video, null);
                        this.adv_player = view.findViewById(R.id.adv_player);
                        // The shared case re-checks the show type to tell image from video. An
                        // image gets a white background, centre crop and its picture from the
                        // object key. A video gets a black background, its cover as thumbnail and
                        // a data source.
                        if ("FULL_IMG".equals(this.infoVo.getAdvertInfo().getAdvertShowType())) {
                            this.adv_player.playerContentView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
                            this.adv_player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            this.adv_player.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/500w_style").into(this.adv_player.thumbImageView);
                        } else {
                            // This flag is what makes mount schedule autoplay and lets onPause
                            // release the player.
                            this.isVideo = true;
                            // 显示播放按钮
                            this.adv_player.playerContentView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_black));
                            this.adv_player.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(this.adv_player.thumbImageView);
                            // 显示视频首帧
                            String path = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()));
                            // The playback path comes from the object key: OssHandler turns the
                            // key into an OSS URL, and VideoProxyManager turns that into a proxy
                            // URL. The raw key is also handed to the data source.
                            this.adv_player.setUp(new JZDataSource(path, "", this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()), 0);
                        }
                        // On full cards the player itself is both the clickable view and the view
                        // passed on to the next screen.
                        this.clickAdvertContent(this.adv_player, this.infoVo.getAdvertInfo().getAdvertId(), this.adv_player);
                        break;
                    case 2:
                    case 3:
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_base_img_video, null);
                        this.adv_player = view.findViewById(R.id.adv_player);
                        // Same image-or-video split as the full case, on the base layout, which
                        // also has a title and content row below the player.
                        if ("BASE_IMG".equals(this.infoVo.getAdvertInfo().getAdvertShowType())) {
                            this.adv_player.playerContentView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
                            this.adv_player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            this.adv_player.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/500w_style").into(this.adv_player.thumbImageView);
                        } else {
                            this.isVideo = true;
                            this.adv_player.playerContentView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_black));
                            this.adv_player.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(this.adv_player.thumbImageView);
                            // 显示视频首帧
                            String path = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()));
                            this.adv_player.setUp(new JZDataSource(path, "", this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()), 0);
                        }
                        // Empty title or content rows are hidden rather than left blank; the base
                        // audio and base live cards follow the same pattern.
                        TextView tv_advert_title = view.findViewById(R.id.tv_advert_title);
                        if (!TextUtils.isEmpty(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle())) {
                            tv_advert_title.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        } else {
                            tv_advert_title.setVisibility(View.GONE);
                        }
                        TextView tv_advert_content = view.findViewById(R.id.tv_advert_content);
                        if (!TextUtils.isEmpty(this.infoVo.getAdvertInfo().getAdvertShowInfo().getContent())) {
                            tv_advert_content.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getContent());
                        } else {
                            tv_advert_content.setVisibility(View.GONE);
                        }
                        // For base cards the whole ll_card is clickable and is also passed on as
                        // clickView.
                        this.clickAdvertContent(view.findViewById(R.id.ll_card), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.ll_card));
                        break;
                    case 4:
                    case 5:
                        // Base audio and base video native share one layout; only the play icon
                        // differs. No player or data source is set up here, so isVideo stays
                        // false.
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_base_audio_native, null);
                        ImageView iv_base_audio = view.findViewById(R.id.iv_base_audio);
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(iv_base_audio);
                        ImageView iv_base_pic = view.findViewById(R.id.iv_base_pic);
                        if ("BASE_AUDIO_NATIVE".equals(this.infoVo.getAdvertInfo().getAdvertShowType())) {
                            iv_base_pic.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            iv_base_pic.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView tv_advert_title1 = view.findViewById(R.id.tv_advert_title);
                        if (!TextUtils.isEmpty(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle())) {
                            tv_advert_title1.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        } else {
                            tv_advert_title1.setVisibility(View.GONE);
                        }
                        TextView tv_advert_content1 = view.findViewById(R.id.tv_advert_content);
                        if (!TextUtils.isEmpty(this.infoVo.getAdvertInfo().getAdvertShowInfo().getContent())) {
                            tv_advert_content1.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getContent());
                        } else {
                            tv_advert_content1.setVisibility(View.GONE);
                        }
                        TextView tv_base_duration = view.findViewById(R.id.tv_base_duration);
                        tv_base_duration.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getFormatDuration());
                        // ll_card takes the click, but fl_base is what clickAdvertContent passes
                        // on as clickView.
                        this.clickAdvertContent(view.findViewById(R.id.ll_card), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.fl_base));
                        break;
                    case 6:
                    case 7:
                        // Full native cards have no title or content rows. The card is the cover,
                        // the play icon and the duration, and fl_full_audio is both click target
                        // and clickView.
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_full_audio_native, null);
                        ImageView iv_full_audio = view.findViewById(R.id.iv_full_audio);
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(iv_full_audio);
                        ImageView iv_full_pic = view.findViewById(R.id.iv_full_pic);
                        if ("FULL_AUDIO_NATIVE".equals(this.infoVo.getAdvertInfo().getAdvertShowType())) {
                            iv_full_pic.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            iv_full_pic.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView tv_full_duration = view.findViewById(R.id.tv_full_duration);
                        tv_full_duration.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getFormatDuration());
                        this.clickAdvertContent(view.findViewById(R.id.fl_full_audio), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.fl_full_audio));
                        break;
                    case 8:
                    case 9:
                        // GRAPHIC_LINK and SURVEY share the graphic link layout: a 250px thumbnail
                        // from the object key and a title, set even when empty. Their click routes
                        // still differ, because clickAdvertContent branches on the show type.
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_graphic_link, null);
                        ImageView iv_article = view.findViewById(R.id.iv_article);
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/250px_style").into(iv_article);
                        TextView tv_advert_title2 = view.findViewById(R.id.tv_advert_title);
                        tv_advert_title2.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        this.clickAdvertContent(view.findViewById(R.id.ll_article_card), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.ll_article_card));
                        break;
                    case 10:
                        // Live cards load a cover, then setLiveState switches the status row.
                        // getLiveInfo must be non-null, since setLiveState reads its state at
                        // once.
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_base_video_live_native, null);
                        ImageView iv_base_live = view.findViewById(R.id.iv_base_live);
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(iv_base_live);
                        TextView tv_advert_title3 = view.findViewById(R.id.tv_advert_title);
                        if (!TextUtils.isEmpty(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle())) {
                            tv_advert_title3.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        } else {
                            tv_advert_title3.setVisibility(View.GONE);
                        }
                        TextView tv_advert_content3 = view.findViewById(R.id.tv_advert_content);
                        if (!TextUtils.isEmpty(this.infoVo.getAdvertInfo().getAdvertShowInfo().getContent())) {
                            tv_advert_content3.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getContent());
                        } else {
                            tv_advert_content3.setVisibility(View.GONE);
                        }
                        this.setLiveState(view, this.infoVo.getAdvertInfo().getAdvertShowInfo().getLiveInfo());
                        this.clickAdvertContent(view.findViewById(R.id.ll_card_live), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.fl_base_live));
                        break;
                    case 11:
                        // The full live card has only the cover and the status row; fl_full_live
                        // is both click target and clickView.
                        view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_full_video_live_native, null);
                        ImageView iv_full_video_live = view.findViewById(R.id.iv_full_video_live);
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(iv_full_video_live);
                        this.setLiveState(view, this.infoVo.getAdvertInfo().getAdvertShowInfo().getLiveInfo());
                        this.clickAdvertContent(view.findViewById(R.id.fl_full_live), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.fl_full_live));
                        break;
                }
                // Only the two flow types reach here. Article flow shows the position description;
                // edu flow shows the continuing-education header, which reads eduInfo and so needs
                // it present.
                if ("ARTICLE_FLOW".equals(this.infoVo.getTransmitPlanType())) {
                    this.viewBundle.getThis().tv_position_desc.setVisibility(View.VISIBLE);
                    this.viewBundle.getThis().tv_position_desc.setText(this.infoVo.getPositionDesc());
                } else {
                    this.viewBundle.getThis().ll_edu.setVisibility(View.VISIBLE);
                    ImageLoader.loadHeader(this.infoVo.getEduInfo().getEduIcon()).into(this.viewBundle.getThis().iv_edu_head);
                    this.viewBundle.getThis().tv_edu_title.setText(this.infoVo.getEduInfo().getEduTitle());
                    this.viewBundle.getThis().tv_edu_name.setText(this.infoVo.getEduInfo().getEduName());
                }
            } else if ("EDU_SHAKE".equals(this.infoVo.getTransmitPlanType())) {
                // Shake plans have no show-type switch, and the background always loads from the
                // object key at its default size. COMMON_FULL_TEXT hides both the title and
                // tv_generalize; any other show type sets the title.
                view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_shake, null);
                RoundedImageView iv_advertise_bg = view.findViewById(R.id.iv_advertise_bg);
                ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).into(iv_advertise_bg);
                TextView tv_generalize = view.findViewById(R.id.tv_generalize);
                TextView tv_advert_title = view.findViewById(R.id.tv_advert_title);
                if ("COMMON_FULL_TEXT".equals(this.infoVo.getAdvertInfo().getAdvertShowType())) {
                    tv_advert_title.setVisibility(View.GONE);
                    tv_generalize.setVisibility(View.GONE);
                } else {
                    tv_advert_title.setText(this.infoVo.getAdvertInfo().advertShowInfo.title);
                }
                // The edu header is always shown for shake plans, so eduInfo must be present; this
                // also makes ll_edu clickable through clickView.
                this.viewBundle.getThis().ll_edu.setVisibility(View.VISIBLE);
                ImageLoader.loadHeader(this.infoVo.getEduInfo().getEduIcon()).into(this.viewBundle.getThis().iv_edu_head);
                this.viewBundle.getThis().tv_edu_title.setText(this.infoVo.getEduInfo().getEduTitle());
                this.viewBundle.getThis().tv_edu_name.setText(this.infoVo.getEduInfo().getEduName());
                this.clickAdvertContent(view.findViewById(R.id.ll_advert), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.ll_advert));
            } else if ("ARTICLE".equals(this.infoVo.getTransmitPlanType())) { // 文章传播
                // Article plans show an article rather than an advert. The click goes through
                // clickArticle with the article id, and the cover falls back to img_journal_bg
                // when loading fails.
                view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_article_disseminate, null);
                ImageView iv_journal_cover = view.findViewById(R.id.iv_journal_cover);
                ImageLoader.loadPermImg(this.infoVo.getArticleInfo().getCoverUrl()).size("style/250px_style").error(R.drawable.img_journal_bg).into(iv_journal_cover);
                TextView tv_article_name = view.findViewById(R.id.tv_article_name);
                tv_article_name.setText(this.infoVo.getArticleInfo().getArticleTitle());
                this.clickArticle(view.findViewById(R.id.ll_article_disseminate), this.infoVo.getArticleInfo().getArticleId());
                // Only article plans relabel the three label rows; other plan types keep the
                // layout's labels.
                this.viewBundle.getThis().tv_content_title.setText(this.getResources().getString(R.string.str_report_content));
                this.viewBundle.getThis().tv_location_title.setText(this.getResources().getString(R.string.str_channel_name));
                this.viewBundle.getThis().tv_time_title.setText(this.getResources().getString(R.string.str_period_of_validity));
                this.viewBundle.getThis().tv_position_desc.setVisibility(View.VISIBLE);
                this.viewBundle.getThis().tv_position_desc.setText(this.infoVo.getPositionDesc());
            } else if ("ARTICLE_SELECT".equals(this.infoVo.getTransmitPlanType()) || "ARTICLE_DETAIL".equals(this.infoVo.getTransmitPlanType())) { // 当期封面
                // Selected and detail article plans use one layout that always holds adv_player.
                // adv_player is therefore set here even for native adverts, where it is only
                // hidden.
                view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_article_detail, null);
                this.adv_player = view.findViewById(R.id.adv_player);
                this.adv_player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // This mapping numbers show types differently from the flow mapping above: here
                // 0/1 are videos and 2/3 are images. Unlisted types keep -1, so the player gets
                // nothing beyond the centre crop.
                int rule = -1;
                String advertShowType = this.infoVo.getAdvertInfo().getAdvertShowType();
                switch (advertShowType) {
                    case "FULL_VIDEO":
                        rule = 0;
                        break;
                    case "BASE_VIDEO":
                        rule = 1;
                        break;
                    case "BASE_IMG":
                        rule = 2;
                        break;
                    case "FULL_IMG":
                        rule = 3;
                        break;
                    case "BASE_AUDIO_NATIVE":
                        rule = 4;
                        break;
                    case "FULL_AUDIO_NATIVE":
                        rule = 5;
                        break;
                    case "BASE_VIDEO_NATIVE":
                        rule = 6;
                        break;
                    case "FULL_VIDEO_NATIVE":
                        rule = 7;
                        break;
                }
                // For example, FULL_VIDEO gives rule 0: the cover goes into the thumbnail, a
                // proxied data source is set and isVideo becomes true. FULL_IMG gives rule 3 and
                // only loads the picture.
                switch (rule) {
                    case 0:
                    case 1:
                        this.isVideo = true;
                        // 显示播放按钮
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(this.adv_player.thumbImageView);
                        this.adv_player.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                        // 显示视频首帧
                        String path = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()));
                        this.adv_player.setUp(new JZDataSource(path, "", this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()), 0);
                        break;
                    case 2:
                    case 3:
                        // Image adverts only load a picture and set no data source, so isVideo
                        // stays false.
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/500w_style").into(this.adv_player.thumbImageView);
                        this.adv_player.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        // Native audio and video adverts swap the player for the pfl_audio block.
                        // The play icon is the audio one for the two audio types and the video one
                        // otherwise.
                        this.adv_player.setVisibility(View.GONE);
                        view.findViewById(R.id.pfl_audio).setVisibility(View.VISIBLE);
                        ImageView iv_audio = view.findViewById(R.id.iv_audio);
                        ImageLoader.loadPermImg(this.infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(iv_audio);
                        ImageView iv_audio_pic = view.findViewById(R.id.iv_audio_pic);
                        if ("BASE_AUDIO_NATIVE".equals(this.infoVo.getAdvertInfo().getAdvertShowType()) || "FULL_AUDIO_NATIVE".equals(this.infoVo.getAdvertInfo().getAdvertShowType())) {
                            iv_audio_pic.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            iv_audio_pic.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView tv_audio_duration = view.findViewById(R.id.tv_audio_duration);
                        tv_audio_duration.setText(this.infoVo.getAdvertInfo().getAdvertShowInfo().getFormatDuration());
                        break;
                }
                // ARTICLE_SELECT shows the article cover block that clickView opens through
                // pll_article. ARTICLE_DETAIL shows the position description instead.
                if ("ARTICLE_SELECT".equals(this.infoVo.getTransmitPlanType())) {
                    this.viewBundle.getThis().pll_article.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(this.infoVo.getArticleInfo().getCoverUrl()).size("style/160px_style").error(R.drawable.img_journal_bg).into(this.viewBundle.getThis().iv_article_cover);
                    this.viewBundle.getThis().tv_article_title.setText(this.infoVo.getArticleInfo().getArticleTitle());
                } else {
                    this.viewBundle.getThis().tv_position_desc.setVisibility(View.VISIBLE);
                    this.viewBundle.getThis().tv_position_desc.setText(this.infoVo.getPositionDesc());
                }
                // One listener serves every show type of this layout: ll_advert takes the click,
                // and pfl_audio is passed as clickView even when it stays hidden.
                this.clickAdvertContent(view.findViewById(R.id.ll_advert), this.infoVo.getAdvertInfo().getAdvertId(), view.findViewById(R.id.pfl_audio));
            }

            // This tail runs for every card. The service icon and name are optional in the
            // layouts, so each is bound only when findViewById finds it, and both open the account
            // screen with the chat id.
            if (view != null) {
                ImageView iv_advert_serv_icon = view.findViewById(R.id.iv_advert_serv_icon);
                if (iv_advert_serv_icon != null) {
                    ImageLoader.loadHeader(this.infoVo.getChatIcon()).into(iv_advert_serv_icon);
                    this.clickHeadOrName(iv_advert_serv_icon, this.infoVo.getChatId());
                }
                TextView tv_advert_serv_name = view.findViewById(R.id.tv_advert_serv_name);
                if (tv_advert_serv_name != null) {
                    tv_advert_serv_name.setText(this.infoVo.getChatName());
                    this.clickHeadOrName(tv_advert_serv_name, this.infoVo.getChatId());
                }
                // The card is the only child added here; pll_content receives exactly one card per
                // mount that produced one.
                this.viewBundle.getThis().pll_content.addView(view);
            }
            // The scroll content is revealed only after a result was loaded, whichever branch ran.
            this.viewBundle.getThis().sv_content.setVisibility(View.VISIBLE);
            // autoStartVideo runs 200 ms later from the player's message queue rather than inside
            // mount. adv_player is non-null here, because isVideo is set only on paths that
            // assigned it.
            if (this.isVideo) {// 延时开始视频
                adv_player.postDelayed(new Runnable() {
                    public void run() {
                        adv_player.autoStartVideo();
                    }
                }, 200);
            }
        }
    }

    /**
     * Sets a listener on view that routes to the screen for the advert's show type and publish
     * state. clickView is the view handed to the native and live screens' goForward; the other
     * routes use only state.
     */
    public void clickAdvertContent(View view, String advertId, View clickView) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // advertId is written before branching, so every target screen finds it in
                // state.post.
                AdvertInteractionTransmitPlanDetailActivity.this.state.post.put("advertId", advertId);
                // The show type is read from infoVo at click time, not captured when the listener
                // is set.
                String advertShowType = infoVo.getAdvertInfo().getAdvertShowType();
                // Native audio and video adverts pass the show-info JSON. A published advert opens
                // the native detail with its id; an unpublished one opens the native preview with
                // the JSON only.
                if ("BASE_VIDEO_NATIVE".equals(advertShowType) || "FULL_VIDEO_NATIVE".equals(advertShowType) || "BASE_AUDIO_NATIVE".equals(advertShowType) || "FULL_AUDIO_NATIVE".equals(advertShowType)) {
                    if (infoVo.isAdvertPublish()) {
                        AdNativeDetailActivity.goForward(AdvertInteractionTransmitPlanDetailActivity.this, clickView, infoVo.getAdvertInfo().getAdvertShowInfo().getJson(), infoVo.getAdvertInfo().getAdvertId());
                    } else {
                        AdNativePreviewActivity.goForward(AdvertInteractionTransmitPlanDetailActivity.this, clickView, infoVo.getAdvertInfo().getAdvertShowInfo().getJson());
                    }
                } else if ("SURVEY".equals(advertShowType)) {
                    // An unpublished survey gets the unfinished and isSpreadPlan flags before the
                    // questionnaire opens sliding in from the bottom; a published one opens
                    // without them.
                    if (!infoVo.isAdvertPublish()) {
                        AdvertInteractionTransmitPlanDetailActivity.this.state.post.put("unfinished", true);                                                                                 // 未完成
                        AdvertInteractionTransmitPlanDetailActivity.this.state.post.put("isSpreadPlan", true);
                    }
                    ContextHandler.goForward(QuestionnaireActivity.class, false, AdvertInteractionTransmitPlanDetailActivity.this.state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if ("BASE_VIDEO_LIVE_NATIVE".equals(advertShowType) || "FULL_VIDEO_LIVE_NATIVE".equals(advertShowType)) {
                    // Both live show types open the live screen with the whole state and
                    // clickView.
                    NativeAdvertVideoLiveActivity.goForward(AdvertInteractionTransmitPlanDetailActivity.this, AdvertInteractionTransmitPlanDetailActivity.this.state, clickView);
                } else {
                    // Every other show type goes here, including images, videos, GRAPHIC_LINK and
                    // COMMON_FULL_TEXT. A published advert opens the advert detail through
                    // AdvertDetailUtils; an unpublished one opens the preview, sliding in from the
                    // bottom.
                    if (infoVo.isAdvertPublish()) {
                        AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, AdvertInteractionTransmitPlanDetailActivity.this.state);
                    } else {
                        ContextHandler.goForward(AdDetailsPreviewActivity.class, false, AdvertInteractionTransmitPlanDetailActivity.this.state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }
                }
            }
        });
    }

    /**
     * Resets the live row to its default first: picture and duration hidden, status row shown,
     * animation hidden and cleared. It then applies the live state, so repeated calls on one view
     * don't keep an earlier state's settings.
     */
    private void setLiveState(View liveView, LiveInfoVo liveInfo) {
        ImageView iv_live_video_pic = liveView.findViewById(R.id.iv_live_video_pic);
        iv_live_video_pic.setVisibility(View.GONE);
        TextView tv_live_duration = liveView.findViewById(R.id.tv_live_duration);
        tv_live_duration.setVisibility(View.GONE);
        LinearLayout ll_live_status = liveView.findViewById(R.id.ll_live_status);
        ll_live_status.setVisibility(View.VISIBLE);
        LiveAnimThreeView lb_live_state2 = liveView.findViewById(R.id.live_anim_view);
        lb_live_state2.setVisibility(View.GONE);
        lb_live_state2.clearAnimation(); // 清空动画
        ImageView imageView = liveView.findViewById(R.id.iv_live_status);
        TextView tv_live_status_desc = liveView.findViewById(R.id.tv_live_status_desc);
        // For example, "0" hides the status row and shows the picture with the state description
        // in the duration slot. "2" shows and starts the animation. "1", "3" and "4" set an icon
        // and the description. Any other state leaves the status row visible with no icon or text
        // set here.
        switch (liveInfo.getLiveState()) {
            case "0": // 回顾中
                ll_live_status.setVisibility(View.GONE);
                iv_live_video_pic.setVisibility(View.VISIBLE);
                tv_live_duration.setVisibility(View.VISIBLE);
                tv_live_duration.setText(liveInfo.getLiveStateDesc());
                break;
            case "1": // 预告
                imageView.setBackgroundResource(R.drawable.ic_live_forecast);
                tv_live_status_desc.setText(liveInfo.getLiveStateDesc());
                break;
            case "2": // 直播中
                lb_live_state2.setVisibility(View.VISIBLE);
                lb_live_state2.startAnim();
                tv_live_status_desc.setText(liveInfo.getLiveStateDesc());
                break;
            case "3": // 结束
                imageView.setBackgroundResource(R.drawable.ic_live_end);
                tv_live_status_desc.setText(liveInfo.getLiveStateDesc());
                break;
            case "4": // 回放预告
                imageView.setBackgroundResource(R.drawable.ic_live_forecast);
                tv_live_status_desc.setText(liveInfo.getLiveStateDesc());
                break;
        }
    }

    /**
     * Puts chatId into state.post on click and opens the account screen. clickView's iv_logo case
     * does the same for the header logo.
     */
    public void clickHeadOrName(View view, String chatId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertInteractionTransmitPlanDetailActivity.this.state.post.put("chatId", chatId);
                ContextHandler.goForward(ProductNoActivity.class, false, AdvertInteractionTransmitPlanDetailActivity.this.state);
            }
        });
    }

    /**
     * Puts articleId into state.post on click. A published article opens the article detail; an
     * unpublished one opens the preview, sliding in from the bottom.
     */
    public void clickArticle(View view, String articleId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoVo.isArticlePublish()) {
                    AdvertInteractionTransmitPlanDetailActivity.this.state.post.put("articleId", articleId);
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, AdvertInteractionTransmitPlanDetailActivity.this.state);
                } else {
                    AdvertInteractionTransmitPlanDetailActivity.this.state.post.put("articleId", articleId);
                    ContextHandler.goForward(ArticlePreviewDetailsActivity.class, false, AdvertInteractionTransmitPlanDetailActivity.this.state);
                    AdvertInteractionTransmitPlanDetailActivity.this.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
            }
        });
    }

    /**
     * 注册控件事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_logo,// 查看信息
            R.id.ll_edu,// 继续教育
            R.id.pll_article})// 当期封面
    void clickView(View view) {
        // Handles the three ids wired by the companion component. Clicks that arrive while infoVo
        // is null are ignored.
        if (this.infoVo != null) {
            switch (view.getId()) {
                case R.id.iv_logo:// 查看信息
                    this.state.post.put("chatId", infoVo.getChatId());
                    ContextHandler.goForward(ProductNoActivity.class, false, this.state);
                    break;
                case R.id.ll_edu:// 继续教育
                    // mount makes ll_edu visible only for EDU_FLOW and EDU_SHAKE plans, the plan
                    // types that read eduInfo.
                    this.state.post.put(FieldContent.eduId, infoVo.getEduInfo().getEduId());
                    ContextHandler.goForward(ContinueEducationActivity.class, false, this.state);
                    break;
                case R.id.pll_article:// 当期封面
                    // The unfinished flag follows the advert's publish state, while articleId is
                    // put in every case.
                    if (!this.infoVo.isAdvertPublish()) {
                        this.state.post.put("unfinished", true);// 未完成
                    }
                    this.state.post.put("articleId", infoVo.getArticleInfo().getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, this.state);
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.isVideo && this.adv_player != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        if (this.isVideo && this.adv_player != null) {
            this.adv_player.autoStartVideo();
        }
    }
}

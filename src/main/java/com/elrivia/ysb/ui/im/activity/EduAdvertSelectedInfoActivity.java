/*
 * Shows one selected education advert interaction. mount reads the query result from the shared
 * State and fills the header, agree button and education rows. It then inflates one advert card
 * chosen by interactionType and the advert's show type, and appends it to pll_content. Every click
 * writes its arguments into state.post before passing the same state to the next screen. agree
 * reads its result from state and, on success, moves the status from "A" to "B", which also
 * changes where later advert clicks lead. Video cards set isVideo, which makes the player start
 * after mount and on refresh and be released in onPause.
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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.LiveInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.InteractionSelectedAgreeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionEduAdvertSelectedInfoDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdDetailsPreviewActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdNativePreviewActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.im.bundle.EduAdvertSelectedInfoViewBundle;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.view.LiveAnimThreeView;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.activity_edu_advert_selected_info)
public class EduAdvertSelectedInfoActivity extends BaseActivity {

    /**
     * Filled by the companion component's fillViewBundle; every view in this screen is reached
     * through getThis().
     */
    ViewBundle<EduAdvertSelectedInfoViewBundle> viewBundle;

    /**
     * state.data holds the query result, the agree result, interactionType and ERROR_MESSAGE.
     * state.post carries the arguments for whatever screen is opened next.
     */
    State state;

    /**
     * Null until mount finds a query result; clickView ignores every click while it is null.
     */
    private EduAdvertSelectedInfoVo infoVo;

    /**
     * Set only for BASE_VIDEO and FULL_VIDEO cards in the EDU_FLOW branch; gates auto-start,
     * refresh and release.
     */
    private boolean isVideo;

    /**
     * Assigned only for the four BASE/FULL image and video show types. For every other card it
     * stays null, which is why onPause and refresh check it.
     */
    AdvVideoPlayer player;

    /**
     * Hides the title bar's divider line.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
    }

    /**
     * Loads the interaction result and builds the whole screen from it. If no result exists, it
     * shows ERROR_MESSAGE instead when that key is present.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(QueryInteractionEduAdvertSelectedInfoDispatcher.class)
    public void mount() {
        infoVo = (EduAdvertSelectedInfoVo) state.getOperationData("QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO").object();
        if (infoVo != null) {
            ImageLoader.loadHeader(infoVo.getChatIcon()).into(viewBundle.getThis().iv_logo);
            viewBundle.getThis().tv_interaction_desc.setText(infoVo.getChatName() + " / " + infoVo.getInteractionDesc());
            viewBundle.getThis().tv_title.setText(infoVo.getTitle());
            viewBundle.getThis().tv_desc.setText(infoVo.getDesc());
            // Only status "A" leaves the agree button enabled. Any other value, null included,
            // disables it with the already-agreed text, the same state agree() produces after
            // success.
            if ("A".equals(infoVo.getStatus())) {
                viewBundle.getThis().tv_agree.setEnabled(true);
                viewBundle.getThis().tv_agree.setText(getResources().getString(R.string.str_agree_launch));
            } else {
                viewBundle.getThis().tv_agree.setEnabled(false);
                viewBundle.getThis().tv_agree.setText(getResources().getString(R.string.str_is_agree));
            }
            ImageLoader.loadPermImg(infoVo.getEduIcon()).size("style/160px_style").into(viewBundle.getThis().iv_edu_head);
            viewBundle.getThis().tv_edu_title.setText(infoVo.getEduTitle());
            viewBundle.getThis().tv_edu_name.setText(infoVo.getEduName());
            viewBundle.getThis().tv_time.setText(infoVo.getAdServingDatetimeDesc());

            // child stays null when interactionType is neither EDU_FLOW nor EDU_SHAKE, or when the
            // show type matches no case. Then no card is added, but sv_content is still made
            // visible below.
            View child = null;
            if ("EDU_FLOW".equals(state.data.get("interactionType"))) {
                // A null show type makes this String switch throw a NullPointerException.
                switch (infoVo.getAdvertInfo().getAdvertShowType()) {
                    case "BASE_IMG": // 单图
                    case "BASE_VIDEO": // 小视频
                        // Inflated without a parent; it is attached to pll_content only after the
                        // shared head and name binding further down.
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_base_img_video, null);
                        player = child.findViewById(R.id.adv_player);
                        // The image variant uses a white background, center-crop, and the object
                        // key as the picture. The video variant uses a black background, the cover
                        // URL as thumbnail, and the object key as the video source.
                        if ("BASE_IMG".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                            player.playerContentView.setBackgroundColor(ContextCompat.getColor(EduAdvertSelectedInfoActivity.this, R.color.color_white));
                            player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            player.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/500w_style").into(player.thumbImageView);
                        } else {
                            isVideo = true;
                            player.playerContentView.setBackgroundColor(ContextCompat.getColor(EduAdvertSelectedInfoActivity.this, R.color.color_black));
                            player.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(player.thumbImageView);
                            // The object key becomes an OSS URL, then a local proxy URL, and the
                            // player is set up from that proxied address.
                            String proxyUrl = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()));
                            player.setUp(new JZDataSource(proxyUrl, "", infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()), 0);
                        }
                        TextView title = child.findViewById(R.id.tv_advert_title);
                        // Empty title or content hides its TextView so the card collapses instead
                        // of leaving a blank line.
                        if (infoVo.getAdvertInfo().getAdvertShowInfo() != null && !TextUtils.isEmpty(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle())) {
                            title.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        } else {
                            title.setVisibility(View.GONE);
                        }
                        TextView content = child.findViewById(R.id.tv_advert_content);
                        if (infoVo.getAdvertInfo().getAdvertShowInfo() != null && !TextUtils.isEmpty(infoVo.getAdvertInfo().getAdvertShowInfo().getContent())) {
                            content.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getContent());
                        } else {
                            content.setVisibility(View.GONE);
                        }
                        // The whole card is both the click target and the view handed to the next
                        // screen.
                        clickAdvertContent(child.findViewById(R.id.ll_card), child.findViewById(R.id.ll_card));
                        break;
                    case "FULL_IMG": // 大图
                    case "FULL_VIDEO": // 大视频
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_full_img_video, null);
                        player = child.findViewById(R.id.adv_player);
                        if ("FULL_IMG".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                            player.playerContentView.setBackgroundColor(ContextCompat.getColor(EduAdvertSelectedInfoActivity.this, R.color.color_white));
                            player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            player.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/500w_style").into(player.thumbImageView);
                        } else {
                            isVideo = true;
                            player.playerContentView.setBackgroundColor(ContextCompat.getColor(EduAdvertSelectedInfoActivity.this, R.color.color_black));
                            player.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                            ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(player.thumbImageView);
                            String proxyUrl = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()));
                            player.setUp(new JZDataSource(proxyUrl, "", infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()), 0);
                        }
                        // For full-size cards the player view itself takes the click.
                        clickAdvertContent(player, player);
                        break;
                    case "BASE_AUDIO_NATIVE": // 音频小贴
                    case "BASE_VIDEO_NATIVE": // 视频小贴
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_base_audio_native, null);
                        ImageView cover = child.findViewById(R.id.iv_base_audio);
                        ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(cover);
                        ImageView pic = child.findViewById(R.id.iv_base_pic);
                        if ("BASE_AUDIO_NATIVE".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                            pic.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            pic.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView baseTitle = child.findViewById(R.id.tv_advert_title);
                        if (infoVo.getAdvertInfo().getAdvertShowInfo() != null && !TextUtils.isEmpty(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle())) {
                            baseTitle.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        } else {
                            baseTitle.setVisibility(View.GONE);
                        }
                        TextView baseContent = child.findViewById(R.id.tv_advert_content);
                        if (infoVo.getAdvertInfo().getAdvertShowInfo() != null && !TextUtils.isEmpty(infoVo.getAdvertInfo().getAdvertShowInfo().getContent())) {
                            baseContent.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getContent());
                        } else {
                            baseContent.setVisibility(View.GONE);
                        }
                        TextView duration = child.findViewById(R.id.tv_base_duration);
                        // Shows the formatted duration of the audio or video behind the small
                        // native card.
                        duration.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getFormatDuration());
                        // ll_card receives the click, while fl_base is the view passed on to the
                        // native preview or detail screen.
                        clickAdvertContent(child.findViewById(R.id.ll_card), child.findViewById(R.id.fl_base));
                        break;
                    case "FULL_AUDIO_NATIVE": // 音频大贴
                    case "FULL_VIDEO_NATIVE": // 视频大贴
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_full_audio_native, null);
                        ImageView coverImageView = child.findViewById(R.id.iv_full_audio);
                        ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(coverImageView);
                        ImageView coverIconView = child.findViewById(R.id.iv_full_pic);
                        if ("FULL_AUDIO_NATIVE".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                            coverIconView.setImageResource(R.drawable.img_im_audio_play);
                        } else {
                            coverIconView.setImageResource(R.drawable.img_im_video_play);
                        }
                        TextView fullDuration = child.findViewById(R.id.tv_full_duration);
                        fullDuration.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getFormatDuration());
                        // The full-size native card uses one frame as both click target and the
                        // view passed on.
                        clickAdvertContent(child.findViewById(R.id.fl_full_audio), child.findViewById(R.id.fl_full_audio));
                        break;
                    case "SURVEY": // 调查问卷
                    case "GRAPHIC_LINK": // 图文链接
                        // SURVEY and GRAPHIC_LINK share this layout; they differ only in
                        // clickAdvertContent, where SURVEY opens the questionnaire.
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_graphic_link, null);
                        ImageView graphicImage = child.findViewById(R.id.iv_article);
                        ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/250px_style").into(graphicImage);
                        TextView graphicTitle = child.findViewById(R.id.tv_advert_title);
                        graphicTitle.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        clickAdvertContent(child.findViewById(R.id.ll_article_card), child.findViewById(R.id.ll_article_card));
                        break;
                    case "BASE_VIDEO_LIVE_NATIVE": // 视频直播小窗
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_base_video_live_native, null);
                        ImageView liveCover = child.findViewById(R.id.iv_base_live);
                        ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(liveCover);
                        TextView liveTitle = child.findViewById(R.id.tv_advert_title);
                        if (!TextUtils.isEmpty(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle())) {
                            liveTitle.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getTitle());
                        } else {
                            liveTitle.setVisibility(View.GONE);
                        }
                        TextView liveContent = child.findViewById(R.id.tv_advert_content);
                        if (!TextUtils.isEmpty(infoVo.getAdvertInfo().getAdvertShowInfo().getContent())) {
                            liveContent.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getContent());
                        } else {
                            liveContent.setVisibility(View.GONE);
                        }
                        // The small live card shows its live status through setLiveState.
                        setLiveState(child, infoVo.getAdvertInfo().getAdvertShowInfo().getLiveInfo());
                        clickAdvertContent(child.findViewById(R.id.ll_card_live), child.findViewById(R.id.fl_base_live));
                        break;
                    case "FULL_VIDEO_LIVE_NATIVE": // 视频直播大窗
                        child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_full_video_live_native, null);
                        ImageView fullLivePath = child.findViewById(R.id.iv_full_video_live);
                        ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(fullLivePath);
                        setLiveState(child, infoVo.getAdvertInfo().getAdvertShowInfo().getLiveInfo());
                        // The full-size live card has no title or content text; only the cover and
                        // live status are shown.
                        clickAdvertContent(child.findViewById(R.id.fl_full_live), child.findViewById(R.id.fl_full_live));
                        break;
                }
            } else if ("EDU_SHAKE".equals(state.data.get("interactionType"))) {
                // The shake interaction uses one layout for every show type and reads showInfo
                // fields directly.
                child = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.layout_information_transmit_plan_shake, null);
                RoundedImageView adBg = child.findViewById(R.id.iv_advertise_bg);
                ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().objectKey).into(adBg);
                TextView tvGeneralize = child.findViewById(R.id.tv_generalize);
                TextView tvTitleDesc = child.findViewById(R.id.tv_advert_title);
                // COMMON_FULL_TEXT hides both the title and the generalize label, leaving only the
                // background image.
                if ("COMMON_FULL_TEXT".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                    tvTitleDesc.setVisibility(View.GONE);
                    tvGeneralize.setVisibility(View.GONE);
                } else {
                    tvTitleDesc.setText(infoVo.advertInfo.advertShowInfo.title);
                }
                clickAdvertContent(child.findViewById(R.id.ll_advert), child.findViewById(R.id.ll_advert));
            }
            // findViewById returns null when the inflated layout lacks these ids, so only layouts
            // that have them get the account icon and name. The displayed icon and name come from
            // advertInfo, while a click on either opens the chatId of infoVo itself.
            if (child != null) {
                ImageView head = child.findViewById(R.id.iv_advert_serv_icon);
                if (head != null) {
                    ImageLoader.loadHeader(infoVo.getAdvertInfo().getChatIcon()).into(head);
                    clickHeadOrName(head, infoVo.getChatId());
                }
                TextView name = child.findViewById(R.id.tv_advert_serv_name);
                if (name != null) {
                    name.setText(infoVo.getAdvertInfo().getChatName());
                    clickHeadOrName(name, infoVo.getChatId());
                }
                viewBundle.getThis().pll_content.addView(child);
            }
            // Content becomes visible whenever a result exists, even if no card was inflated.
            viewBundle.getThis().sv_content.setVisibility(View.VISIBLE);
            if (isVideo) {
                // The 200 ms delay lets the newly added card be laid out before playback starts.
                player.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        player.autoStartVideo();
                    }
                }, 200);
            }
        } else if (state.data.containsKey("ERROR_MESSAGE")) {
            viewBundle.getThis().sv_content.setVisibility(View.GONE);
            viewBundle.getThis().tv_error_message.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_error_message.setText((String) state.data.get("ERROR_MESSAGE"));
        }
    }

    /**
     * Stores chatId in state.post and opens the account page with the same state object.
     */
    public void clickHeadOrName(View view, final String chatId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.post.put("chatId", chatId);
                ContextHandler.goForward(ProductNoActivity.class, false, state);
            }
        });
    }

    /**
     * Routes an advert click by show type and the current status, both read at click time, so a
     * successful agree() changes the destination. For example, FULL_VIDEO_NATIVE with status "A"
     * opens AdNativePreviewActivity, and with "B" opens AdNativeDetailActivity with the advert id.
     * GRAPHIC_LINK with "A" opens AdDetailsPreviewActivity with unfinished=true and a bottom-in
     * animation.
     */
    public void clickAdvertContent(View view, final View clickView) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // advertId is set before branching, so every destination receives it.
                state.post.put("advertId", infoVo.getAdvertInfo().getAdvertId());
                String advertShowType = infoVo.getAdvertInfo().getAdvertShowType();
                if ("BASE_VIDEO_NATIVE".equals(advertShowType) || "FULL_VIDEO_NATIVE".equals(advertShowType) ||
                        "BASE_AUDIO_NATIVE".equals(advertShowType) || "FULL_AUDIO_NATIVE".equals(advertShowType)) {
                    //音视频大小贴
                    if ("A".equals(infoVo.getStatus())) {
                        AdNativePreviewActivity.goForward(EduAdvertSelectedInfoActivity.this, clickView, infoVo.getAdvertInfo().getAdvertShowInfo().getJson());
                    } else {
                        AdNativeDetailActivity.goForward(EduAdvertSelectedInfoActivity.this, clickView, infoVo.getAdvertInfo().getAdvertShowInfo().getJson(), infoVo.getAdvertInfo().getAdvertId());
                    }
                } else if ("SURVEY".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                    if ("A".equals(infoVo.getStatus())) {
                        // A survey that is not yet agreed opens in unfinished spread-plan mode.
                        // After agreement both flags are cleared here.
                        state.post.put("unfinished", true);
                        state.post.put("isSpreadPlan", true);
                    } else {
                        state.post.put("unfinished", false);
                        state.post.put("isSpreadPlan", false);
                    }
                    state.post.put("advertId", infoVo.getAdvertInfo().getAdvertId());
                    ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                    // Applied right after goForward so the questionnaire slides in from the
                    // bottom.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (!"BASE_VIDEO_LIVE_NATIVE".equals(infoVo.getAdvertInfo().getAdvertShowType()) &&
                        !"FULL_VIDEO_LIVE_NATIVE".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                    if ("A".equals(infoVo.getStatus())) {
                        state.post.put("unfinished", true);
                        ContextHandler.goForward(AdDetailsPreviewActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    } else {
                        state.post.put("unfinished", false);
                        // After agreement, the full details screen is opened through
                        // AdvertDetailUtils with unfinished=false.
                        AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                    }
                } else {
                    //视频直播
                    NativeAdvertVideoLiveActivity.goForward(EduAdvertSelectedInfoActivity.this, state, clickView);
                }
            }
        });
    }

    /**
     * First resets the live views to a default: video icon and duration hidden, status row shown,
     * animation hidden and cleared. It then adjusts them by liveState. For example, "0" hides the
     * status row and shows the video icon with the state description as duration text. "2" shows
     * the running animation with the description. An unknown state keeps the status row with no
     * icon or text set.
     */
    private void setLiveState(View view, LiveInfoVo liveInfo) {
        ImageView ivVideoPic = view.findViewById(R.id.iv_live_video_pic);
        ivVideoPic.setVisibility(View.GONE);
        TextView tvLiveDuration = view.findViewById(R.id.tv_live_duration);
        tvLiveDuration.setVisibility(View.GONE);
        LinearLayout llLiveStatus = view.findViewById(R.id.ll_live_status);
        llLiveStatus.setVisibility(View.VISIBLE);
        LiveAnimThreeView liveAnimView = view.findViewById(R.id.live_anim_view);
        liveAnimView.setVisibility(View.GONE);
        liveAnimView.clearAnimation();
        ImageView ivLiveStatus = view.findViewById(R.id.iv_live_status);
        TextView tvLiveStatusDesc = view.findViewById(R.id.tv_live_status_desc);
        // A null liveInfo or liveState throws here, since both are dereferenced before the switch.
        switch (liveInfo.getLiveState()) {
            case "0":
                llLiveStatus.setVisibility(View.GONE);
                ivVideoPic.setVisibility(View.VISIBLE);
                tvLiveDuration.setVisibility(View.VISIBLE);
                tvLiveDuration.setText(liveInfo.getLiveStateDesc());
                break;
            case "1":
            // States "1" and "4" share the forecast icon; "3" uses the ended icon.
            case "4":
                ivLiveStatus.setBackgroundResource(R.drawable.ic_live_forecast);
                tvLiveStatusDesc.setText(liveInfo.getLiveStateDesc());
                break;
            case "2":
                liveAnimView.setVisibility(View.VISIBLE);
                liveAnimView.startAnim();
                tvLiveStatusDesc.setText(liveInfo.getLiveStateDesc());
                break;
            case "3": //已结束
                ivLiveStatus.setBackgroundResource(R.drawable.ic_live_end);
                tvLiveStatusDesc.setText(liveInfo.getLiveStateDesc());
                break;
            default:
                break;
        }
    }


    /**
     * Handles the three clicks wired by the component. iv_logo opens the account page, ll_edu
     * opens the continuing education page with eduId, and tv_agree calls agree().
     */
    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {R.id.iv_logo,
                    R.id.tv_agree,
                    R.id.ll_edu
            })
    void clickView(View clickView) {
        // Clicks before mount has loaded a result do nothing.
        if (infoVo != null) {
            switch (clickView.getId()) {
                case R.id.iv_logo:
                    state.post.put("chatId", infoVo.getChatId());
                    ContextHandler.goForward(ProductNoActivity.class, false, state);
                    break;
                case R.id.ll_edu:
                    state.post.put(FieldContent.eduId, infoVo.getEduId());
                    ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                    break;
                case R.id.tv_agree:
                    agree();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the agree result stored under INTERACTION_SELECTED_AGREE. Only a result whose operFlag
     * is true sets the status to "B" and disables the button with the already-agreed text. A
     * missing or failed result leaves the button enabled so the user can try again.
     */
    @AopDispatcher(InteractionSelectedAgreeDispatcher.class)
    public void agree() {
        BaseVo operationData = (BaseVo) state.data.get("INTERACTION_SELECTED_AGREE");
        if (operationData != null) {
            if (operationData.operFlag) {
                // Updating infoVo as well as the button makes later advert clicks take the
                // post-agreement branches in clickAdvertContent.
                infoVo.setStatus("B");
                viewBundle.getThis().tv_agree.setEnabled(false);
                viewBundle.getThis().tv_agree.setText(getResources().getString(R.string.str_is_agree));
            }
        }
    }


    /**
     * Releases every Jzvd player, but only when this screen set up a video.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isVideo && player != null) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Restarts the video on refresh, mirroring the delayed auto-start that mount schedules.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        if (isVideo && player != null) {
            player.autoStartVideo();
        }
    }

}

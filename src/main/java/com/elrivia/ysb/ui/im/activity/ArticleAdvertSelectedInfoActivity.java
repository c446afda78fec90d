/*
 * Detail screen for one selected article and advert pair, driven by a shared State object. The
 * CONSTRUCTOR hook hides the title bar line. The MOUNT hook builds a join point and passes a
 * closure to DispatcherAspectWeave, and the closure runs mountBody, which reads the query result
 * from state and fills the header, agree button, advert preview, advert owner and article card, or
 * shows an error. Taps arrive in clickView, which writes parameters into state.post and forwards
 * to other screens. Tapping agree sends agree() through the same weave path to agreeBody. The
 * player field links mountBody, onPause and refresh around video playback.
 */
package com.elrivia.ysb.ui.im.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.vo.ArticleAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.Im.InteractionSelectedAgreeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionArticleAdvertSelectedInfoDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdDetailsPreviewActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.AdNativePreviewActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.ArticleAdvertSelectedInfoViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * content: 文章广告精选详情
 */
@InjectLayout(R.layout.activity_article_advert_selected_info)
public class ArticleAdvertSelectedInfoActivity extends BaseActivity {

    /**
     * Static descriptions of the mount and agree executions, built once in initJoinPoints and
     * turned into a per-call JoinPoint each time the method runs.
     */
    private static JoinPoint.StaticPart mountJoinPoint;
    private static JoinPoint.StaticPart agreeJoinPoint;

    /**
     * Shared data channel: mountBody and agreeBody read dispatcher results from state.data, and
     * clickView puts navigation parameters into state.post before passing the whole object on.
     */
    State state;

    /**
     * Filled by the component's fillViewBundle, and getThis() returns the typed view holder used
     * throughout this class.
     */
    ViewBundle<ArticleAdvertSelectedInfoViewBundle> viewBundle;

    /**
     * Last loaded detail. It stays null until mountBody finds data, and clickView ignores every
     * tap while it is null.
     */
    private ArticleAdvertSelectedInfoVo infoVo;

    /**
     * Assigned only when the advert show type is FULL_VIDEO or BASE_VIDEO. onPause and refresh
     * treat a non-null value as the sign that a video is on screen.
     */
    AdvVideoPlayer player;

    static {
        // Runs once when the class loads, so both static parts exist before the first mount or
        // agree call.
        initJoinPoints();
    }

    // Static join points used to route mount() and agree() through the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ArticleAdvertSelectedInfoActivity.java", ArticleAdvertSelectedInfoActivity.class);
        // Each static part describes the execution of a void, no-argument method named mount or
        // agree on this class, matching the public methods below.
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity",
                "", "", "", "void"), 67);
        agreeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "agree", "com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity",
                "", "", "", "void"), 221);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Reads viewBundle, so the view holder must already be assigned when this hook runs.
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
    }

    /**
     * Loads the query result from state and renders it. If a result exists, every section is
     * filled and sv_content becomes visible. Otherwise, if state.data holds ERROR_MESSAGE, the
     * content is hidden and the message is shown. If neither holds, nothing changes.
     */
    static final void mountBody(final ArticleAdvertSelectedInfoActivity activity, JoinPoint point) {
        // Stored on the activity rather than kept local, because clickView and agreeBody both read
        // this object later.
        activity.infoVo = (ArticleAdvertSelectedInfoVo) activity.state.getOperationData("QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO").object();
        ArticleAdvertSelectedInfoVo infoVo = activity.infoVo;
        if (infoVo != null) {
            ImageLoader.loadHeader(infoVo.getChatIcon()).into(activity.viewBundle.getThis().iv_logo);
            activity.viewBundle.getThis().tv_interaction_desc.setText(infoVo.getChatName() + " / " + infoVo.getInteractionDesc());
            activity.viewBundle.getThis().tv_title.setText(infoVo.getTitle());
            activity.viewBundle.getThis().tv_desc.setText(infoVo.getDesc());
            // Only status "A" leaves the button enabled with the launch text. Any other value,
            // null included, shows the already-agreed text on a disabled button.
            if ("A".equals(infoVo.getStatus())) {
                activity.viewBundle.getThis().tv_agree.setEnabled(true);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_agree_launch));
            } else {
                activity.viewBundle.getThis().tv_agree.setEnabled(false);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_is_agree));
            }
            // Chooses the advert preview by show type. A value that matches no case leaves
            // adv_video as the layout defines it, and the owner and article sections below are
            // still filled.
            switch (infoVo.getAdvertInfo().getAdvertShowType()) {
                case "FULL_VIDEO":
                case "BASE_VIDEO":
                    // Only the two video types set player, which enables the delayed auto start
                    // below as well as the release in onPause and the restart in refresh.
                    activity.player = activity.viewBundle.getThis().adv_video;
                    activity.viewBundle.getThis().adv_video.playerContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_black));
                    ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(activity.viewBundle.getThis().adv_video.thumbImageView);
                    activity.viewBundle.getThis().adv_video.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                    // The object key is first made into an OSS URL and then wrapped by
                    // VideoProxyManager. The player receives the proxy URL, with the raw object
                    // key passed as the third data-source argument.
                    String proxyUrl = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()));
                    activity.viewBundle.getThis().adv_video.setUp(new JZDataSource(proxyUrl, "", infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()), 0);
                    break;
                case "FULL_IMG":
                case "BASE_IMG":
                    // Image types reuse the player's thumbnail view as a still picture and leave
                    // player unset, so no video starts.
                    activity.viewBundle.getThis().adv_video.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    activity.viewBundle.getThis().adv_video.playerContentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                    // Unlike the video branch, the picture here loads from the object key rather
                    // than from the cover URL.
                    ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getObjectKey()).size("style/500w_style").into(activity.viewBundle.getThis().adv_video.thumbImageView);
                    activity.viewBundle.getThis().adv_video.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                    break;
                case "BASE_AUDIO_NATIVE":
                case "FULL_AUDIO_NATIVE":
                case "BASE_VIDEO_NATIVE":
                case "FULL_VIDEO_NATIVE":
                    // Native types hide the player and show the pfl_audio card with the cover and
                    // formatted duration instead.
                    activity.viewBundle.getThis().adv_video.setVisibility(View.GONE);
                    activity.viewBundle.getThis().pfl_audio.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(infoVo.getAdvertInfo().getAdvertShowInfo().getCoverUrl()).size("style/500w_style").into(activity.viewBundle.getThis().iv_audio);
                    activity.viewBundle.getThis().tv_audio_duration.setText(infoVo.getAdvertInfo().getAdvertShowInfo().getFormatDuration());
                    // The overlay icon depends on the type: the two audio variants get the audio
                    // play drawable, and the two video-native variants get the video play
                    // drawable.
                    if ("BASE_AUDIO_NATIVE".equals(infoVo.getAdvertInfo().getAdvertShowType()) || "FULL_AUDIO_NATIVE".equals(infoVo.getAdvertInfo().getAdvertShowType())) {
                        activity.viewBundle.getThis().iv_audio_pic.setImageResource(R.drawable.img_im_audio_play);
                    } else {
                        activity.viewBundle.getThis().iv_audio_pic.setImageResource(R.drawable.img_im_video_play);
                    }
                    break;
            }
            // Advert owner row, loaded from advertInfo's chat fields. clickView uses the same
            // advertInfo chat id when this row is tapped.
            ImageLoader.loadHeader(infoVo.getAdvertInfo().getChatIcon()).into(activity.viewBundle.getThis().iv_advert_serv_icon);
            activity.viewBundle.getThis().tv_advert_serv_name.setText(infoVo.getAdvertInfo().getChatName());

            // Article card, loaded from the top-level info fields rather than from advertInfo.
            ImageLoader.loadPermImg(infoVo.getCoverUrl()).size("style/160px_style").into(activity.viewBundle.getThis().iv_article_cover);
            activity.viewBundle.getThis().tv_article_title.setText(infoVo.getArticleTitle());
            activity.viewBundle.getThis().tv_time.setText(infoVo.getAdServingDatetimeDesc());
            // The content only becomes visible after every field is filled. The error branch below
            // sets it to GONE.
            activity.viewBundle.getThis().sv_content.setVisibility(View.VISIBLE);
            if (activity.player != null) {
                // Auto start is posted to the player view's queue with a 200 ms delay instead of
                // being called directly inside mountBody.
                activity.player.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.player.autoStartVideo();
                    }
                }, 200);
            }

        } else if (activity.state.data.containsKey("ERROR_MESSAGE")) {
            // Reached only when no query result exists. The stored ERROR_MESSAGE value is cast to
            // String before it is shown.
            activity.viewBundle.getThis().sv_content.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_error_message.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_error_message.setText((String) activity.state.data.get("ERROR_MESSAGE"));
        }
    }

    /**
     * Routes the MOUNT hook through DispatcherAspectWeave under the query dispatcher annotation.
     * The activity and a fresh JoinPoint are packed in that order into AjcClosure1, whose run
     * calls mountBody.
     */
    @AopDispatcher(QueryInteractionArticleAdvertSelectedInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        JoinPoint point = Factory.makeJP(mountJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Whether and when mountBody runs is decided inside aopMethodInvoke, so the views are not
        // necessarily filled when mount returns.
        weave.aopMethodInvoke(new ArticleAdvertSelectedInfoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * Handles the six ids that the component wires up. Each branch except agree puts keys into
     * state.post and forwards state to the next screen.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_logo,
            R.id.pll_advert,
            R.id.tv_agree,
            R.id.iv_advert_serv_icon,
            R.id.tv_advert_serv_name,
            R.id.pll_article})
    void clickView(View view) {
        if (infoVo != null) {
            switch (view.getId()) {
                case R.id.iv_logo:
                    // The logo opens the product page for the article's own chat id. The two
                    // advert owner views below use advertInfo's chat id instead.
                    state.post.put("chatId", infoVo.getChatId());
                    ContextHandler.goForward(ProductNoActivity.class, false, state);
                    break;
                case R.id.iv_advert_serv_icon:
                case R.id.tv_advert_serv_name:
                    state.post.put("chatId", infoVo.getAdvertInfo().getChatId());
                    ContextHandler.goForward(ProductNoActivity.class, false, state);
                    break;
                case R.id.pll_advert:
                    // advertId is put for every show type, before the branch picks a target
                    // screen.
                    state.post.put("advertId", infoVo.getAdvertInfo().getAdvertId());
                    String advertShowType = infoVo.getAdvertInfo().getAdvertShowType();
                    // The four native types open the native preview or detail screen, passing the
                    // show-info JSON. Every other type goes to the advert detail screens through
                    // state.
                    if ("BASE_VIDEO_NATIVE".equals(advertShowType)
                            || "FULL_VIDEO_NATIVE".equals(advertShowType)
                            || "BASE_AUDIO_NATIVE".equals(advertShowType)
                            || "FULL_AUDIO_NATIVE".equals(advertShowType)) {
                        // Status "A" selects the preview variant, and any other status selects the
                        // detail variant, which also receives the advert id.
                        if ("A".equals(infoVo.getStatus())) {
                            // pfl_audio is looked up inside the tapped view's own subtree, not
                            // across the whole activity.
                            AdNativePreviewActivity.goForward(this, view.findViewById(R.id.pfl_audio), infoVo.getAdvertInfo().getAdvertShowInfo().getJson());
                        } else {
                            AdNativeDetailActivity.goForward(this, view.findViewById(R.id.pfl_audio), infoVo.getAdvertInfo().getAdvertShowInfo().getJson(),infoVo.getAdvertInfo().getAdvertId());
                        }
                    } else {
                        if ("A".equals(infoVo.getStatus())) {
                            // The unfinished flag is true for the preview path and false for the
                            // detail path. The article branch always sets it to true.
                            state.post.put("unfinished", true);
                            ContextHandler.goForward(AdDetailsPreviewActivity.class, false, state);
                            // The bottom-in animation is applied to whichever activity
                            // ContextHandler reports as current once the forward call returns.
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        } else {
                            state.post.put("unfinished", false);
                            AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                        }
                    }
                    break;
                case R.id.pll_article:
                    state.post.put("articleId", infoVo.getArticleId());
                    state.post.put("unfinished", true);
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                    break;
                case R.id.tv_agree://同意立即投放
                    // Last case, so no break is needed.
                    agree();
            }
        }

    }

    /**
     * Applies the agree result read from state.data. Only when a BaseVo is present and its
     * operFlag is true does it set infoVo's status to "B" and disable the button. After that, a
     * tap on pll_advert takes the non-"A" detail path. A missing result or a false flag leaves the
     * button enabled.
     */
    static final void agreeBody(ArticleAdvertSelectedInfoActivity self, JoinPoint point) {
        BaseVo baseVo = (BaseVo) self.state.data.get("INTERACTION_SELECTED_AGREE");
        if (null != baseVo) {
            if (baseVo.operFlag) {
                // infoVo is non-null here only because agree is reached through clickView's null
                // check.
                self.infoVo.setStatus("B");
                self.viewBundle.getThis().tv_agree.setEnabled(false);
                self.viewBundle.getThis().tv_agree.setText(self.getResources().getString(R.string.str_is_agree));
            }
        }
    }

    /**
     * Same routing pattern as mount, but under the agree dispatcher. AjcClosure3 receives the
     * activity and JoinPoint and calls agreeBody.
     */
    @AopDispatcher(InteractionSelectedAgreeDispatcher.class)
    public void agree() {
        JoinPoint point = Factory.makeJP(agreeJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleAdvertSelectedInfoActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Jzvd.releaseAllVideos is global and releases every Jzvd player, not only this
            // screen's. It runs only when mountBody set up a video.
            Jzvd.releaseAllVideos();
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // Counterpart to the release in onPause: when a video was set up, playback restarts on the
        // REFRESH hook.
        if (player != null) {
            player.autoStartVideo();
        }
    }
}

/*
 * Shows an advert questionnaire in a web view. The constructor hook picks a preview page or an
 * advert page URL from flags in the shared state, loads it and, for finished surveys, fetches
 * advert details through a dispatcher aspect. Title-bar clicks close the screen, open a share
 * popup or retry a failed load. A JavaScript bridge lets the page open other screens, share,
 * restyle the title bar and preview images. It does each of these by posting work to mHandler. The
 * state object carries launch inputs in data and passes arguments to the next screen in post.
 */
package com.elrivia.ysb.ui.article.activity;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.JumpNewPageVo;
import com.elrivia.ysb.model.vo.QuestionaireVo;
import com.elrivia.ysb.model.vo.WebImageDataVo;
import com.elrivia.ysb.model.vo.WebImageUrlListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.AdBasicInfoDispatcher;
import com.elrivia.ysb.service.viewoper.article.AdViewOper;
import com.elrivia.ysb.ui.article.viewbundle.QuestionnaireBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_questionnaire)
public class QuestionnaireActivity extends WebActivity {

    /**
     * Static description of the getBasicData join point. It is built once in the static
     * initializer and reused for every call.
     */
    private static JoinPoint.StaticPart getBasicDataStaticPart;
    ViewBundle<QuestionnaireBundle> viewBundle;
    @InjectService
    public AdViewOper adViewOper;
    private AnimationDrawable animationDrawable;
    AdvertInformationVo advertInformation;
    public String advertId;
    /**
     * One shared Gson instance that parses the bridge JSON into value objects. Pretty printing and
     * HTML escaping affect only serialization, so these options don't change parsing.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    public String url;
    /**
     * data supplies advertId and the unfinished and isSpreadPlan flags read in constructor. post
     * is filled with arguments for the screens opened from here.
     */
    State state;
    QuestionaireVo questionaireVo;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuestionnaireActivity.java", QuestionnaireActivity.class);
        getBasicDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBasicData", "com.elrivia.ysb.ui.article.activity.QuestionnaireActivity",
                        "", "", "", "void"), 117);
    }

    /**
     * Reads viewBundle, so fillViewBundle must already have run. A missing unfinished flag counts
     * as finished: the share icon is made clickable, the advert page URL is used and getBasicData
     * is called. With unfinished set to true, the share button gets the plain white background and
     * a preview URL is built. That URL adds isSpreadPlan=true only when that flag is also true.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The loading animation plays only while the web view is being set up. It is stopped and
        // its view hidden once initWebView returns.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.start_show);
        viewBundle.getThis().img_show.setBackground(animationDrawable);
        animationDrawable.start();
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        advertId = (String) state.data.get("advertId");
        // Each Boolean flag is null-checked before unboxing, so an absent key behaves as false.
        if (state.data.get("unfinished") != null && (boolean) state.data.get("unfinished")) {
            viewBundle.getThis().pll_icon_two.setBackgroundResource(R.drawable.img_bg_advert_title_left_white);
            if (state.data.get("isSpreadPlan") != null && (boolean) state.data.get("isSpreadPlan")) {
                // The same advertId is sent as questionnaireId for preview pages and as advertId
                // for the advert page.
                url = "https://survey-host.example/questionnaire-server/questionnairePreview.html?questionnaireId=" + advertId + "&isSpreadPlan=true&language=" + LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
            } else {
                url = "https://survey-host.example/questionnaire-server/questionnairePreview.html?questionnaireId=" + advertId + "&language=" + LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
            }
        } else {
            viewBundle.getThis().iv_two.setImageResource(R.drawable.ic_ad_share);
            viewBundle.getThis().pll_icon_two.setClickable(true);
            url = "https://survey-host.example/questionnaire-server/ADSQuestionnaire.html?advertId=" + advertId + "&language=" + LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
        }
        // CommonScriptObject is the bridge that page script calls into. url also stays in its
        // field so the no-network retry in clickView can reload it.
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
        animationDrawable.stop();
        viewBundle.getThis().img_show.setVisibility(View.GONE);
        viewBundle.getThis().webview.setVisibility(View.VISIBLE);
        // Only finished surveys load advert info. For unfinished ones advertInformation stays
        // null, so both share paths do nothing.
        if (state.data.get("unfinished") == null || !(boolean) state.data.get("unfinished")) {
            getBasicData();
        }
    }

    /**
     * The actual body of getBasicData, reached through the closure. It takes the result stored
     * under QUERY_ADVERT_DATA in state and flags it as a survey advert.
     */
    static final void getBasicData_aroundBody0(QuestionnaireActivity activity, JoinPoint point) {
        activity.advertInformation = (AdvertInformationVo) activity.state.getOperationData("QUERY_ADVERT_DATA").object();
        activity.advertInformation.setSurveyAdvert(true);
    }

    // The body runs through the dispatcher aspect set by @AopDispatcher.
    @AopDispatcher(AdBasicInfoDispatcher.class)
    public void getBasicData() {
        // Builds the join point and hands the body, wrapped in QuestionnaireActivity$AjcClosure1
        // with this and the point, to the dispatcher aspect. Whether and when the body runs is
        // decided by that aspect.
        JoinPoint point = Factory.makeJP(getBasicDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new QuestionnaireActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.pll_icon_one,
            R.id.pll_icon_two,
            R.id.pll_no_network,
    })
    @InjectIdentification
    void clickView(View v) {
        // The close button finishes through ContextHandler. The share button opens the popup only
        // for finished surveys whose advert info has loaded. The no-network panel reloads url.
        switch (v.getId()) {
            case R.id.pll_icon_one:
                ContextHandler.finish();
                break;
            case R.id.pll_icon_two:
            case R.id.iv_share_article:
                if (state.data.get("unfinished") == null || !(boolean) state.data.get("unfinished")) {
                    if (advertInformation != null) {
                        new SlideBottomPopup(ContextHandler.currentActivity(), advertInformation).showPopupWindow();
                    }
                }
                break;
            case R.id.pll_no_network:
                // isLoadError is cleared before reloading. After 1000 ms the web view is shown
                // again and the error panel hidden, but only if isLoadError is still false by
                // then.
                isLoadError = false;
                viewBundle.getThis().webview.loadUrl(url);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadError) {
                            viewBundle.getThis().webview.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                        }
                    }
                }, 1000L);
                break;
        }
    }

    protected class CommonScriptObject extends WebActivity.ScriptObject {
        @JavascriptInterface
        public void jumpToPage(String data) {
            // The JSON is parsed on the bridge thread. Only its url is used: after 100 ms it is
            // put into state.post under WEB_COMMON_DISPLAY_URL, and the white-title web screen
            // opens sliding in from the bottom.
            JumpNewPageVo jumpNewPageVo = gson.fromJson(data, JumpNewPageVo.class);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QuestionnaireActivity.this.state.post.put("WEB_COMMON_DISPLAY_URL", jumpNewPageVo.url);
                    ContextHandler.goForward(CommonWhiteTitleWebActivity.class, QuestionnaireActivity.this.state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
                }
            }, 100L);

        }

        @JavascriptInterface
        public void handleSharing() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (advertInformation != null) {
                        new SlideBottomPopup(ContextHandler.currentActivity(), advertInformation).showPopupWindow();
                    }
                }
            }, 100L);
        }

        @JavascriptInterface
        public void hideLikeAndComment() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().pll_icon_two.setClickable(false);
                    viewBundle.getThis().pll_icon_two.setBackgroundResource(R.drawable.img_bg_advert_title_left_white);
                    viewBundle.getThis().iv_two.setImageResource(R.drawable.ic_ad_share_unclickable);
                }
            }, 100L);
        }

        @JavascriptInterface
        public void showTabBar() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().title_bar.findViewById(R.id.iv_shade).setVisibility(View.GONE);
                    viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                }
            }, 0);
        }

        @JavascriptInterface
        public void hideTabBar(String json) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    questionaireVo = gson.fromJson(json, QuestionaireVo.class);
                    if (questionaireVo != null) {
                        viewBundle.getThis().title_bar.findViewById(R.id.iv_shade).setVisibility(View.VISIBLE);
                        viewBundle.getThis().title_bar.findViewById(R.id.iv_shade).setOnClickListener(new View.OnClickListener() {
                            // Join point metadata for this listener, built once per listener
                            // instance so that every click can report it to the hook aspect.
                            private final JoinPoint.StaticPart onClickStaticPart = makeOnClickStaticPart();

                            private JoinPoint.StaticPart makeOnClickStaticPart() {
                                Factory factory = new Factory("QuestionnaireActivity.java", getClass());
                                return factory.makeSJP("method-execution",
                                        factory.makeMethodSig("1", "onClick",
                                                "com.elrivia.ysb.ui.article.activity.QuestionnaireActivity$CommonScriptObject$5$1",
                                                "android.view.View", "v", "", "void"), 236);
                            }

                            @Override
                            public void onClick(View v) {
                                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                                // The hook aspect is told about the click before the handler body
                                // runs.
                                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                                if (questionaireVo != null) {
                                    viewBundle.getThis().webview.loadUrl("javascript:MedChatAPPToH5.showTabBar(" + questionaireVo.scrollTop + ")");
                                    // Clearing questionaireVo makes later taps do nothing until
                                    // hideTabBar sets it again.
                                    questionaireVo = null;
                                    viewBundle.getThis().title_bar.findViewById(R.id.iv_shade).setVisibility(View.GONE);
                                    viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                                }
                            }
                        });
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, for example
                        // #FF3366, and throws IllegalArgumentException for unrecognised strings.
                        viewBundle.getThis().title_bar.findViewById(R.id.iv_shade).setBackgroundColor(Color.parseColor(questionaireVo.background));
                        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(Color.parseColor(questionaireVo.background));
                    }
                }
            }, 100);
        }

        @JavascriptInterface
        public void getArticleContentImgArr(String data) {
            // Builds imageList from the src URLs in page order and position from index. When
            // animation data is present, every entry's four scale values are turned into pixel
            // values, keyed by the entry's index. PreviewImageActivity then opens with the
            // activity_nomal animation for both enter and exit.
            mHandler.post(() -> {
                WebImageUrlListVo webImageUrlListVo = gson.fromJson(data, WebImageUrlListVo.class);
                List<ImageContentVo> imageContentVoList = new ArrayList<>();
                for (String str : webImageUrlListVo.getSrc()) {
                    imageContentVoList.add(new ImageContentVo(str));
                }
                outerActivity().state.post.put("imageList", imageContentVoList);
                outerActivity().state.post.put("position", webImageUrlListVo.getIndex());

                if (webImageUrlListVo.getImgDataList() != null && webImageUrlListVo.getImgDataList().size() > 0) {
                    List<WebImageDataVo> webImageDataList = webImageUrlListVo.getImgDataList();
                    Map<Integer, Object> imageAnimDataVoMap = new HashMap<>();

                    for (int i = 0; i < webImageDataList.size(); i++) {
                        // Each scale is multiplied by the web view's right edge. With a right edge
                        // of 1080 px, a scale of 0.5 gives 540. imageLeft also adds the top of
                        // pll_content and subtracts the web view's scroll, so 0.2*1080 + 150 - 300
                        // gives 66 after the int cast.
                        int imageWidth = (int) (webImageDataList.get(i).getScaleX() * outerActivity().viewBundle.getThis().webview.getRight());
                        int imageLeft = (int) (webImageDataList.get(i).getScaleY() * outerActivity().viewBundle.getThis().webview.getRight() + outerActivity().viewBundle.getThis().pll_content.getTop() - outerActivity().viewBundle.getThis().webview.getScrollY());
                        int imageHeight = (int) (webImageDataList.get(i).getScaleWidth() * outerActivity().viewBundle.getThis().webview.getRight());
                        int imageWidth1 = (int) (webImageDataList.get(i).getScaleHeight() * outerActivity().viewBundle.getThis().webview.getRight());
                        ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), imageHeight, imageWidth1, imageWidth, imageLeft);
                        imageAnimDataVoMap.put(i, imageAnimDataVo);
                    }
                    // Put into post only when imgDataList is non-empty. Otherwise the preview
                    // receives just imageList and position.
                    outerActivity().state.post.put("IMAGE_ANIM_DATA", imageAnimDataVoMap);
                }
                ContextHandler.goForward(PreviewImageActivity.class, false, outerActivity().state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            });
        }

        /**
         * Lets the posted lambda reach the enclosing activity's state and views.
         */
        private QuestionnaireActivity outerActivity() {
            return QuestionnaireActivity.this;
        }
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        adViewOper.requestAdvertRead();
        if (viewBundle != null && viewBundle.getThis().webview != null) {
            ((ViewGroup) viewBundle.getThis().webview.getParent()).removeView(viewBundle.getThis().webview);
            viewBundle.getThis().webview.destroy();
            viewBundle.getThis().webview=null;
        }
    }

    @Override
    public void finish() {
        // The exit transition is overridden right after finishing, so the screen leaves by sliding
        // out to the bottom.
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}

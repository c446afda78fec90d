/*
 * Web screen that shows an article for sign-off, with a sign button that confirms publication and
 * a right-hand title action that sends the plan back. constructor sets the title bar's right text,
 * then loads the articleSignUrl of the MessageSignVo stored under CHAT_SIGN into the web view with
 * a CommonScriptObject. click routes by view id to publishPlanAudit or publishPlanBack. Each of
 * these hands its body to the remote aspect under its request key, and the body shows a toast and
 * finishes the current activity. CommonScriptObject lets the page open a tapped image in
 * PreviewImageActivity and resolve image URLs through OssHandler.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageSignVo;
import com.elrivia.ysb.model.vo.WebImageDataVo;
import com.elrivia.ysb.model.vo.WebImageUrlListVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.im.bundle.MedChatConfirmSingViewBundle;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_medchat_confirm_sing)
public class MedchatConfirmSingActivity extends WebActivity {
    /**
     * Built once in ajc$preClinit: tjp_0 describes publishPlanAudit and tjp_1 describes
     * publishPlanBack.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    ViewBundle<MedChatConfirmSingViewBundle> viewBundle;
    State state;
    private String url;

    static {
        ajc$preClinit();
    }

    // join point descriptions used by the remote aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MedchatConfirmSingActivity.java", MedchatConfirmSingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "publishPlanAudit",
                "com.elrivia.ysb.ui.im.activity.MedchatConfirmSingActivity", "", "", "", "void"), 83);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "publishPlanBack",
                "com.elrivia.ysb.ui.im.activity.MedchatConfirmSingActivity", "", "", "", "void"), 89);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setRightTextColor(R.color.color_ffffff);
        viewBundle.getThis().customTitleBar.setRightText("退回");
        // CHAT_SIGN must be present in state.data; if it is missing, messageSign is null and
        // reading articleSignUrl below throws.
        MessageSignVo messageSign = (MessageSignVo) state.data.get("CHAT_SIGN");
        state.data.get(FieldContent.publishPlanId);

        // Passes a new CommonScriptObject, whose @JavascriptInterface methods give the page its
        // image callbacks.
        initWebView(viewBundle.getThis().webView, viewBundle.getThis().customTitleBar, messageSign.articleSignUrl, state, new CommonScriptObject());
    }


    /**
     * callRender in the component class calls this empty hook and returns true.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.sing_buttom, R.id.tv_right})
    public void click(View view) {
        // Ids other than the two handled ones fall to default and do nothing.
        switch (view.getId()) {
            case R.id.sing_buttom:
                publishPlanAudit();
                break;
            case R.id.tv_right:
               publishPlanBack();
                break;
            default:
                break;
        }
    }

    static final void publishPlanAuditBody(MedchatConfirmSingActivity activity, JoinPoint point) {
        // Runs only when the aspect invokes AjcClosure1; it shows a confirmation toast, and
        // ContextHandler.finish then closes the screen.
        ToastUtil.showToast("确认出版成功");
        ContextHandler.finish();
    }

    /**
     * 文章审核
     */
    @AopRemote("PUBLISH_PLAN_AUDIT")
    public void publishPlanAudit() {
        // the body runs through the remote aspect after the request succeeds
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match MedchatConfirmSingActivity$AjcClosure1.run: the activity at index 0
        // and the join point at index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MedchatConfirmSingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void publishPlanBackBody(MedchatConfirmSingActivity activity, JoinPoint point) {
        // Runs only when the aspect invokes AjcClosure3; like the audit body, it shows a toast and
        // then closes the screen.
        ToastUtil.showToast("退回出版计划");
        ContextHandler.finish();
    }

    /**
     * 退回出版
     */
    @AopRemote("PUBLISH_PLAN_BACK")
    public void publishPlanBack() {
        // the body runs through the remote aspect after the request succeeds
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match MedchatConfirmSingActivity$AjcClosure3.run: the activity at index 0
        // and the join point at index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MedchatConfirmSingActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    protected class CommonScriptObject extends ScriptObject {

        @JavascriptInterface
        public void getArticleContentImgArr(final String pics) {
            // Posted through mHandler so that starting the activity and reading view geometry
            // happen outside the JavaScript bridge thread.
            MedchatConfirmSingActivity.this.mHandler.post(() -> {
                // pics is JSON carrying a src list, an index and an optional imgDataList; a
                // missing src list makes the loop below throw.
                WebImageUrlListVo webImageUrlList = gson.fromJson(pics, WebImageUrlListVo.class);
                List<ImageContentVo> imageList = new ArrayList<>();
                for (String str : webImageUrlList.getSrc()) {
                    imageList.add(new ImageContentVo(str));
                }
                // imageList and position go into state.post, and that state is handed to
                // PreviewImageActivity below.
                getOuter().state.post.put("imageList", imageList);
                getOuter().state.post.put("position", webImageUrlList.getIndex());
                // Animation data is added only when the page sends image geometry; otherwise the
                // preview opens without IMAGE_ANIM_DATA.
                if(webImageUrlList.getImgDataList()!=null&&webImageUrlList.getImgDataList().size()>0){
                    List<WebImageDataVo> wImageDataVosList = webImageUrlList.getImgDataList();
                    Map<Integer, ImageAnimDataVo> imageAnimDataMap = new HashMap<>();
                    for (int i = 0; i < wImageDataVosList.size(); i++) {
                        // Each scale value is multiplied by the web view's getRight() and
                        // truncated by the cast. For example, scaleWidth 0.5 with getRight() 1080
                        // gives 540. The y value also adds the view's top and subtracts its
                        // scroll, so scaleY 0.2, top 200 and scrollY 100 give 216 + 200 − 100 =
                        // 316.
                        imageAnimDataMap.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(),
                                (int) (wImageDataVosList.get(i).getScaleWidth() * getOuter().viewBundle.getThis().webView.getRight()),
                                (int) (wImageDataVosList.get(i).getScaleHeight() * getOuter().viewBundle.getThis().webView.getRight()),
                                (int) (wImageDataVosList.get(i).getScaleX() * getOuter().viewBundle.getThis().webView.getRight()),
                                (int) (wImageDataVosList.get(i).getScaleY() * getOuter().viewBundle.getThis().webView.getRight() + getOuter().viewBundle.getThis().webView.getTop() - getOuter().viewBundle.getThis().webView.getScrollY())));
                    }
                    getOuter().state.post.put("IMAGE_ANIM_DATA",imageAnimDataMap);
                }
                // Opens the preview with the shared state, then sets the transition animation on
                // whichever activity is current.
                ContextHandler.goForward(PreviewImageActivity.class, false, getOuter().state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            });
        }

        @JavascriptInterface
        @Override
        public String getPicFullUrl(String wImageUrl) {
            // Three cases. With an imgSign, a first-frame URL is built from the url and the sign.
            // Otherwise, type VIDEO (matched without regard to case) gets a plain PERM object URL.
            // Anything else gets a PERM URL with the 500w style, and an empty url is passed on as
            // an empty string.
            WebImageUrlVo webImageUrl = gson.fromJson(wImageUrl, WebImageUrlVo.class);
            if (!ImageLoader.isEmpty(webImageUrl.imgSign)) {
                return OssHandler.getVideoFirstFrameImgUrl(webImageUrl.url, "PERM", webImageUrl.imgSign);
            } else if ("VIDEO".equalsIgnoreCase(webImageUrl.type)) {
                return OssHandler.getOssObjectKeyUrl(webImageUrl.getUrl(), "PERM");
            } else {
                return OssHandler.getOssObjectKeyUrlGlide(TextUtils.isEmpty(webImageUrl.getUrl()) ? "" : webImageUrl.getUrl(), "PERM", "style/500w_style");
            }
        }

        /**
         * Gives the posted lambda named access to the enclosing activity's state and viewBundle.
         */
        private MedchatConfirmSingActivity getOuter() {
            return MedchatConfirmSingActivity.this;
        }

    }

}

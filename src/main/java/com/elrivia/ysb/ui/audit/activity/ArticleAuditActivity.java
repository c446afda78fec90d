/*
 * Shows one article for auditing in a web view and sends the auditor's decision on to the audit
 * screen. constructor builds the page address from the articleId in state.data and loads it with a
 * script bridge. JavaScript calls on that bridge fill state.post with serialized message content,
 * resolve image URLs and open a full-screen image preview. The pass and send-back buttons add TYPE
 * and articleId to state.post and go forward to AuditActivity, carrying whatever the page has
 * already stored there. refresh passes an IS_CHANGE flag back to the calling screen.
 */
package com.elrivia.ysb.ui.audit.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.WebImageDataVo;
import com.elrivia.ysb.model.vo.WebImageUrlListVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleOperDispatcher;
import com.elrivia.ysb.service.viewoper.audit.ArticleAuditViewOper;
import com.elrivia.ysb.ui.audit.viewbundle.ArticleAuditViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章审核
 */
@InjectLayout(R.layout.activity_article_audit)
public class ArticleAuditActivity extends WebActivity {
    /**
     * Created and assigned by the component's autowired hook, not by this class.
     */
    @InjectService
    ArticleAuditViewOper articleAuditViewOper;

    ViewBundle<ArticleAuditViewBundle> viewBundle;
    State state;
    private String articleId;
    /**
     * Stays null until the page calls getArticleInformation.
     */
    public ArticleInformationVo articleInformation;
    public String url;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
//        状态栏背景为白色
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
//        标题栏背景为白色
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
//        隐藏标题栏底部线
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        // The article id is read from state.data and cast to String; AuditRecordActivity posts it
        // under this key before opening this screen.
        articleId = (String) state.data.get("articleId");
        url = "https://audit.example/articleInfo?articleId=" + articleId;
        LogUtil.testInfo("显示地址--------------->" + url);
        // Set before initWebView is handed the same state object.
        state.data.put("DONOT_TITLE", true);
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
        // TYPE is reset to null only after initWebView has received the state.
        state.data.put("TYPE", null);
    }

    @AopDispatcher(ArticleOperDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        articleAuditViewOper.init(viewBundle.getThis());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_back_modify, R.id.tv_audit_pass})
    void clickScan(View view) {
        // Only the pass button gives TYPE 0; any other id, including the send-back button, gives
        // 1.
        if (view.getId() == R.id.tv_audit_pass) {
            state.post.put("TYPE", 0);
        } else {
            state.post.put("TYPE", 1);
        }
        state.post.put("articleId", articleId);
        // By this point state.post also holds the auditContent and reportContent strings, but only
        // if the page has already called getArticleInformation.
        ContextHandler.goForward(AuditActivity.class, state, false);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Only the key's presence is checked; its value is ignored, and the key is not removed
        // here.
        if (state.data.containsKey("IS_CHANGE")) {
            // IS_CHANGE is the key AuditRecordActivity.refresh checks before it reloads its list.
            state.post.put("IS_CHANGE", true);
            ContextHandler.response(state);
        }
    }


    protected class CommonScriptObject extends WebActivity.ScriptObject {
        @JavascriptInterface
        public void getArticleSuccess(String status) {

        }

        @JavascriptInterface
        public void getArticleInformation(final String json) {
            LogUtil.testInfo("json ====" + json);
            // Parsing and all writes happen inside the posted task, so articleInformation and
            // state.post change on mHandler's thread.
            mHandler.post(() -> {
            articleInformation = gson.fromJson(json, ArticleInformationVo.class);
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
            articleVo.setLinkTitle(articleInformation.getArticleTitle());
            articleVo.setLinkSubTitle(articleInformation.getReporterServName());
            articleVo.setLinkImageUrl(articleInformation.getCoverUrl());
            articleVo.setLinkType("RECT_IMAGE_LINK");
            // The message combines a link card, built from the article title, reporter name and
            // cover, with operation info of type ARTICLE. That info is keyed by this screen's
            // articleId and carries the reporter and auditor ids.
            CommonOperationContentVo reviewDetailsVo = new CommonOperationContentVo();
            reviewDetailsVo.setOperationId(articleId);
            reviewDetailsVo.setOperationType("ARTICLE");
            reviewDetailsVo.setSourceServId(articleInformation.getReporterServId());
            reviewDetailsVo.setSourceAuditorServId(articleInformation.getAuditorServId());
            imMessageContentVo.setCustom(articleVo);
            imMessageContentVo.setOperationInfo(reviewDetailsVo);
            // The same JSON string is stored under both the audit key and the report key.
            ArticleAuditActivity.this.state.post.put(FieldContent.auditContent, GsonUtil.gsonString(imMessageContentVo));
            ArticleAuditActivity.this.state.post.put(FieldContent.reportContent, GsonUtil.gsonString(imMessageContentVo));
            });
        }

        @Override
        @JavascriptInterface
        public String getPicFullUrl(String json) {
            // Runs synchronously because its return value is the URL handed back to the page. A
            // non-empty imgSign gives a signed first-frame URL. Otherwise, type VIDEO (compared
            // without regard to case) gives a plain object URL. Anything else gives an image URL
            // with the 500w style, and an empty url is passed as "".
            WebImageUrlVo webImageUrlVo = gson.fromJson(json, WebImageUrlVo.class);
            if (!ImageLoader.isEmpty(webImageUrlVo.imgSign)) {
                return OssHandler.getVideoFirstFrameImgUrl(
                        webImageUrlVo.url,
                        "PERM",
                        webImageUrlVo.imgSign
                );
            } else {
                if ("VIDEO".equalsIgnoreCase(webImageUrlVo.type)) {
                    return OssHandler.getOssObjectKeyUrl(
                            webImageUrlVo.getUrl(),
                            "PERM");
                } else {
                    return OssHandler.getOssObjectKeyUrlGlide(
                            !TextUtils.isEmpty(webImageUrlVo.getUrl()) ? webImageUrlVo.getUrl() : "",
                            "PERM",
                            "style/500w_style"
                    );
                }
            }

        }

        @JavascriptInterface
        public void getArticleContentImgArr(final String json) {
            mHandler.post(() -> {
                // Each src string becomes one ImageContentVo in the same order, and index becomes
                // the preview's starting position.
                WebImageUrlListVo imgInfo = ArticleAuditActivity.this.gson.fromJson(json, WebImageUrlListVo.class);
                List<ImageContentVo> ossArray = new ArrayList<>();
                for (String src : imgInfo.getSrc()) {
                    ossArray.add(new ImageContentVo(src));
                }
                ArticleAuditActivity.this.state.post.put("imageList", ossArray);
                ArticleAuditActivity.this.state.post.put("position", imgInfo.getIndex());
//                动画数据
                if (imgInfo.getImgDataList() != null&&imgInfo.getImgDataList().size()>0) {
//                    图片数据
                    List<WebImageDataVo> imgDataList = imgInfo.getImgDataList();
//                    传递图片数据
                    Map<Integer, ImageAnimDataVo> imageAnimDataVoMap=new HashMap<>();
                    // Each value is a ratio multiplied by the web view's right edge. The top also
                    // adds the title bar's bottom and subtracts the current scroll. For example,
                    // with right 1080, title bar bottom 150 and scrollY 300, scaleX 0.1 gives left
                    // 108 and scaleY 0.5 gives top 540 + 150 - 300 = 390. The int casts drop any
                    // fraction.
                    for (int i = 0; i < imgDataList.size(); i++) {
//                        图片x方向偏移距离（比例）
                        int imgLeft = (int) (imgDataList.get(i).getScaleX()*viewBundle.getThis().webview.getRight());
//                        图片y方向偏移距离（比例）
                        int imgTop = (int) (imgDataList.get(i).getScaleY()
                                *viewBundle.getThis().webview.getRight()
                                +viewBundle.getThis().title_bar.getBottom()
                                -viewBundle.getThis().webview.getScrollY()) ;
//                        图片宽度（比例）
                        int imgWidth=(int) (imgDataList.get(i).getScaleWidth()*viewBundle.getThis().webview.getRight());
//                        图片高度（比例）
                        int imgHeight=(int) (imgDataList.get(i).getScaleHeight()*viewBundle.getThis().webview.getRight());
                        // The map key is the image's index in imgDataList.
                        imageAnimDataVoMap.put(i,new ImageAnimDataVo(ContextHandler.currentActivity(),imgWidth, imgHeight, imgLeft, imgTop));
                    }
                    ArticleAuditActivity.this.state.post.put("IMAGE_ANIM_DATA",imageAnimDataVoMap);
                }
                // The animation map is added only when imgDataList is non-empty; otherwise the
                // preview opens with just imageList and position.
                ContextHandler.goForward(PreviewImageActivity.class, false, ArticleAuditActivity.this.state);
//                    打开动画
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,R.anim.activity_nomal);
            });
        }
    }

}

/*
 * Shows one article in a WebView, built from an articleId taken from the incoming state, and
 * reacts to the page through a JavaScript bridge. The constructor styles the title bar and loads
 * the page. The page then calls back with author data, the render-finished signal, image taps, URL
 * lookups and navigation requests. Each callback either returns a value directly or posts UI work
 * through mHandler. Separately, mount goes through an aspect dispatcher to fill the keyword
 * recommendation list from operation data. Load errors swap the page for a retry panel, and
 * tapping that panel reloads both the page and the keywords. Outgoing navigation always passes
 * data by putting entries into state.post before calling ContextHandler.goForward.
 */
package com.elrivia.ysb.ui.article.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.ArticleKeywordVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.IsFinishVo;
import com.elrivia.ysb.model.vo.WebChangePageJournalVo;
import com.elrivia.ysb.model.vo.WebChangePageSearchVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebImageDataVo;
import com.elrivia.ysb.model.vo.WebImageUrlListVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoKeywordDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.ArticleDetailsKeywordAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticlePreviewDetailViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.activity.search.SearchWebActivity;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The layout id repeats the one returned by the component's getLayoutResId.
 */
@InjectLayout(R.layout.activity_article_preview_details)
public class ArticlePreviewDetailsActivity extends WebActivity {
    /**
     * Incoming values are read from data; values for the next screen are written to post before
     * each goForward.
     */
    public State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Filled only in the static mount from the QUERY_ARTICLE_INFO_KEYWORD_LIST operation rows; it
     * may be null.
     */
    private List<ArticleKeywordVo> keywordVoList;
    /**
     * Stays null until the page calls getArticleInformation. clickView and the scroll listener
     * depend on it, and it is written from the bridge thread.
     */
    public ArticleInformationVo articleInformation;
    public StandardDialog standardDialog;
    /**
     * Built once in the constructor and loaded again by the no-network retry.
     */
    public String url;
    ViewBundle<ArticlePreviewDetailViewBundle> viewBundle;

    /**
     * Runs after fillViewBundle has set viewBundle, because every step here goes through it.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        standardDialog = new StandardDialog(this);

        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);

        viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);

        // A missing articleId is concatenated as the text "null" by Java string rules, so the page
        // is still requested.
        String articleId = (String)state.data.get("articleId");
        url = "https://app.example/articleInfo?articleId=" + articleId;

        // The same articleId is written to both the outgoing post map and the data map, and the
        // sort flag is set to true.
        state.post.put("articleId",articleId);
        state.data.put("articleId",articleId);
        state.data.put(FieldContent.isCreateDatetimeAsc,true);

        // Comes last so that url and the state entries above are already in place when the WebView
        // starts loading.
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
    }

    /**
     * Describes the execution of mount(); it is built once in the static initializer and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart mountJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("ArticlePreviewDetailsActivity.java", ArticlePreviewDetailsActivity.class);
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount",
                        "com.elrivia.ysb.ui.article.activity.ArticlePreviewDetailsActivity",
                        "", "", "",
                        "void"), 113);
    }

    /**
     * Body of mount(), reached only through the closure's run. Null rows and empty rows both hide
     * pll_recommend. Otherwise the panel is shown and the rows are bound to rlv_recommend through
     * ArticleDetailsKeywordAdapter.
     */
    static final void mount(ArticlePreviewDetailsActivity activity, JoinPoint joinPoint) {
        activity.keywordVoList = activity.state.getOperationData("QUERY_ARTICLE_INFO_KEYWORD_LIST").rows();
        if (activity.keywordVoList != null && activity.keywordVoList.size()>0 ) {
            activity.viewBundle.getThis().pll_recommend.setVisibility(View.VISIBLE);
            activity.recyclerLayoutViewOper.flow(
                    activity.viewBundle.getThis().rlv_recommend,
                    ArticleDetailsKeywordAdapter.class,
                    activity.keywordVoList);
        }else{
            activity.viewBundle.getThis().pll_recommend.setVisibility(View.GONE);
        }
    }

    /**
     * Does not run the keyword logic itself. It packs this activity and a fresh join point into a
     * closure and hands it to DispatcherAspectWeave.aopMethodInvoke under the
     * ArticleInfoKeywordDispatcher annotation.
     */
    @AopDispatcher(ArticleInfoKeywordDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        JoinPoint joinPoint = Factory.makeJP(mountJoinPoint, this, this);
        DispatcherAspectWeave aspectOf = DispatcherAspectWeave.aspectOf();
        // The order matters: run reads index 0 as the activity and index 1 as the join point.
        Object[] state = new Object[]{this, joinPoint};
        aspectOf.aopMethodInvoke(new ArticlePreviewDetailsActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The avatar tap opens the reporter's profile only after the page has supplied
     * articleInformation with a non-empty reporter servId; otherwise it does nothing. The retry
     * tap reloads the page, runs mount again, and one second later restores the page unless an
     * error was flagged in the meantime.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_head, R.id.pll_no_network})
    @InjectIdentification
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                /** 查询用户信息 */
                if (articleInformation!=null && !TextUtils.isEmpty(articleInformation.getReporterServId())){
                    state.post.put("servId",articleInformation.getReporterServId());
                    state.post.put("sourceType", "1");
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
                break;
            case R.id.pll_no_network:
                // Cleared before the reload so that only an error raised by this new attempt keeps
                // the retry panel visible.
                isLoadError = false;
                viewBundle.getThis().webview.loadUrl(url);
                mount();

                // The 1000 ms check undoes onWebLoadError's view changes: webview and bottom bar
                // visible again, panel hidden.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 1秒后仍未加载出错则恢复显示页面
                        if (!isLoadError){
                            viewBundle.getThis().webview.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pll_bottom.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                        }
                    }
                }, 1000);

                break;
        }
    }

    /**
     * A keyword tap opens the article search screen with that keyword as content. It puts the same
     * four keys as the searchArticle branch of changePage.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_keyword)
    @InjectIdentification
    void click(RecyclerViewAdapter adapter) {
        switch ((adapter.clickView.getId())) {
            case R.id.tv_keyword:
                ArticleKeywordVo articleKeywordVo= (ArticleKeywordVo) adapter.vo();
                state.post.put("SEARCH_HINT",ContextHandler.currentActivity().getResources().getString(R.string.str_search_article));
                state.post.put("SEARCH_URL","https://app.example/searchArticle");
                state.post.put(FieldContent.fromPage,"&fromPage=article");
                state.post.put("content",articleKeywordVo.getKeyword());
                ContextHandler.goForward(SearchWebActivity.class,state,false);
                break;

        }
    }

    /**
     * Hides the page and its bottom bar, shows the retry panel, and closes the loading dialog if
     * it exists.
     */
    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_bottom.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
        if (standardDialog != null) {
            standardDialog.dismiss();
        }

    }

    /**
     * Fills the title bar's name and avatar, then installs a scroll listener. Because each call
     * sets the listener again, the most recent articleInformation is the one the listener uses.
     */
    public void setTitleMessage(ArticleInformationVo articleInformation) {
        TextView tv_name = viewBundle.getThis().title_bar.findViewById(R.id.tv_name);
        tv_name.setText(articleInformation.getReporterServName());
        ImageView iv_head = viewBundle.getThis().title_bar.findViewById(R.id.iv_head);
        ImageLoader.loadHeader(articleInformation.getReportServIcon()).into(iv_head);
        RelativeLayout rl_article_detail = viewBundle.getThis().title_bar.findViewById(R.id.rl_article_detail);
        TextView tv_title_name = viewBundle.getThis().title_bar.findViewById(R.id.tv_title_name);

        // The threshold is articleScale times the webview's right edge. For example, scale 0.5 and
        // right edge 1080 give 540. At scrollY 600 the author row shows and the plain title hides;
        // at 300 the reverse happens; at exactly 540 neither branch runs, so the previous state
        // stays.
        viewBundle.getThis().scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    viewBundle.getThis().view_title_line.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().view_title_line.setVisibility(View.GONE);
                }

                /*根据滑动的高度设置标题栏是否显示用户头像和姓名*/
                if (scrollY > articleInformation.getArticleScale() * viewBundle.getThis().webview.getRight()) {
                    tv_title_name.setVisibility(View.GONE);
                    rl_article_detail.setVisibility(View.VISIBLE);
                    viewBundle.getThis().title_bar.setLineVisibility(View.VISIBLE);
                } else if (scrollY < articleInformation.getArticleScale() * viewBundle.getThis().webview.getRight()) {
                    rl_article_detail.setVisibility(View.GONE);
                    tv_title_name.setVisibility(View.VISIBLE);
                    viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The WebView is detached from its parent before destroy(). The field is then nulled, so the
     * null check skips this block on any later pass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewBundle != null && viewBundle.getThis().webview != null) {

            ((ViewGroup) viewBundle.getThis().webview.getParent()).removeView(viewBundle.getThis().webview);

            viewBundle.getThis().webview.destroy();
            viewBundle.getThis().webview = null;
        }
    }

           
    /**
     * Page-facing callbacks. JavascriptInterface methods are called on a WebView thread, not the
     * UI thread, so view changes are posted through mHandler.
     */
    protected class CommonScriptObject extends ScriptObject {

        @JavascriptInterface
        @Override
        public void changeTitle(String data) {
        }

        /**
         * 获取文章信息
         *
         * @param data
         */
        @JavascriptInterface
        public void getArticleInformation(String data) {
            //data为json
            articleInformation = gson.fromJson(data, ArticleInformationVo.class);
            // The runnable reads the field when it runs, not the parsed value captured at this
            // point. If a second call arrives first, both runnables show the newer data.
            if (articleInformation != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setTitleMessage(articleInformation);
                    }
                });
            }
        }

        /**
         * 点击图片
         *
         * @param data
         */
        @JavascriptInterface
        public void getArticleContentImgArr(String data) {
            // Builds the preview list from the src URLs and the tapped index, plus optional
            // per-image start rectangles. Fractions are scaled by the webview's right edge, and
            // top is shifted by the scrollview's top minus its scroll. Example: scaleX 0.1 and
            // right edge 1080 give left 108; scaleY 0.5, top 150 and scrollY 200 give top
            // 540+150-200=490.
            mHandler.post(() -> {
                WebImageUrlListVo webImageUrlListVo = getActivity().gson.fromJson(data, WebImageUrlListVo.class);
                List<ImageContentVo> imgs = new ArrayList<>();
                for (String url : webImageUrlListVo.getSrc()) {
                    imgs.add(new ImageContentVo(url));
                }
                getActivity().state.post.put("imageList", imgs);
                getActivity().state.post.put("position", webImageUrlListVo.getIndex());
                if (webImageUrlListVo.getImgDataList() != null && webImageUrlListVo.getImgDataList().size() > 0) {
                    List<WebImageDataVo> imgDatas = webImageUrlListVo.getImgDataList();
                    // Keys are positions in imgDataList, so they line up with the list built from
                    // src only when both lists keep the same order.
                    Map<Integer, ImageAnimDataVo> imgAminDataMap = new HashMap<>();
                    for (int i = 0; i < imgDatas.size(); i++) {
                        int left = (int) (imgDatas.get(i).getScaleX() * getActivity().viewBundle.getThis().webview.getRight());
                        int top = (int) (imgDatas.get(i).getScaleY() * getActivity().viewBundle.getThis().webview.getRight()
                                + getActivity().viewBundle.getThis().scrollview.getTop() - getActivity().viewBundle.getThis().scrollview.getScrollY());
                        int width = (int) (imgDatas.get(i).getScaleWidth() * getActivity().viewBundle.getThis().webview.getRight());

                        int height = (int) (imgDatas.get(i).getScaleHeight() * getActivity().viewBundle.getThis().webview.getRight());

                        ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), width, height, left, top);
                        imgAminDataMap.put(i, imageAnimDataVo);
                    }
                    getActivity().state.post.put("IMAGE_ANIM_DATA", imgAminDataMap);

                }

                // The transition is applied to whatever activity ContextHandler reports as current
                // right after goForward.
                ContextHandler.goForward(PreviewImageActivity.class, false, getActivity().state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            });

        }

        /**
         * 获取后台渲染完成的状态
         *
         * @param data
         */
        @JavascriptInterface
        public void getArticleSuccess(String data) {
            //data为json
            IsFinishVo isFinish = gson.fromJson(data, IsFinishVo.class);
            // Only a finished render closes the dialog and reveals the bottom bar; an unfinished
            // one changes nothing.
            if (isFinish.isFinished) {
                if (standardDialog != null) {
                    standardDialog.dismiss();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().pll_bottom.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        /**
         * 获取云地址
         */
        @JavascriptInterface
        @Override
        public String getPicFullUrl(String data) {
            // The URL goes back to the page synchronously. The order of checks matters: a
            // non-empty imgSign wins even for videos and yields a first-frame URL. A
            // case-insensitive VIDEO type gets the plain object URL. Anything else gets the 500w
            // style URL, with an empty URL passed as "".
            WebImageUrlVo webImageUrlVo = gson.fromJson(data, WebImageUrlVo.class);
            if (!ImageLoader.isEmpty(webImageUrlVo.imgSign)) {
                return OssHandler.getVideoFirstFrameImgUrl(webImageUrlVo.url, "PERM", webImageUrlVo.imgSign);
            } else if ("VIDEO".equalsIgnoreCase(webImageUrlVo.type)) {
                return OssHandler.getOssObjectKeyUrl(webImageUrlVo.getUrl(), "PERM");
            } else {
                return OssHandler.getOssObjectKeyUrlGlide(!TextUtils.isEmpty(webImageUrlVo.getUrl()) ? webImageUrlVo.getUrl() : "", "PERM", "style/500w_style");
            }
        }

        /**
         * 跳转页面
         *
         * @param data
         */
        @JavascriptInterface
        public void changePage(String data) {
            // pageParam is turned back into JSON text with toString and parsed again for each
            // target. Page names other than magazine and searchArticle are ignored.
            WebChangePageVo webChangePageVo = gson.fromJson(data, WebChangePageVo.class);
            if ("magazine".equals(webChangePageVo.getPageName())) {
                //跳转期刊
                WebChangePageJournalVo webChangePageJournalVo = gson.fromJson(webChangePageVo.getPageParam().toString(), WebChangePageJournalVo.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("TYPE", webChangePageJournalVo.getJournalId());
                        ContextHandler.goForward(JournalActivity.class, false, state);
                    }
                });
            } else if ("searchArticle".equals(webChangePageVo.getPageName())) {
                //有关键词 跳转到搜索详情
                WebChangePageSearchVo searchVo = gson.fromJson(webChangePageVo.getPageParam().toString(), WebChangePageSearchVo.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_article));
                        state.post.put("SEARCH_URL", "https://app.example/searchArticle");
                        state.post.put(FieldContent.fromPage, "&fromPage=article");
                        state.post.put("content", searchVo.getSearchText());
                        ContextHandler.goForward(SearchWebActivity.class, state, false);
                    }
                });
            }

        }

        /**
         * Explicit outer instance, used inside the lambda for gson, state and viewBundle.
         */
        private ArticlePreviewDetailsActivity getActivity() {
            return ArticlePreviewDetailsActivity.this;
        }
    }
}

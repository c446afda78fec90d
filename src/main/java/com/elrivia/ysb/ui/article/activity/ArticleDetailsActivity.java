/*
 * Shows an article in a WebView and builds the native sections around it: likes, keyword
 * recommendations, comments, adverts and a bottom action bar. The framework first calls
 * constructor, which configures the title bar, reads articleId from state, loads the page and may
 * start the advert query. render then sets up the comment list, mount reads the like, comment and
 * keyword query results from state to show or hide each section, and refresh reloads comments when
 * flagged and resumes read tracking. The page talks back through CommonScriptObject, whose
 * JavaScript-interface methods post view work to mHandler; article info arrives that way and gates
 * the share, invite, favorite and author-profile clicks. Advert playback starts only after both
 * webRequestSucess and advertRequestSucess are true, triggered by whichever of the page-finished
 * callback or queryArticleAdvert comes second. onResume and onPause accumulate reading time in
 * articleViewOper.readLen.
 */
package com.elrivia.ysb.ui.article.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleDetailAdvertVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.ArticleKeywordVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.IsFinishVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.WebChangePageJournalVo;
import com.elrivia.ysb.model.vo.WebChangePageSearchVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebImageDataVo;
import com.elrivia.ysb.model.vo.WebImageUrlListVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertClearDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.QueryArticleAdvertDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoKeywordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.CancelArticleLikeDispatcher;
import com.elrivia.ysb.service.viewoper.article.ArticleViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.adapter.ArticleDetailsAdapter;
import com.elrivia.ysb.ui.article.adapter.ArticleDetailsKeywordAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.activity.search.PaperBigSearchActivity;
import com.elrivia.ysb.ui.frameset.activity.search.SearchWebActivity;
import com.elrivia.ysb.ui.journal.activity.InviteReadActivity;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.view.popupwindow.RecommendPopupWindow;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章详情
 */
@InjectLayout(R.layout.activity_article_details)
public class ArticleDetailsActivity extends WebActivity {

    /**
     * The three services are assigned by the component's autowired step, not inside this class.
     */
    @InjectService
    ReferenceArticalAdapterViewOper adapterViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ArticleViewOper articleViewOper;

    /**
     * Assigned in the component's fillViewBundle. Nearly every method here dereferences it, and
     * onDestroy checks it for null.
     */
    ViewBundle<ArticleDetailViewBundle> viewBundle;

    /**
     * Values in post are filled right before each ContextHandler.goForward call that receives this
     * state. data holds this screen's own keys, such as "articleId", "readId", "IS_CHANGE" and
     * tradeNo.
     */
    public State state;
    public String articleId;
    public String url;

    /**
     * Stays null until the page calls getArticleInformation. The share, invite, favorite and
     * author-profile clicks check it for null first.
     */
    public ArticleInformationVo articleInformation;

    /**
     * Set by queryArticleAdvert. mount and queryArticleAdvert read its bottom advert's advertId to
     * decide whether the recommendation divider shows. The advert click branches read its inside
     * and bottom advert entries.
     */
    private ArticleDetailAdvertVo articleDetailAdvertVo;

    /**
     * Filled from the like query in mount, extended locally by setLike and shortened by
     * cancelLike. It is redrawn each time through adapterViewOper.setPraiseData.
     */
    private List<ArticleLikeVo> likeList;
    /**
     * queryArticleAdvert checks this list, so the divider rule also applies when the keyword
     * result arrives before the advert result.
     */
    private List<ArticleKeywordVo> keywordVoList;
    private LoginInfoVo loginInfoVo;
    public StandardDialog standardDialog;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Gives the status bar and title bar a white background and hides the title bar's bottom
        // line.
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        // The invite icon is shown only for a logged-in user whose isHaveAuth is true.
        // hideLikeAndComment can hide it again later.
        if (null != ServShareData.loginInfoVo() && ServShareData.loginInfoVo().isHaveAuth){
         viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
        }
        standardDialog = new StandardDialog(this);
        loginInfoVo = ServShareData.loginInfoVo();
        // articleId must already be in state.data under "articleId", put there by the screen that
        // opened this one; it is cast to String.
        articleId = (String) state.data.get("articleId");
        // The same url is reloaded when the no-network view is tapped.
        url = "https://articles.example/articleInfo?articleId=" + articleId;
        state.data.put("articleId",articleId);
        // Copying articleId into both maps keeps it available under "articleId" for later reads on
        // this screen and for the screens opened with this state.
        state.post.put("articleId",articleId);
        state.data.put(FieldContent.isCreateDatetimeAsc, true);
        state.data.put("VIEW", viewBundle.getThis().pll_comment_list);
        // Registers CommonScriptObject on the WebView, so the page's JavaScript calls land on the
        // methods of that inner class.
        initWebView(viewBundle.getThis().webview,viewBundle.getThis().title_bar,url,state,new CommonScriptObject());
        articleViewOper.init(this, viewBundle.getThis(), loginInfoVo);
        // When state.data contains "unfinished", the advert query is skipped. advertRequestSucess
        // then stays unset by this class, and the gated advert start never fires.
        if (!state.data.containsKey("unfinished")) {
            queryArticleAdvert();
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The comment list starts with no data (null); comments are pushed later through
        // state.update() in mount and refreshComment.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, ArticleDetailsAdapter.class, null);
    }

    /**
     * 加载点赞、评论、关键词列表
     */
    @AopDispatcher({ArticleInfoLikeDispatcher.class, ArticleInfoKeywordDispatcher.class, ArticleInfoCommentDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Each of the three blocks runs only when its query left operation data in state; a
        // missing result leaves that section exactly as it was.
        if (state.getOperationData("QUERY_ARTICLE_INFO_LIKE_LIST") != null) {
            likeList = this.state.<ArticleLikeVo>getOperationData("QUERY_ARTICLE_INFO_LIKE_LIST").rows();
            if (likeList != null && likeList.size() > 0) {
                viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
                viewBundle.getThis().ptv_praise.setEllipsis(true);
                adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
            } else {
                viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            }
        }

        // Kept as a local so the keyword block below can tell whether any comments exist.
        List<ArticleInfoCommentVo> commentList = null;
        if (state.getOperationData("QUERY_ARTICLE_INFO_COMMENT_LIST") != null) {
            commentList = this.state.<ArticleInfoCommentVo>getOperationData("QUERY_ARTICLE_INFO_COMMENT_LIST").rows();
            if (commentList != null && commentList.size() > 0) {
                viewBundle.getThis().pll_comment_list.setVisibility(View.VISIBLE);
                // A non-empty comment result is delivered through state.update(). An empty result
                // hides the list and disables load-more, so no further pages are requested.
                state.update();
            }else {
                viewBundle.getThis().pll_comment_list.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            }
        }

        if (state.getOperationData("QUERY_ARTICLE_INFO_KEYWORD_LIST") != null) {
            keywordVoList = this.state.<ArticleKeywordVo>getOperationData("QUERY_ARTICLE_INFO_KEYWORD_LIST").rows();
            if (keywordVoList != null && keywordVoList.size() > 0) {
                viewBundle.getThis().pll_recommend.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.flow(viewBundle.getThis().rlv_recommend, ArticleDetailsKeywordAdapter.class, keywordVoList);
                // The divider view_recommend shows only when keywords exist, there is at least one
                // comment or like, and no bottom advert has a non-empty advertId; the return skips
                // the hide below. For example, 3 keywords, 2 comments and no advert make it
                // visible, while the same case with a bottom advertId "a1" hides it.
                if ((commentList != null && commentList.size() > 0) || (likeList != null && likeList.size() > 0)) {
                    if (articleDetailAdvertVo == null || articleDetailAdvertVo.getArticleBottomAdvertInfo() == null || TextUtils.isEmpty(articleDetailAdvertVo.getArticleBottomAdvertInfo().getAdvertId())){
                        viewBundle.getThis().view_recommend.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                viewBundle.getThis().view_recommend.setVisibility(View.GONE);
            } else {
                viewBundle.getThis().pll_recommend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查询广告
     */
    @AopDispatcher(QueryArticleAdvertDispatcher.class)
    public void queryArticleAdvert() {
        // The QUERY_ARTICLE_ADVERT result is cast to ArticleDetailAdvertVo and stored for mount
        // and the advert click branches.
        articleDetailAdvertVo = (ArticleDetailAdvertVo) state.getOperationData("QUERY_ARTICLE_ADVERT").object();
        // This runs only if keywords are already loaded. It hides the divider when a bottom advert
        // with an advertId exists and shows it otherwise, without checking comments or likes as
        // mount does.
        if (keywordVoList != null && keywordVoList.size() > 0) {
            if (articleDetailAdvertVo != null && articleDetailAdvertVo.getArticleBottomAdvertInfo() != null && !TextUtils.isEmpty(articleDetailAdvertVo.getArticleBottomAdvertInfo().getAdvertId())){
                viewBundle.getThis().view_recommend.setVisibility(View.GONE);
            }else {
                viewBundle.getThis().view_recommend.setVisibility(View.VISIBLE);
            }
        }
        articleViewOper.setAdvert(articleDetailAdvertVo);
        // Marks the advert side as done. Playback starts here only if getArticleSuccess has
        // already set webRequestSucess; otherwise that callback triggers the start.
        articleViewOper.advertRequestSucess = true;
        if (articleViewOper.webRequestSucess && articleViewOper.advertRequestSucess) {
            articleViewOper.setAdvertStartOrStop();
        }
    }

    /**
     * 点赞
     */
    @AopDispatcher(ArticleLikeDispatcher.class)
    public void setLike() {
        // A non-null ARTICLE_LIKE result means the like went through; null leaves the UI
        // unchanged.
        IsSpecialServVo vo = (IsSpecialServVo) state.getOperationData("ARTICLE_LIKE").object();
        if (vo != null) {
            // Builds a local like entry from the logged-in user's servId, name and icon with
            // relationType "4". Appending it updates the praise row without querying again.
            ArticleLikeVo likeVo = new ArticleLikeVo();
            likeVo.setServId(loginInfoVo.servId);
            likeVo.setServName(loginInfoVo.servName);
            likeVo.setServIcon(loginInfoVo.servIcon);
            likeVo.setRelationType("4");
            if (likeList == null) likeList = new ArrayList<>();
            likeList.add(likeVo);

            viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
            viewBundle.getThis().ptv_praise.setEllipsis(true);
            adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
            articleInformation.setLike(true);
            viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_two);

            // With the first like, the praise row has just become visible, so the scroll is posted
            // 150 ms later on that row. With more entries the row was already showing and the
            // scroll runs at once.
            if (likeList.size() == 1) {
                viewBundle.getThis().pll_praise.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        articleViewOper.likeScrolTo(viewBundle.getThis());
                    }
                }, 150);
            } else {
                articleViewOper.likeScrolTo(viewBundle.getThis());
            }
            // A non-empty tradeNo is stored in state.data before queryArticlePackageInfo runs, the
            // same sequence getScholoship uses.
            if (!TextUtils.isEmpty(vo.getTradeNo())){
                state.data.put(FieldContent.tradeNo,vo.getTradeNo());
                articleViewOper.queryArticlePackageInfo();
            }
        }
    }

    /**
     * 删除点赞
     */
    @AopDispatcher(CancelArticleLikeDispatcher.class)
    public void cancelLike() {
        // Unlike the other results, this one is read from state.data rather than getOperationData;
        // operFlag true means the cancel succeeded.
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ARTICLE_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            // Removes only the first entry whose servId matches the logged-in user, then stops.
            for (int i = 0; i < likeList.size(); i++) {
                if (loginInfoVo.servId.equals(likeList.get(i).getServId())) {
                    likeList.remove(i);
                    break;
                }
            }
            articleInformation.setLike(false);
            viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_one);
            // An empty list hides the praise row; otherwise the remaining names are redrawn.
            if (likeList.size() == 0) {
                viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            } else {
                viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
                viewBundle.getThis().ptv_praise.setEllipsis(true);
                adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
            }
            articleViewOper.likeScrolTo(viewBundle.getThis());
        }
    }

    /**
     * 没有标识的点击
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_roll})
    void clickViewNotIdentification(View v) {
        // iv_roll is handled here, outside clickView, so this click runs without
        // @InjectIdentification.
        if (v.getId() == R.id.iv_roll) {
            articleViewOper.clickToScroll();
        }
    }

    /**
     * 有id标识的点击
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_head, R.id.ll_comment_content, R.id.pll_icon_one,R.id.iv_share_article,R.id.pll_icon_two, R.id.iv_favorite_article, R.id.pll_no_network,
            R.id.tv_more_praise, R.id.iv_delete_icon_top, R.id.iv_delete_icon_bottom, R.id.pll_advert_top,
            R.id.pll_advert_card_bottom, R.id.tv_staff_top, R.id.tv_staff_bottom,R.id.iv_advert_serv_icon_top,R.id.iv_advert_serv_icon_bottom,R.id.tv_advert_serv_name_top,R.id.tv_advert_serv_name_bottom
    })
    @InjectIdentification
    void clickView(View v) {
        // Dispatches on the clicked view's id. This method carries @InjectIdentification, unlike
        // clickViewNotIdentification.
        int i = v.getId();
        if (i == R.id.iv_head) { //用户头像
            // Opens the author profile only when the article and its reporterServId are known,
            // passing sourceType "1" as every profile jump on this screen does.
            if (articleInformation != null && !TextUtils.isEmpty(articleInformation.getReporterServId())) {
                state.post.put("servId", articleInformation.getReporterServId());
                state.post.put("sourceType","1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }
        } else if (i == R.id.ll_comment_content) {
            // Passes no adapter and mode 0 to comment; the adapter clicks in click pass modes 2
            // and 1.
            articleViewOper.comment(this, null, viewBundle.getThis(), 0);
        }else if (i == R.id.tv_more_praise) { //名赞列表
            state.post.put("articleId", articleId);
            state.post.put(FieldContent.type, 0);
            ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
        } else if (i == R.id.iv_share_article || i == R.id.pll_icon_one) { //分享
            if (articleInformation != null) new SlideBottomPopup(ContextHandler.currentActivity(), articleInformation).showPopupWindow();
        }else if(i == R.id.pll_icon_two){ //邀请阅读
            if (articleInformation == null) return;
            articleInformation.setArticleId(articleId);
            state.post.put("CONTENT", GsonUtil.gsonString(articleInformation));
            ContextHandler.goForward(InviteReadActivity.class,state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if (i == R.id.iv_favorite_article) { //收藏
            if (articleInformation == null) return;
            if (articleInformation.isLike()) {
                cancelLike();
            } else {
                // Stores reading time in seconds before liking: the accumulated readLen plus the
                // time since startReadTime, divided by 1000. For example, readLen 20000 and 5000
                // ms since resume gives 25.
                state.data.put(FieldContent.readLen, (articleViewOper.readLen + System.currentTimeMillis() - articleViewOper.startReadTime) / 1000);
                setLike();
            }
        } else if (i == R.id.pll_no_network) {
            // Retry after a load error: reset isLoadError, reload the same url and rerun mount. If
            // isLoadError is still false after 1000 ms, the WebView is shown again and the
            // no-network view hidden.
            isLoadError = false;
            viewBundle.getThis().webview.loadUrl(url);
            mount();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLoadError){
                        viewBundle.getThis().webview.setVisibility(View.VISIBLE);
                        viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                    }
                }
            },1000);
        } else if (i == R.id.iv_delete_icon_top || i == R.id.iv_delete_icon_bottom) {
            // The top icon targets the inside advert and pll_advert_top; the bottom icon targets
            // the bottom advert and pll_advert_bottom. The popup is anchored at the tapped icon.
            AdvertInfoVo advertVo = null;
            PercentLinearLayout plAdvert = null;
            if (v.getId() == R.id.iv_delete_icon_top) {
                advertVo = articleDetailAdvertVo.getArticleInsideAdvertInfo();
                plAdvert = viewBundle.getThis().pll_advert_top;
            } else {
                advertVo = articleDetailAdvertVo.getArticleBottomAdvertInfo();
                plAdvert = viewBundle.getThis().pll_advert_bottom;
            }
            new RecommendPopupWindow(this, state, plAdvert, advertVo).showPopupWindow(v);
        } else if (i == R.id.pll_advert_top || i == R.id.pll_advert_card_bottom) {
            AdvertInfoVo advertVo = null;
            PercentFrameLayout plAdvert = null;
            // Each card position is paired with the audio frame at the same position before the
            // advert details are opened.
            if (v.getId() == R.id.pll_advert_top) {
                advertVo = articleDetailAdvertVo.getArticleInsideAdvertInfo();
                plAdvert = viewBundle.getThis().pfl_audio_top;
            } else {
                advertVo = articleDetailAdvertVo.getArticleBottomAdvertInfo();
                plAdvert = viewBundle.getThis().pfl_audio_bottom;
            }
            articleViewOper.enterAdvertDetails(plAdvert, advertVo);
        } else if (i == R.id.tv_staff_top || i == R.id.tv_staff_bottom) { //广告-员工列表
            AdvertInfoVo advertVo = null;
            PercentFrameLayout plAdvert = null;
            if (v.getId() == R.id.tv_staff_top) {
                advertVo = articleDetailAdvertVo.getArticleInsideAdvertInfo();
                plAdvert = viewBundle.getThis().pfl_audio_top;
            } else {
                advertVo = articleDetailAdvertVo.getArticleBottomAdvertInfo();
                plAdvert = viewBundle.getThis().pfl_audio_bottom;
            }
            state.post.put("sourceType","1");
            // Exactly one staff member opens that person's profile with FROM_ADVERT_STAFF set.
            // More than one opens the staff list for the advertId. A null or empty list falls back
            // to the advert details, as a card tap does.
            if (advertVo.getStaffArr() != null && advertVo.getStaffArr().size() == 1){
                state.post.put("servId",advertVo.getStaffArr().get(0).getServId());
                state.post.put("FROM_ADVERT_STAFF",true);
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }else if (advertVo.getStaffArr() != null && advertVo.getStaffArr().size() > 1){
                state.post.put("advertId",advertVo.getAdvertId());
                ContextHandler.goForward(AdvertStaffActivity.class, false, state);
            }else {
                articleViewOper.enterAdvertDetails(plAdvert, advertVo);
            }
        } else if (i == R.id.iv_advert_serv_icon_top || i == R.id.tv_advert_serv_name_top) {
            //服务导流
            AdvertInfoVo advertVo = articleDetailAdvertVo.getArticleInsideAdvertInfo();
            // Passes the inside advert's chatId to ProductNoActivity; the bottom branch below does
            // the same with the bottom advert.
            this.state.post.put("chatId",advertVo.chatId);
            ContextHandler.goForward(ProductNoActivity.class,false,this.state);
        } else if (i == R.id.iv_advert_serv_icon_bottom || i == R.id.tv_advert_serv_name_bottom) {
            //服务导流
            AdvertInfoVo advertVo = articleDetailAdvertVo.getArticleBottomAdvertInfo();
            this.state.post.put("chatId",advertVo.chatId);
            ContextHandler.goForward(ProductNoActivity.class,false,this.state);
        }
    }

    /**
     * 有id标识的adapter点击
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {
            R.id.tv_keyword, R.id.fl_comment, R.id.iv_show_more
    })
    @InjectIdentification
    void click(RecyclerViewAdapter adapter) {
        // Dispatches on the tapped child view of the row. adapter.vo() is the row's data object,
        // cast here to the type that row holds.
        int i = adapter.clickView.getId();
        if (i == R.id.tv_keyword) { //关键词
            ArticleKeywordVo articleKeywordsVo = (ArticleKeywordVo) adapter.vo();
            state.post.put("keyword", articleKeywordsVo.getKeyword());
            ContextHandler.goForward(PaperBigSearchActivity.class, state, false);
        } else if (i == R.id.fl_comment) {
            // Mode 2 for a tap on a comment and mode 1 for show-more, matched by ids in this
            // method's annotation.
            articleViewOper.comment(this, adapter, viewBundle.getThis(), 2);
        }else if (i == R.id.iv_show_more) {
            articleViewOper.comment(this, adapter, viewBundle.getThis(), 1);
        }
    }

    /**
     * 没有标识的adapter点击
     * 1:评论人名字
     * 2:评论人头像
     * 3:引用评论，回复人名字
     * 4:引用评论，被回复人名字
     * 5:查看更多评论
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {
            R.id.tv_reply_name, R.id.biv_head, R.id.tv_comment_name, R.id.tv_name, R.id.pll_more_comment
    })
    void clickNoIdentification(RecyclerViewAdapter adapter) {

        // Reply-name taps open the replied-to user through refServId, while tv_name opens the
        // replier through servId. biv_head and tv_comment_name both open the top-level commenter.
        int i = adapter.clickView.getId();
        if (i == R.id.tv_reply_name) { //被回复人
            ArticleInfoRefCommentVo parentRefCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
            state.post.put("servId", parentRefCommentVo.getRefServId());
            state.post.put("sourceType","1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
        } else if (i == R.id.biv_head) { //评论人头像
            ArticleInfoCommentVo parentCommentVo = (ArticleInfoCommentVo) adapter.vo();
            state.post.put("servId", parentCommentVo.getServId());
            state.post.put("sourceType","1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
        } else if (i == R.id.tv_comment_name) { //评论人
            ArticleInfoCommentVo parentCommentVo = (ArticleInfoCommentVo) adapter.vo();
            state.post.put("servId", parentCommentVo.getServId());
            state.post.put("sourceType","1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
        } else if (i == R.id.tv_name) { //回复人
            ArticleInfoRefCommentVo parentRefCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
            state.post.put("servId", parentRefCommentVo.getServId());
            state.post.put("sourceType","1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
        }else if (i == R.id.pll_more_comment) { //查看更多评论
            // Passes the tapped row, the reading time in seconds (computed as in the favorite
            // branch) and type 0, then plays the bottom-in transition.
            state.post.put(FieldContent.data,adapter.vo());
            state.post.put(FieldContent.readLen, (articleViewOper.readLen + System.currentTimeMillis() - articleViewOper.startReadTime) / 1000);
            state.post.put(FieldContent.type,0);
            ContextHandler.goForward(ArticleMoreCommentActivity.class,false,state);
            overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
        }
    }


    /**
     * 有id标识的adapter长按
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {
            R.id.tv_comment, R.id.fl_comment
    })
    @InjectIdentification
    void longClick(RecyclerViewAdapter adapter) {
        int i = adapter.clickView.getId();
        if (i == R.id.tv_comment) { //复制删除二级评论
            // Both long-press variants pass rclv_comment, the comment list the row belongs to,
            // together with a mode number.
            articleViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 3);
        } else if (i == R.id.fl_comment) { //复制删除一级评论
            articleViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 4);
        }
    }

    /**
     *查看更多评论状态改变后刷新评论
     */
    @AopDispatcher(ArticleInfoCommentDispatcher.class)
    public void refreshComment() {
        // Pushes the comment query result into the list; refresh calls this after resetting the
        // adapter's refresh state.
        state.update();
    }

    @AopDispatcher(AdvertClearDispatcher.class)
    public void clearAdvert(View view) {
        // The view passed in is hidden only when ADVERT_CLEAR in state.data reports operFlag true.
        BaseVo baseVo = (BaseVo) state.data.get("ADVERT_CLEAR");
        if (baseVo != null && baseVo.operFlag) {
            view.setVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.containsKey("IS_CHANGE")) { //评论状态改变时
            // Removing the flag makes the comment reload happen once for each "IS_CHANGE" that is
            // set.
            state.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter()).setRefreshState();
            refreshComment();
        }
        // Once the article info is known, readId is cleared, the read is requested again and the
        // timer restarts from the article's readLen; onPause stops that timer.
        if (articleInformation != null) {
            state.data.remove("readId");
            articleViewOper.requestArticleRead();
            articleViewOper.startTimer(articleInformation.getReadLen());
        }
        // Unlike the gated calls in queryArticleAdvert and getArticleSuccess, this runs on every
        // refresh.
        articleViewOper.setAdvertStartOrStop();
    }

    protected class CommonScriptObject extends ScriptObject {
        @JavascriptInterface
        public void getArticleInformation(String informationVo) {
            // Assigns the parsed info right away so the click handlers can see it. The posted
            // runnable then sets the title, starts read reporting and the timer, and picks the
            // filled or empty favorite icon from isLike.
            articleInformation = gson.fromJson(informationVo, ArticleInformationVo.class);
            if (articleInformation != null) articleInformation.setCanShareWechat(true);
            if (articleInformation != null) mHandler.post(new Runnable() {
                @Override
                public void run() {
                    articleInformation.setArticle(true);
                    articleViewOper.setTitleMessage(viewBundle.getThis(), articleInformation);
                    articleViewOper.requestArticleRead();
                    articleViewOper.startTimer(articleInformation.getReadLen());
                    if (articleInformation.isLike()) {
                        viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_two);
                    } else {
                        viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_one);
                    }
                }
            });
        }

        @JavascriptInterface
        public void getArticleContentImgArr(String data) {
            mHandler.post(() -> {
                // Builds one ImageContentVo per image source and passes the list with the tapped
                // index to the preview screen.
                WebImageUrlListVo webImageUrlListVo = gson.fromJson(data, WebImageUrlListVo.class);
                List<String> imgList = webImageUrlListVo.getSrc();
                List<ImageContentVo> list = new ArrayList<>();
                for (String img : imgList) {
                    list.add(new ImageContentVo(img));
                }
                outerActivity().state.post.put("imageList", list);
                outerActivity().state.post.put("position", webImageUrlListVo.getIndex());
                if (webImageUrlListVo.getImgDataList() != null && webImageUrlListVo.getImgDataList().size() > 0) {
                    List<WebImageDataVo> imgData = webImageUrlListVo.getImgDataList();
                    Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                    for (int i = 0; i < imgData.size(); i++) {
                        // All four fractions are scaled by webview.getRight(); the top is then
                        // shifted by the refresh layout's top minus the scroll offset. For
                        // example, with scaleX 0.1, scaleY 0.5, right 1080, top 200 and scroll
                        // 300, left is 108 and top is 540 + 200 − 300 = 440.
                        int animLeft = (int) (imgData.get(i).getScaleX() * viewBundle.getThis().webview.getRight());
                        int animTop = (int) (imgData.get(i).getScaleY() * viewBundle.getThis().webview.getRight()
                                + viewBundle.getThis().smart_refresh_Layout.getTop() - viewBundle.getThis().scrollview.getScrollY());
                        int animWidth = (int) (imgData.get(i).getScaleWidth() * viewBundle.getThis().webview.getRight());
                        int animHeight = (int) (imgData.get(i).getScaleHeight() * viewBundle.getThis().webview.getRight());
                        // Keys are positions in imgDataList, which are assumed to line up with the
                        // image list positions.
                        map.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), animWidth, animHeight, animLeft, animTop));
                    }
                    outerActivity().state.post.put("IMAGE_ANIM_DATA", map);
                }
                ContextHandler.goForward(PreviewImageActivity.class, false, outerActivity().state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            });
        }

        @JavascriptInterface
        public void getArticleSuccess(String data) {
            IsFinishVo isFinishVo = gson.fromJson(data, IsFinishVo.class);
            // Nothing happens unless the page reports isFinished. Otherwise the dialog is
            // dismissed, and after 500 ms the praise and comment rows appear and the web side is
            // marked done.
            if (isFinishVo.isFinished) {
                if (null != standardDialog) standardDialog.dismiss();
                standardDialog.dismiss();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.getThis().pll_praise_comment.setVisibility(View.VISIBLE);
                        viewBundle.getThis().pllComment.setVisibility(View.VISIBLE);
                        // Checked after webRequestSucess is set in this same runnable.
                        articleViewOper.webRequestSucess = true;
                        if (articleViewOper.webRequestSucess && articleViewOper.advertRequestSucess) {
                            articleViewOper.setAdvertStartOrStop();
                        }
                    }
                }, 500);

            }
        }

        @Override
        @JavascriptInterface
        public String getPicFullUrl(String imgUrlArr) {
            WebImageUrlVo webImageUrlVo = gson.fromJson(imgUrlArr, WebImageUrlVo.class);
            // A non-empty imgSign yields a video first-frame url, a "VIDEO" type yields the plain
            // object url, and anything else yields an image url with style 500w_style, where a
            // missing url becomes "". All three use "PERM".
            if (!ImageLoader.isEmpty(webImageUrlVo.imgSign)){
                return OssHandler.getVideoFirstFrameImgUrl(webImageUrlVo.url,"PERM", webImageUrlVo.imgSign);
            }else if ("VIDEO".equalsIgnoreCase(webImageUrlVo.type)) {
                return OssHandler.getOssObjectKeyUrl(webImageUrlVo.getUrl(), "PERM");
            } else {
                String imgOss = TextUtils.isEmpty(webImageUrlVo.getUrl()) ? "" : webImageUrlVo.getUrl();
                return OssHandler.getOssObjectKeyUrlGlide(imgOss, "PERM","style/500w_style");
            }
        }

        @Override
        @JavascriptInterface
        public void changeTitle(String text) {

        }

        @JavascriptInterface
        public void changePage(String data){
            // pageParam is turned back into text with toString and parsed into the specific type.
            // "magazine" opens the journal with its journalId under TYPE, "searchArticle" opens
            // the search page with the page's search text, and any other pageName is ignored.
            WebChangePageVo webChangePageVo = gson.fromJson(data,WebChangePageVo.class);
            if ("magazine".equals(webChangePageVo.getPageName())) {
                WebChangePageJournalVo journalVo = gson.fromJson(webChangePageVo.getPageParam().toString(), WebChangePageJournalVo.class);
                mHandler.post(() -> {
                    outerActivity().state.post.put("TYPE",journalVo.getJournalId());
                    ContextHandler.goForward(JournalActivity.class, false, outerActivity().state);
                });
            }else if ("searchArticle".equals(webChangePageVo.getPageName())) {
                WebChangePageSearchVo searchVo = gson.fromJson(webChangePageVo.getPageParam().toString(), WebChangePageSearchVo.class);
                mHandler.post(() -> {
                    outerActivity().state.post.put("SEARCH_HINT",ContextHandler.currentActivity().getResources().getString(R.string.str_search_article));
                    outerActivity().state.post.put("SEARCH_URL","https://articles.example/searchArticle");
                    outerActivity().state.post.put(FieldContent.fromPage,"&fromPage=article");
                    outerActivity().state.post.put("content",searchVo.getSearchText());
                    ContextHandler.goForward(SearchWebActivity.class, outerActivity().state, false);
                });
            }
        }

        @JavascriptInterface
        public void hideLikeAndComment(){
            // Hides the bottom comment/like bar and both title-bar icons, including the invite
            // icon that constructor may have shown.
            mHandler.post(()->{
                outerActivity().viewBundle.getThis().ll_bottom_comment_praise.setVisibility(View.GONE);
                outerActivity().viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
                outerActivity().viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
                if (null != outerActivity().standardDialog) outerActivity().standardDialog.dismiss();
            });
        }

        @JavascriptInterface
        public void getScholoship(String data){
            mHandler.post(()->{
                // Stores the page's tradeNo in state.data and then queries the package info, the
                // same sequence setLike uses.
                TradeNoVo vo = GsonUtil.gsonToBean(data,TradeNoVo.class);
                outerActivity().state.data.put(FieldContent.tradeNo,vo.getTradeNo());
                articleViewOper.queryArticlePackageInfo();
            });
        }

        private ArticleDetailsActivity outerActivity() {
            // Gives lambdas and runnables in this inner class an explicit reference to the
            // enclosing activity and its state.
            return ArticleDetailsActivity.this;
        }
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Swaps the WebView for the no-network view; tapping that view runs the retry branch in
        // clickView.
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
        if (null != standardDialog) standardDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a reading segment; onPause adds its length to readLen. For example, resuming at
        // 1000 ms and pausing at 7000 ms adds 6000.
        articleViewOper.startReadTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        articleViewOper.readLen += System.currentTimeMillis() - articleViewOper.startReadTime;
        // The read is reported only when "readId" is present in state.data. refresh clears it
        // before requesting again.
        if (state.data.containsKey("readId")) articleViewOper.requestArticleRead();
        articleViewOper.stopTimer();
        articleViewOper.videoPlayStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy, and the field is set to null so
        // this check skips it if the method runs again.
        if (viewBundle != null && viewBundle.getThis().webview != null) {
            viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            viewBundle.getThis().rclv_comment.setVisibility(View.GONE);
            ((ViewGroup)viewBundle.getThis().webview.getParent()).removeView(viewBundle.getThis().webview);
            viewBundle.getThis().webview.destroy();
            viewBundle.getThis().webview = null;
        }
    }
}

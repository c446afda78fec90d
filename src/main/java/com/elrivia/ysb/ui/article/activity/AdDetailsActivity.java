/*
 * Displays an advert's landing page in a WebView, with a native like row and comment list beneath
 * it. constructor reads advertId from state.data, builds the page url, wires the web view and its
 * script bridge, and puts advertId and the view bundle back into state. loadLikeAndComment then
 * reads the advert, like and comment results from state's operation data and fills the views.
 * Favorite taps alternate between setLike and cancelLike, and isRequestLike blocks repeat taps
 * until one finishes. The page's script calls CommonScriptObject, whose methods move their view
 * changes onto the UI thread to reveal or hide the native section, navigate, report player state
 * and switch fullscreen.
 */
package com.elrivia.ysb.ui.article.activity;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CollectionUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FullScreenVo;
import com.elrivia.ysb.model.vo.IsFinishVo;
import com.elrivia.ysb.model.vo.JumpAppPageVo;
import com.elrivia.ysb.model.vo.JumpNewPageVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.PlayerStatusVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.CancleAdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdBasicInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher;
import com.elrivia.ysb.service.viewoper.article.AdViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdAdapterViewOper;
import com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_ad_details)
public class AdDetailsActivity extends WebActivity {

    /**
     * Shared flux state. data carries the incoming advertId, the unfinished flag and the
     * ADVERT_LIKE, CANCEL_ADVERT_LIKE and IS_CHANGE results. post receives the values each
     * goForward call passes on.
     */
    State state;
    public String advertId;
    public String url;
    /**
     * Set to true by a favorite tap and cleared by setLike or cancelLike. While it is true,
     * clickView ignores further favorite taps, so only one like or unlike runs at a time.
     */
    boolean isRequestLike;
    ViewBundle<AdDetailViewBundle> viewBundle;
    /**
     * Rows of QUERY_ADVERT_INFO_COMMENT_LIST; it stays null until that operation data exists.
     */
    List commentList = null;
    /**
     * Raw touch coordinates for the web view's touch listener. start holds the previous event's
     * position, moved holds the current one, and offset holds their difference. Each ACTION_MOVE
     * therefore compares only the last step, not the whole drag.
     */
    private float startX = 0F;
    private float startY = 0F;
    private float movedX = 0F;
    private float movedY = 0F;
    private float offsetX = 0F;
    private float offsetY = 0F;
    /**
     * Web view height recorded on the first getADSSuccess call and put back when fullscreen ends.
     */
    private int webviewHeight = 0;
    /**
     * Cleared once the page reports it has finished, so getADSSuccess reveals the native section
     * only once.
     */
    private boolean isFirst = true;
    private LoginInfoVo loginInfoVo;
    /**
     * Likes shown in the praise row. setLike appends the current user and cancelLike removes that
     * entry.
     */
    private List<ArticleLikeVo> likeList;
    /**
     * Loading animation in img_show. constructor starts it, and it is stopped when the page
     * finishes, hides the native section or fails to load.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Scroll offset saved when fullscreen starts and scrolled back to when it ends.
     */
    private int scrollDistince = 0;

    /**
     * Filled by the generated component's autowired. constructor and the later handlers
     * dereference these fields without null checks.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    AdAdapterViewOper adapterViewOper;

    @InjectService
    public AdViewOper articleViewOper;

    /**
     * Runs for the CONSTRUCTOR stage, so viewBundle, state and the injected operators must already
     * be set. It starts the loading animation, builds url, hooks up the web view and ends by
     * setting the share button according to the unfinished flag.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.start_show);
        viewBundle.getThis().img_show.setBackground(animationDrawable);
        animationDrawable.start();
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        // Read from state.data, then written back into both data and post below.
        advertId = (String) state.data.get("advertId");
        // Page address built from advertId and the app's default language. The no-network retry in
        // clickView reloads this same url.
        url = "https://ads.example/landing-page/ADSPreview.html?adMedChatvertId=" + advertId + "&language=" + LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
        viewBundle.getThis().webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns false, so the web view still handles every event itself.
                // The listener only decides, on each move, whether parent views may intercept the
                // gesture.
                switch (event.getAction()) {
                    // 按下
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        break;
                    // 移动
                    case MotionEvent.ACTION_MOVE:
                        // 当前滑动的坐标
                        movedX = event.getRawX();
                        movedY = event.getRawY();
                        // Offsets are per-step deltas. For example, start (100, 200) and move
                        // (130, 205) give offsetX -30 and offsetY -5. Since 30 > 5 the step counts
                        // as horizontal, and the parents are told not to intercept; a mostly
                        // vertical step lets the parent take it.
                        offsetX = startX - movedX;
                        offsetY = startY - movedY;

                        // 根据滑动的距离判断当前应该是让子View滑动还是父层View滑动
                        if (Math.abs(offsetX) > Math.abs(offsetY)) {
                            // 拦截子View事件, 调用后父层View并不会拦截该事件
                            viewBundle.getThis().webview.requestDisallowInterceptTouchEvent(true);
                        } else {
                            // 如果不拦截子View事件, 父层View就会拦截当前事件
                            viewBundle.getThis().webview.requestDisallowInterceptTouchEvent(false);
                        }

                        // Moving the reference point makes the next ACTION_MOVE measure only its
                        // own step.
                        startX = movedX;
                        startY = movedY;
                        break;
                }
                return false;
            }
        });

        // advertId goes into both data and post. The sort flag and the view bundle, under VIEW, go
        // into data for code that reads them from state.
        state.data.put("advertId", advertId);
        state.post.put("advertId", advertId);
        state.data.put(FieldContent.isCreateDatetimeAsc, true);
        state.data.put("VIEW", viewBundle.getThis());
        // Current user's login info. setLike copies its servId, servName and servIcon, and
        // cancelLike matches on servId.
        loginInfoVo = ServShareData.loginInfoVo();

        // Gives the web view a CommonScriptObject, so the page's script can call its
        // @JavascriptInterface methods.
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
        articleViewOper.init(this, viewBundle.getThis(), loginInfoVo);

        // The null check avoids unboxing a missing flag. When unfinished is true, the share button
        // keeps the plain background and is not made clickable, and clickView also ignores share
        // taps. Otherwise the share icon is set and the button is enabled.
        if (state.data.get("unfinished") != null && ((boolean) state.data.get("unfinished"))) {
            viewBundle.getThis().pll_icon_two.setBackgroundResource(R.drawable.img_bg_advert_title_left_white);
        } else {
            viewBundle.getThis().iv_two.setImageResource(R.drawable.ic_ad_share);
            viewBundle.getThis().pll_icon_two.setClickable(true);
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Sets up the comment list with a vertical layout and AdvertDetailsAdapter. cancelLike and
        // refresh later read this adapter back from rclv_comment.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, AdvertDetailsAdapter.class, null);
    }

    AdvertInformationVo advertInformation;

    /**
     * Runs for the MOUNT stage and again on the no-network retry. advertInformation is replaced
     * only when QUERY_ADVERT_DATA exists, so a retry without new data keeps the old value. The
     * favorite icon follows isLike, and the title changes only for a non-empty advertTitle.
     */
    @AopDispatcher({AdInfoLikeDispatcher.class, AdInfoCommentDispatcher.class, AdBasicInfoDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void loadLikeAndComment() {
        if (state.getOperationData("QUERY_ADVERT_DATA") != null) {
            advertInformation = (AdvertInformationVo) state.getOperationData("QUERY_ADVERT_DATA").object();
        }
        if (advertInformation != null) {
            if (advertInformation.isLike()) {
                viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_two);
            } else {
                viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_one);
            }
            if (!TextUtils.isEmpty(advertInformation.advertTitle)) {
                viewBundle.getThis().title_bar.setTitle(advertInformation.advertTitle);
            }
        }
        showLikeAndComment();
    }

    /**
     * Each section changes only when its operation data exists, so missing data leaves that
     * section as it was. An empty like list hides the praise row. An empty comment list hides the
     * comment block and disables load-more. The divider above the praise row shows when either
     * list has items.
     */
    public void showLikeAndComment() {
        if (state.getOperationData("QUERY_ADVERT_INFO_LIKE_LIST") != null) {
            likeList = state.getOperationData("QUERY_ADVERT_INFO_LIKE_LIST").rows();
            if (likeList != null && likeList.size() > 0) {
                viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
                viewBundle.getThis().ptv_praise.setEllipsis(true);
                adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
            } else {
                viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            }
        }

        if (state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST") != null) {
            commentList = state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST").rows();
            if (commentList != null && commentList.size() > 0) {
                viewBundle.getThis().pll_comment_list.setVisibility(View.VISIBLE);
                state.update();
            } else {
                viewBundle.getThis().pll_comment_list.setVisibility(View.GONE);
                viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
            }
        }
        if (CollectionUtil.isEmpty(likeList) && CollectionUtil.isEmpty(commentList)) {
            viewBundle.getThis().v_above_praise_line.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().v_above_praise_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from clickView for a favorite tap on an advert not yet liked. A non-null ADVERT_LIKE
     * result counts as success: a local entry for the current user is appended rather than
     * reloading the list, and the advert is marked liked. A null result only releases
     * isRequestLike, so the user can tap again.
     */
    @AopDispatcher({AdvertLikeDispatcher.class})
    public void setLike() {
        if (state.data.get("ADVERT_LIKE") != null) {
            ArticleLikeVo articleLike = new ArticleLikeVo();
            articleLike.setServId(loginInfoVo.servId);
            articleLike.setServName(loginInfoVo.servName);
            articleLike.setServIcon(loginInfoVo.servIcon);
            articleLike.setRelationType("4");
            if (likeList == null) likeList = new ArrayList<>();
            likeList.add(articleLike);
            viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
            viewBundle.getThis().ptv_praise.setEllipsis(true);
            adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);

            advertInformation.setLike(true);
            viewBundle.getThis().v_above_praise_line.setVisibility(View.VISIBLE);
            viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_two);

            // With exactly one like, meaning the list was empty before this one, the guard is
            // released 150 ms later on the praise row's queue. In every other case it is released
            // at once, and taps during that wait are ignored.
            if (likeList.size() == 1) {
                viewBundle.getThis().pll_praise.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRequestLike = false;
                    }
                }, 150);
            } else {
                isRequestLike = false;
            }
            // Reloads the advert's package info through the operator when an advertId is known.
            if (!TextUtils.isEmpty(advertId)) {
                articleViewOper.queryAdvertPackageInfo();
            }
        } else {
            isRequestLike = false;
        }
    }

    /**
     * Runs after the unlike request. On a successful operFlag it removes the current user's entry
     * from the praise row. The double-tap guard is released either way.
     */
    @AopDispatcher({CancleAdvertLikeDispatcher.class})
    public void cancelLike() {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ADVERT_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            // Removes only the first entry whose servId matches the current user. A list without
            // such an entry is left unchanged.
            for (int i = 0; i < likeList.size(); i++) {
                if (loginInfoVo.servId.equals(likeList.get(i).getServId())) {
                    likeList.remove(i);
                    break;
                }
            }
            advertInformation.setLike(false);
            viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_one);
            // With zero likes left the praise row is hidden; otherwise the row is redrawn from the
            // shortened list.
            if (likeList.size() == 0) {
                viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            } else {
                viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
                viewBundle.getThis().ptv_praise.setEllipsis(true);
                adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
            }
        }
        // Released whether or not the unlike succeeded, so a failed request can be retried.
        isRequestLike = false;
        // Comments are read from the adapter's current list rather than commentList. Comments
        // added or removed since loading therefore count.
        if (CollectionUtil.isEmpty(likeList) && CollectionUtil.isEmpty(((RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter()).getList())) {
            viewBundle.getThis().v_above_praise_line.setVisibility(View.GONE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_roll)
    void clickViewNotIdentification(View view) {
        switch (view.getId()) {
            case R.id.iv_roll:
                articleViewOper.clickToScroll();
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_two, R.id.iv_share_article, R.id.iv_favorite_article, R.id.pll_icon_one, R.id.tv_more_praise, R.id.ll_comment_content, R.id.pll_no_network})
    @InjectIdentification
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.pll_icon_two:
            case R.id.iv_share_article:
                // Share does nothing while unfinished is true, or before QUERY_ADVERT_DATA has
                // supplied advertInformation.
                if ((state.data.get("unfinished") != null && ((boolean) state.data.get("unfinished"))) || advertInformation == null) {
                    return;
                } else {
                    new SlideBottomPopup(ContextHandler.currentActivity(), advertInformation).showPopupWindow();
                }
                break;
            case R.id.iv_favorite_article:
                // Needs the guard to be clear and the advert to be loaded. The current isLike
                // picks unlike or like, and the chosen method clears the guard again.
                if (!isRequestLike && advertInformation != null) {
                    isRequestLike = true;
                    if (advertInformation.isLike()) {
                        cancelLike();
                    } else {
                        setLike();
                    }
                }
                break;
            case R.id.pll_icon_one:
                ContextHandler.finish();
                break;
            // Opens the full like list for this advert, with type 2 in state.post.
            case R.id.tv_more_praise:
                state.post.put("advertId", advertId);
                state.post.put(FieldContent.type, 2);
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
                break;
            case R.id.ll_comment_content:
                // Opens the comment input with no adapter row and mode 0; the row taps in click
                // use modes 1 and 2.
                articleViewOper.comment(this, null, viewBundle.getThis(), 0);
                break;
            // Retry after a load error. isLoadError is cleared, the page is reloaded and the
            // advert data is read again. One second later the web view is shown and the retry
            // panel hidden, unless isLoadError was set again in between.
            case R.id.pll_no_network:
                isLoadError = false;
                viewBundle.getThis().webview.loadUrl(url);
                loadLikeAndComment();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadError) {
                            viewBundle.getThis().webview.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
                break;

        }
    }

    /**
     * A long press on a comment row opens the operator's copy/delete dialog. It passes 20 for
     * fl_comment and 19 for tv_comment, together with the comment list and likeList.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.fl_comment, R.id.tv_comment})
    @InjectIdentification
    void longClick(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                articleViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 20, likeList);
                break;
            case R.id.tv_comment:
                articleViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 19, likeList);
                break;
        }
    }

    /**
     * Name and avatar taps open PersonalDetailActivity with a servId. biv_head and tv_comment_name
     * use the ArticleInfoCommentVo author. tv_name uses the ArticleInfoRefCommentVo author and
     * tv_reply_name uses its getRefServId. Each cast expects the row's vo to be that type.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.biv_head, R.id.tv_name, R.id.tv_reply_name, R.id.tv_comment_name, R.id.pll_more_comment})
    void clickNoIdentification(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.biv_head:
                state.post.put("servId", ((ArticleInfoCommentVo) adapter.vo()).getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_name:
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_reply_name:
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getRefServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_comment_name:
                state.post.put("servId", ((ArticleInfoCommentVo) adapter.vo()).getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            // Opens ArticleMoreCommentActivity with the whole comment vo and type 2, sliding in
            // from the bottom.
            case R.id.pll_more_comment:
                state.post.put(FieldContent.data, adapter.vo());
                state.post.put(FieldContent.type, 2);
                ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }

    /**
     * Row taps open the comment input for that adapter row: fl_comment uses mode 2 and
     * iv_show_more uses mode 1.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.fl_comment, R.id.iv_show_more, R.id.tv_create_datetime})
    @InjectIdentification
    void click(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                articleViewOper.comment(this, adapter, viewBundle.getThis(), 2);
                break;
            case R.id.iv_show_more:
                articleViewOper.comment(this, adapter, viewBundle.getThis(), 1);
                break;
        }
    }

    /**
     * Tagged with the comment dispatcher, then calls state.update(). refresh calls it after
     * resetting the adapter.
     */
    @AopDispatcher({AdInfoCommentDispatcher.class})
    public void refreshComment() {
        state.update();
    }

    /**
     * After the parent's handling, swaps the web view for the no-network panel and stops the
     * loading animation if it is still running. Tapping the panel takes the retry path in
     * clickView.
     */
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * IS_CHANGE is used once. It is removed before reloading, so a later refresh without a new
     * flag does not reload the comments again.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.containsKey("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter()).setRefreshState();
            refreshComment();
        }
    }

    /**
     * Turns the float ball's fullscreen state off and calls requestAdvertRead(false, null). The
     * web view is removed from its parent before destroy() and the field is then set to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
        articleViewOper.requestAdvertRead(false, null);
        if (null != viewBundle && viewBundle.getThis().webview != null) {
            viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            viewBundle.getThis().rclv_comment.setVisibility(View.GONE);
            ((ViewGroup) (viewBundle.getThis().webview.getParent())).removeView(viewBundle.getThis().webview);
            viewBundle.getThis().webview.destroy();
            viewBundle.getThis().webview = null;
        }
    }

    /**
     * Every finish of this activity slides it out with activity_bottom_out.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    protected class CommonScriptObject extends ScriptObject {
        protected CommonScriptObject() {
            super();
        }

        /**
         * 广告资料拉取完毕，显示评论、点赞
         */
        @JavascriptInterface
        public void getADSSuccess(final String object) {

            // Acts only until the page reports it has finished. The web view height is recorded
            // for the fullscreen restore. Once isFinished is true, isFirst is cleared, the
            // animation stops and, 100 ms later, the native section is revealed. A report that is
            // not finished leaves isFirst set, so a later call can try again.
            if (isFirst) {
                webviewHeight = viewBundle.getThis().webview.getLayoutParams().height;
                IsFinishVo finishVo = gson.fromJson(object, IsFinishVo.class);
                if (finishVo.isFinished) {
                    isFirst = false;

                    if (null != animationDrawable && animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewBundle.getThis().img_show.setVisibility(View.GONE);
                            viewBundle.getThis().ll_root.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pll_praise_comment.setVisibility(View.VISIBLE);
                            viewBundle.getThis().space_bottom.setVisibility(View.VISIBLE);
                            // The comment bar stays hidden while the unfinished flag is true.
                            if (state.data.get("unfinished") != null && ((boolean) state.data.get("unfinished"))) {
                                viewBundle.getThis().pllComment.setVisibility(View.GONE);
                            } else {
                                viewBundle.getThis().pllComment.setVisibility(View.VISIBLE);
                            }
                            // Stores advertId under a key made of ADVERT_DETAILS_ plus the id, for
                            // example ADVERT_DETAILS_42 for advertId 42.
                            SharedPreferenceUtil.push("ADVERT_DETAILS_" + advertId, advertId);
                        }
                    }, 100);
                }
            }
        }

        /**
         * 隐藏点赞、评论
         */
        @JavascriptInterface
        public void hideLikeAndComment() {
            // Reveals the page content but keeps the praise row, comments and bottom space hidden,
            // and switches the share button to its unclickable form.
            if (null != animationDrawable && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().img_show.setVisibility(View.GONE);
                    viewBundle.getThis().ll_root.setVisibility(View.VISIBLE);
                    viewBundle.getThis().pll_praise_comment.setVisibility(View.GONE);
                    viewBundle.getThis().space_bottom.setVisibility(View.GONE);
                    viewBundle.getThis().pllComment.setVisibility(View.GONE);
                    viewBundle.getThis().pll_icon_two.setClickable(false);
                    viewBundle.getThis().pll_icon_two.setBackgroundResource(R.drawable.img_bg_advert_title_left_white);
                    viewBundle.getThis().iv_two.setImageResource(R.drawable.ic_ad_share_unclickable);
                }
            }, 100);
        }

        /**
         * 开始显示点赞、评论
         */
        @JavascriptInterface
        public void showADSLikeAndComment() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().pllComment.setVisibility(View.VISIBLE);
                }
            }, 100);
        }

        /**
         * 跳转到指定页面
         */
        @JavascriptInterface
        public void jumpToPage(final String url) {
            // The argument is JSON despite its name. Only its url field is used, and it opens in
            // CommonWhiteTitleWebActivity 100 ms later.
            JumpNewPageVo jumpNewPageVo = gson.fromJson(url, JumpNewPageVo.class);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    state.post.put("WEB_COMMON_DISPLAY_URL", jumpNewPageVo.url);
                    ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
                }
            }, 100);
        }

        /**
         * 进入app指定页面
         */
        @JavascriptInterface
        public void jumpToAppPage(String url) {
            // Parses the JSON argument and opens ContinueEducationActivity, passing
            // pageParam.channelEduId as eduId.
            JumpAppPageVo jumpAppPageVo = gson.fromJson(url, JumpAppPageVo.class);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    state.post.put(FieldContent.eduId, jumpAppPageVo.pageParam.channelEduId);
                    ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                }
            }, 100);
        }

        /**
         * 返回播放状态
         */
        @JavascriptInterface
        public void returnPlayerStatus(String url) {
            // Maps the page's player status to the float ball: play sends 1, and pause and ended
            // send 2. An empty or other value sends nothing.
            PlayerStatusVo playerStatusVo = gson.fromJson(url, PlayerStatusVo.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(playerStatusVo.playerStatus)) {
                        switch (playerStatusVo.playerStatus) {
                            case "play":
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                                break;
                            case "pause":
                            case "ended":
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                                break;
                        }
                    }
                }
            });
        }

        /**
         * 返回顶部
         */
        @JavascriptInterface
        public void goTop() {
            // Scrolls the outer scroll view back to the top 100 ms later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBundle.getThis().scrollview.scrollTo(0, 0);
                }
            }, 100);
        }

        /**
         * 视频全屏播放
         */
        @JavascriptInterface
        public void showFullScreen(String json) {
            // rotateScreen picks between two branches that differ only in orientation handling.
            // With it, entering fullscreen requests landscape and sizes the web view to the screen
            // width, and leaving requests portrait. Without it, orientation is left alone and the
            // fullscreen height comes from getScreenHeightTwo. Both branches hide or restore the
            // same views, the load-more setting and the float-ball state.
            LogUtil.testDebug("devuser: json = >" + json);
            final FullScreenVo screenVo = GsonUtil.gsonToBean(json, FullScreenVo.class);
            if (screenVo.rotateScreen) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast requires the web view's parent to be a LinearLayout. lp is
                        // changed in place and applied at the end.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBundle.getThis().webview.getLayoutParams();
                        if (screenVo.isFullScreen) {
                            // Saved before anything is hidden. For example, 840 saved here means
                            // leaving fullscreen scrolls back to 840.
                            scrollDistince = viewBundle.getThis().scrollview.getScrollY();
                            ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            viewBundle.getThis().title_bar.setVisibility(View.GONE);
                            lp.height = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                            viewBundle.getThis().pll_praise_comment.setVisibility(View.GONE);
                            viewBundle.getThis().space_bottom.setVisibility(View.GONE);
                            viewBundle.getThis().pllComment.setVisibility(View.GONE);
                            viewBundle.getThis().view_title_line.setVisibility(View.GONE);
                            viewBundle.getThis().view_other.setVisibility(View.GONE);
                            viewBundle.getThis().smart_refresh_Layout.finishLoadmore();
                            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
                            FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);
                        } else {
                            ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            viewBundle.getThis().title_bar.setVisibility(View.VISIBLE);
                            // Restores the height recorded by getADSSuccess.
                            lp.height = webviewHeight;
                            viewBundle.getThis().pll_praise_comment.setVisibility(View.VISIBLE);
                            viewBundle.getThis().space_bottom.setVisibility(View.VISIBLE);
                            viewBundle.getThis().view_title_line.setVisibility(View.VISIBLE);
                            viewBundle.getThis().view_other.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pllComment.setVisibility(View.VISIBLE);
                            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
                            FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                            // 恢复全屏前的滚动位置
                            viewBundle.getThis().scrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewBundle.getThis().scrollview.scrollTo(0, scrollDistince);
                                }
                            });
                        }
                        // The height change takes effect only once lp is applied here.
                        viewBundle.getThis().webview.setLayoutParams(lp);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBundle.getThis().webview.getLayoutParams();
                        if (screenVo.isFullScreen) {
                            scrollDistince = viewBundle.getThis().scrollview.getScrollY();
                            viewBundle.getThis().title_bar.setVisibility(View.GONE);
                            lp.height = DeviceUtil.getScreenHeightTwo(AdDetailsActivity.this);
                            viewBundle.getThis().pll_praise_comment.setVisibility(View.GONE);
                            viewBundle.getThis().space_bottom.setVisibility(View.GONE);
                            viewBundle.getThis().pllComment.setVisibility(View.GONE);
                            viewBundle.getThis().view_title_line.setVisibility(View.GONE);
                            viewBundle.getThis().view_other.setVisibility(View.GONE);
                            viewBundle.getThis().smart_refresh_Layout.finishLoadmore();
                            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
                            FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);
                        } else {
                            viewBundle.getThis().title_bar.setVisibility(View.VISIBLE);
                            lp.height = webviewHeight;
                            viewBundle.getThis().pll_praise_comment.setVisibility(View.VISIBLE);
                            viewBundle.getThis().space_bottom.setVisibility(View.VISIBLE);
                            viewBundle.getThis().view_title_line.setVisibility(View.VISIBLE);
                            viewBundle.getThis().view_other.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pllComment.setVisibility(View.VISIBLE);
                            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
                            FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                            // Posted to the scroll view's queue, so it runs after the current
                            // task, which is still changing the layout params.
                            viewBundle.getThis().scrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewBundle.getThis().scrollview.scrollTo(0, scrollDistince);
                                }
                            });
                        }
                        viewBundle.getThis().webview.setLayoutParams(lp);
                    }
                });
            }
        }
    }
}

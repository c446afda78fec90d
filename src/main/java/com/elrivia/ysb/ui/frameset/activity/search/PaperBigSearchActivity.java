/*
 * Article search result screen: a keyword in the shared state drives a query, and the result rows
 * fill a list that supports pull-to-refresh and paging. The constructor hook wires the search box
 * and the list listeners, and both it and the update hook call getData only for a non-blank
 * keyword. getData does no work itself; it wraps getDataBody in a closure and hands it to
 * DispatcherAspectWeave. getDataBody then picks the content or the empty view from the
 * BLANK_PAGE_PAPER flag and the keyword. A click on a row carries its articleId on to the article
 * details screen.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.TextUtils;
import android.view.View;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchPaperDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.PaperBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 文章大搜索 (the articles section's "more" of the big search, an article keyword)
 */
@InjectLayout(R.layout.activity_paper_big_search)
public class PaperBigSearchActivity extends BaseActivity {

    /**
     * Describes executions of getData; it is built once in the static block and reused by every
     * getData call.
     */
    private static JoinPoint.StaticPart getDataStaticPart = null;

    ViewBundle<BigSearchDetailsViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    /**
     * Shared state: data holds the keyword and the BLANK_PAGE_PAPER flag, post carries arguments
     * to the next screen, and getOperationData supplies the queried rows.
     */
    State state;

    static {
        Factory factory = new Factory("PaperBigSearchActivity.java", PaperBigSearchActivity.class);
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData",
                        "com.elrivia.ysb.ui.frameset.activity.search.PaperBigSearchActivity", "", "", "", "void"), 90);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchViewOper.initBigSearch(viewBundle.getThis(), this);
        viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_search_article_1));
        // The list may have no adapter yet. A null adapter or a failing refresh lands in the
        // catch, which still finishes the refresh so the indicator stops. Load-more is switched
        // back on after every refresh, whether or not it succeeded.
        viewBundle.getThis().refresh_Layout.setOnRefreshListener((RefreshLayout view) -> {
            try {
                ((RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter()).refresh(view);
            } catch (Exception e) {
                view.finishRefresh();
            }
            viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
        });
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener((RefreshLayout view) -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter();
            // With no adapter bound there is nothing to page, so the load-more indicator is closed
            // and nothing else happens.
            if (adapter == null) {
                view.finishLoadmore();
                return;
            }
            adapter.paging(view);
            adapter.isAnimation = false;
        });
        // state.data must hold a String under keyword, or the cast or trim fails. A keyword of "
        // " trims to empty and skips the query.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // Same rule as on construction: an update with keyword "  " does nothing, while "liver"
        // runs getData again.
        if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            getData();
        }
    }

    /**
     * getData 的方法体，经切面调度后由闭包调用
     */
    static final void getDataBody(PaperBigSearchActivity activity, JoinPoint joinPoint) {
        // The flag matches only when its value equals its own key text. Removing it makes it hold
        // for one pass, so the next call takes the normal branch unless the flag is set again.
        // This branch does not rebind the list, and with a blank keyword it leaves both views as
        // they were.
        if ("BLANK_PAGE_PAPER".equals(activity.state.data.get("BLANK_PAGE_PAPER"))) {
            activity.state.data.remove("BLANK_PAGE_PAPER");
            if (!TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }
        } else {
            // Normal path: a non-blank keyword shows the list and a blank one shows the empty
            // view. Either way the list is rebound to the rows of "QUERY_ARTICLE_SEARCH_LIST", the
            // rows its adapter reads and pages (the prescription search F04 gave rows of another vo).
            if (!TextUtils.isEmpty(((String) activity.state.data.get("keyword")).trim())) {
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            } else {
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, PaperBigSearchAdapter.class, activity.state.getOperationData("QUERY_ARTICLE_SEARCH_LIST").rows());
        }
    }

    /**
     * 文章列表查询 (it sets the BLANK_PAGE_PAPER flag that getDataBody reads)
     */
    @AopDispatcher(QuerySearchPaperDispatcher.class)
    void getData() {
        // The join point uses this activity as both this and target. getDataBody runs only through
        // the closure's run, so whether and when it runs is up to aopMethodInvoke.
        JoinPoint joinPoint = Factory.makeJP(getDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureArgs = {this, joinPoint};
        weave.aopMethodInvoke(new PaperBigSearchActivity$GetDataClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }

    /**
     * 点击搜索记录
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_paper)
    void clickSearchItem(RecyclerViewAdapter<ArticleSearchVo> adapter) {
        // articleId must be put into state.post before goForward, because that same state object
        // is handed to the next screen. The id comes from the clicked row's vo.
        state.post.put("articleId", adapter.vo().articleId);
        ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
    }

}

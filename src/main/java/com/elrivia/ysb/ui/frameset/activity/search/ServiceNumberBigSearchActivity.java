/*
 * Runs a search screen over three kinds of service accounts, with the kind picked by the string
 * stored under PAGE_TYPE_KEY in state.data. constructor() wires pull-to-refresh and load-more on
 * refresh_Layout, sets the title and search hint, and starts the matching query when the keyword
 * is not blank; update() repeats only that query choice. Each query method hands a closure to
 * DispatcherAspectWeave, and the closure's run calls the matching static _aroundBody method, which
 * switches between ll_content and ll_empty_content and binds the query's rows to rcl_rclv. Tapping
 * a result puts chat details into state.post and opens the screen for that kind.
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
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchInteractionDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrganizationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchSubscriptionDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.ServiceNumberBigSearchAdapter;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchServiceDetailsViewBundle;
import com.elrivia.ysb.ui.im.activity.JournalConfigInfoActivity;
import com.elrivia.ysb.ui.im.activity.OrganizationConfigInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 服务号大搜索页面
 */
@InjectLayout(R.layout.activity_service_number_big_search)
public class ServiceNumberBigSearchActivity extends BaseActivity{

    /**
     * Static join point parts for getSubScriptionData, getOrganizationData and getInterActionData,
     * in that order; they stay null until ajc$preClinit fills them from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Shared page state: state.data carries PAGE_TYPE_KEY, keyword and the BLANK_PAGE marker,
     * getOperationData returns the query results, and post carries the values passed to the next
     * screen.
     */
    State state;
    /**
     * Set by the component's fillViewBundle; getThis returns the BigSearchServiceDetailsViewBundle
     * whose views every method here reads.
     */
    ViewBundle<BigSearchServiceDetailsViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;


    /**
     * 页面类型：6=订阅号，7=机构号，8=产品号
     */
    String type = "";

    static {
        // Must run when the class loads, because each dispatched query method passes its
        // StaticPart to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ServiceNumberBigSearchActivity.java", ServiceNumberBigSearchActivity.class);
        // Each StaticPart describes the execution of one no-argument void method of this class, so
        // the JoinPoint built from it names that method to the weave.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSubScriptionData",
                "com.elrivia.ysb.ui.frameset.activity.search.ServiceNumberBigSearchActivity", "", "", "", "void"), 121);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getOrganizationData",
                "com.elrivia.ysb.ui.frameset.activity.search.ServiceNumberBigSearchActivity", "", "", "", "void"), 143);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getInterActionData",
                "com.elrivia.ysb.ui.frameset.activity.search.ServiceNumberBigSearchActivity", "", "", "", "void"), 165);
    }

    /**
     * Preconditions: state.data must hold a non-null String under PAGE_TYPE_KEY, since switching
     * on a null String throws NullPointerException, and, for types 6 to 8, a non-null String under
     * keyword, which is trimmed before the blank check.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        type = (String) state.data.get("PAGE_TYPE_KEY");
        //初始化搜索页面
        searchViewOper.initBigSearch(viewBundle.getThis(), this);
        // Pull-to-refresh reuses whatever adapter rcl_rclv currently holds, so it can only reload
        // a search that has already bound results.
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    RecyclerViewAdapter rclAdapter = (RecyclerViewAdapter)viewBundle.getThis().rcl_rclv.getAdapter();
                    rclAdapter.refresh(refreshLayout);
                }catch (Exception e){
                    // Any exception lands here, such as no adapter being set yet or one that is
                    // not a RecyclerViewAdapter. Finishing the refresh stops the spinner instead
                    // of leaving it running.
                    refreshLayout.finishRefresh();
                }
                // Runs after both outcomes, so load-more is switched back on after every refresh,
                // whether or not the reload succeeded.
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Paging uses the RecyclerViewAdapter set by the first non-blank search.
                RecyclerViewAdapter rclAdapter = (RecyclerViewAdapter)viewBundle.getThis().rcl_rclv.getAdapter();
                // Before any results are bound there is nothing to page, and finishing at once
                // ends the load-more indicator.
                if (rclAdapter == null) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                rclAdapter.paging(refreshLayout);
                // Cleared after each page request; no method in this class sets it back to true.
                rclAdapter.isAnimation = false;
            }
        });

        // The type picks one of three parallel branches that differ only in the title string, the
        // hint string and the query method. Any other value leaves tv_service and the hint as the
        // layout sets them and runs no query.
        switch (type) {
            case "6":
                // 订阅号
                viewBundle.getThis().tv_service.setText(ContextHandler.getApplication().getResources().getString(R.string.str_item_content_subscription_1));
                viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_search_subscription));
                // A keyword of only spaces trims to an empty string, so for example "  " starts no
                // query when the screen opens.
                if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                    getSubScriptionData();
                }
                break;
            case "7":
                // 机构号
                viewBundle.getThis().tv_service.setText(ContextHandler.getApplication().getResources().getString(R.string.str_organization));
                viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_organization_1));
                if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                    getOrganizationData();
                }
                break;
            case "8":
                // 产品号
                viewBundle.getThis().tv_service.setText(ContextHandler.getApplication().getResources().getString(R.string.str_prod_card));
                viewBundle.getThis().etSearch.setHint(ContextHandler.getApplication().getString(R.string.str_prod_card_1));
                if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                    getInterActionData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Body run through AjcClosure1 for getSubScriptionData. When state.data maps BLANK_PAGE to
     * that same string, the marker is removed so the next call takes the other branch. The empty
     * view is shown when the keyword is non-blank, and rcl_rclv keeps whatever it held before.
     * Otherwise the content view is shown for a non-blank keyword and the empty view for a blank
     * one, and in both cases the QUERY_SUBSCRIBE_SEARCH_LIST rows are bound.
     */
    static final void getSubScriptionData_aroundBody0(ServiceNumberBigSearchActivity activity, JoinPoint point) {
        if ("BLANK_PAGE".equals(activity.state.data.get("BLANK_PAGE"))) {
            activity.state.data.remove("BLANK_PAGE");
            // 无搜索结果
            if(!TextUtils.isEmpty(((String)activity.state.data.get("keyword")).trim())){
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }
        } else {
            //有搜索结果
            if(!TextUtils.isEmpty(((String)activity.state.data.get("keyword")).trim())){
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            }else{
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            // This is the only place in this body that gives rcl_rclv its rows; the refresh and
            // load-more listeners then work on whatever adapter rcl_rclv holds.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, ServiceNumberBigSearchAdapter.class, activity.state.getOperationData("QUERY_SUBSCRIBE_SEARCH_LIST").rows());
        }
    }

    @AopDispatcher(QuerySearchSubscriptionDispatcher.class)
    void getSubScriptionData() {
        // this is both the executing object and the target of the join point, and no arguments are
        // recorded, matching the no-argument signature in ajc$tjp_0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // linkClosureAndJoinPoint returns a ProceedingJoinPoint tied to this closure, so the body
        // runs only when the weave proceeds on it; nothing here calls the body directly.
        weave.aopMethodInvoke(new ServiceNumberBigSearchActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same steps as getSubScriptionData_aroundBody0, reached through AjcClosure3, except that the
     * rows come from QUERY_ORGANIZATION_SEARCH_LIST.
     */
    static final void getOrganizationData_aroundBody2(ServiceNumberBigSearchActivity activity, JoinPoint point) {
        if ("BLANK_PAGE".equals(activity.state.data.get("BLANK_PAGE"))) {
            activity.state.data.remove("BLANK_PAGE");
            // 无搜索结果
            if(!TextUtils.isEmpty(((String)activity.state.data.get("keyword")).trim())){
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }
        } else {
            //有搜索结果
            if(!TextUtils.isEmpty(((String)activity.state.data.get("keyword")).trim())){
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            }else{
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, ServiceNumberBigSearchAdapter.class, activity.state.getOperationData("QUERY_ORGANIZATION_SEARCH_LIST").rows());
        }
    }

    @AopDispatcher(QuerySearchOrganizationDispatcher.class)
    void getOrganizationData() {
        // Uses ajc$tjp_1 and AjcClosure3 and is otherwise built like getSubScriptionData.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ServiceNumberBigSearchActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same steps as getSubScriptionData_aroundBody0, reached through AjcClosure5, with rows from
     * QUERY_INTERACTION_SEARCH_LIST.
     */
    static final void getInterActionData_aroundBody4(ServiceNumberBigSearchActivity activity, JoinPoint point) {
        if ("BLANK_PAGE".equals(activity.state.data.get("BLANK_PAGE"))) {
            activity.state.data.remove("BLANK_PAGE");
            // 无搜索结果
            if(!TextUtils.isEmpty(((String)activity.state.data.get("keyword")).trim())){
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
            }
        } else {
            //有搜索结果
            if(!TextUtils.isEmpty(((String)activity.state.data.get("keyword")).trim())){
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.GONE);
            }else{
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_empty_content.setVisibility(View.VISIBLE);
            }
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, ServiceNumberBigSearchAdapter.class, activity.state.getOperationData("QUERY_INTERACTION_SEARCH_LIST").rows());
        }
    }

    @AopDispatcher(QuerySearchInteractionDispatcher.class)
    void getInterActionData() {
        // Uses ajc$tjp_2 and AjcClosure5 and is otherwise built like getSubScriptionData.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ServiceNumberBigSearchActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }


    /**
     * Called through the component's callUpdate. It re-runs the query for the current type but,
     * unlike constructor(), leaves the title, hint and listeners alone. A blank keyword starts
     * nothing, so the views keep their last state.
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        switch (type) {
            case "6":
                if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                    getSubScriptionData();
                }
                break;
            case "7":
                if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                    getOrganizationData();
                }
                break;
            case "8":
                if (!TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
                    getInterActionData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Types 6 and 7 send the chat name as title along with chatId; type 8 sends only chatId. The
     * values are put into state.post before goForward is called.
     */
    // rl_service, the view ServiceNumberBigSearchAdapter reports the tap on.
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_service)
    void clickSearchItem(RecyclerViewAdapter<SearchResultVo> adapter) {
        switch (type) {
            case "6":
                state.post.put("CHAT_CONTACTS_TITLE", adapter.vo().chatName);
                state.post.put("chatId", adapter.vo().chatId);
                // The same state object, now carrying the post values, is passed to goForward.
                ContextHandler.goForward(JournalConfigInfoActivity.class, state);
                break;
            case "7":
                state.post.put("CHAT_CONTACTS_TITLE", adapter.vo().chatName);
                state.post.put("chatId", adapter.vo().chatId);
                ContextHandler.goForward(OrganizationConfigInfoActivity.class, state);
                break;
            case "8":
                state.post.put("chatId", adapter.vo().chatId);
                // Only the product branch uses the goForward overload with an extra false
                // argument.
                ContextHandler.goForward(ProductNoActivity.class, false, state);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

}

/*
 * Binds one organization-style row of the big search results and serves three page kinds, chosen
 * by the PAGE_TYPE_KEY string in the shared state: "6" subscription, "7" organization and "8"
 * interaction. getItem and getPaging read the matching operation list and paging entry, and
 * refresh calls the matching fetch method. Each fetch passes through the dispatcher aspect, and
 * its body clears BLANK_PAGE and tells the adapter to redraw. bindView fills in the avatar, the
 * keyword-highlighted name and the divider for each row.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchInteractionDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchOrganizationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QuerySearchSubscriptionDispatcher;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 大搜索 机构数据
 */
@InjectLayout(R.layout.item_organization_big_search)
public class OrganizationBigSearchAdapter {

    /**
     * Static join-point descriptors, one for each dispatched fetch method. ajc$preClinit fills
     * them once in the static initializer so every call can reuse them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Shared flux state. Its data map holds PAGE_TYPE_KEY, keyword and BLANK_PAGE, and it also
     * holds the search lists and paging, keyed by operation name.
     */
    State state;

    /**
     * The component's autowired creates this and links it to the adapter; bindView uses it to
     * highlight the keyword.
     */
    @InjectService
    ShadeGreenContent shadeGreenContent;

    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectAdapterClick
    @InjectView(id = R.id.rl_organization)
    public RelativeLayout rl_organization;

    @InjectView(id = R.id.view)
    public View view;

    // 切面连接点的静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrganizationBigSearchAdapter.java", OrganizationBigSearchAdapter.class);
        // Each descriptor records the method name, declaring type, parameter type and name, and a
        // void return, matching one of the three fetch methods below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSubScriptionData",
                "com.elrivia.ysb.ui.frameset.adapter.OrganizationBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 115);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getOrganizationData",
                "com.elrivia.ysb.ui.frameset.adapter.OrganizationBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 123);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getInterActionData",
                "com.elrivia.ysb.ui.frameset.adapter.OrganizationBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 131);
    }

    /**
     * Returns the row list for the current page kind; any other PAGE_TYPE_KEY yields null.
     */
    @InjectAdapterItem
    List getItem() {
        List list;
        // A String switch throws NullPointerException if PAGE_TYPE_KEY is absent, and the cast
        // fails if the value is not a String. For example, "7" reads the rows of
        // QUERY_ORGANIZATION_SEARCH_LIST.
        switch ((String) state.data.get("PAGE_TYPE_KEY")) {
            case "6":
                list = state.getOperationData("QUERY_SUBSCRIBE_SEARCH_LIST").rows();
                break;
            case "7":
                list = state.getOperationData("QUERY_ORGANIZATION_SEARCH_LIST").rows();
                break;
            case "8":
                list = state.getOperationData("QUERY_INTERACTION_SEARCH_LIST").rows();
                break;
            default:
                list = null;
        }
        return list;
    }

    /**
     * Uses the same key mapping as getItem, so a list and its paging always come from one
     * operation; an unknown kind gives null.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        PagingEntity paging;
        switch ((String) state.data.get("PAGE_TYPE_KEY")) {
            case "6":
                paging = state.getPaging("QUERY_SUBSCRIBE_SEARCH_LIST");
                break;
            case "7":
                paging = state.getPaging("QUERY_ORGANIZATION_SEARCH_LIST");
                break;
            case "8":
                paging = state.getPaging("QUERY_INTERACTION_SEARCH_LIST");
                break;
            default:
                paging = null;
        }
        return paging;
    }

    /**
     * Re-runs the fetch for the current page kind; values other than "6", "7" and "8" do nothing.
     */
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        switch ((String) state.data.get("PAGE_TYPE_KEY")) {
            case "6":
                getSubScriptionData(adapter);
                break;
            case "7":
                getOrganizationData(adapter);
                break;
            case "8":
                getInterActionData(adapter);
                break;
        }
    }

    // 方法体，由切面分发后回调
    static final void getSubScriptionData_aroundBody0(OrganizationBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Reached only through AjcClosure1.run. BLANK_PAGE is removed before notifyDataChange so
        // that the redraw sees the flag cleared.
        target.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @InjectPaging
    @AopDispatcher(QuerySearchSubscriptionDispatcher.class)
    void getSubScriptionData(RecyclerViewAdapter adapter) {
        // Builds the runtime join point from the static descriptor, with this as both caller and
        // target and adapter as the only argument. The closure holds the same values, so the
        // around advice decides when, or whether, the body runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new OrganizationBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // 方法体，由切面分发后回调
    static final void getOrganizationData_aroundBody2(OrganizationBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        target.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @InjectPaging
    @AopDispatcher(QuerySearchOrganizationDispatcher.class)
    void getOrganizationData(RecyclerViewAdapter adapter) {
        // Pairs descriptor ajc$tjp_1 with AjcClosure3; mixing up the pairings would run another
        // method's body under this signature.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new OrganizationBigSearchAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    // 方法体，由切面分发后回调
    static final void getInterActionData_aroundBody4(OrganizationBigSearchAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        target.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @InjectPaging
    @AopDispatcher(QuerySearchInteractionDispatcher.class)
    void getInterActionData(RecyclerViewAdapter adapter) {
        // Interaction case: descriptor ajc$tjp_2 with AjcClosure5, which calls
        // getInterActionData_aroundBody4.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new OrganizationBigSearchAdapter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called for each row, with the adapter positioned on that row's SearchResultVo.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchResultVo> adapter) {
        // 设置头像
        ImageLoader.loadHeader(adapter.vo().chatIcon).into(iv_head);
        // keyword must be a non-null String in state.data or trim throws. The trimmed keyword goes
        // to gainGreenStr, and its result is parsed as HTML.
        tv_name.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(adapter.vo().getChatName(), ((String) state.data.get("keyword")).trim())));
        // Hides the divider only on the final row: with 5 items, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE. Both branches are needed because row views are reused.
        if (adapter.position == adapter.getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}

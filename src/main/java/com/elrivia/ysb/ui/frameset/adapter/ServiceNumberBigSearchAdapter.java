/*
 * Drives one search-results list whose content depends on the page type stored under PAGE_TYPE_KEY
 * in state.data. getItem, getPaging and refresh each switch on that key and map "6", "7" and "8"
 * to the subscription, organization and interaction search operations. Each of the three
 * get...Data methods hands its body to DispatcherAspectWeave through an AroundClosure, together
 * with its dispatcher annotation. That body clears BLANK_PAGE and asks the adapter to redraw.
 * bindView then fills each row with an icon, a highlighted name and a divider that is hidden on
 * the last row.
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

@InjectLayout(R.layout.item_service_number_big_search)
public class ServiceNumberBigSearchAdapter {
    /**
     * These static parts describe the three wrapped methods. They stay null until ajc$preClinit
     * runs from the static initializer, which happens before any instance can build a JoinPoint
     * from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    //头像
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;
    //订阅名称
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectAdapterClick
    @InjectView(id = R.id.rl_service)
    public RelativeLayout rl_service;

    @InjectView(id = R.id.view)
    public View view;

    /**
     * Every switch method and bindView reads this field without a check, so it must be set before
     * the list is shown.
     */
    State state;
    /**
     * Filled by the autowired hook of ServiceNumberBigSearchAdapter$project$component.
     */
    @InjectService
    ShadeGreenContent shadeGreenContent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Records a method-execution static part for each wrapped method, holding its name,
        // declaring class, parameter type and name, and void return type.
        Factory factory = new Factory("ServiceNumberBigSearchAdapter.java", ServiceNumberBigSearchAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getSubScriptionData",
                "com.elrivia.ysb.ui.frameset.adapter.ServiceNumberBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 115);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getOrganizationData",
                "com.elrivia.ysb.ui.frameset.adapter.ServiceNumberBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 123);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getInterActionData",
                "com.elrivia.ysb.ui.frameset.adapter.ServiceNumberBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 131);
    }

    @InjectAdapterItem
    List getItem() {
        // A switch on a null String throws NullPointerException, so PAGE_TYPE_KEY must be present.
        // Any other value gives null items. For example, "7" returns the rows of
        // QUERY_ORGANIZATION_SEARCH_LIST.
        String doctorSearchActionTypePageKey = (String) state.data.get("PAGE_TYPE_KEY");
        switch (doctorSearchActionTypePageKey) {
            case "6"://订阅号
                return state.getOperationData("QUERY_SUBSCRIBE_SEARCH_LIST").rows();
            case "7"://服务号
                return state.getOperationData("QUERY_ORGANIZATION_SEARCH_LIST").rows();
            case "8"://互动号
                return state.getOperationData("QUERY_INTERACTION_SEARCH_LIST").rows();
            default:
                return null;
        }
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        String doctorSearchActionTypePageKey = (String) state.data.get("PAGE_TYPE_KEY");
        // Uses the same key-to-operation mapping as getItem, so the items and the paging always
        // refer to the same operation.
        switch (doctorSearchActionTypePageKey) {
            case "6":
                return state.getPaging("QUERY_SUBSCRIBE_SEARCH_LIST");
            case "7":
                return state.getPaging("QUERY_ORGANIZATION_SEARCH_LIST");
            case "8":
                return state.getPaging("QUERY_INTERACTION_SEARCH_LIST");
            default:
                return null;
        }
    }

    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        String doctorSearchActionTypePageKey = (String) state.data.get("PAGE_TYPE_KEY");
        // An unknown key matches no case, so no request is made and the list is not redrawn.
        switch (doctorSearchActionTypePageKey) {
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

    static final void getSubScriptionData_aroundBody0(ServiceNumberBigSearchAdapter searchAdapter,
            RecyclerViewAdapter adapter, JoinPoint point) {
        // BLANK_PAGE is removed before notifyDataChange, so the redraw no longer sees that flag.
        searchAdapter.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchSubscriptionDispatcher.class)
    @InjectPaging
    void getSubScriptionData(RecyclerViewAdapter adapter) {
        // Builds the join point and passes the closure to the aspect. The body above runs only
        // when the weave invokes ServiceNumberBigSearchAdapter$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new ServiceNumberBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void getOrganizationData_aroundBody2(ServiceNumberBigSearchAdapter searchAdapter,
            RecyclerViewAdapter adapter, JoinPoint point) {
        searchAdapter.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchOrganizationDispatcher.class)
    @InjectPaging
    void getOrganizationData(RecyclerViewAdapter adapter) {
        // Runs the same way as getSubScriptionData, but through
        // ServiceNumberBigSearchAdapter$AjcClosure3 and the organization dispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new ServiceNumberBigSearchAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void getInterActionData_aroundBody4(ServiceNumberBigSearchAdapter searchAdapter,
            RecyclerViewAdapter adapter, JoinPoint point) {
        searchAdapter.state.data.remove("BLANK_PAGE");
        adapter.notifyDataChange();
    }

    @AopDispatcher(QuerySearchInteractionDispatcher.class)
    @InjectPaging
    void getInterActionData(RecyclerViewAdapter adapter) {
        // Runs the same way as getSubScriptionData, but through
        // ServiceNumberBigSearchAdapter$AjcClosure5 and the interaction dispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new ServiceNumberBigSearchAdapter$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchResultVo> viewAdapter) {
        ImageLoader.loadHeader(viewAdapter.vo().chatIcon).into(iv_head);
        // The keyword is read from state.data and trimmed before highlighting, so " heart " is
        // matched as "heart". A missing keyword makes trim throw NullPointerException.
        // gainGreenStr's result is treated as HTML by Html.fromHtml.
        tv_name.setText(Html.fromHtml(shadeGreenContent.gainGreenStr(viewAdapter.vo().getChatName(),
                ((String) state.data.get("keyword")).trim())));

        //最后一项隐藏
        if (viewAdapter.position == viewAdapter.getItemCount() - 1) {
            // With 5 items, only position 4 hides the divider. The else branch restores
            // visibility, because a recycled last-row view would otherwise stay hidden.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }


    }
}

/*
 * Shows one academic conference order per row: title, address, dates, ticket name and count, state
 * text and logo, with the state text coloured by order state. Items and paging both come from the
 * flux State under the QUERY_ACADEMIC_CONFERENCE_ORDER_LIST operation key. refresh is routed
 * through DispatcherAspectWeave, with the dispatcher class named in @AopDispatcher. When the
 * aspect proceeds, the closure calls refresh_aroundBody0, which tells the list adapter its data
 * changed, so getItem and getPaging then read whatever State holds.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ConferenceOrderListVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryAcademicConferenceOrderListDispactcher;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_conference_order_list)
public class ConferenceOrderListAdapter {

    // join point of refresh, handed to the dispatcher aspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_conference_name)
    TextView tv_conference_name;

    @InjectView(id = R.id.tv_address)
    TextView tv_address;

    @InjectView(id = R.id.tv_time_interval)
    TextView tv_time_interval;

    @InjectView(id = R.id.tv_time)
    TextView tv_time;

    @InjectView(id = R.id.tv_ticket_name)
    TextView tv_ticket_name;

    @InjectView(id = R.id.tv_ticket_count)
    TextView tv_ticket_count;

    @InjectView(id = R.id.tv_state)
    TextView tv_state;

    @InjectView(id = R.id.iv_logo)
    SpecialShapeImageView iv_logo;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_root_bottom)
    PercentLinearLayout ll_root_bottom;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_root_top)
    PercentLinearLayout ll_root_top;

    /**
     * No annotation here sets this field. getItem and getPaging both read it, so it must be
     * non-null before the list asks for items or paging.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point for refresh once, when the class loads. Every call to refresh
     * reuses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConferenceOrderListAdapter.java", ConferenceOrderListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.ConferenceOrderListAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 90);
    }

    /**
     * The body of refresh that runs when the aspect proceeds through the closure. It asks the list
     * adapter to redraw from its current items.
     */
    static final void refresh_aroundBody0(ConferenceOrderListAdapter listAdapter, RecyclerViewAdapter adapter,
            JoinPoint point) {
        adapter.notifyDataChange();
    }

    // the actual refresh runs through the dispatcher aspect, which loads the order list first
    @AopDispatcher(QueryAcademicConferenceOrderListDispactcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // Packs this, the list adapter and the join point in the order that
        // ConferenceOrderListAdapter$AjcClosure1.run unpacks them. Changing the order breaks the
        // casts in run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new ConferenceOrderListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterItem
    List getItem() {
        // Returns the rows of the order-list operation data. The framework uses this list as the
        // adapter's items.
        return state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the item list and its paging describe the
        // same query.
        return state.getPaging("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST");
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ConferenceOrderListVo> adapter) {
        tv_time.setText(adapter.vo().createDatetime);
        tv_conference_name.setText(adapter.vo().academicConferenceTitle);
        tv_address.setText(adapter.vo().academicConferenceAddress);
        tv_time_interval.setText(adapter.vo().academicConferenceDate);
        tv_ticket_name.setText(adapter.vo().ticketName);
        // The count gets an "x" prefix; for example, a count of 2 is shown as "x2".
        tv_ticket_count.setText("x" + adapter.vo().ticketCount);

        // The text comes from orderStateDesc; only the colour depends on orderState.
        tv_state.setText(adapter.vo().orderStateDesc);
        // The logo is requested with the "style/800w_style" size.
        ImageLoader.loadPermImg(adapter.vo().academicConferenceLogo).size("style/800w_style").into(iv_logo);
        // "0" and "2" use color_ff9500, "3" uses color_191919, and "1", "4" and any other value
        // use color_999999. orderState must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (adapter.vo().orderState) {
            case "0":
                tv_state.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ff9500));
                break;
            case "1":
                tv_state.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
                break;
            case "2":
                tv_state.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ff9500));
                break;
            case "3":
                tv_state.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
                break;
            case "4":
                tv_state.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
                break;
            default:
                tv_state.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
                break;
        }


    }

}

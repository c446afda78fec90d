/*
 * Shows the conference orders placed with coupons in a pull-to-refresh list. The constructor stage
 * connects refresh and load-more to the list's adapter, then loads once through getData. getData
 * is woven: it builds a join point, wraps the real body in CouponOrderActivity$AjcClosure1 and
 * hands that to DispatcherAspectWeave. The body reads the rows stored in state under
 * QUERY_ACADEMIC_CONFERENCE_ORDER_LIST and shows either the list or the empty-state text. The
 * refresh stage reloads from the first page only when the IS_CHANGE flag is true. Item taps open
 * either the conference detail or the order info.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ConferenceOrderListVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryAcademicConferenceOrderListDispactcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ConferenceOrderInfoActivity;
import com.elrivia.ysb.ui.im.adapter.ConferenceOrderListAdapter;
import com.elrivia.ysb.ui.im.bundle.ConferenceOrderListBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 优惠券下单记录
 */
@InjectLayout(R.layout.activity_coupon_order)
public class CouponOrderActivity extends BaseActivity {

    // join point of getData, used to route it through the dispatcher aspect
    private static JoinPoint.StaticPart getDataStaticPart = null;

    ViewBundle<ConferenceOrderListBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    /**
     * Holds the rows from the most recent getData body run and is replaced on every load.
     */
    List<ConferenceOrderListVo> conferenceOrderListVoList;

    static {
        // Runs when the class loads, so getDataStaticPart is already built before any getData call
        // passes it to Factory.makeJP.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CouponOrderActivity.java", CouponOrderActivity.class);
        // Describes the woven method as getData in this class, with no parameters, returning void.
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.im.activity.CouponOrderActivity", "", "", "",
                "void"), 97);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If refreshing through the adapter throws, for example because no adapter is set
                // yet, finishRefresh still ends the spinner. Load-more is re-enabled after every
                // refresh, whether it succeeded or not.
                try {
                    ((RecyclerViewAdapter) viewBundle.getThis().rcl_rclv.getAdapter()).refresh(refreshLayout);
                } catch (Exception e) {
                    refreshLayout.finishRefresh();
                }
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Unlike the refresh handler, nothing is caught here. The list must already hold a
                // RecyclerViewAdapter when load-more fires.
                RecyclerViewAdapter<?> adapter = (RecyclerViewAdapter<?>) viewBundle.getThis().rcl_rclv.getAdapter();
                adapter.paging(refreshLayout);
                adapter.isAnimation = false;
            }
        });
        // The first load happens only after both listeners are attached.
        getData();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // Checking for null first avoids a NullPointerException when unboxing a missing flag.
        // Example: with IS_CHANGE=true, the flag is removed, the offset is reset to 0 and stored
        // back, and getData reloads. A second refresh without a new flag does nothing.
        if (state.data.get("IS_CHANGE") != null && (boolean) state.data.get("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            PagingEntity conferenceOrderListPagingEntity = state.getPaging("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST");
            // If no paging entry exists yet, the offset reset is skipped but the data is still
            // reloaded.
            if (conferenceOrderListPagingEntity != null) {
                conferenceOrderListPagingEntity.setOffset(0);
                state.fillPaging(conferenceOrderListPagingEntity);
            }
            getData();
        }
    }

    /**
     * Called only from the closure. getOperationData must return an entry with a non-null rows()
     * list, or the size check throws. An empty list hides the refresh layout and shows
     * tv_empty_directory. A non-empty list does the reverse and binds it with
     * ConferenceOrderListAdapter.
     */
    static final void getData_aroundBody0(CouponOrderActivity activity, JoinPoint point) {
        activity.conferenceOrderListVoList = activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST").rows();
        if (activity.conferenceOrderListVoList.size() > 0) {
            activity.viewBundle.getThis().refresh_Layout.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_empty_directory.setVisibility(View.GONE);
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rcl_rclv, ConferenceOrderListAdapter.class, activity.conferenceOrderListVoList);
        } else {
            activity.viewBundle.getThis().refresh_Layout.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_empty_directory.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(QueryAcademicConferenceOrderListDispactcher.class)
    public void getData() {
        // The activity is both the this and the target of the join point. The argument order
        // {activity, point} must match the order run() unpacks in CouponOrderActivity$AjcClosure1.
        JoinPoint point = Factory.makeJP(getDataStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CouponOrderActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The two adapter-click handlers differ only by view id. This one opens the conference detail
     * with academicConferenceId, and the one below opens order info with orderId.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298047)
    public void clickItem(RecyclerViewAdapter<ConferenceOrderListVo> adapter) {
        state.post.put("academicConferenceId", adapter.vo().getAcademicConferenceId());
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298045)
    public void clickItemState(RecyclerViewAdapter<ConferenceOrderListVo> adapter) {
        state.post.put("orderId", adapter.vo().orderId);
        ContextHandler.goForward(ConferenceOrderInfoActivity.class, state);
    }
}

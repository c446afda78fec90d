/*
 * Shows a group's coupon screen: an order count row and a list of received conference tickets,
 * with pull-down refresh and paging. constructor configures the list and its refresh callbacks and
 * seeds the query type; render attaches a vertical CouponListAdapter. mount hands its two
 * dispatchers to DispatcherAspectWeave, which ends by calling mount_aroundBody0 through
 * CouponListActivity$AjcClosure1 to read the fetched results from state and update the views.
 * Pull-down and refresh both reset the adapter, rerun mount and re-enable load-more. Clicks open
 * the order page, a query type dialog, conference detail or coupon detail.
 */
package com.elrivia.ysb.ui.group.activity;

import android.support.v4.content.ContextCompat;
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
import com.elrivia.ysb.model.vo.ConferenceTicketReceiveListVo;
import com.elrivia.ysb.model.vo.CountVo;
import com.elrivia.ysb.model.vo.TicketInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceOrderCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketReceiveListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.group.adapter.CouponListAdapter;
import com.elrivia.ysb.ui.group.bundle.CouponListViewBundle;
import com.elrivia.ysb.ui.im.activity.CouponOrderActivity;
import com.elrivia.ysb.view.dialog.ConferenceQueryTypeSelectDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能描述: 群优惠券
 */
@InjectLayout(R.layout.activity_coupon_list)
public class CouponListActivity extends BaseActivity {
    //mount 方法的 AspectJ 连接点
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Shared flux state: mount_aroundBody0 reads operation results from it, constructor seeds
     * data, and the adapter click handlers fill post before passing it on to the next screen.
     */
    State state;
    /**
     * Set by fillViewBundle in the component class before any lifecycle method here reads it.
     */
    ViewBundle<CouponListViewBundle> viewBundle;
    //优惠劵机会优惠详情，点击项的上一层级的位置（支持二级）
    private int clickUpOneLevelPosition = -1;
    //优惠劵机会优惠详情，点击项的本层级的位置（支持二级）
    private int clickPosition = -1;

    static {
        // Built once at class load so each mount call can create its JoinPoint from ajc$tjp_0.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CouponListActivity.java", CouponListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.group.activity.CouponListActivity", "", "", "",
                        "void"), 88);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The RecyclerView neither takes focus nor dispatches nested scrolling to its parent.
        viewBundle.getThis().recycleView.setFocusable(false);
        viewBundle.getThis().recycleView.setFocusableInTouchMode(false);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        //上拉加载
        viewBundle.getThis().smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            // Guards against load-more firing before an adapter is attached.
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
            if (adapter != null) {
                adapter.paging(refreshLayout);
                adapter.isAnimation = false;
            }
        });

        //下拉刷新
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            // Rerunning mount makes both dispatchers fetch again before the views update;
            // load-more is then switched back on.
            mount();
            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        });

        // Seeds the query type as the string "0" in state.data once, when the activity is
        // constructed.
        state.data.put("academicConferenceQueryType", "0");
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The refresh and load-more handlers later read this adapter back from recycleView.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, CouponListAdapter.class, null);
    }

    //mount 的实际内容，调度器执行完后由切面调用
    static final void mount_aroundBody0(CouponListActivity activity, JoinPoint point) {
        // Keys match the two dispatchers listed on mount; either result can be null, and each
        // block below handles that.
        CountVo countVo = (CountVo) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_COUNT").object();
        List<ConferenceTicketReceiveListVo> ticketReceiveListVoList = activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST").rows();
        if (countVo != null) {
            // The second argument picks the plural form and the third is printed, so count 0 uses
            // the form for 1 but shows 0, while count 3 uses the form for 3 and shows 3.
            activity.viewBundle.getThis().tv_order_size.setText(activity.getResources().getQuantityString(R.plurals.str_count_item
                    , countVo.getCount() == 0 ? 1 : countVo.getCount(), countVo.getCount()));
            // A positive count enables the order row with dark text; zero disables it, so a
            // disabled ll_order gets no click and clickView never opens the order page.
            if (countVo.getCount() > 0) {
                activity.viewBundle.getThis().ll_order.setEnabled(true);
                activity.viewBundle.getThis().tv_order_size.setTextColor(ContextCompat.getColor(activity, R.color.color_191919));
            } else {
                activity.viewBundle.getThis().ll_order.setEnabled(false);
                activity.viewBundle.getThis().tv_order_size.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            }
        }
        // A null or empty list hides the RecyclerView and shows the no-coupon text instead.
        if (ticketReceiveListVoList != null && ticketReceiveListVoList.size() > 0) {
            activity.viewBundle.getThis().recycleView.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_no_coupon.setVisibility(View.GONE);
        } else {
            activity.viewBundle.getThis().recycleView.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_no_coupon.setVisibility(View.VISIBLE);
        }
        activity.state.update();
        // Stops the pull-down indicator, which also runs after a first load or refresh() call.
        activity.viewBundle.getThis().smart_refresh_Layout.finishRefresh();
    }

    @AopDispatcher({QueryAcademicConferenceOrderCountDispatcher.class, QueryAcademicConferenceTicketReceiveListDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        //交给调度切面，先执行调度器再执行 mount_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order must match the closure's state indices: activity at 0, join point at 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CouponListActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_order, R.id.tv_hidden_expired})
    void clickView(View view) {
        // Ids other than these two fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_order:
                ContextHandler.goForward(CouponOrderActivity.class);
                break;
            case R.id.tv_hidden_expired:
                ConferenceQueryTypeSelectDialog conferenceQueryTypeSelectDialog = new ConferenceQueryTypeSelectDialog(this, viewBundle.getThis());
                conferenceQueryTypeSelectDialog.show();
                break;
        }
    }

    /**
     * desc:进入会议详情
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.tv_title})
    void enterConferenceDetail(RecyclerViewAdapter<ConferenceTicketReceiveListVo> adapter) {
        // adapter.vo() supplies the clicked ConferenceTicketReceiveListVo; its id goes into
        // state.post and the whole state travels to the detail screen.
        state.post.put("academicConferenceId", adapter.vo().getAcademicConferenceId());
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }

    /**
     * desc:优惠券机会优惠详情
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.view_coupon_top)
    void enterCouponDetail(RecyclerViewAdapter<TicketInfoVo> adapter) {
        state.post.put("ticketId", adapter.vo().getTicketId());
        // Both positions start at -1 and record where the clicked coupon sits in the two-level
        // list, the parent level and its own level.
        clickUpOneLevelPosition = adapter.upOneLevelPosition;
        clickPosition = adapter.position;
        ContextHandler.goForward(CouponDetailActivity.class, state);
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Same steps as a pull-down, but skipped entirely while no adapter is attached, so an
        // early refresh does not trigger mount.
        RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.setRefreshState();
            mount();
            viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(true);
        }
    }
}

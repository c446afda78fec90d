/*
 * Paged order list. constructor styles the title bar, shows a loading dialog and hooks the refresh
 * layout's listeners. mount and refreshList each hand their body to DispatcherAspectWeave with
 * PrestationDispatcher attached, and both bodies read the OrderDataVo stored under
 * I22_ORDER_LIST_NEW in state. mount_aroundBody2 closes the dialog, empties orderDetailVos,
 * attaches a new adapter over it and appends the first page. refreshList_aroundBody0 appends each
 * later page to the same list and notifies the adapter.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PrestationDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorOrderManagerListAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.OrderViewBundle;
import com.elrivia.ysb.ysb.vo.OrderDataVo;
import com.elrivia.ysb.ysb.vo.OrderVo;
import android.support.v7.widget.LinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Paged order list screen. Pull-to-refresh and load-more both drive the "I22_ORDER_LIST_NEW" paging
 * entry in state.
 */
@InjectLayout(R.layout.activity_order_manager)
public class DoctorPrestaionManagerActivity extends BaseActivity {
    /**
     * Static join point descriptors set once by ajc$preClinit: tjp_0 describes refreshList and
     * tjp_1 describes mount. Each call of those methods builds its runtime JoinPoint from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Assigned by the component class's fillViewBundle; every method here reaches its views
     * through viewBundle.getThis().
     */
    ViewBundle<OrderViewBundle> viewBundle;
    /**
     * Holds the paging entry and the operation data, both under I22_ORDER_LIST_NEW, that the
     * listeners and static bodies read.
     */
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    DoctorOrderManagerListAdapter doctorOrderManagerListAdapter;
    /**
     * Backing list shared with the adapter: mount clears it and hands it to a new adapter, and
     * refreshList appends to it. The adapter therefore shows every page loaded since the last
     * mount.
     */
    List<OrderVo> orderDetailVos = new ArrayList<>();

    static {
        // Runs when the class initializes, so ajc$tjp_0 and ajc$tjp_1 are set before the first
        // mount or refreshList builds a JoinPoint.
        ajc$preClinit();
    }

    // Static join point parts for the woven refreshList and mount executions
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorPrestaionManagerActivity.java", DoctorPrestaionManagerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refreshList",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrestaionManagerActivity", "", "", "", "void"), 95);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrestaionManagerActivity",
                "", "", "", "void"), 129);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Status bar and title bar background both take color_f9f9f9, read through the
        // application's resources.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setTitle("处方订单");
        // The dialog must be stored here before mount runs, because mount_aroundBody2 calls
        // loadingDialog.get().dismiss() and would hit null otherwise.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage("加载数据...").setCancelable(true).create());
        loadingDialog.get().show();
        viewBundle.getThis().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).setOffset(0);
                mount();
            }
        });
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).setOffset(((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).getOffset() + ((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).getLimit());
                refreshList();
            }
        });

    }

    /**
     * Body behind refreshList. mount_aroundBody2 also calls it directly with mount's JoinPoint, so
     * the first page is appended without a second dispatch.
     */
    static final void refreshList_aroundBody0(DoctorPrestaionManagerActivity activity, JoinPoint point) {
        // The answer is one OrderDataVo; its orderList must not be null, since size() and addAll would throw.
        List<OrderVo> list = ((OrderDataVo) activity.state.getOperationData("I22_ORDER_LIST_NEW").object()).orderList;
        LogUtil.testInfo("--------------分页加载显示多少条----------" + list.size());
        LogUtil.testInfo("--------------这是数据----------" + list.toString());
        activity.orderDetailVos.addAll(list);
        LogUtil.testInfo("--------------加上上一页是多少条----------" + activity.orderDetailVos.size());
        // finishLoadmore(0) ends the load-more state with no delay; it also runs after mount, when
        // no load-more is in progress.
        activity.viewBundle.getThis().refreshLayout.finishLoadmore(0);
        // Relies on mount having attached an adapter first; before any mount, getAdapter() has
        // nothing to notify.
        activity.viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
    }

    // Runs refreshList_aroundBody0 through the dispatcher aspect
    @AopDispatcher(PrestationDispatcher.class)
    void refreshList() {
        // Builds the runtime JoinPoint from ajc$tjp_0, with this as both the executing and the
        // target object.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // aopMethodInvoke receives the closure, whose run method calls refreshList_aroundBody0
        // with these two values.
        weave.aopMethodInvoke(new DoctorPrestaionManagerActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Set in constructor and read by mount_aroundBody2. Nothing here replaces it, so every mount
     * dismisses the same dialog.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    // Runs mount_aroundBody2 through the dispatcher aspect
    @AopDispatcher(PrestationDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Same path as refreshList, but this closure's run calls mount_aroundBody2.
        weave.aopMethodInvoke(new DoctorPrestaionManagerActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Shows the first page: closes the loading dialog and the refresh, then lists the answer afresh.
     */
    static final void mount_aroundBody2(DoctorPrestaionManagerActivity activity, JoinPoint point) {
        activity.loadingDialog.get().dismiss();
        activity.viewBundle.getThis().refreshLayout.finishRefresh();
        // Clearing and then building a new adapter over the same list discards every earlier page.
        // The layout manager and adapter are reattached on each mount.
        activity.orderDetailVos.clear();
        activity.doctorOrderManagerListAdapter = new DoctorOrderManagerListAdapter(activity.orderDetailVos, activity);
        activity.viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.viewBundle.getThis().recyclerView.setAdapter(activity.doctorOrderManagerListAdapter);
        // Calls the body directly rather than refreshList, so the first page comes from the data
        // the mount dispatch left in state.
        refreshList_aroundBody0(activity, point);
    }
}

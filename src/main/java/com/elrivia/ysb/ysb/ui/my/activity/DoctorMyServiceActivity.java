/*
 * Shows the doctor's service statistics as a paged order list. The list is filtered by order type,
 * chosen in a bottom menu and stored as state.data "orderType", and by one of three pay tabs. The
 * constructor hook sets up the title bar, filter button, loading dialog and pull listeners. mount
 * replaces orderDataVo with the operation data under I22_ORDER_LIST_NEW and redraws the current
 * tab and the total; load-more moves the paging offset and lets refreshList append the next page.
 * changeData alone restyles the tabs and filters orderDataVo.orderList into the recycler view,
 * while payStatus remembers the selected tab between loads.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PrestationDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorOrderListAdapter;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorOrderManagerListAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.OrderViewBundle;
import com.elrivia.ysb.ysb.vo.OrderDataVo;
import com.elrivia.ysb.ysb.vo.OrderVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 我的-服务统计
 */
@InjectLayout(R.layout.activity_order_manager)
public class DoctorMyServiceActivity extends BaseActivity {
    /**
     * Injected by the component's autowired, not by this class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<OrderViewBundle> viewBundle;
    DoctorOrderManagerListAdapter doctorOrderManagerListAdapter;
    State state;
    /**
     * Holds every order loaded so far; mount replaces it wholesale and refreshList appends into
     * its orderList.
     */
    OrderDataVo orderDataVo = new OrderDataVo();
    /**
     * The filter handler swaps in a new dialog each time, and mount dismisses whichever one is
     * current.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    /**
     * Selected pay tab; currentTabView maps it back to a tab view so reloads keep the selection.
     */
    PayStatus payStatus=PayStatus.all;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        TextView tvRight = (TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tvRight.setText("筛选");
        tvRight.setTextColor(getResources().getColor(R.color.color_212121));
        // The four menu items carry type codes "1" to "4", which the item handler below turns into
        // the orderType filter.
        tvRight.setOnClickListener(view -> {
            List<MoreItemVo> listItemVos = new ArrayList<>();
            listItemVos.add(new MoreItemVo("全部","1"));
            listItemVos.add(new MoreItemVo("诊疗服务费","2"));
            listItemVos.add(new MoreItemVo("处方订单","3"));
            listItemVos.add(new MoreItemVo("线上预约","4"));

            //弹出筛选的popup
            OpenPrescriptionBottomMenuDialog openPrescriptionBottomMenuDialog = new OpenPrescriptionBottomMenuDialog(DoctorMyServiceActivity.this);
            FluxHandler.initialize(openPrescriptionBottomMenuDialog);
            ServiceHandler.INSTANCE.autowired(openPrescriptionBottomMenuDialog);
            openPrescriptionBottomMenuDialog.setItemVos(listItemVos);
            //订单类型选择
            openPrescriptionBottomMenuDialog.setOnItemClickListener((position, item) -> {
              // Type "1" clears the filter with an empty string, "2" maps to A, "3" to B, and any
              // other type, including "4", to C.
              if("1".equals(item.getType()))
              {
                  state.data.put("orderType", "");
              }
              else  if("2".equals(item.getType()))
              {
                state.data.put("orderType", "A");
              }
              else if("3".equals(item.getType()))
              {
                state.data.put("orderType", "B");
              }
              else
              {
                  state.data.put("orderType", "C");
              }
                // Choosing a filter resets the tab to all; changeData restyles the tabs and
                // re-filters the orders already loaded until the new data arrives.
                payStatus=PayStatus.all;
                changeData(viewBundle.getThis().tv_all);
                // A fresh loading dialog replaces the reference so the following mount dismisses
                // this one.
                loadingDialog.set(new LoadingDialog.Builder(((ContextHandler.currentActivity())))
                        .setShowMessage(true)
                        .setMessage("加载数据...")
                        .setCancelable(true)
                        .create());
                loadingDialog.get().show();
                ((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).setOffset(0);
                // The offset reset just before makes mount read from the first page, so pages
                // loaded under the previous type are dropped.
                mount();
            });
            openPrescriptionBottomMenuDialog.initView(this);
            openPrescriptionBottomMenuDialog.show();
        });
        viewBundle.getThis().titleBar.setTitle("统计报表");
        // Shown during the first load; the MOUNT hook dismisses it.
        loadingDialog.set(new LoadingDialog.Builder(((ContextHandler.currentActivity())))
                .setShowMessage(true)
                .setMessage("加载数据...")
                .setCancelable(true)
                .create());
        loadingDialog.get().show();


        //刷新，设置刷新的listener
        viewBundle.getThis().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).setOffset(0);
                // Pull to refresh resets the offset to zero and reloads through mount, which
                // replaces all loaded pages.
                mount();
            }
        });
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //设置分页参数
                ((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).setOffset(((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).getOffset()+((PagingEntity) state.paging.get("I22_ORDER_LIST_NEW")).getLimit());
                // The offset has just moved forward by one page, e.g. offset 20 with limit 10
                // becomes 30, and refreshList appends what that page returns.
                refreshList();
            }
        });
        // Starts with no type filter, matching the "1" choice in the menu.
        state.data.put("orderType", "");


    }

    //全部 待付款 已付款
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_all, R.id.tv_paid, R.id.tv_wait_paid})
    @SuppressLint("ResourceAsColor")
    void changeData(View v) {
        // The chosen tab gets the selector_register background and color_005a80 text, while the
        // other two lose their background and use color_333333; an id outside the three leaves
        // styling and payStatus unchanged but still re-filters.
        switch (v.getId()) {
            case R.id.tv_all:
                viewBundle.getThis().tv_all.setBackgroundResource(R.drawable.selector_register);
                viewBundle.getThis().tv_all.setTextColor(getResources().getColor(R.color.color_005a80));
                viewBundle.getThis().tv_paid.setBackgroundResource(0);
                viewBundle.getThis().tv_paid.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().tv_wait_paid.setBackgroundResource(0);
                viewBundle.getThis().tv_wait_paid.setTextColor(getResources().getColor(R.color.color_333333));
                payStatus=PayStatus.all;
                break;
            case R.id.tv_paid:
                viewBundle.getThis().tv_paid.setBackgroundResource(R.drawable.selector_register);
                viewBundle.getThis().tv_paid.setTextColor(getResources().getColor(R.color.color_005a80));
                viewBundle.getThis().tv_all.setBackgroundResource(0);
                viewBundle.getThis().tv_all.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().tv_wait_paid.setBackgroundResource(0);
                viewBundle.getThis().tv_wait_paid.setTextColor(getResources().getColor(R.color.color_333333));
                payStatus=PayStatus.paid;
                break;
            case R.id.tv_wait_paid:
                viewBundle.getThis().tv_all.setBackgroundResource(0);
                viewBundle.getThis().tv_all.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().tv_paid.setBackgroundResource(0);
                viewBundle.getThis().tv_paid.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().tv_wait_paid.setBackgroundResource(R.drawable.selector_register);
                viewBundle.getThis().tv_wait_paid.setTextColor(getResources().getColor(R.color.color_005a80));
                payStatus=PayStatus.paying;
                break;
        }


        // When orderList is null the recycler view is left as it is.
        if (orderDataVo.orderList != null) {
            // For all, this is replaced by orderList itself, not a copy, so later appends by
            // refreshList change the same list; paid and paying collect matches into this new
            // list.
            List<OrderVo> orderVos= new ArrayList<>();
            switch (payStatus) {
            case all:
                orderVos = orderDataVo.orderList;
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, DoctorOrderListAdapter.class, orderVos);
                break;
            case paid:
                if(orderDataVo.orderList!=null) {
                    for (OrderVo list : orderDataVo.orderList) {
                        // Paid keeps an order when any of its three status fields equals "B",
                        // ignoring case; paying uses "A" (unpaid, as DoctorOrderListAdapter prints it).
                        if("B".equalsIgnoreCase(list.diagnosisStatus)||"B".equalsIgnoreCase(list.prescriptionStatus)||"B".equalsIgnoreCase(list.subscribeStatus)) {
                            orderVos.add(list);
                        }
                    }
                }

                break;
            case paying:
                // Example: an order with diagnosisStatus "a" and prescriptionStatus "b" appears
                // under both paid and paying, since each field is checked separately.
                if(orderDataVo.orderList!=null) {
                    for (OrderVo list : orderDataVo.orderList) {
                        if("A".equalsIgnoreCase(list.diagnosisStatus)||"A".equalsIgnoreCase(list.prescriptionStatus)||"A".equalsIgnoreCase(list.subscribeStatus)) {
                            orderVos.add(list);
                        }
                    }
                }
                break;

        }
            // Every branch ends here with the matching orders handed to DoctorOrderListAdapter in
            // a vertical layout.
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView,DoctorOrderListAdapter.class, orderVos);
        }
    }

    //加载下一页并追加到已有列表
    @AopDispatcher(PrestationDispatcher.class)
    void refreshList() {
        // Reads the page loaded for the advanced offset from the same operation key, which must
        // not be null; orderDataVo.orderList must already be a list when the page has orders,
        // since addAll is called on it.
        OrderDataVo pageData = (OrderDataVo) state.getOperationData("I22_ORDER_LIST_NEW").object();
        if (pageData.orderList != null) {
            LogUtil.testInfo("--------------分页加载显示多少条----------" + pageData.orderList.size());
            // Example: 10 orders already loaded and a page of 10 leaves 20 in orderDataVo.
            orderDataVo.orderList.addAll(pageData.orderList);
            LogUtil.testInfo("--------------加上上一页是多少条----------" + orderDataVo.orderList.size());
        }
        // Ends the load-more animation with no delay.
        viewBundle.getThis().refreshLayout.finishLoadmore(0);
        // Re-filters with the tab already chosen so the appended orders appear under it.
        changeData(currentTabView());
    }

    /**
     * Inverse of the tab switch in changeData; all, and any other value, maps to tv_all.
     */
    private View currentTabView() {
        switch (payStatus) {
            case paid:
                return viewBundle.getThis().tv_paid;
            case paying:
                return viewBundle.getThis().tv_wait_paid;
            default:
                return viewBundle.getThis().tv_all;
        }
    }

    /**
     * Runs on mount, on pull to refresh and after a filter change. It replaces orderDataVo with
     * the latest page and shows the orders matching the selected tab.
     */
    @AopDispatcher(PrestationDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

        // The reference may be empty if no dialog was ever set; otherwise the current dialog is
        // closed.
        if (loadingDialog.get() != null)
            loadingDialog.get().dismiss();
        //关闭刷新
        viewBundle.getThis().refreshLayout.finishRefresh();

        // Replaces all loaded pages with the one just read, so callers set the offset to 0 first.
        orderDataVo = (OrderDataVo) state.getOperationData("I22_ORDER_LIST_NEW").object();



        //数据更新页面的时候需要recyclerLayoutViewOper更新
        changeData(currentTabView());

        // An absent or empty list hides the refresh layout, shows the no-data sign and prints
        // ¥0.0, because the double 0.0 concatenates as "0.0"; otherwise the total comes from
        // allAmount.
        if (orderDataVo.orderList == null || orderDataVo.orderList.size() == 0) {
            viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_all_total.setText("¥" + 0.0);
        } else {
            viewBundle.getThis().refreshLayout.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_no_patients_sign.setVisibility(View.GONE);
            viewBundle.getThis().tv_all_total.setText("¥" + orderDataVo.allAmount);
        }

    }
    //返回事件
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Tab filter values: all shows every order, paid the "B" statuses and paying the "A" statuses.
     */
    public enum PayStatus{
        /**
         * all carries "'all'" with single quotes while the other two carry their plain names; the
         * switches in this class use only the constants.
         */
        all("'all'"),paid("paid"),paying("paying");
        String type;
        PayStatus(String type)
        {
            this.type=type;
        }
    }
}

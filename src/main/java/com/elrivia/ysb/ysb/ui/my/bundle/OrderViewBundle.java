/*
 * Holds one screen's widgets: a RecyclerView list, two refresh containers and five text labels.
 * Each public field is tied by @InjectView to the id that OrderViewBundle$project$component reads.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderViewBundle {

    /**
     * The title bar comes from custom_title_bar here, whereas the OpenPrescription, PatientDetails
     * and Wellet bundles read title_bar.
     */
    @InjectView(id = R.id.custom_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;

    //全部
    @InjectView(id = R.id.tv_all)
    public TextView tv_all;

    //已支付
    @InjectView(id = R.id.tv_paid)
    public TextView tv_paid;

    //待支付
    @InjectView(id = R.id.tv_wait_paid)
    public TextView tv_wait_paid;


    //暂无签约
    @InjectView(id = R.id.tv_no_patients_sign)
    public TextView tv_no_patients_sign;

    //累计总收益
    @InjectView(id = R.id.tv_all_total)
    public TextView tv_all_total;


}

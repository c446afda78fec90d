/*
 * Binds one row of an order list from an OrderDetailVo, read through getters. The framework
 * injects the annotated views from item_layout_order, marks the root container for adapter clicks,
 * and then calls bindView with the adapter whose vo() gives the row's data. Only the avatar,
 * status text, patient line and prescription time are set; the fee and contact views keep whatever
 * the layout gives them.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.OrderDetailVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_layout_order)
public class DoctorOrderManagerAdapter {
    @InjectAdapterClick()
    @InjectView(id = R.id.root_view)
    LinearLayout root;
    @InjectView(id = R.id.iv_head)
    RoundedImageView iv_head;
    @InjectView(id = R.id.order_states)
    TextView order_states;
    @InjectView(id = R.id.patient_info)
    TextView patient_info;
    @InjectView(id = R.id.tv_treatment_money)
    TextView tv_treatment_money;
    @InjectView(id = R.id.tv_open_date)
    TextView open_date;
    @InjectView(id = R.id.tv_drugs_money)
    TextView tv_drugs_money;

    @InjectView(id = R.id.link_patient)
    TextView link_patient;

    @InjectAdapterBindView()
    void bindView(RecyclerViewAdapter<OrderDetailVo> adapter) {
        OrderDetailVo orderDetailVo =  adapter.vo();
        LogUtil.testDebug(orderDetailVo.toString());
        ImageLoader.loadHeaderNotSize(orderDetailVo.getPatientIcon()).into(iv_head);
        // The status text comes ready-made from getOrderStatusDesc rather than being chosen here
        // from a type code.
        order_states.setText(orderDetailVo.getOrderStatusDesc());
        // The three patient fields are joined with single spaces; a null value prints as the text
        // null.
        patient_info.setText(orderDetailVo.getPatientName() + " " + orderDetailVo.getGender() + " " + orderDetailVo.getAge());
        open_date.setText(orderDetailVo.getPrescriptionTime());
    }
}

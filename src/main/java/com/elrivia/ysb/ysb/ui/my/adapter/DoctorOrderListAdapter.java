/*
 * Binds one order row in a recycler list. The framework fills the annotated view fields from
 * item_layout_order, then calls onBindView with the adapter, whose vo() supplies the OrderVo for
 * the row. The bind step sets the type label, avatar and patient line, chooses fee and date text
 * by order type, and attaches click listeners. Tapping the contact view asks for the call-phone
 * permission and hands the row's order to DoctorOrderListAdapterCallListener, which places the
 * call once permission is granted.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.OrderVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_layout_order)
public class DoctorOrderListAdapter  {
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
    @InjectView(id = R.id.order_detail)
    TextView order_detail;


    @InjectAdapterBindView()
    public void onBindView(RecyclerViewAdapter<OrderVo> recyclerViewAdapter) {
        // The lambdas below capture this local, and each bind replaces both listeners, so a reused
        // row acts on the order it currently shows.
        OrderVo orderDetailVo = recyclerViewAdapter.vo();
        LogUtil.testDebug(orderDetailVo.toString());
        // orderType must be non-null since equals is called on it; "A" gives the prescription
        // label and every other value, not only "B", gives the appointment label.
        order_states.setText(orderDetailVo.orderType.equals("A") ? "线上开方" : "预约挂号");
        // A null or empty icon skips the load and clears the image view.
        if (!TextUtils.isEmpty(orderDetailVo.patientIcon)) {
            ImageLoader.loadHeaderNotSize(orderDetailVo.patientIcon).into(iv_head);
        } else {
            iv_head.setImageDrawable(null);
        }
        // The fields are joined with single spaces; a null field prints as the text null.
        patient_info.setText(orderDetailVo.patientName + " " + orderDetailVo.gender + " " + orderDetailVo.age);
        if (orderDetailVo.orderType.equals("A")) {
            open_date.setVisibility(View.VISIBLE);
            // Constant-first equals keeps a null status from throwing; null is not "N" and not
            // "A", so it takes the visible branch and reads as paid.
            if ("N".equals(orderDetailVo.diagnosisStatus)) {
                tv_treatment_money.setVisibility(View.GONE);
            } else {
                tv_treatment_money.setVisibility(View.VISIBLE);
                tv_treatment_money.setText("诊疗费: " + orderDetailVo.diagnosisAmount + "元" + ("A".equals(orderDetailVo.diagnosisStatus) ? " 未支付" : " 已支付"));
            }
            tv_drugs_money.setText("药品费: " + orderDetailVo.prescriptionAmount + "元" + ("A".equals(orderDetailVo.prescriptionStatus) ? " 未支付" : " 已支付"));
            open_date.setText(orderDetailVo.prescriptionTime);
        } else if (orderDetailVo.orderType.equals("B")) {
            open_date.setVisibility(View.GONE);
            // Visibility must be restored because a reused row may have hidden this view for an
            // earlier type A order with status N.
            tv_treatment_money.setVisibility(View.VISIBLE);
            tv_treatment_money.setText("预约时间：" + orderDetailVo.subscribeTime);
            tv_drugs_money.setText("预约诊费：" + orderDetailVo.subscribeAmount + "元" + ("A".equals(orderDetailVo.subscribeStatus) ? " 未支付" : " 已支付"));
        }

        order_detail.setOnClickListener((v) -> {
            ToastUtil.showCenterToast("功能开发中");
        });
        link_patient.setOnClickListener((v) -> {
            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
            String[] tintArray = new String[]{"拨打电话"};
            // The activity is looked up at click time through ContextHandler, not stored at bind
            // time.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), permissions, tintArray, new DoctorOrderListAdapterCallListener(this, orderDetailVo));
        });
    }

}

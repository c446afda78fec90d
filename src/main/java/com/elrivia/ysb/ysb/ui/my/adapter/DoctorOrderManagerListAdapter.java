/*
 * Shows a list of OrderVo orders through a standard RecyclerView adapter, without the annotation
 * framework. onCreateViewHolder inflates item_layout_order with the stored context, and
 * OrderViewHolder looks up the row views once. onBindViewHolder then fills them from the order at
 * the given position, picking labels and fee lines by order type, and sets click listeners. The
 * contact view requests the call-phone permission and passes this adapter and the order to
 * DoctorOrderManagerListAdapterCallListener, which uses the adapter's context to start the call.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.OrderVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DoctorOrderManagerListAdapter extends RecyclerView.Adapter {


    /**
     * The list is kept by reference, not copied; a null list shows zero rows.
     */
    List<OrderVo> orderDetailVos;
    /**
     * Used both to inflate rows here and, by the call listener, to start the dial intent.
     */
    Context context;

    public DoctorOrderManagerListAdapter(List<OrderVo> orderDetailVos,Context context) {
        this.orderDetailVos =orderDetailVos;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view  = LayoutInflater.from(context).inflate(R.layout.item_layout_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an OrderViewHolder; there is
        // a single view type.
        OrderViewHolder orderViewHolder  = (OrderViewHolder) holder;
        OrderVo orderDetailVo = orderDetailVos.get(position);
        LogUtil.testDebug(orderDetailVo.toString());
        // orderType must be non-null; "A" picks the prescription label and every other value the
        // appointment label.
        orderViewHolder.order_states.setText(orderDetailVo.orderType.equals("A")?"线上开方":"预约挂号");
        if (!TextUtils.isEmpty(orderDetailVo.patientIcon)){
            ImageLoader.loadHeaderNotSize(orderDetailVo.patientIcon).into(orderViewHolder.iv_head);
        }else {
            orderViewHolder.iv_head.setImageDrawable(null);
        }
        orderViewHolder.patient_info.setText(orderDetailVo.patientName + " " + orderDetailVo.gender + " "+ orderDetailVo.age);
        // For type A, diagnosisStatus "N" hides the treatment fee, "A" shows it as unpaid and
        // anything else, null included, as paid; for example amount 50 with status A reads 诊疗费:
        // 50元 未支付.
        if (orderDetailVo.orderType.equals("A")){
            orderViewHolder.open_date.setVisibility(View.VISIBLE);
            if ("N".equals(orderDetailVo.diagnosisStatus)){
                orderViewHolder.tv_treatment_money.setVisibility(View.GONE);
            }else {
                orderViewHolder.tv_treatment_money.setVisibility(View.VISIBLE);
                orderViewHolder.tv_treatment_money.setText("诊疗费: " +orderDetailVo.diagnosisAmount +"元"+("A".equals(orderDetailVo.diagnosisStatus)?" 未支付":" 已支付"));
            }
            orderViewHolder.tv_drugs_money.setText("药品费: " +orderDetailVo.prescriptionAmount +"元"+("A".equals(orderDetailVo.prescriptionStatus)?" 未支付":" 已支付"));
            orderViewHolder.open_date.setText(orderDetailVo.prescriptionTime);
        }else if (orderDetailVo.orderType.equals("B")){
            orderViewHolder.open_date.setVisibility(View.GONE);
            // Visibility is reset because a recycled holder may still be GONE from an earlier type
            // A row with status N.
            orderViewHolder.tv_treatment_money.setVisibility(View.VISIBLE);
            orderViewHolder.tv_treatment_money.setText("预约时间："+orderDetailVo.subscribeTime);
            orderViewHolder.tv_drugs_money.setText("预约诊费："+orderDetailVo.subscribeAmount +"元"+ ("A".equals(orderDetailVo.subscribeStatus)?" 未支付":" 已支付"));
        }

        orderViewHolder.order_detail.setOnClickListener((v)->{
            ToastUtil.showCenterToast("功能开发中");
        });
        // Listeners are set on every bind so a recycled holder dials the number of the order it
        // now shows.
        orderViewHolder.link_patient.setOnClickListener((v)->{
            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
            String[] tintArray = new String[]{"拨打电话"};
            PermissionUtil.requestPermission(ContextHandler.currentActivity(),permissions,  tintArray, new DoctorOrderManagerListAdapterCallListener(this,orderDetailVo));
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return orderDetailVos == null ? 0 : orderDetailVos.size() ;
    }

    /**
     * Holds the row's views, looked up once in the constructor so each bind reuses them; as a
     * non-static inner class each holder also keeps a reference to its adapter.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView iv_head;
        TextView order_states;
        TextView patient_info;
        TextView tv_treatment_money;
        TextView open_date;
        TextView tv_drugs_money;
        TextView link_patient;
        TextView order_detail;

        public OrderViewHolder(View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            order_states = view.findViewById(R.id.order_states);
            patient_info = view.findViewById(R.id.patient_info);
            tv_treatment_money = view.findViewById(R.id.tv_treatment_money);
            open_date = view.findViewById(R.id.tv_open_date);
            tv_drugs_money = view.findViewById(R.id.tv_drugs_money);
            link_patient = view.findViewById(R.id.link_patient);
            order_detail = view.findViewById(R.id.order_detail);
        }
    }
}

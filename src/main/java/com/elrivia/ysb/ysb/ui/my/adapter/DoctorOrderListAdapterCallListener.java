/*
 * Receives the outcome of the call-phone permission request from a DoctorOrderListAdapter row and,
 * when granted, starts an ACTION_CALL intent for the patient's mobile number from the current
 * activity.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.content.Intent;
import android.net.Uri;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.ysb.vo.OrderVo;

class DoctorOrderListAdapterCallListener implements PermissionUtil.PermissionResultListener {
    DoctorOrderListAdapterCallListener(DoctorOrderListAdapter doctorOrderListAdapter, OrderVo orderDetailVo) {
        adapter = doctorOrderListAdapter;
        this.orderDetailVo = orderDetailVo;
    }

    final DoctorOrderListAdapter adapter;
    final private OrderVo orderDetailVo;

    @Override
    public void permissionResult(boolean result) {
        // A denied request returns with no call and no message.
        if (!result) {
            return;
        }
        // A SecurityException from starting the call is caught and only printed, so it does not
        // propagate out of the permission callback.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + orderDetailVo.patientMobile));
            ContextHandler.currentActivity().startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}

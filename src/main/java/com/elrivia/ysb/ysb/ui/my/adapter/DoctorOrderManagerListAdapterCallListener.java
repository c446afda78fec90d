/*
 * Handles the result of the call-phone permission request for a DoctorOrderManagerListAdapter row:
 * on grant it builds an ACTION_CALL intent with a tel: URI for the patient's mobile and starts it.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.content.Intent;
import android.net.Uri;

import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.ysb.vo.OrderVo;

class DoctorOrderManagerListAdapterCallListener implements PermissionUtil.PermissionResultListener {
    DoctorOrderManagerListAdapterCallListener(DoctorOrderManagerListAdapter orderManagerAdapter, OrderVo orderVo) {
        adapter = orderManagerAdapter;
        this.orderDetailVo = orderVo;
    }

    final DoctorOrderManagerListAdapter adapter;
    final private OrderVo orderDetailVo;

    @Override
    public void permissionResult(boolean result) {
        // A denied request returns with no call and no message.
        if (!result) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + orderDetailVo.patientMobile));
            // The call starts from the context stored in the adapter, not from the current
            // activity.
            adapter.context.startActivity(intent);
        } catch (SecurityException e) {
            // A SecurityException is caught and only printed, so it does not leave the permission
            // callback.
            e.printStackTrace();
        }
    }
}

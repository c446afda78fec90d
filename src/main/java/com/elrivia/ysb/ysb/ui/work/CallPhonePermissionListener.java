/*
 * Callback for a CALL_PHONE permission request that dials a stored number through the activity
 * held by the VisitRoomPatientSelectListener that created it.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.net.Uri;

import com.elrivia.framework.util.PermissionUtil;

class CallPhonePermissionListener implements PermissionUtil.PermissionResultListener {
    final VisitRoomPatientSelectListener selectListener;
    final String phone;

    CallPhonePermissionListener(VisitRoomPatientSelectListener selectListener, String phone) {
        this.selectListener = selectListener;
        this.phone = phone;
    }

    @Override
    public void permissionResult(boolean isSucess) {
        // Dialing is tried whatever isSucess holds; if the platform refuses ACTION_CALL, the
        // SecurityException is printed and swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            selectListener.activity.startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}

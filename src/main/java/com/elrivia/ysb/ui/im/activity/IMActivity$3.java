/*
 * Receives the outcome of a permission request and stores it in the owning activity's flag field:
 * true when granted, false otherwise.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.util.PermissionUtil;

class IMActivity$3 implements PermissionUtil.PermissionResultListener {
    final /* synthetic */ IMActivity this$0;

    IMActivity$3(IMActivity iMActivity) {
        this.this$0 = iMActivity;
    }

    public void permissionResult(boolean isGranted) {
        if (isGranted) {
            this.this$0.flag = true;
        } else {
            this.this$0.flag = false;
        }
    }
}

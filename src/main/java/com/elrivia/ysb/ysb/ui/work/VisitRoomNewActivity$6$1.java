/*
 * Permission-result callback created by VisitRoomNewActivity$6.select: it builds an ACTION_CALL
 * intent with a tel: URI for the captured phone, for example "tel:" plus "123" giving "tel:123",
 * and starts it from the outer activity reached through this$1.this$0.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.net.Uri;

import com.elrivia.framework.util.PermissionUtil;

class VisitRoomNewActivity$6$1 implements PermissionUtil.PermissionResultListener {
    final /* synthetic */ VisitRoomNewActivity$6 this$1;

    final /* synthetic */ String val$phone;

    VisitRoomNewActivity$6$1(VisitRoomNewActivity$6 this$1, String str) {
        this.this$1 = this$1;
        this.val$phone = str;
    }

    public void permissionResult(boolean isGrant) {
        try {
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + this.val$phone));
            this.this$1.this$0.startActivity(intent);
        } catch (SecurityException s) {
            s.printStackTrace();
        }

    }
}

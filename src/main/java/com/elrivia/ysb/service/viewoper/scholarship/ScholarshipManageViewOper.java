/*
 * Checks the logged-in user's real-name status before a scholarship action. When isRealName is
 * false and authFlag equals "R", it builds a CenterAlertDialog from dialog_remind_repeal_auth,
 * stops outside taps from cancelling it, wires its confirm button to dismiss it, and returns
 * false; every other combination returns true.
 */
package com.elrivia.ysb.service.viewoper.scholarship;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

public class ScholarshipManageViewOper {
    /**
     * 判断学者是否已经认证
     *
     * @param activity
     */
    public boolean isRealNameAndAuth(Activity activity) {
        //判断是否实名认证,如果没有则提醒用户
        if (!ServShareData.loginInfoVo().isRealName && "R".equals(ServShareData.loginInfoVo().authFlag)) {
            View parentView = LayoutInflater.from(activity).inflate(R.layout.dialog_remind_repeal_auth, null, false);
            CenterAlertDialog dialog = new CenterAlertDialog(activity, parentView);
            dialog.setCanceledOnTouchOutside(false);
            parentView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(view -> {
                dialog.dismiss();
            });
            return false;
        }
       return true;
    }
}

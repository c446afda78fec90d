/*
 * Fills a RegisterInputPwdViewBundle from a container view: each field gets the view found under
 * its resource id, cast to the field's type where that type is narrower than View. The password
 * input is then passed with the state to FluxHandler.stateCopy and given an empty attribute and
 * the "Password" validation type, in that order.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterInputPwdViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        // A ClassCastException here means viewBundle was not a RegisterInputPwdViewBundle, and in
        // that case no field is assigned.
        RegisterInputPwdViewBundle viewHolder = (RegisterInputPwdViewBundle) viewBundle;
        viewHolder.llButton = viewContainer.findViewById(R.id.ll_button);
        viewHolder.btnComplete = viewContainer.findViewById(R.id.btn_complete);
        viewHolder.tvContent = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.mobileTv = (TextView) viewContainer.findViewById(R.id.tv_mobile);
        viewHolder.etPassword = (BundleEditText) viewContainer.findViewById(R.id.et_password);
        FluxHandler.stateCopy(state, viewHolder.etPassword);
        viewHolder.etPassword.fillAttr("");
        viewHolder.etPassword.fillValidateType("Password");
        viewHolder.btnForgetPwd = viewContainer.findViewById(R.id.btn_forget_pwd);
        viewHolder.passwordErrorTv = (TextView) viewContainer.findViewById(R.id.tv_password_error);
        viewHolder.editRL = (RelativeLayout) viewContainer.findViewById(R.id.rl_edit);
        viewHolder.buttonRL = (RelativeLayout) viewContainer.findViewById(R.id.rl_button);
        viewHolder.areaCodeTv = (TextView) viewContainer.findViewById(R.id.areaCodeTv);
        viewHolder.mobileLL = viewContainer.findViewById(R.id.mobileLL);
        // A ClassCastException is thrown if checkbox_password is not a CheckBox, and any fields
        // set above stay set.
        viewHolder.passwordCheckBox = (CheckBox) viewContainer.findViewById(R.id.checkbox_password);
    }
}

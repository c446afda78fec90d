/*
 * Binds the set-password screen's widgets into a RegisterSetPasswordViewBundle. It looks up each
 * id under the given root view and casts the result to the field's declared type. The password
 * field gets extra setup: FluxHandler.stateCopy with the target, then an empty attr, then the
 * "Password" validate type, which matches its @InjectView annotation.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterSetPasswordViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        RegisterSetPasswordViewBundle injectBundle = (RegisterSetPasswordViewBundle) bundle;
        injectBundle.viewsLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_button);
        injectBundle.completeBtn = (android.widget.Button) view.findViewById(R.id.btn_complete);
        injectBundle.contentTv = (android.widget.TextView) view.findViewById(R.id.tv_content);
        injectBundle.passwordEt = (BundleEditText) view.findViewById(R.id.et_password);
        // stateCopy runs only after passwordEt is assigned. If et_password is absent from the
        // layout, findViewById returns null and the fillAttr call that follows throws
        // NullPointerException.
        FluxHandler.stateCopy(target, injectBundle.passwordEt);
        injectBundle.passwordEt.fillAttr("");
        injectBundle.passwordEt.fillValidateType("Password");
        injectBundle.passwordCheckBox = (android.widget.CheckBox) view.findViewById(R.id.checkbox_password);
        injectBundle.passwordErrorTv = (android.widget.TextView) view.findViewById(R.id.tv_password_error);
        injectBundle.rlButton = (android.widget.RelativeLayout) view.findViewById(R.id.rl_button);
    }
}

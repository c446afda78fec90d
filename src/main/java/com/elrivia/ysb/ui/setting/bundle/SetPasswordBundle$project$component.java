/*
 * Binds the views of a set-password layout into a SetPasswordBundle. Each of the three
 * BundleEditText fields is looked up, passed to FluxHandler.stateCopy together with the state
 * argument, then given an empty attr and the Password validate type, which mirrors the validate
 * value on that field's @InjectView annotation. The other fields are plain lookups, and the state
 * argument is used only for the edit texts.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleEditText;

public class SetPasswordBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object view, View target) {
        SetPasswordBundle component = (SetPasswordBundle) view;
        component.titleBar = (CustomTitleBar) target.findViewById(R.id.ctb_title_bar);
        component.tvPhone = (TextView) target.findViewById(R.id.tv_my_phone);
        component.etOldPsw = (BundleEditText) target.findViewById(R.id.et_old_password);
        // The field is assigned before stateCopy receives it. If the id were missing, fillAttr
        // would throw NullPointerException, because the field is dereferenced right after the
        // lookup.
        FluxHandler.stateCopy(state, component.etOldPsw);
        component.etOldPsw.fillAttr("");
        component.etOldPsw.fillValidateType("Password");
        component.etNewPsw = (BundleEditText) target.findViewById(R.id.et_new_password);
        FluxHandler.stateCopy(state, component.etNewPsw);
        component.etNewPsw.fillAttr("");
        // Password here must match the validate value on the field's annotation, and the same
        // holds for the next two edit texts.
        component.etNewPsw.fillValidateType("Password");
        component.etConfirmPsw = (BundleEditText) target.findViewById(R.id.et_confirm_password);
        FluxHandler.stateCopy(state, component.etConfirmPsw);
        component.etConfirmPsw.fillAttr("");
        component.etConfirmPsw.fillValidateType("Password");
        component.oldLine = target.findViewById(R.id.view_old_line);
        component.newLine = target.findViewById(R.id.view_new_line);
        component.confirmLine = target.findViewById(R.id.view_confirm_line);
        component.pllOldPart = (PercentLinearLayout) target.findViewById(R.id.pll_old_psw);
        component.tvForget = (TextView) target.findViewById(R.id.tv_forget_password);
    }
}

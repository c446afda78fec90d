/*
 * Fills a RegisterTeacherInfoViewBundle by finding each id under the root view and casting it to
 * its field's type. The name and unit edit texts are set up the same way as the student screen's
 * name and school fields. Each gets FluxHandler.stateCopy with the target, an empty fillAttr, then
 * fillValidateType with "name" or "non-null".
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterTeacherInfoViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        RegisterTeacherInfoViewBundle injectBundle = (RegisterTeacherInfoViewBundle) bundle;
        injectBundle.viewsLL = (android.view.View) view.findViewById(R.id.ll_button);
        injectBundle.contentTv = (android.widget.TextView) view.findViewById(R.id.tv_content);
        injectBundle.completeBtn = (android.view.View) view.findViewById(R.id.btn_complete);
        injectBundle.laterBtn = (android.view.View) view.findViewById(R.id.btn_later);
        injectBundle.nameEt = (BundleEditText) view.findViewById(R.id.et_name);
        // stateCopy needs nameEt already assigned, and the fill calls need a non-null lookup
        // result. A missing id ends in NullPointerException here.
        FluxHandler.stateCopy(target, injectBundle.nameEt);
        injectBundle.nameEt.fillAttr("");
        injectBundle.nameEt.fillValidateType("name");
        injectBundle.unitEt = (BundleEditText) view.findViewById(R.id.et_unit);
        FluxHandler.stateCopy(target, injectBundle.unitEt);
        injectBundle.unitEt.fillAttr("");
        injectBundle.unitEt.fillValidateType("non-null");
        injectBundle.nameLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_name);
        injectBundle.unitLL = (android.widget.LinearLayout) view.findViewById(R.id.ll_unit);
        injectBundle.nameTitleTv = (android.widget.TextView) view.findViewById(R.id.tv_name_title);
        injectBundle.unitTitleTv = (android.widget.TextView) view.findViewById(R.id.tv_unit_title);
    }
}

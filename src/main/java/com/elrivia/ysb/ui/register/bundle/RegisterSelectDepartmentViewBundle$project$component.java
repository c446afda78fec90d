/*
 * Fills a RegisterSelectDepartmentViewBundle from a container view by finding each field's view
 * under its resource id and casting it to the field's type. Unlike the bundles with edit inputs,
 * nothing here is passed to FluxHandler.stateCopy or given a validation type, so state has no
 * effect on the result.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

public class RegisterSelectDepartmentViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View viewContainer) {
        RegisterSelectDepartmentViewBundle viewHolder = (RegisterSelectDepartmentViewBundle) viewBundle;
        viewHolder.tvContent = (TextView) viewContainer.findViewById(R.id.tv_content);
        viewHolder.llButton = viewContainer.findViewById(R.id.ll_button);
        // tvDepartment must be a BundleTextView in the layout, or this cast throws
        // ClassCastException.
        viewHolder.tvDepartment = (BundleTextView) viewContainer.findViewById(R.id.tv_department);
        viewHolder.titleTv = (TextView) viewContainer.findViewById(R.id.tv_title);
        viewHolder.btnGood = (Button) viewContainer.findViewById(R.id.btn_good);
        viewHolder.chooseLL = (LinearLayout) viewContainer.findViewById(R.id.ll_choose);
    }
}

/*
 * Fills an EmailViewBundle from a view tree. The title bar, right-hand text and delete icon are
 * only looked up. The email input is also passed with act to FluxHandler.stateCopy, then given an
 * empty attr and the Email validate type, as in the bundle's annotation.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class EmailViewBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object act, Object obj, View view) {
        EmailViewBundle super_ = (EmailViewBundle) obj;
        // The title bar comes from ctb_title_bar, not the title_bar ID used by other bundles here.
        super_.title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        super_.tvRight = (TextView) view.findViewById(R.id.tv_right);
        super_.etEmail = (BundleEditText) view.findViewById(R.id.et_email);
        FluxHandler.stateCopy(act, super_.etEmail);
        super_.etEmail.fillAttr("");
        super_.etEmail.fillValidateType("Email");
        super_.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
    }
}

/*
 * Fills an InvoiceTaxNoViewBundle and configures its tax-number input in the same way as the
 * invoice-name binder. etTaxNo is found, then from and the field go to FluxHandler.stateCopy, then
 * fillAttr("") and fillValidateType("NUMBER") are applied. All three calls need etTaxNo to be
 * non-null, so a missing et_tax_no id ends in NullPointerException.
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

public class InvoiceTaxNoViewBundle$project$component implements InjectViewConstraint<View> {

    public InvoiceTaxNoViewBundle$project$component() {
    }

    @Override
    public void fillView(Object from, Object to, View rootView) {
        InvoiceTaxNoViewBundle bundle = (InvoiceTaxNoViewBundle) to;
        bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.tvRight = (TextView) rootView.findViewById(R.id.tv_right);
        bundle.etTaxNo = (BundleEditText) rootView.findViewById(R.id.et_tax_no);
        // The only place where from is read; it runs before the field is configured.
        FluxHandler.stateCopy(from, bundle.etTaxNo);
        bundle.etTaxNo.fillAttr("");
        // Upper-case "NUMBER", the same string as the field's annotation; the name binder passes
        // lower-case "name", so the case must be kept exactly as written in each.
        bundle.etTaxNo.fillValidateType("NUMBER");
        bundle.iv_delete = (ImageView) rootView.findViewById(R.id.iv_delete);
    }
}

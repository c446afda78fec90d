/*
 * Fills an InvoiceNameViewBundle with its views and sets up its BundleEditText. After etName is
 * found it passes from and the field to FluxHandler.stateCopy, then calls fillAttr("") and
 * fillValidateType("name"), so etName has to be looked up before those three calls. The delete
 * icon is bound last. A missing et_name id leaves etName null, and the following call on it throws
 * NullPointerException.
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

public class InvoiceNameViewBundle$project$component implements
		InjectViewConstraint<View> {

	public InvoiceNameViewBundle$project$component() {
	}

	@Override
	public void fillView(Object from, Object to, View rootView) {
		InvoiceNameViewBundle bundle = (InvoiceNameViewBundle) to;
		bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
		bundle.tvRight = (TextView) rootView.findViewById(R.id.tv_right);
		bundle.etName = (BundleEditText) rootView.findViewById(R.id.et_name);
		// This is the one use of from in the method; it runs before the field is configured.
		FluxHandler.stateCopy(from,bundle.etName);
		bundle.etName.fillAttr("");
		// The string passed here is the same as the validate value on the field's annotation, so
		// the two must be kept equal.
		bundle.etName.fillValidateType("name");
		bundle.iv_delete = (ImageView) rootView.findViewById(R.id.iv_delete);
	}
}

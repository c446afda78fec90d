/*
 * Holds the title bar, right-hand text, tax-number input and delete icon of the invoice tax-number
 * screen, tagged with their ids. InvoiceTaxNoViewBundle$project$component binds them and
 * configures etTaxNo.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class InvoiceTaxNoViewBundle {

	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar title_bar;

	@InjectView(id = R.id.tv_right)
	public TextView tvRight;

	/**
	 * The validate value "NUMBER" is repeated by the companion's fillValidateType call; a change
	 * here needs the same change there.
	 */
	@InjectView(id = R.id.et_tax_no, validate = "NUMBER")
	public BundleEditText etTaxNo;

	@InjectView(id = R.id.iv_delete)
	public ImageView iv_delete;
	

	
}

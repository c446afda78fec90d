/*
 * Holds the title bar, right-hand text, name input and delete icon of the invoice-name screen,
 * tagged with their ids. InvoiceNameViewBundle$project$component binds them and configures etName.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class InvoiceNameViewBundle {

	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar title_bar;

	@InjectView(id = R.id.tv_right)
	public TextView tvRight;

	/**
	 * The validate value "name" is repeated by the companion's fillValidateType call; a change
	 * here needs the same change there.
	 */
	@InjectView(id = R.id.et_name, validate = "name")
	public BundleEditText etName;

	@InjectView(id = R.id.iv_delete)
	public ImageView iv_delete;
	
}

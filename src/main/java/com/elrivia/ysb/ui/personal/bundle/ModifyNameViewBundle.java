/*
 * Holds the title bar and name edit text of the modify-name screen, filled by its companion
 * component.
 */
package com.elrivia.ysb.ui.personal.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class ModifyNameViewBundle {

	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	/**
	 * Its annotation sets no validate value.
	 */
	@InjectView(id = R.id.et_modify_name)
	public BundleEditText etName;

}

/*
 * Holds the views of the head portrait screen, assigned by HeadPortraitsBundle$project$component
 * from the ids below.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 描述：修改头像界面绑定
 */

public class HeadPortraitsBundle {

	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	/**
	 * The view behind linear_layout must be a LinearLayout or a subclass for the cast to succeed.
	 */
	@InjectView(id = R.id.linear_layout)
	public LinearLayout linearLayout;

}

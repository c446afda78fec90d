/*
 * Holds the register screen's shared widgets as public fields, each bound by @InjectView to a
 * layout id. RegisterViewBundle$project$component fills them in the declared order, so a new field
 * here also needs a lookup line there.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.register.view.MotionFrameLayout;
import com.elrivia.ysb.ui.register.view.pendulum.PendulumMenu;

public class RegisterViewBundle {

	/**
	 * rootView and contentView are FrameLayouts even though their ids start with rl_, so the
	 * component casts them to FrameLayout.
	 */
	@InjectView(id = R.id.rl_root_view)
	public FrameLayout rootView;
	@InjectView(id = R.id.rl_content_view)
	public FrameLayout contentView;
	@InjectView(id = R.id.ic_icon)
	public ImageView icImage;
	@InjectView(id = R.id.drawerLayout)
	public DrawerLayout drawerLayout;
	@InjectView(id = R.id.ll_bottom_icon)
	public LinearLayout bottomIconLL;
	@InjectView(id = R.id.mfl_pull_down)
	public MotionFrameLayout motionFrameLayout;
	@InjectView(id = R.id.pendulummenuid)
	public PendulumMenu pendulummenuid;
	@InjectView(id = R.id.progressbar)
	public ProgressBar progressBar;
	@InjectView(id = R.id.system_bar_bg_view)
	public View systemBarBgView;
	@InjectView(id = R.id.click_intercept_view)
	public View clickInterceptView;
}

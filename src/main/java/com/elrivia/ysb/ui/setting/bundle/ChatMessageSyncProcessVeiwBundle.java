/*
 * Holds eleven view references filled by ChatMessageSyncProcessVeiwBundle$project$component, which
 * looks each up by the id in its annotation; they form a title bar, a status image, two parallel
 * groups of a LinearLayout with main and sub text, a text view at tv_button, a progress view and a
 * frame.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.CircularProgressView;

public class ChatMessageSyncProcessVeiwBundle {
	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	@InjectView(id = R.id.iv_sync_status)
	public ImageView ivSyncStatus;

	@InjectView(id = R.id.ll_desc_1)
	public LinearLayout ll_desc_1;

	@InjectView(id = R.id.tv_main_desc_1)
	public TextView tvMainDesc1;

	@InjectView(id = R.id.tv_sub_desc_1)
	public TextView tvSubDesc1;

	@InjectView(id = R.id.ll_desc_2)
	public LinearLayout ll_desc_2;

	@InjectView(id = R.id.tv_main_desc_2)
	public TextView tvMainDesc2;

	@InjectView(id = R.id.tv_sub_desc_2)
	public TextView tvSubDesc2;

	/**
	 * Declared as TextView, so whatever view sits at R.id.tv_button must be a TextView or
	 * subclass, or filling fails.
	 */
	@InjectView(id = R.id.tv_button)
	public TextView tv_button;

	@InjectView(id = R.id.progressbar)
	public CircularProgressView progressbar;

	@InjectView(id = R.id.fl_stop_transfer)
	public FrameLayout fl_stop_transfer;
}

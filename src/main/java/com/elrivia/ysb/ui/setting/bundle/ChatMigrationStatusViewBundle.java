/*
 * Holds a CustomTitleBar and two TextViews, each annotated with the id
 * ChatMigrationStatusViewBundle$project$component passes to findViewById; keep the two in step
 * when changing ids.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatMigrationStatusViewBundle {
	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	@InjectView(id = R.id.tv_status_desc)
	public TextView tvStatusDesc;

	@InjectView(id = R.id.tv_select_chat_log)
	public TextView tv_select_chat_log;
}

/*
 * Holds a CustomTitleBar and three TextViews filled by
 * ChatMessageClientFailureVeiwBundle$project$component; each annotation id equals the id that
 * class passes to findViewById, so changing one without the other makes them disagree.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatMessageClientFailureVeiwBundle {
	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	@InjectView(id = R.id.tv_chat_migrate_failure_sub_desc1)
	public TextView tv_chat_migrate_failure_sub_desc1;

	@InjectView(id = R.id.tv_chat_migrate_failure_sub_desc2)
	public TextView tv_chat_migrate_failure_sub_desc2;

	@InjectView(id = R.id.tv_chat_migrate_failure_main_desc)
	public TextView tv_chat_migrate_failure_main_desc;
}

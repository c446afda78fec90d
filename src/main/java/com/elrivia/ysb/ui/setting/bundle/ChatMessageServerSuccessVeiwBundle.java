/*
 * Holds a CustomTitleBar and one TextView, tagged with the same ids
 * ChatMessageServerSuccessVeiwBundle$project$component looks them up by when filling.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatMessageServerSuccessVeiwBundle {
	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;

	@InjectView(id = R.id.tv_sub_desc)
	public TextView tv_sub_desc;

}

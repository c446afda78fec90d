/*
 * Holds two public view references. Each is tagged with the same id that
 * MedchatConfigViewBundle$project$component passes to findViewById when it assigns that field.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

//消息免打扰
public class MedchatConfigViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.sv_accept_msg)
    public ToggleButton acceptMsg;
}

/*
 * Holds a title bar, a frame and a linear layout for a details screen. Each field stays null until
 * the companion component's fillView runs.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicSpaceDetailsViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.fl_details)
    public FrameLayout fl_details;
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
}

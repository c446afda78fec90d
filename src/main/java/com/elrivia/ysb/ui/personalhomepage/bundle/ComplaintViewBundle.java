/*
 * Holds the title bar and the FrameLayout container of the complaint screen; the companion
 * fillView fills both from the same ids tagged here.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ComplaintViewBundle {
    /**
     * 标题
     *
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * 显示fragment
     *
     */
    @InjectView(id = R.id.fl_complaint)
    public FrameLayout flComplaint;
}

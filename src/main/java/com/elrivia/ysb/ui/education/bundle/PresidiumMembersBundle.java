/*
 * Holds references to five views of one layout, each field tagged with the resource id it is
 * filled from. The fields are public so the companion component class can assign them directly.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PresidiumMembersBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.ll_presidium_participants_root)
    public LinearLayout ll_presidium_participants_root;
    @InjectView(id = R.id.tv_right)
    public TextView tv_right;
    @InjectView(id = R.id.ll_root)
    public LinearLayout ll_root;
}

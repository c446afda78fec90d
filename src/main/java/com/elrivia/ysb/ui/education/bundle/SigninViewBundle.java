/*
 * Holds the views of a sign-in screen, which SigninViewBundle$project$component fills using the
 * ids in these @InjectView annotations.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;

/**
 * Each field name here matches its resource id exactly, for example tv_count for R.id.tv_count.
 */
public class SigninViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_title)
    public TextView tv_title;

    @InjectView(id = R.id.tv_time)
    public TextView tv_time;

    @InjectView(id = R.id.tv_count)
    public TextView tv_count;

    @InjectView(id = R.id.tv_scan_sign)
    public TextView tv_scan_sign;

    @InjectView(id = R.id.lr_root)
    public PercentRelativeLayout lr_root;
}

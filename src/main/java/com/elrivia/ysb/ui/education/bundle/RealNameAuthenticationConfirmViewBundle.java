/*
 * Three public view fields, a title bar and two TextViews, each tagged with the resource id that
 * the companion component reads them from.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RealNameAuthenticationConfirmViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_about_grant)
    public TextView tv_about_grant;
    @InjectView(id = R.id.tv_continue)
    public TextView tv_continue;
}

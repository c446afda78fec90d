/*
 * Holds the views of one layout as public fields, each marked with the resource id that
 * ContinueEduGrantViewBundle$project$component uses to assign it. An id or type changed here must
 * also change in that class.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ContinueEduGrantViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    @InjectView(id = R.id.tv_balance)
    public TextView tv_balance;
    @InjectView(id = R.id.ll_unclaimed)
    public LinearLayout ll_unclaimed;
    @InjectView(id = R.id.tv_unclaimed)
    public TextView tv_unclaimed;
    @InjectView(id = R.id.ll_received)
    public LinearLayout ll_received;
    @InjectView(id = R.id.tv_received)
    public TextView tv_received;
    @InjectView(id = R.id.tv_about_grant)
    public TextView tv_about_grant;
}

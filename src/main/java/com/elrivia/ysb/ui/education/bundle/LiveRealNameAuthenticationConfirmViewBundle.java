/*
 * Holds the confirmation screen's title bar and continue text view. The snake_case field names
 * match their layout ids.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LiveRealNameAuthenticationConfirmViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.tv_continue)
    public TextView tv_continue;
}

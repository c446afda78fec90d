/*
 * Declares the three view references of CommonDisplayWebViewBundle plus viewCutOffRule, a plain
 * View. Each is tagged with its layout id and assigned directly by
 * CommonWhiteTitleWebViewBundle$project$component.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CommonWhiteTitleWebViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.ll_web_root)
    public LinearLayout ll_web_root;
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;
    @InjectView(id = R.id.view_cut_off_rule)
    public View viewCutOffRule;

}

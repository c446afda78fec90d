/*
 * Holds three view references tagged with their layout ids.
 * CommonDisplayWebViewBundle$project$component assigns them directly, so both files must list the
 * same ids.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CommonDisplayWebViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.ll_web_root)
    public LinearLayout ll_web_root;
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;
}

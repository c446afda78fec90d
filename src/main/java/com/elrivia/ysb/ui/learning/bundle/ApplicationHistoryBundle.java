/*
 * Holds references to a CustomTitleBar, a RecyclerView and a LinearLayout.
 * ApplicationHistoryBundle$project$component fills each public field by its annotated id, so the
 * fields stay null until fillView runs.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ApplicationHistoryBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.rv_application_history)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.pll_no_data_history)
    public LinearLayout noData;
}

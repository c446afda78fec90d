/*
 * Holds the title bar and refresh layout of the evaluator screen.
 * EvaluatorViewBundle$project$component assigns both fields from their annotated ids.
 */
package com.elrivia.ysb.ui.exponent.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EvaluatorViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.refresh_layout)
    public CustomRefreshLayout refresh_layout;
}

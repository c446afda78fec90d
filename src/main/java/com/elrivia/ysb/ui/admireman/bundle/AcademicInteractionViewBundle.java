/*
 * Holds the academic interaction screen's refresh layout, set by
 * AcademicInteractionViewBundle$project$component.fillView.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class AcademicInteractionViewBundle
{
    @InjectView(id = R.id.recycleview)
    public CustomRefreshLayout recycleview;

}

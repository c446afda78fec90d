/*
 * Holds one CustomRefreshLayout reference, filled by CoRelationshipBundle$project$component from
 * the view with id custom_refresh_layout.
 */
package com.elrivia.ysb.ui.learning.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class CoRelationshipBundle {

    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;

}

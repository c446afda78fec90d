/*
 * Holds one refresh layout reference, assigned by AuthenticationHistoryBundle$project$component
 * from the annotated ID and null until then.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class AuthenticationHistoryBundle {
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;
}

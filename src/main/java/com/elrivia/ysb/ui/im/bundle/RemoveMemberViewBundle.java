/*
 * Holds one CustomRefreshLayout, tagged with the id its component class looks up when filling
 * refresh_layout.
 */
package com.elrivia.ysb.ui.im.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class RemoveMemberViewBundle {

    @InjectView(id = R.id.refresh_layout)
    public CustomRefreshLayout refresh_layout;

}

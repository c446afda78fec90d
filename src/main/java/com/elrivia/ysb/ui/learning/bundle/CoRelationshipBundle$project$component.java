/*
 * Fills a CoRelationshipBundle's single field by looking up custom_refresh_layout in the given
 * view. The ui argument is unused here, and a wrong owner type or view type fails with
 * ClassCastException at the cast.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class CoRelationshipBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.CoRelationshipBundle $self = ((com.elrivia.ysb.ui.learning.bundle.CoRelationshipBundle) owner);
        $self.customRefreshLayout = ((com.elrivia.framework.ui.view.layout.CustomRefreshLayout) view.findViewById(com.elrivia.ysb.R.id.custom_refresh_layout));
    }
}

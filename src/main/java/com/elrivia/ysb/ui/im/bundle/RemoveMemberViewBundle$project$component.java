/*
 * Binds the single refresh layout of a RemoveMemberViewBundle. fillView casts struct to the bundle
 * and sets refresh_layout to the view found under R.id.refresh_layout, or to null if source has
 * none.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class RemoveMemberViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        RemoveMemberViewBundle mTarget = (RemoveMemberViewBundle) struct;
        mTarget.refresh_layout = (com.elrivia.framework.ui.view.layout.CustomRefreshLayout) source.findViewById(R.id.refresh_layout);
    }
}

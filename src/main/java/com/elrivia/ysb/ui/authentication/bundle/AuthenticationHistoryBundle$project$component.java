/*
 * Assigns the single CustomRefreshLayout field of an AuthenticationHistoryBundle by ID. obj must
 * be that bundle type or the cast throws, and an absent ID leaves the field null.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class AuthenticationHistoryBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object act, Object obj, View view) {
        AuthenticationHistoryBundle super_ = (AuthenticationHistoryBundle) obj;
        super_.customRefreshLayout = (CustomRefreshLayout) view.findViewById(R.id.custom_refresh_layout);
    }
}

/*
 * Binds the confirmation screen's title bar and continue view. fillView casts the bundle and looks
 * up both views in rootView, leaving state unused.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class LiveRealNameAuthenticationConfirmViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        LiveRealNameAuthenticationConfirmViewBundle mViewBundle = (LiveRealNameAuthenticationConfirmViewBundle) viewBundle;
        // This layout's title bar id is title_bar, not the ctb_title_bar id used by the other
        // bundles.
        mViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
        mViewBundle.tv_continue = rootView.findViewById(R.id.tv_continue);
    }
}

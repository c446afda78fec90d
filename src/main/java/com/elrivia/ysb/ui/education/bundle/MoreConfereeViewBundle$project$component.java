/*
 * Binds the conferee list screen's views. fillView casts the bundle to MoreConfereeViewBundle and
 * fills the title bar, an icon row, a SmartRefreshLayout and a RecyclerView from rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MoreConfereeViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        MoreConfereeViewBundle mViewBundle = (MoreConfereeViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.pllIconTwo = rootView.findViewById(R.id.pll_icon_two);
        // The id smart_refresh_Layout keeps its capital L; the lookup must match the layout
        // exactly.
        mViewBundle.smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_Layout);
        mViewBundle.recyclerView = rootView.findViewById(R.id.recyclerView);
    }
}

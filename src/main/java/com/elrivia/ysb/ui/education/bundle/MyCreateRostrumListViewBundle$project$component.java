/*
 * Binds the rostrum list screen's views. fillView casts the bundle to
 * MyCreateRostrumListViewBundle and fills a title bar, a CustomRefreshLayout, an empty-state
 * layout and a root FrameLayout from rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MyCreateRostrumListViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        MyCreateRostrumListViewBundle mViewBundle = (MyCreateRostrumListViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.customRefreshLayout = rootView.findViewById(R.id.custom_refresh_layout);
        mViewBundle.llEmpty = rootView.findViewById(R.id.ll_empty);
        mViewBundle.flRootView = rootView.findViewById(R.id.fl_rootView);
    }
}

/*
 * Binds the sign-in list screen's views. fillView casts the bundle to
 * OfflineMeetingSignInServListViewBundle and fills a title bar, a refresh layout, a nested scroll
 * view, a RecyclerView and a no-data text from rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class OfflineMeetingSignInServListViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        OfflineMeetingSignInServListViewBundle mViewBundle = (OfflineMeetingSignInServListViewBundle) viewBundle;
        mViewBundle.ctb_title_bar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.smart_refresh_Layout = rootView.findViewById(R.id.smart_refresh_Layout);
        mViewBundle.scrollview = rootView.findViewById(R.id.scrollview);
        // The id is recycleView, not recyclerView as in MoreConfereeViewBundle; both the lookup
        // and the layout must use this exact spelling.
        mViewBundle.recycleView = rootView.findViewById(R.id.recycleView);
        mViewBundle.tv_no_data = rootView.findViewById(R.id.tv_no_data);
    }
}

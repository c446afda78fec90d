/*
 * Binds the offline meeting list screen's views. fillView casts the bundle to
 * OfflineMeetingViewBundle and fills a title bar, a refresh layout, a scroll view, a RecyclerView
 * and a no-data layout from rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class OfflineMeetingViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        OfflineMeetingViewBundle mViewBundle = (OfflineMeetingViewBundle) viewBundle;
        mViewBundle.ctb_title_bar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.smart_refresh_Layout = rootView.findViewById(R.id.smart_refresh_Layout);
        mViewBundle.scrollview = rootView.findViewById(R.id.scrollview);
        mViewBundle.recycleView = rootView.findViewById(R.id.recycleView);
        // rl_no_data replaces the tv_no_data id used by the sign-in list component; the other four
        // lookups use the same ids as that component.
        mViewBundle.rl_no_data = rootView.findViewById(R.id.rl_no_data);
    }
}

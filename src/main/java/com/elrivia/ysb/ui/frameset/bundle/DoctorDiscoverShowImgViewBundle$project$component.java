/*
 * Fills a DoctorDiscoverShowImgViewBundle with a ViewPager and an IndicatorShowView, both found by
 * id in view.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.widget.IndicatorShowView;

public class DoctorDiscoverShowImgViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        DoctorDiscoverShowImgViewBundle bundle = (DoctorDiscoverShowImgViewBundle) bind;
        bundle.mViewPager = ((ViewPager) (view.findViewById(R.id.mViewPager)));
        // The view under mIndicatorShowView must be the app's IndicatorShowView class, or the cast
        // throws ClassCastException.
        bundle.mIndicatorShowView = ((IndicatorShowView) (view.findViewById(R.id.mIndicatorShowView)));
    }
}

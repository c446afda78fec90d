/*
 * Fills a FollowUpViewBundle with a tab strip, a ViewPager and a plain status bar view, each found
 * by resource id.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.ReferencePagerSlidingTabStrip;

public class FollowUpViewBundle$project$component implements InjectViewConstraint<View> {

    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((FollowUpViewBundle) castTarget).tabs = (ReferencePagerSlidingTabStrip) view.findViewById(R.id.tabs);
        ((FollowUpViewBundle) castTarget).pager = (ViewPager) view.findViewById(R.id.viewpage);
        ((FollowUpViewBundle) castTarget).statusBar = view.findViewById(R.id.status_bar);
    }
}

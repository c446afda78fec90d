package com.elrivia.ysb.service.viewoper.education;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

/**
 * Lets a screen's AppBarLayout be dragged, or not: the learning fragments forbid it while their
 * list is empty.
 */
public class AppBarScrollViewOper {

    /**
     * forbid true stops the AppBarLayout being dragged, false lets it be dragged again. Runs after
     * layout, when the behavior exists.
     */
    public void forbidAppBarScroll(boolean forbid, AppBarLayout appBarLayout) {
        if (appBarLayout == null)
            return;
        appBarLayout.post(() -> {
            if (!(appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams))
                return;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            if (!(layoutParams.getBehavior() instanceof AppBarLayout.Behavior))
                return;
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return !forbid;
                }
            });
        });
    }
}

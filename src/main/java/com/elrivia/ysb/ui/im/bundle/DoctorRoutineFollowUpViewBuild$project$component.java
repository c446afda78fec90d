/*
 * Fills a DoctorRoutineFollowUpViewBuild from an inflated view. fillView casts the target and
 * looks up its two fields: the RecyclerView by recycleview and the title bar by title_bar. Either
 * field stays null if its id is absent.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DoctorRoutineFollowUpViewBuild$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object source, Object target, View view) {
        DoctorRoutineFollowUpViewBuild build = (DoctorRoutineFollowUpViewBuild) target;
        build.recyclerView = view.findViewById(com.elrivia.ysb.R.id.recycleview);
        build.titleBar = view.findViewById(R.id.title_bar);
    }
}

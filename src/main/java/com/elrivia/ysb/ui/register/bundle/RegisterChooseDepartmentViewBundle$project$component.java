/*
 * Fills a RegisterChooseDepartmentViewBundle with two lists, a left panel, a subtitle and a right
 * view. fillView casts target to the bundle and sets each field from findViewById on view, so view
 * must be a root that contains all five ids.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.register.view.MotionFrameLayout;

public class RegisterChooseDepartmentViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterChooseDepartmentViewBundle t = (RegisterChooseDepartmentViewBundle) (target);
        t.parentRecycleView = (RecyclerView) view.findViewById(R.id.recycleview_parent);
        t.childRecycleView = (RecyclerView) view.findViewById(R.id.recycleview_child);
        // If the mfl_left view is not a MotionFrameLayout, this cast throws ClassCastException.
        t.leftView = (MotionFrameLayout) view.findViewById(R.id.mfl_left);
        t.subTitleTv = (TextView) view.findViewById(R.id.tv_sub_title);
        t.rightView = (View) view.findViewById(R.id.rl_right_view);
    }
}

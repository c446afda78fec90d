/*
 * Holds the views of the department choice screen: separate parent and child lists, a
 * MotionFrameLayout on the left, a subtitle and a right view. The ids match those the component
 * class looks up.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.register.view.MotionFrameLayout;

public class RegisterChooseDepartmentViewBundle {

    @InjectView(id = R.id.recycleview_parent)
    public RecyclerView parentRecycleView;
    @InjectView(id = R.id.recycleview_child)
    public RecyclerView childRecycleView;
    @InjectView(id = R.id.mfl_left)
    public MotionFrameLayout leftView;
    @InjectView(id = R.id.tv_sub_title)
    public TextView subTitleTv;
    @InjectView(id = R.id.rl_right_view)
    public View rightView;
}

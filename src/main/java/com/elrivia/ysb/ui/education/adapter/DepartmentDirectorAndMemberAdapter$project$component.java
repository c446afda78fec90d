/*
 * Supplies the item_department_director_and_member layout id for
 * DepartmentDirectorAndMemberAdapter. In fillView it finds the root RelativeLayout, the
 * SpecialShapeImageView head and the name TextView in the given row by id, and stores them in the
 * adapter's fields for bindView to use.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释: description: 科室主任 科室下所有成员 适配器 处理生成类
 */
public class DepartmentDirectorAndMemberAdapter$project$component implements InjectLayoutConstraint<DepartmentDirectorAndMemberAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(DepartmentDirectorAndMemberAdapter viewHandleTarget) {
        // Always a new empty list.
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_department_director_and_member;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // The target must be this adapter type or the cast throws. iv_head must sit directly in a
        // RelativeLayout, because bindView casts its layout params to RelativeLayout.LayoutParams.
        DepartmentDirectorAndMemberAdapter viewHandleTarget = (DepartmentDirectorAndMemberAdapter) target;
        viewHandleTarget.rl_presidium_participants_root = (RelativeLayout) view.findViewById(R.id.rl_presidium_participants_root);
        viewHandleTarget.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
        viewHandleTarget.tv_name = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(DepartmentDirectorAndMemberAdapter viewHandleTarget, View view) {
    }
}

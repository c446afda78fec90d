/*
 * Connects a SelectDepartmentRightAdapter item to the item_select_department_right row. fillView
 * stores only the rb_content_right RadioButton, with no state or attribute key. The item's
 * bindView later sets that button's text and checked state, so this lookup has to happen first.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentRightAdapter$project$component implements InjectLayoutConstraint<SelectDepartmentRightAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(SelectDepartmentRightAdapter inject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View contentView) {
        SelectDepartmentRightAdapter inject = (SelectDepartmentRightAdapter) target;
        // The cast requires rb_content_right to be a RadioButton; unlike the bundle views, it gets
        // no state copy.
        inject.radioButton = (android.widget.RadioButton) contentView.findViewById(R.id.rb_content_right);
        
    }

    @Override
    public void fillViewEvent(SelectDepartmentRightAdapter inject, View contentView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_department_right;
    }
}

/*
 * Connects a SelectDepartmentLeftAdapter item to the item_select_department_left row. fillView
 * stores only the rb_content_left RadioButton, with no state or attribute key. The item's bindView
 * sets that button's text and checked state, so fillView must run first.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentLeftAdapter$project$component implements InjectLayoutConstraint<SelectDepartmentLeftAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(SelectDepartmentLeftAdapter inject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View contentView) {
        SelectDepartmentLeftAdapter inject = (SelectDepartmentLeftAdapter) target;
        // The cast requires rb_content_left to be a RadioButton; the view gets no state copy.
        inject.radioButton = (android.widget.RadioButton) contentView.findViewById(R.id.rb_content_left);
        
    }

    @Override
    public void fillViewEvent(SelectDepartmentLeftAdapter inject, View contentView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_department_left;
    }
}

/*
 * Binds ChooseEducationAdapter rows to item_choose_department_list: fillView looks up rb_content
 * and v_line in each row view and stores them in the adapter's content and line fields. It adds no
 * view bundle objects and no row click events, returning an empty list and leaving fillViewEvent
 * empty.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ChooseEducationAdapter$project$component implements InjectLayoutConstraint<ChooseEducationAdapter,View>,InjectViewConstraint<View>{

    @Override
    public List fillViewBundle(ChooseEducationAdapter target){
        List viewObjs = new ArrayList();
        return viewObjs;
    }

    @Override
    public void fillView(Object context , Object target , View $view){
        ((ChooseEducationAdapter)target).content = (RadioButton) $view.findViewById(R.id.rb_content);
        ((ChooseEducationAdapter)target).line = $view.findViewById(R.id.v_line);
    }

    @Override
    public void fillViewEvent(ChooseEducationAdapter target,View $view){
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_choose_department_list;
    }
}

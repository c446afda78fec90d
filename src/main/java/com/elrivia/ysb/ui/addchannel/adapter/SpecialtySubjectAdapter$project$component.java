/*
 * Links SpecialtySubjectAdapter to the framework's injection contracts. getLayoutResId names the
 * row layout, and fillView finds the container, name, checkbox and divider in the inflated view
 * and stores them in the adapter's fields.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialtySubjectAdapter$project$component implements InjectLayoutConstraint<SpecialtySubjectAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(SpecialtySubjectAdapter adapter){
        // No extra view bundle is produced; this always returns an empty list.
        return new ArrayList();
    }
    @Override
    public void fillView(Object viewBundle, Object adapter, View view){
        SpecialtySubjectAdapter target = (SpecialtySubjectAdapter) adapter;
        target.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        target.tv_name = (TextView) view.findViewById(R.id.tv_name);
        target.cb_select = (CheckBox) view.findViewById(R.id.cb_select);
        target.view_bottom_line = (View) view.findViewById(R.id.view_bottom_line);
    }
    @Override
    public void fillViewEvent(SpecialtySubjectAdapter adapter, View element) {
    }
    @Override
    public int getLayoutResId(){
        return R.layout.item_specialty_subject;
    }
}

/*
 * Wires an EduAddRelationItemAdapter row to its layout for the injection framework. getLayoutResId
 * gives the layout, and fillView finds the selection icon, the edu icon, the title, the name and
 * the divider in the inflated view and assigns them to the row's fields. It adds no bundle
 * entries, view events or services.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduAddRelationItemAdapter$project$component implements InjectLayoutConstraint<EduAddRelationItemAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(EduAddRelationItemAdapter target) {
        //==========================附加Bundle信息==========================
    return new ArrayList();
    }

    @Override
    public void fillView(Object viewProvider, Object target, View source) {
        EduAddRelationItemAdapter targetClass = (EduAddRelationItemAdapter) target;
            // Each lookup is an unchecked cast. An id missing from the layout leaves its field
            // null, and a view of another type throws ClassCastException.
            targetClass.iv_select = (ImageView) source.findViewById(R.id.iv_select);
            targetClass.iv_edu = (ImageView) source.findViewById(R.id.iv_edu);
            targetClass.tv_edu_title = (TextView) source.findViewById(R.id.tv_edu_title);
            targetClass.tv_edu_name = (TextView) source.findViewById(R.id.tv_edu_name);
            targetClass.view_line = (View) source.findViewById(R.id.view_line);
    }

    @Override
    public void fillViewEvent(EduAddRelationItemAdapter target, View source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_add_relation_item;
    }

}

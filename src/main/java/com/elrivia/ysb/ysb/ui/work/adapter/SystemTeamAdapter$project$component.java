/*
 * Supplies SystemTeamAdapter's row layout, item_patient, and assigns its six views to the
 * adapter's fields by id, so that bindView can fill them. fillViewBundle returns a new empty list,
 * and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class SystemTeamAdapter$project$component implements InjectLayoutConstraint<SystemTeamAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_patient;
    }

    @Override
    public List fillViewBundle(SystemTeamAdapter obj) {
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(Object inject, Object targetObj, View view) {
        // targetObj must be a SystemTeamAdapter, and inject is ignored. Each lookup is cast to the
        // type declared on the field, so a layout view of another type throws ClassCastException
        // here.
        SystemTeamAdapter adapter = (SystemTeamAdapter) targetObj;
        adapter. iv_head = (SpecialShapeImageView)view.findViewById(R.id.iv_head);
        adapter. tv_name = (TextView)view.findViewById(R.id.tv_name);
        adapter. iv_sex = (ImageView)view.findViewById(R.id.iv_sex);
        adapter. tv_age = (TextView)view.findViewById(R.id.tv_age);
        adapter. tv_source_officia = (TextView)view.findViewById(R.id.tv_source_officia);
        adapter. tv_help_appoint = (TextView)view.findViewById(R.id.tv_help_appoint);
    }

    @Override
    public void fillViewEvent(SystemTeamAdapter adapter, View view) {
    }
}

/*
 * Supplies the case-row layout for WorkstationCaseAdapter to the injection framework. It
 * implements no view-filling interface, so fillViewEvent does nothing and fillViewBundle returns a
 * new empty list.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class WorkstationCaseAdapter$project$component implements InjectLayoutConstraint<WorkstationCaseAdapter, View> {

    @Override
    public void fillViewEvent(final WorkstationCaseAdapter target, final View source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.custom_workstation_list_item;
    }

    @Override
    public List fillViewBundle(final WorkstationCaseAdapter vedio) {
        List list = new ArrayList();
        return list;
    }
}

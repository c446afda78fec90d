/*
 * Ties the conference programme list item layout to an AcademicConferenceProgrammeListAdapter.
 * getLayoutResId names the layout to inflate. fillView finds the week label, date label and root
 * row by id and writes them into the adapter's public fields; the adapter's bindView later reads
 * those fields, so fillView has to run first. fillViewBundle and fillViewEvent add nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceProgrammeListAdapter$project$component implements InjectLayoutConstraint<AcademicConferenceProgrammeListAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AcademicConferenceProgrammeListAdapter instance) {
        List inject_temporary = new ArrayList<>();
        return inject_temporary;
    }

    @Override
    public void fillView(Object view, Object adapter, View injectview) {
        // The adapter arrives as Object, so anything other than this adapter type fails here with
        // a ClassCastException.
        AcademicConferenceProgrammeListAdapter inject_adapter = (AcademicConferenceProgrammeListAdapter)adapter;
        inject_adapter.tv_week = (android.widget.TextView) injectview.findViewById(R.id.tv_week);
        inject_adapter.tv_date = (android.widget.TextView) injectview.findViewById(R.id.tv_date);
        inject_adapter.rl_programme_item_root = (android.widget.RelativeLayout) injectview.findViewById(R.id.rl_programme_item_root);
    }

    @Override
    public void fillViewEvent(AcademicConferenceProgrammeListAdapter adapter, View injectview) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_academic_conference_programme_list;
    }

}

/*
 * Provides the item layout for AcademicSummaryDetailAdapter and nothing more: it collects no view
 * bundle, binds no view fields and attaches no events.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicSummaryDetailAdapter$project$component implements

        InjectLayoutConstraint<AcademicSummaryDetailAdapter, View> {


    @Override
    public List fillViewBundle(AcademicSummaryDetailAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(AcademicSummaryDetailAdapter component, View view) {

    }

    @Override
    public int getLayoutResId() {
        // This is the same layout that AcademicSummaryDetailAdapter declares in its InjectLayout
        // annotation.
        return R.layout.item_academic_sort_detail_rebuild;
    }
}

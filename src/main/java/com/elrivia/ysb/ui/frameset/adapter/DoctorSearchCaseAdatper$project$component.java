/*
 * Connects DoctorSearchCaseAdatper to its row layout: getLayoutResId names the layout to inflate,
 * and fillView casts the target to DoctorSearchCaseAdatper and assigns each of its @InjectView
 * fields by looking up the id that field's annotation names. fillViewBundle returns a new empty
 * list and fillViewEvent registers nothing, so no listeners are set here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;

public class DoctorSearchCaseAdatper$project$component implements InjectLayoutConstraint<DoctorSearchCaseAdatper, android.view.View>, InjectViewConstraint<android.view.View> {

    @Override
    public java.util.List fillViewBundle(DoctorSearchCaseAdatper target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object root, Object target, View view) {
        DoctorSearchCaseAdatper adatper = (DoctorSearchCaseAdatper) target;
        adatper.imageView = (android.widget.ImageView) view.findViewById(R.id.iv_avatar);
        adatper.tvDesc = (android.widget.TextView) view.findViewById(R.id.tv_diagnosisDesc);
        adatper.tvName = (android.widget.TextView) view.findViewById(R.id.tv_name);
        adatper.tvMobile = (android.widget.TextView) view.findViewById(R.id.tv_mobile);
        // caseRootView is cast to ConstraintLayout, so the view with this id in the layout has to
        // be one.
        adatper.caseRootView = (android.support.constraint.ConstraintLayout) view.findViewById(R.id.case_root_view);
    }

    @Override
    public void fillViewEvent(DoctorSearchCaseAdatper target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_doctor_search_case;
    }
}

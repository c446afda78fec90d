/*
 * Connects DoctorSearchTeamAdapter to the team search row layout: getLayoutResId gives the layout,
 * and fillView casts the target and sets its six widget fields by the same ids their @InjectView
 * annotations name. fillViewBundle returns a new empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;

public class DoctorSearchTeamAdapter$project$component implements InjectLayoutConstraint<DoctorSearchTeamAdapter, android.view.View>, InjectViewConstraint<android.view.View> {

    @Override
    public java.util.List fillViewBundle(DoctorSearchTeamAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object root, Object target, View view) {
        DoctorSearchTeamAdapter adapter = (DoctorSearchTeamAdapter) target;
        adapter.constraintLayout = (android.support.constraint.ConstraintLayout) view.findViewById(R.id.team_root_view);
        // The avatar is cast to SpecialShapeImageView, so the layout's view with this id has to be
        // of that type.
        adapter.imageView = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_avatar);
        adapter.tvDesc = (android.widget.TextView) view.findViewById(R.id.tv_diagnosisDesc);
        adapter.tvName = (android.widget.TextView) view.findViewById(R.id.tv_name);
        adapter.btnPass = (android.widget.Button) view.findViewById(R.id.btn_pass);
        adapter.tvJoined = (android.widget.TextView) view.findViewById(R.id.tv_joined);
    }

    @Override
    public void fillViewEvent(DoctorSearchTeamAdapter target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_doctor_search_team;
    }
}

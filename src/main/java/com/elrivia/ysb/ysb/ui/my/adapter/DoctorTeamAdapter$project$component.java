/*
 * Connects DoctorTeamAdapter to item_team_layout. getLayoutResId returns that layout and fillView
 * casts the module and assigns its root, avatar, name, description and selection views by id.
 * fillViewBundle returns a new empty list and fillViewEvent sets nothing.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorTeamAdapter$project$component implements InjectLayoutConstraint<DoctorTeamAdapter,View>,InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DoctorTeamAdapter moduleObject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object parent, Object module, View moduleView) {
        DoctorTeamAdapter moduleObject = (DoctorTeamAdapter) module;
        // The field names differ from their ids; for example constraintLayout holds the view found
        // under root_view.
        moduleObject.constraintLayout = moduleView.findViewById(R.id.root_view);
        moduleObject.avatar = moduleView.findViewById(R.id.iv_avatar);
        moduleObject.name = moduleView.findViewById(R.id.tv_name);
        moduleObject.desc = moduleView.findViewById(R.id.tv_desc);
        moduleObject.select = moduleView.findViewById(R.id.iv_select);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_team_layout;
    }

    @Override
    public void fillViewEvent(DoctorTeamAdapter moduleObject, View moduleView) {

    }
}

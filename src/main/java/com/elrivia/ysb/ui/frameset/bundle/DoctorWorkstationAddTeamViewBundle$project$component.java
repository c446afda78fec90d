/*
 * Fills a DoctorWorkstationAddTeamViewBundle from an inflated view with eight findViewById
 * lookups, one per field. Its ids repeat those on the bundle's @InjectView fields, so both lists
 * must stay in step when the layout changes.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class DoctorWorkstationAddTeamViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Assignments run top to bottom. A ClassCastException on one line leaves that field and all
     * later ones null, while an absent id only yields a null field.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((DoctorWorkstationAddTeamViewBundle) castTarget).titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).editText = (EditText) view.findViewById(R.id.et_addteam);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).tv_create_team = (TextView) view.findViewById(R.id.tv_create_team);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).tv_official_name = (TextView) view.findViewById(R.id.tv_official_name);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).tv_time = (TextView) view.findViewById(R.id.tv_time);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).rl_team_logo = (RelativeLayout) view.findViewById(R.id.rl_team_logo);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).ic_team_logo = (SpecialShapeImageView) view.findViewById(R.id.ic_team_logo);
        ((DoctorWorkstationAddTeamViewBundle) castTarget).iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
    }
}

/*
 * Fills a DoctorApplyTeamViewBunlde from a root view. After casting the bundle argument, it finds
 * the title bar, avatar image, team and group name labels, count label and apply button by id.
 * Each one is assigned to the bundle's matching public field.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorApplyTeamViewBunlde$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        // Any other bundle type makes this cast throw ClassCastException; the flux argument is
        // unused.
        DoctorApplyTeamViewBunlde autoBundle = (DoctorApplyTeamViewBunlde) bundle;
        autoBundle.customTitleBar = (CustomTitleBar) rootView.findViewById(R.id.custom_titlebar);
        autoBundle.ivAvatar = (ImageView) rootView.findViewById(R.id.avatar);
        autoBundle.tvTeamName = (TextView) rootView.findViewById(R.id.tv_team_name);
        autoBundle.tvGroupName = (TextView) rootView.findViewById(R.id.tv_group_name);
        // tvCount is read from tv_team_count, an id not named after the field.
        autoBundle.tvCount = (TextView) rootView.findViewById(R.id.tv_team_count);
        autoBundle.btnApply = (Button) rootView.findViewById(R.id.btn_apply);

    }
}

/*
 * Fills an EditorialAndTeamViewBundle with two label-and-view pairs, a view pager and a title bar,
 * all found by id under the given root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EditorialAndTeamViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        EditorialAndTeamViewBundle etb = (EditorialAndTeamViewBundle) bundle;
        etb.tv_team = (TextView) rootView.findViewById(R.id.tv_team);
        // v_team and v_editoria are typed as plain View, so any view class under these ids is
        // accepted without a cast.
        etb.v_team = rootView.findViewById(R.id.v_team);
        etb.tv_editoria = (TextView) rootView.findViewById(R.id.tv_editoria);
        etb.v_editoria = rootView.findViewById(R.id.v_editoria);
        etb.vpET = (ViewPager) rootView.findViewById(R.id.vp_e_t);
        etb.customTitleBar = rootView.findViewById(R.id.ctb_title_bar);
    }
}

/*
 * Fills AdmireColleaguesBundle from a parent view. Four of its six fields do not carry their id's
 * name: recyclerView comes from rv_admire_colleagues, and noData from pll_no_data. The target
 * argument is ignored, and an id missing from parent leaves its field null.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AdmireColleaguesBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object bundle, View parent) {

        ((AdmireColleaguesBundle) bundle).titleBar = parent.findViewById(R.id.ctb_title_bar);
        ((AdmireColleaguesBundle) bundle).smartRefreshLayout = parent.findViewById(R.id.smart_refresh_Layout);
        ((AdmireColleaguesBundle) bundle).recyclerView = parent.findViewById(R.id.rv_admire_colleagues);
        ((AdmireColleaguesBundle) bundle).tvAdmireCount = parent.findViewById(R.id.tv_admire_count);
        ((AdmireColleaguesBundle) bundle).noData = parent.findViewById(R.id.pll_no_data);
        ((AdmireColleaguesBundle) bundle).tvAdmireCountNo = parent.findViewById(R.id.tv_admire_count_no);
    }
}

/*
 * Fills a TeamAchievementViewBundle with a title bar, refresh layout and list, plus an
 * empty-content layout with its title and body text, all found by id under the given root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamAchievementViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        TeamAchievementViewBundle teamAchievementViewBundle = (TeamAchievementViewBundle) bundle;
        teamAchievementViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
        teamAchievementViewBundle.smart_refresh_Layout = rootView.findViewById(R.id.smart_refresh_Layout);
        teamAchievementViewBundle.recycleView = rootView.findViewById(R.id.recycleView);
        // The three empty-content views are looked up separately, so each must carry its own id in
        // the layout even when nested in pll_empty_content; a missing one leaves its field null.
        teamAchievementViewBundle.pll_empty_content = rootView.findViewById(R.id.pll_empty_content);
        teamAchievementViewBundle.tv_empty_title = rootView.findViewById(R.id.tv_empty_title);
        teamAchievementViewBundle.tv_empty_content = rootView.findViewById(R.id.tv_empty_content);
    }
}

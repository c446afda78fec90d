/*
 * Fills a ColleagueSearchViewBundle with three views, the search field, the pll_delay_search_menu
 * layout and the title bar. It looks each id up under the given root and casts the result to the
 * field's type, and a missing id leaves that field null.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

/**
 * 视图注解View注入
 */
public class ColleagueSearchViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        ColleagueSearchViewBundle bundle = (ColleagueSearchViewBundle) bundleObj;
        bundle.etSearch = ((android.widget.EditText) view.findViewById(R.id.et_search));
        bundle.percentLinearLayoutMenu = ((PercentLinearLayout) view.findViewById(R.id.pll_delay_search_menu));
        bundle.titleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
    }
}

/*
 * Holds three public view references, each tagged with its layout id and assigned directly by
 * ColleagueSearchViewBundle$project$component.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

/*
 *@描述：    同事搜索
 */

public class ColleagueSearchViewBundle {
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    /**
     * The field name percentLinearLayoutMenu differs from its id, pll_delay_search_menu.
     */
    @InjectView(id = R.id.pll_delay_search_menu)
    public PercentLinearLayout percentLinearLayoutMenu;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
}

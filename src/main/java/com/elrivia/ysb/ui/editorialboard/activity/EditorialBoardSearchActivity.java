/*
 * Search screen for editorial boards that hands all of its behavior to SearchColleagueViewOper,
 * which is configured once in the constructor hook.
 */
package com.elrivia.ysb.ui.editorialboard.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchColleagueViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.SearchViewBundle;

@InjectLayout(R.layout.activity_search)
public class EditorialBoardSearchActivity extends BaseActivity {

    @InjectService
    SearchColleagueViewOper searchColleagueViewOper;
    State state;
    public ViewBundle<SearchViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Needs viewBundle and searchColleagueViewOper to be set already, which the companion
        // component's fillViewBundle and autowired do. It passes the title bar, the
        // editorial-board search address and a localized title to init.
        this.searchColleagueViewOper.init(this.viewBundle.getThis().title_bar, "http://app.example/searchEditorialBorad", ContextHandler.getApplication().getString(R.string.str_search_editor));
    }

}

/*
 * Team search screen whose constructor hook sets up the injected SearchColleagueViewOper with the
 * title bar from its view bundle, a team-search endpoint and the str_search_team text.
 */
package com.elrivia.ysb.ui.team.activity;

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
public class TeamSearchActivity extends BaseActivity {
    @InjectService
    SearchColleagueViewOper searchColleagueViewOper;
    public ViewBundle<SearchViewBundle> viewBundle;
    State state;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // viewBundle and searchColleagueViewOper must already be set here; the component fills
        // them in fillViewBundle and autowired before callConstructor.
        searchColleagueViewOper.init(viewBundle.getThis().title_bar, "http://search.example/searchTeam", ContextHandler.getApplication().getString(R.string.str_search_team));
    }
}

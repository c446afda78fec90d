/*
 * Search screen whose entire setup is one call at construction: SearchColleagueViewOper.init
 * receives the bundle's title bar, a fixed search endpoint string and the localized article search
 * hint.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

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

/**
 * 搜索帖子
 */
@InjectLayout(R.layout.activity_search)
public class SearchEssayActivity extends BaseActivity {
    public ViewBundle<SearchViewBundle> viewBundle;
    @InjectService
    SearchColleagueViewOper searchColleagueViewOper;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // This reads both viewBundle and searchColleagueViewOper, so the component must have set
        // both before the constructor hook fires.
        searchColleagueViewOper.init(viewBundle.getThis().title_bar, "http://portal.example/searchArticle", ContextHandler.getApplication().getString(R.string.str_search_article));
    }
}

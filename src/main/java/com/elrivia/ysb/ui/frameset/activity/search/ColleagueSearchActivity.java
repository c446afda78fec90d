/*
 * Screen where the user types a colleague search and picks a category (team, editorial board or
 * colleague) to open SearchWebActivity with that query. The constructor sets the hint, opens the
 * keyboard and initialises the search service with the title bar. The shared state map then
 * carries the hint, target and text to the next screen.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchColleagueViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.ColleagueSearchViewBundle;

@InjectLayout(R.layout.activity_colleague_search)
public class ColleagueSearchActivity extends BaseActivity {
    State state;
    @InjectService
    SearchColleagueViewOper searchColleagueViewOper;
    /**
     * 视图bundle
     */
    ViewBundle<ColleagueSearchViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().etSearch.setHint(R.string.str_total_search_hint);
        InputMethodUtil.showKeyBoard(this,viewBundle.getThis().etSearch);
        String url = "?searchFromModule=peer";
        searchColleagueViewOper.init(viewBundle.getThis().titleBar,url,ContextHandler.getApplication().getString(R.string.str_total_search_hint));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_team, R.id.tv_editorial, R.id.tv_colleague})
    void clickSearchIcon(View view) {
        String searchString = viewBundle.getThis().etSearch.getText().toString();
        switch (view.getId()) {
            case R.id.tv_team:
                // Each case writes the same three keys into the shared state.post map, replacing
                // values from any earlier click, and then opens SearchWebActivity; only the hint
                // and URL differ between cases.
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_team));
                state.post.put("SEARCH_URL", "http://search-portal.example/searchTeam");
                state.post.put("content", searchString);
                ContextHandler.goForward(SearchWebActivity.class,state,false);
                break;
            case R.id.tv_editorial:
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_organizations));
                state.post.put("SEARCH_URL", "http://search-portal.example/searchEditorialBorad");
                state.post.put("content", searchString);
                ContextHandler.goForward(SearchWebActivity.class,state,false);
                break;
            case R.id.tv_colleague:
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_peer));
                state.post.put("SEARCH_URL", "http://search-portal.example/searchPeer");
                state.post.put("content", searchString);
                ContextHandler.goForward(SearchWebActivity.class,state,false);
                break;
                // Ids outside the three registered ones do nothing.
                default:
                    break;
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}

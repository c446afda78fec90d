/*
 * Starting screen for a combined search. The user types a query into etSearch, then taps one of
 * four category views. That forwards to SearchWebActivity with a hint, an endpoint and the query
 * placed in state.post. The constructor sets the hint, opens the keyboard on the input and
 * initializes the injected SearchColleagueViewOper on the title bar.
 */
package com.elrivia.ysb.ui.frameset.activity;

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
import com.elrivia.ysb.ui.frameset.activity.search.SearchWebActivity;
import com.elrivia.ysb.ui.frameset.bundle.ColleagueSearchViewBundle;

@InjectLayout(R.layout.activity_total_search)
public class TotalStartSearchActivity extends BaseActivity {

    State state;
    ViewBundle<ColleagueSearchViewBundle> viewBundle;
    @InjectService
    SearchColleagueViewOper searchColleagueViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Relies on viewBundle and searchColleagueViewOper being set before it runs; neither is
        // assigned in this class.
        viewBundle.getThis().etSearch.setHint(R.string.str_total_search_hint);
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
        // The same hint resource is passed again, this time resolved through the application
        // context, together with the fixed query suffix.
        searchColleagueViewOper.init(viewBundle.getThis().titleBar, "?searchFromModule=article", ContextHandler.getApplication().getString(R.string.str_total_search_hint));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_team, R.id.tv_editorial, R.id.tv_colleague, R.id.tv_essay})
    void clickSearchIcon(View view) {
        // Read at click time, so it is whatever the box holds then, including an empty string,
        // which is posted unchanged.
        String content = viewBundle.getThis().etSearch.getText().toString();
        // Every case writes the same three keys and calls goForward with false. Clicking tv_essay
        // after tv_colleague therefore replaces SEARCH_HINT, SEARCH_URL and content, so none of
        // the earlier click's values remain. An id outside these four leaves state untouched and
        // does not navigate.
        switch (view.getId()) {
            case R.id.tv_colleague:
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_peer));
                state.post.put("SEARCH_URL", "http://app-host.example/searchPeer");
                state.post.put("content", content);
                ContextHandler.goForward(SearchWebActivity.class, state, false);
                break;
            case R.id.tv_essay:
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_article));
                state.post.put("SEARCH_URL", "http://app-host.example/searchArticle");
                state.post.put("content", content);
                ContextHandler.goForward(SearchWebActivity.class, state, false);
                break;
            case R.id.tv_editorial:
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_organizations));
                state.post.put("SEARCH_URL", "http://app-host.example/searchEditorialBorad");
                state.post.put("content", content);
                ContextHandler.goForward(SearchWebActivity.class, state, false);
                break;
            case R.id.tv_team:
                state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_team));
                state.post.put("SEARCH_URL", "http://app-host.example/searchTeam");
                state.post.put("content", content);
                ContextHandler.goForward(SearchWebActivity.class, state, false);
                break;
        }
    }

    /**
     * Answers true with no condition.
     */
    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}

/*
 * Turns a non-blank title-bar search into navigation to a web search screen. It posts the query,
 * the given hint and a search URL built from a fixed base plus the path argument. Blank input
 * shows a toast instead.
 */
package com.elrivia.ysb.service.viewoper.search;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.frameset.activity.search.SearchWebActivity;

public class SearchColleagueViewOper {

    State state;

    public void init(CustomTitleBar customTitleBar,String path, final String hint) {
        customTitleBar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String searchMessage) {
                if (!searchMessage.trim().equals("")) {
                    // Blankness is checked on the trimmed text, but the untrimmed text is what
                    // gets posted.
                    state.post.put("content", searchMessage);
                    state.post.put("SEARCH_HINT", hint);
                    state.post.put("SEARCH_URL", "http://medsearch.example/search" + path);
                    ContextHandler.goForward(SearchWebActivity.class, state,false);
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
                }
            }
        });
    }
}

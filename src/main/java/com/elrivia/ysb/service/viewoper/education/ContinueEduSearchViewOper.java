package com.elrivia.ysb.service.viewoper.education;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduKeywordListDispatcher;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle;

import java.util.List;

/**
 * Search of the continuing educations by keyword (QUERY_EDU_KEYWORD_LIST): Enter in the search
 * box searches, a pull reloads, the end of the list loads the next page; no result shows
 * tv_no_data.
 */
public class ContinueEduSearchViewOper {

    State state;
    SearchCommonChatViewBundle viewBundle;

    public void init(final SearchCommonChatViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        viewBundle.title_bar.setBackArrowClick(v -> finishActivity());
        viewBundle.smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            if (state.data.containsKey("keyword"))
                ((RecyclerViewAdapter) viewBundle.recyclerView.getAdapter()).refresh(refreshLayout);
            else
                refreshLayout.finishRefresh();
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });
        viewBundle.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_ENTER)
                return false;
            // Enter comes as a down and an up event: search once, on the up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                String key = viewBundle.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    state.data.put("keyword", key);
                    startSearch();
                }
            }
            return true;
        });
    }

    /** Runs after the keyword query; the adapter reads the same rows. */
    @AopDispatcher(QueryEduKeywordListDispatcher.class)
    void startSearch() {
        List rows = state.getOperationData("QUERY_EDU_KEYWORD_LIST").rows();
        boolean found = rows != null && rows.size() > 0;
        viewBundle.smart_refresh_Layout.setVisibility(found ? View.VISIBLE : View.GONE);
        viewBundle.tv_no_data.setVisibility(found ? View.GONE : View.VISIBLE);
        ((RecyclerViewAdapter) viewBundle.recyclerView.getAdapter()).setRefreshState();
        state.update();
    }

    public void finishActivity() {
        ContextHandler.response(state);
    }
}

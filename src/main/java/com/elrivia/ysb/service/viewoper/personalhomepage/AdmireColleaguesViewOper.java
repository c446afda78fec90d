/*
 * Sets the screen title from state and connects the pull-to-refresh and load-more gestures to the
 * list's adapter. state must be set before init is called. The list's adapter must be a
 * RecyclerViewAdapter by the time a gesture fires, or the cast throws.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AdmireColleaguesBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AdmireColleaguesViewOper {
    State state;
    public void init(AdmireColleaguesBundle viewBundle) {
        // There is no null check: a missing title passes null to setTitle, and a non-String value
        // throws ClassCastException.
        viewBundle.titleBar.setTitle((String) state.data.get("title"));
        viewBundle.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The adapter is looked up on each gesture, so an adapter attached after init is
                // still used.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                adapter.refresh(layout);
                // Load-more is switched back on after every refresh, so paging can start again
                // from the fresh first page.
                viewBundle.smartRefreshLayout.setEnableLoadmore(true);
            }
        });
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                adapter.paging(layout);
                // Animation is turned off once paging has been requested.
                adapter.isAnimation = false;
            }
        });
    }
}

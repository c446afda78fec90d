/*
 * Sets the screen title from state when one is present and connects the pull-to-refresh and
 * load-more gestures to the list's adapter. state must be set before init is called. The list's
 * adapter must be a RecyclerViewAdapter by the time either gesture fires.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.HisRostrumViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HisRostrumViewOper {
    State state;
    public void init(HisRostrumViewBundle viewBundle) {
        // A missing title leaves the title bar as it is; a non-String value would still throw
        // ClassCastException.
        if (state.data.get("title")!=null) {
            viewBundle.titleBar.setTitle((String)state.data.get("title"));
        }
        viewBundle.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The adapter is fetched on each gesture rather than captured in init, so a later
                // adapter is picked up.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter)viewBundle.recyclerView.getAdapter();
                adapter.refresh(refreshlayout);
                // Load-more is re-enabled after every refresh, so paging can resume from the
                // refreshed first page.
                viewBundle.smartRefreshLayout.setEnableLoadmore(true);
            }
        });
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter)viewBundle.recyclerView.getAdapter();
                adapter.paging(refreshlayout);
                // Animation is turned off once paging has been requested.
                adapter.isAnimation = false;
            }
        });
    }
}

/*
 * Wires pull-to-refresh and load-more on the peer list. Both listeners look up the RecyclerView's
 * adapter when the event fires and cast it to RecyclerViewAdapter, so an adapter of that type must
 * already be set before the user pulls.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.UnitPeerViewBundle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UnitPeerViewOper {
    /**
     * 全局变量
     */
    State state;

    public void init(UnitPeerViewBundle viewBundle) {
        viewBundle.recyclerView.setNestedScrollingEnabled(false);
        //下拉刷新
        viewBundle.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RecyclerViewAdapter) viewBundle.recyclerView.getAdapter()).refresh(refreshLayout);
                // A refresh turns load-more back on, whatever state earlier paging left it in.
                viewBundle.smartRefreshLayout.setEnableLoadmore(true);
            }
        });
        //上拉加载
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                // Animation is switched off on the adapter right after the next page is requested.
                adapter.isAnimation = false;
            }
        });
    }
}

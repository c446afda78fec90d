/*
 * Wires a SmartRefreshLayout's pull-to-refresh and load-more gestures to the RecyclerViewAdapter
 * of one or two lists. Refresh reloads each adapter and re-enables load-more, while load-more
 * pages only the first list's adapter and clears its isAnimation flag. The adapter is read when
 * the gesture fires, not at bind time, and must be a RecyclerViewAdapter or the cast throws.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshHeadViewOper {

    State state;

    /**
     * 绑定刷新
     */
    public void bind(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // With no list there is nothing to bind, so the layout keeps whatever listeners it had.
        if (recyclerView == null) {
            return;
        }

        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (layout == null || recyclerView == null) {
                    return;
                }
                ((RecyclerViewAdapter) recyclerView.getAdapter()).refresh(layout);
                // Load-more is switched back on after every refresh, so a layout whose load-more
                // was turned off can page again once the list reloads.
                refreshLayout.setEnableLoadmore(true);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (recyclerView == null) {
                    return;
                }
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                // isAnimation is cleared after each load-more request; nothing in this class sets
                // it back.
                adapter.isAnimation = false;
            }
        });
    }

    /**
     * 绑定刷新（有两个集合）
     */
    public void bind(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView otherRecyclerView) {

        // Unlike the single-list overload there is no null check, so both lists must be non-null
        // and hold RecyclerViewAdapter instances.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ((RecyclerViewAdapter) recyclerView.getAdapter()).refresh(layout);
                ((RecyclerViewAdapter) otherRecyclerView.getAdapter()).refresh(layout);

                refreshLayout.setEnableLoadmore(true);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Only the first list pages; otherRecyclerView is refreshed but never asked for
                // more rows.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                adapter.isAnimation = false;
            }
        });
    }
}

/*
 * Wires a SmartRefreshLayout's pull-to-refresh and load-more gestures to the RecyclerViewAdapter
 * attached to a RecyclerView. The adapter is looked up when the gesture fires, so it may be set
 * after wiring. Refresh calls the adapter's refresh and load-more calls its paging, each given the
 * layout so it can end the indicator. The variants differ in which gestures they enable and in
 * whether they also switch off the list's focus and nested scrolling.
 * setRecycleNestedScrollingEnabled sets those three flags to one value.
 */
package com.elrivia.framework.util;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutUtils {
    public static void setRefreshAndLoadListener(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        // With focus and nested scrolling off, an enclosing scroll container scrolls the list as
        // part of its own content, and the list does not take focus.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A null adapter (NullPointerException) or an adapter of another type
            // (ClassCastException) lands in the catch. The catch ends the refresh so the header
            // does not stay in its loading state.
            try {
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
                recyclerViewAdapter.refresh(refreshLayout);
            }catch (Exception e){
                Log.w("SmartRefreshLayoutUtils", "refresh failed", e);
                refreshLayout.finishRefresh();
            }
           // This runs whether or not the refresh failed, so load-more is enabled again after
           // every refresh.
           smartRefreshLayout.setEnableLoadmore(true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Only a null adapter is skipped here; the adapter must be a RecyclerViewAdapter,
            // because a failed cast is not caught.
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            if(recyclerViewAdapter != null) {
                recyclerViewAdapter.paging(refreshLayout);
                // Cleared after paging is started on every load-more, and never set back by this
                // class.
                recyclerViewAdapter.isAnimation = false;
            }
        });
    }

    /**
     * Installs the same listeners as setRefreshAndLoadListener, but leaves the RecyclerView's
     * focus and nested-scrolling settings as they are.
     */
    public static void setRefreshAndLoadListenerTwo(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
                recyclerViewAdapter.refresh(refreshLayout);
            }catch (Exception e){
                Log.w("SmartRefreshLayoutUtils", "refresh failed", e);
                refreshLayout.finishRefresh();
            }
            smartRefreshLayout.setEnableLoadmore(true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            if(recyclerViewAdapter != null) {
                recyclerViewAdapter.paging(refreshLayout);
                recyclerViewAdapter.isAnimation = false;
            }
        });
    }

    public static void setOnlyRefreshListener(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Load-more is disabled once here, and unlike the combined variants the refresh listener
        // does not enable it again.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
                recyclerViewAdapter.refresh(refreshLayout);
            }catch (Exception e){
                Log.w("SmartRefreshLayoutUtils", "refresh failed", e);
                refreshLayout.finishRefresh();
            }
        });
    }

    public static void setOnlyLoadListener(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is disabled, so only the load-more listener is installed.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            if(recyclerViewAdapter != null) {
                recyclerViewAdapter.paging(refreshLayout);
                recyclerViewAdapter.isAnimation = false;
            }
        });
    }

    /**
     * Same as setOnlyLoadListener, without changing the RecyclerView's focus or nested scrolling.
     */
    public static void setOnlyLoadListenerTwo(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            if(recyclerViewAdapter != null) {
                recyclerViewAdapter.paging(refreshLayout);
                recyclerViewAdapter.isAnimation = false;
            }
        });
    }

    /**
     * Passing true restores the three settings that the other setup methods switch off.
     */
    public static void setRecycleNestedScrollingEnabled(RecyclerView recyclerView,boolean enabled) {
        recyclerView.setFocusable(enabled);
        recyclerView.setFocusableInTouchMode(enabled);
        recyclerView.setNestedScrollingEnabled(enabled);
    }
}

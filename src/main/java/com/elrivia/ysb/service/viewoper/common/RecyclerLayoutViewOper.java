/*
 * Sets up RecyclerViews as horizontal or vertical lists, grids, staggered grids, flexbox rows or
 * flow layouts, each backed by the framework's RecyclerViewAdapter, then loads the given data.
 * Each public list-building method picks the layout and defaults and hands off to a private set-up
 * method, printing and swallowing any exception. The set-up methods build a layout manager and
 * adapter when the view has none, or on every call when the first-time flag is false. They then
 * call load(data) on the adapter the view holds. Last, they walk up the parents to swap a
 * SmartRefreshLayout's stock ClassicsHeader for the app's own.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewParent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.framework.util.FlowLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

/**
 * Its only field is state, so one instance can configure several RecyclerViews; all set-up work
 * happens on whichever view is passed in.
 */
public class RecyclerLayoutViewOper {

    /**
     * 横向列表适配器
     *
     * @param customRefreshLayout 自定义下拉刷新组件
     * @param clazz               adapterClass
     * @param data                数据
     */
    public void horizontal(final CustomRefreshLayout customRefreshLayout,
                           final Class clazz,
                           final List data) {

        // Delegates with no head views and the first-time flag on, so an adapter already on the
        // embedded RecyclerView is kept and only reloaded. An exception can come from
        // clazz.newInstance() when the class has no accessible no-arg constructor. It can also
        // come from a view whose existing adapter is not a RecyclerViewAdapter. Either is printed
        // and dropped, and the view is left as far as set-up had reached.
        try {
            this.operation(customRefreshLayout.recyclerView,
                    clazz,
                    OrientationHelper.HORIZONTAL,
                    data,
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 流式布局适配器
     *
     * @param view  RecyclerView
     * @param clazz adapterClass
     * @param data  数据
     */
    public void flex(final RecyclerView view, final Class clazz, final List data) {
        // Flexbox set-up happens only while the view has no adapter; later calls just load new
        // data, and failures are printed and dropped.
        try {
            this.flexOperation(view, clazz, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竖向列表适配器
     *
     * @param customRefreshLayout 自定义下拉刷新组件
     * @param clazz               adapterClass
     * @param data                数据
     */
    public void vertical(final CustomRefreshLayout customRefreshLayout,
                         final Class clazz,
                         final List data) {
        // Same as the refresh-layout horizontal overload but with vertical orientation on the
        // embedded list.
        try {
            operation(customRefreshLayout.recyclerView,
                    clazz,
                    OrientationHelper.VERTICAL,
                    data,
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 横向列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void horizontal(final RecyclerView recyclerView,
                           final Class clazz,
                           final List data) {

        // Plain-RecyclerView form of the horizontal set-up: first-time flag on, no head views,
        // errors printed and dropped.
        try {
            this.operation(recyclerView,
                    clazz,
                    OrientationHelper.HORIZONTAL,
                    data,
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竖向列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void vertical(final RecyclerView recyclerView,
                         final Class clazz,
                         final List data) {
        // Vertical counterpart of the RecyclerView horizontal overload; repeated calls keep the
        // adapter built by the first call and only reload data.
        try {
            operation(recyclerView,
                    clazz,
                    OrientationHelper.VERTICAL,
                    data,
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竖向列表适配器
     *
     * @param recyclerView RecyclerView
     * @param adapter      adapter
     * @param data         数据
     */
    public void vertical(final RecyclerView recyclerView,
                         final RecyclerView.Adapter adapter,
                         final List data) {
        // Wraps the supplied adapter instance instead of building one from a class. That instance
        // is used only if the view has no adapter yet; otherwise it is ignored and data goes to
        // the existing one.
        try {
            operation(recyclerView,
                    adapter,
                    OrientationHelper.VERTICAL,
                    data,
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竖向列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     * @param headViews    头部
     */
    public void vertical(final RecyclerView recyclerView,
                         final Class clazz,
                         final List data,
                         final List<View> headViews) {
        // Head views are attached only when a new adapter is built, so passing them again on later
        // calls neither duplicates nor replaces the earlier ones.
        try {
            operation(recyclerView,
                    clazz,
                    OrientationHelper.VERTICAL,
                    data,
                    headViews,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 竖向列表适配器
     *
     * @param recyclerView        RecyclerView
     * @param clazz               adapterClass
     * @param data                数据
     * @param headViews           头部
     * @param isFirstTimeDataLoad 初始时加载数据
     */
    public void vertical(final RecyclerView recyclerView,
                         final Class clazz,
                         final List data,
                         final List<View> headViews,
                         final boolean isFirstTimeDataLoad) {
        // With isFirstTimeDataLoad false, every call builds a fresh layout manager and adapter,
        // discarding the old adapter and re-adding the head views. With true, it behaves like the
        // four-argument overload.
        try {
            operation(recyclerView,
                    clazz,
                    OrientationHelper.VERTICAL,
                    data,
                    headViews,
                    isFirstTimeDataLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竖向列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     * @param headViews    头部
     */
    public void vertical(final RecyclerView recyclerView,
                         final Class clazz,
                         final List data,
                         final List<View> headViews,
                         final List<View> footViews) {
        // Foot views are added after head views when a new adapter is built; like headers, they
        // are ignored once the view already has an adapter.
        try {
            operation(recyclerView,
                    clazz,
                    OrientationHelper.VERTICAL,
                    data,
                    headViews,
                    footViews,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竖向列表适配器
     *
     * @param recyclerView        RecyclerView
     * @param clazz               adapterClass
     * @param data                数据
     * @param headViews           头部
     * @param isFirstTimeDataLoad 初始时加载数据
     */
    public void vertical(final RecyclerView recyclerView,
                         final Class clazz,
                         final List data,
                         final List<View> headViews,
                         final List<View> footViews,
                         final boolean isFirstTimeDataLoad) {
        // Full vertical form; with isFirstTimeDataLoad false, each call replaces the adapter and
        // re-attaches both head and foot views.
        try {
            operation(recyclerView,
                    clazz,
                    OrientationHelper.VERTICAL,
                    data,
                    headViews,
                    footViews,
                    isFirstTimeDataLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网格列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void grid(final RecyclerView recyclerView,
                     final Class clazz,
                     final List data,
                     final int spanCount) {
        // Grid with spanCount columns, no drag helper, type "NONE" and null subType. When a grid
        // is being created, GridLayoutManager rejects a spanCount below 1 with
        // IllegalArgumentException. That exception is printed here, and set-up stops before any
        // adapter is attached.
        try {
            this.gridOperation(recyclerView,
                    clazz,
                    data,
                    spanCount,
                    null,
                    "NONE",
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网格列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void grid(final RecyclerView recyclerView,
                     final Class clazz,
                     final List data,
                     final int spanCount,
                     final ItemTouchHelper itemTouchHelper, String type) {
        // Passes the caller's ItemTouchHelper and type through to the new adapter; subType stays
        // null and an existing adapter is still reused.
        try {
            this.gridOperation(recyclerView,
                    clazz,
                    data,
                    spanCount,
                    itemTouchHelper,
                    type,
                    null,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网格列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void grid(final RecyclerView recyclerView,
                     final Class clazz,
                     final List data,
                     final int spanCount,
                     final ItemTouchHelper itemTouchHelper,
                     String type,
                     String subType) {
        // Adds subType to the values handed to the adapter; helper, type and subType only take
        // effect when an adapter is created.
        try {
            this.gridOperation(recyclerView,
                    clazz,
                    data,
                    spanCount,
                    itemTouchHelper,
                    type,
                    subType,
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 网格列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void grid(final RecyclerView recyclerView,
                     final Class clazz,
                     final List data,
                     final int spanCount,
                     final ItemTouchHelper itemTouchHelper,
                     String type,
                     String subType,
                     boolean isFirstTimeInit) {
        // With isFirstTimeInit false, the grid manager and adapter are replaced on every call, so
        // a changed spanCount, helper, type or subType takes effect. With true, these are ignored
        // once an adapter exists.
        try {
            this.gridOperation(recyclerView,
                    clazz,
                    data,
                    spanCount,
                    itemTouchHelper,
                    type,
                    subType,
                    isFirstTimeInit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 瀑布流网格列表适配器
     *
     * @param recyclerView RecyclerView
     * @param clazz        adapterClass
     * @param data         数据
     */
    public void staggered(final RecyclerView recyclerView,
                          final Class clazz,
                          final List data,
                          final int spanCount) {
        // Vertical staggered grid with spanCount columns, created once per view; later calls only
        // reload data.
        try {
            staggeredGridOperation(recyclerView,
                    clazz,
                    data,
                    spanCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flow-layout set-up, created once per view; exceptions are printed and dropped like the other
     * wrappers.
     */
    public void flow(final RecyclerView recyclerView,
                     final Class clazz,
                     final List data) {
        try {
            flowLayoutOperation(recyclerView,
                    clazz,
                    data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a row-direction FlexboxLayoutManager and a stable-id adapter the first time, then
     * loads data and checks the refresh header.
     */
    private void flexOperation(final RecyclerView recyclerView,
                               final Class clazz,
                               final List data) throws Exception {
        if (recyclerView.getAdapter() == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ContextHandler.currentActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            recyclerView.setLayoutManager(layoutManager);
            // The new clazz instance and the current state are wrapped together in a
            // RecyclerViewAdapter.
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(clazz.newInstance(), state);
            // Stable ids are set before setAdapter because RecyclerView throws
            // IllegalStateException if hasStableIds changes once the adapter has observers.
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        // Called after each load, not only on creation, so the header check repeats on every call.
        changeHead(recyclerView);
    }

    /**
     * Only reached from the adapter-instance vertical overload, always with the first-time flag on
     * and no head views. So from this class the else branch and the header loop are not used.
     */
    private void operation(final RecyclerView recyclerView,
                           final RecyclerView.Adapter adapter,
                           final int orientation,
                           final List data,
                           final List<View> headViews,
                           final boolean isFirstTimeInit) throws Exception {
        // First-time mode builds only when the view has no adapter, so repeated calls reuse the
        // adapter and its header views; the else branch rebuilds unconditionally.
        if (isFirstTimeInit) {
            if (recyclerView.getAdapter() == null) {
                RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ContextHandler.currentActivity());
                layoutManager.setOrientation(orientation);
                recyclerView.setLayoutManager(layoutManager);
                RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(adapter, state);
                recyclerViewAdapter.setHasStableIds(true);
                if (headViews != null && headViews.size() > 0) {
                    for (View view : headViews)
                        recyclerViewAdapter.addHeaderView(view);
                }
                recyclerView.setAdapter(recyclerViewAdapter);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ContextHandler.currentActivity());
            layoutManager.setOrientation(orientation);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(adapter, state);
            recyclerViewAdapter.setHasStableIds(true);
            if (headViews != null && headViews.size() > 0) {
                for (View view : headViews)
                    recyclerViewAdapter.addHeaderView(view);
            }
            recyclerView.setAdapter(recyclerViewAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        changeHead(recyclerView);
    }

    /**
     * Core set-up for class-based linear lists: sets the orientation, builds the adapter from
     * clazz with the current state, and attaches head views before setAdapter.
     */
    private void operation(final RecyclerView recyclerView,
                           final Class clazz,
                           final int orientation,
                           final List data,
                           final List<View> headViews,
                           final boolean isFirstTimeInit) throws Exception {
        // Example: a first call on a bare view builds an adapter. A second call with the flag on
        // skips this block and only reloads, whereas flag false rebuilds again.
        if (isFirstTimeInit) {
            if (recyclerView.getAdapter() == null) {
                RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ContextHandler.currentActivity());
                layoutManager.setOrientation(orientation);
                recyclerView.setLayoutManager(layoutManager);
                RecyclerViewAdapter adapter = new RecyclerViewAdapter(clazz.newInstance(), state);
                adapter.setHasStableIds(true);
                // Head views go on before setAdapter; a null or empty list adds none.
                if (headViews != null && headViews.size() > 0) {
                    for (View view : headViews)
                        adapter.addHeaderView(view);
                }
                recyclerView.setAdapter(adapter);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            // Rebuild path: a new layout manager and adapter replace the old ones, so whatever the
            // previous adapter had loaded is no longer shown.
            RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ContextHandler.currentActivity());
            layoutManager.setOrientation(orientation);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(clazz.newInstance(), state);
            adapter.setHasStableIds(true);
            if (headViews != null && headViews.size() > 0) {
                for (View view : headViews)
                    adapter.addHeaderView(view);
            }
            recyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        changeHead(recyclerView);
    }

    /**
     * Linear set-up with both head and foot views; it matches the previous overload apart from
     * adding foot views after the head views.
     */
    private void operation(final RecyclerView recyclerView,
                           final Class clazz,
                           final int orientation,
                           final List data,
                           final List<View> headViews,
                           final List<View> footViews,
                           final boolean isFirstTimeInit) throws Exception {
        if (isFirstTimeInit) {
            if (recyclerView.getAdapter() == null) {
                RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ContextHandler.currentActivity());
                layoutManager.setOrientation(orientation);
                recyclerView.setLayoutManager(layoutManager);
                RecyclerViewAdapter adapter = new RecyclerViewAdapter(clazz.newInstance(), state);
                adapter.setHasStableIds(true);
                if (headViews != null && headViews.size() > 0) {
                    for (View view : headViews)
                        adapter.addHeaderView(view);
                }
                // Foot views are added after headers and before setAdapter; null or empty lists
                // are skipped.
                if (footViews != null && footViews.size() > 0) {
                    for (View view : footViews)
                        adapter.addFooterView(view);
                }
                recyclerView.setAdapter(adapter);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(ContextHandler.currentActivity());
            layoutManager.setOrientation(orientation);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(clazz.newInstance(), state);
            adapter.setHasStableIds(true);
            if (headViews != null && headViews.size() > 0) {
                for (View view : headViews)
                    adapter.addHeaderView(view);
            }
            if (footViews != null && footViews.size() > 0) {
                for (View view : footViews)
                    adapter.addFooterView(view);
            }
            recyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        changeHead(recyclerView);
    }

    /**
     * Grid set-up: the new adapter also receives the drag helper, type and subType. Unlike the
     * linear set-ups, it requests no stable ids and adds no head or foot views.
     */
    private void gridOperation(final RecyclerView recyclerView,
                               final Class clazz,
                               final List data,
                               int spanCount,
                               ItemTouchHelper itemTouchHelper,
                               String type,
                               String subType,
                               boolean isFirstTimeInit) throws Exception {
        if (isFirstTimeInit) {
            if (recyclerView.getAdapter() == null) {
                // spanCount columns laid out vertically, the GridLayoutManager default
                // orientation.
                recyclerView.setLayoutManager(new GridLayoutManager(ContextHandler.currentActivity()
                        , spanCount));
                recyclerView.setAdapter(new RecyclerViewAdapter(clazz.newInstance(), state
                        , itemTouchHelper, type, subType));
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            // Rebuild path used when isFirstTimeInit is false, so grid settings can change between
            // calls.
            recyclerView.setLayoutManager(new GridLayoutManager(ContextHandler.currentActivity()
                    , spanCount));
            recyclerView.setAdapter(new RecyclerViewAdapter(clazz.newInstance(), state
                    , itemTouchHelper, type, subType));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        changeHead(recyclerView);
    }

    /**
     * Staggered grid built once per view: spanCount vertical columns whose items keep their own
     * heights; no stable ids are requested.
     */
    private void staggeredGridOperation(final RecyclerView recyclerView,
                                        final Class clazz,
                                        final List data,
                                        int spanCount) throws Exception {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount
                    , StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(new RecyclerViewAdapter(clazz.newInstance(), state));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        changeHead(recyclerView);
    }

    /**
     * Flow set-up built once per view with the framework FlowLayoutManager; afterwards only data
     * is reloaded.
     */
    private void flowLayoutOperation(final RecyclerView recyclerView,
                                     final Class clazz,
                                     final List data) throws Exception {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new FlowLayoutManager(true));
            recyclerView.setAdapter(new RecyclerViewAdapter(clazz.newInstance(), state));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ((RecyclerViewAdapter) recyclerView.getAdapter()).load(data);
        changeHead(recyclerView);
    }

    /**
     * Estimates vertical scroll distance by assuming every item above has the first visible item's
     * height. The layout manager must be a LinearLayoutManager or a subclass such as
     * GridLayoutManager. The staggered and flexbox managers set up here throw ClassCastException.
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // With no child at that position, for instance an empty list where the first visible
        // position is NO_POSITION, the distance is reported as 0.
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        // Example: position 3, item height 100 px and top -40 px give 3 * 100 - (-40) = 340 px
        // scrolled.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Call before the first set-up call: each adapter receives the state held at the moment it is
     * created, so a later setState does not hand the new State to adapters already built.
     */
    public void setState(State state) {
        this.state = state;
    }

    /**
     * Passed to every adapter this instance creates; null until setState is called.
     */
    State state;

    /**
     * Climbs the parent chain from the list until it meets a SmartRefreshLayout or runs out of
     * parents. Only the first SmartRefreshLayout found is checked. Its header is replaced only
     * when it is the library's ClassicsHeader, and the app's com.elrivia.ysb.view.ClassicsHeader
     * built on the current activity takes its place.
     */
    private void changeHead(ViewParent recyclerView) {
        // A detached list or the top of the view tree ends the walk with no change.
        if (recyclerView.getParent() == null) {
            return;
        }
        if (recyclerView.getParent() instanceof SmartRefreshLayout) {
            SmartRefreshLayout smartLayout = (SmartRefreshLayout) recyclerView.getParent();
            // The instanceof check limits the swap to the stock header, so other headers are left
            // alone.
            if (smartLayout.getRefreshHeader() instanceof ClassicsHeader) {
                com.elrivia.ysb.view.ClassicsHeader classicsHeader = new com.elrivia.ysb.view.ClassicsHeader(ContextHandler.currentActivity());
                smartLayout.setRefreshHeader(classicsHeader);
            }
        } else {
            // Recursion goes one parent per call; exceptions from deeper levels are printed and
            // swallowed so list set-up still completes.
            try {
                changeHead(recyclerView.getParent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

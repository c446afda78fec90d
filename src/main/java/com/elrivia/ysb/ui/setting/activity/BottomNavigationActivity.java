/*
 * Sets up a reorderable list screen in the constructor hook. The bundle's RecyclerView gets a
 * linear layout manager, an adapter built from the injected state and an ItemTouchHelper, and then
 * that helper is attached to the same RecyclerView. Both viewBundle and state are read without
 * null checks, so they must be filled before constructor runs.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.ItemDragMoveCallBack;
import com.elrivia.ysb.ui.setting.adapter.BottomNavigationAdapter;
import com.elrivia.ysb.ui.setting.bundle.BottomNavigationViewBundle;

@InjectLayout(R.layout.activity_bottom_navigation)
public class BottomNavigationActivity extends BaseActivity {
    State state;
    ViewBundle<BottomNavigationViewBundle> viewBundle;
    private BottomNavigationAdapter adapter;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBundle.getThis().recyclerView.setLayoutManager(linearLayoutManager);
        ItemDragMoveCallBack itemDragMoveCallBack = new ItemDragMoveCallBack();
        // The same helper instance goes to the adapter and to the RecyclerView, so both work with
        // one gesture handler.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragMoveCallBack);
        adapter = new BottomNavigationAdapter(state, itemTouchHelper);
        viewBundle.getThis().recyclerView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(viewBundle.getThis().recyclerView);
    }
}

/*
 * Shows the presidium title list in a vertical RecyclerView with drag-to-reorder. init wires the
 * layout manager, the adapter and an ItemTouchHelper to the same list, and setData then loads rows
 * from the state's operation data. setData needs init first, because the adapter is created there.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.ui.education.adapter.PresidiumListAdapter;
import com.elrivia.ysb.ui.education.bundle.SetPresidiumViewBundle;
import com.elrivia.ysb.ui.education.utils.ItemDragMoveCallBack;

import java.util.List;

/**
 * desc: 用于设置学术会议议程课程主持人等目录展示
 */
public class SetPresidiumViewOper {

    public PresidiumListAdapter adapter;

    /**
     * Not assigned here; it must be set before init because the adapter receives it at
     * construction.
     */
    State state;

    public void init(Context context, SetPresidiumViewBundle bundle){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        bundle.recyclerView.setLayoutManager(linearLayoutManager);

        ItemDragMoveCallBack itemDragMoveCallBack = new ItemDragMoveCallBack();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragMoveCallBack);
        //实现拖动排序
        adapter = new PresidiumListAdapter(context, itemTouchHelper, state);
        bundle.recyclerView.setAdapter(adapter);
        // Attaching the helper to the same RecyclerView that holds the adapter is what lets drag
        // gestures move its rows.
        itemTouchHelper.attachToRecyclerView(bundle.recyclerView);
    }

    public void setData(){
        // Raw rows from the "QUERY_CEDU_PRESIDIUM_TITLE_LIST" operation replace the adapter's
        // data.
        List presidiumTitles = state.getOperationData("QUERY_CEDU_PRESIDIUM_TITLE_LIST").rows();
        adapter.setData(presidiumTitles);
    }
}

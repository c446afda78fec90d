/*
 * Connects the meeting list row layout to a MeetingListAdapter. getLayoutResId names the layout,
 * and fillView finds seven child views by id and assigns them to the adapter's public fields,
 * which its bind method later reads. No bundle entries or view events are added, and the paging
 * lookup returns nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingListAdapter$project$component implements InjectLayoutConstraint<MeetingListAdapter, View>,
        InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(MeetingListAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object context, Object adapter, View view) {
        MeetingListAdapter adapter_ = (MeetingListAdapter) adapter;
        adapter_.recyclerView = view.findViewById(R.id.recycleview);
        adapter_.name = view.findViewById(R.id.name);
        adapter_.desc = view.findViewById(R.id.desc);
        adapter_.topInfo = view.findViewById(R.id.ll_top_info);
        adapter_.arrList = view.findViewById(R.id.rl_arr_list);
        adapter_.avatar = view.findViewById(R.id.iv_head);
        adapter_.rootView = view.findViewById(R.id.root_view);

    }

    @Override
    public void fillViewEvent(MeetingListAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_meeting_list_layout;
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // The switch has no cases, so every method name reaches return null. A null name would
        // throw NullPointerException, because a switch on a String dereferences it.
        switch (methodName) {
        }
        return null;
    }
}

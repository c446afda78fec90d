/*
 * Row holder for team search results on the item_team layout, which writes the adapter's vo()
 * string into tv_name.
 */
package com.elrivia.ysb.ui.team.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.item_team)
public class TeamSearchAdapter {
    State state;
    @InjectView(id = R.id.pll_team)
    @InjectAdapterClick
    PercentLinearLayout pll_team;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectAdapterItem
    List getItem() {
        // Each call returns a new empty list, so this source offers the adapter no items and
        // nothing is read from state.
        return new ArrayList<>();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> adapter) {
        // The adapter is typed to String, so vo() goes to setText as is.
        tv_name.setText(adapter.vo());
    }
}

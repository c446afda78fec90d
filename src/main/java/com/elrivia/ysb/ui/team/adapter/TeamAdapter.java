package com.elrivia.ysb.ui.team.adapter;

import android.view.View;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleTextView;

/**
 * Binds one item_team row. bindView sets only the dividers; tv_name gets no text here and carries
 * the attr chatTeamName.
 */
@InjectLayout(R.layout.item_team)
public class TeamAdapter {
    State state;
    @InjectView(id = R.id.pll_team)
    @InjectAdapterClick
    PercentLinearLayout pll_team;
    @InjectView(id = R.id.tv_name, attr = "chatTeamName")
    BundleTextView tv_name;
    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectView(id = R.id.v_line_l)
    View vLineL;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> adapter) {
        // the last item shows the long divider, all others the short one
        if (adapter.getList().size() - 1 == adapter.position) {
            vLineS.setVisibility(View.GONE);
            vLineL.setVisibility(View.VISIBLE);
        } else {
            vLineS.setVisibility(View.VISIBLE);
            vLineL.setVisibility(View.GONE);
        }
    }
}

/*
 * Row holder for the other-teams list: its items are the rows of the QUERY_SERV_TEAM_LIST
 * operation data held in state, and each bound row shows the item's chatTeamName and one of two
 * dividers.
 */
package com.elrivia.ysb.ui.team.adapter;

import android.view.View;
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
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import java.util.List;

@InjectLayout(R.layout.item_other_team)
public class OtherTeamAdapter {
    State state;
    @InjectView(id = R.id.pll_team)
    @InjectAdapterClick
    PercentLinearLayout pll_team;
    /**
     * The component passes chatTeamShowName to the view through fillAttr, while bindView sets the
     * text from chatTeamName.
     */
    @InjectView(id = R.id.tv_name, attr = "chatTeamShowName")
    TextView tv_name;
    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectView(id = R.id.v_line_l)
    View vLineL;

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_SERV_TEAM_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        tv_name.setText(adapter.vo().chatTeamName);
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

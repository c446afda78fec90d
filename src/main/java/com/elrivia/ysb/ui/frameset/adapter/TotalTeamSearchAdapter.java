/*
 * Fills a row of a team search list from a QueryChatAllListVo, using views set by
 * TotalTeamSearchAdapter$project$component. bindView shows either the single team name or a block
 * with the name and the included content. It places dividers from a count stored in the flux State
 * under TYPE_TEAM, not from the adapter's item count. state must hold an Integer under that key
 * before rows bind.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;

@InjectLayout(R.layout.item_team_search)
public class TotalTeamSearchAdapter {
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_double)
    PercentLinearLayout pllDouble;
    @InjectView(id = R.id.tv_double_name)
    TextView tvDoubleName;
    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_team)
    PercentLinearLayout pllTeam;
    /**
     * Supplies the TYPE_TEAM count. A null entry throws NullPointerException when size is unboxed
     * for the comparison below.
     */
    State state;
    public Integer size;
    @InjectView(id = R.id.view)
    public View view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().chatTeamName));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // A blank team name becomes a single space before mastGreen, which also receives the
            // shared SearchViewOper.searchString. The other texts go through autoMastGreen.
            tvDoubleName.setText(SearchUtilsViewOper.mastGreen(TextUtils.isEmpty(adapter.vo().chatTeamName) ? " " : adapter.vo().chatTeamName, SearchViewOper.searchString));
            tvDoubleInclude.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().includeContent));
        }

        size = (Integer) state.data.get("TYPE_TEAM");
        // For a count of 4, positions 0 and 1 show the divider; for 2, only position 0 does; for 1
        // or less, no row does. Every branch sets visibility, so recycled rows are reset.
        if (size > 2) {
            if (adapter.position == 1 || adapter.position == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else if (size == 2) {
            if (adapter.position == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }else{
            view.setVisibility(View.GONE);
        }
    }

}

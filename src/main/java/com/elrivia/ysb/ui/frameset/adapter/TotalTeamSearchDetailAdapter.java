/*
 * Fills a row of a team search list from a QueryChatAllListVo, using views set by the matching
 * component class. bindView shows either the single team name or a block with the name and the
 * included content, and it hides the divider on the last row only. It differs from
 * TotalTeamSearchAdapter only in placing the divider by item count rather than by a State entry.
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
public class TotalTeamSearchDetailAdapter {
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
    State state;
    public Integer size;
    @InjectView(id = R.id.view)
    public View view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Exactly one of tvName and pllDouble ends up visible, chosen by whether
        // ImageLoader.isEmpty reports includeContent as empty.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().chatTeamName));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // An empty chatTeamName is replaced by a single space. Only this line passes
            // SearchViewOper.searchString explicitly; the others use autoMastGreen.
            tvDoubleName.setText(SearchUtilsViewOper.mastGreen(TextUtils.isEmpty(adapter.vo().chatTeamName) ? " " : adapter.vo().chatTeamName, SearchViewOper.searchString));
            tvDoubleInclude.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().includeContent));
        }

        // Example: with 2 items, position 0 shows the divider and position 1 hides it. Both
        // branches set visibility, so recycled rows are reset.
        if(adapter.position ==  (adapter.getItemCount()-1)){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

}

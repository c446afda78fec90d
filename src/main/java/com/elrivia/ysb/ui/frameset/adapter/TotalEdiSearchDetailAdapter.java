/*
 * Fills one row of a search list from a QueryChatAllListVo, using views that the matching
 * component class sets before bindView runs. bindView shows either a single name line or a
 * two-line block with the name and the included content. It passes each text through
 * SearchUtilsViewOper.mastGreen together with the shared SearchViewOper.searchString, and it hides
 * the bottom divider on the last row.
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

@InjectLayout(R.layout.item_group_search_edi)
public class TotalEdiSearchDetailAdapter {
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_double)
    PercentLinearLayout pllDouble;
    @InjectView(id = R.id.tv_double_name)
    TextView tvDoubleName;
    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_edi)
    PercentLinearLayout pllEdi;
    State state;
    public Integer size;
    @InjectView(id = R.id.view)
    public View view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // When ImageLoader.isEmpty reports includeContent as empty, only tvName is shown.
        // Otherwise pllDouble is shown and tvName is hidden, so exactly one of the two is ever
        // visible.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.mastGreen(adapter.vo().chatTeamName, SearchViewOper.searchString));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // An empty chatTeamName is replaced by a single space, so mastGreen still gets text
            // for the name line.
            tvDoubleName.setText(SearchUtilsViewOper.mastGreen(TextUtils.isEmpty(adapter.vo().chatTeamName) ? " " : adapter.vo().chatTeamName, SearchViewOper.searchString));
            tvDoubleInclude.setText(SearchUtilsViewOper.mastGreen(adapter.vo().includeContent, SearchViewOper.searchString));
        }
        // Example: with getItemCount() of 4, position 3 hides the divider and positions 0 to 2
        // show it. Both branches set visibility, so a recycled row never keeps the previous row's
        // state.
        if(adapter.position ==  (adapter.getItemCount()-1)){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

    }

}

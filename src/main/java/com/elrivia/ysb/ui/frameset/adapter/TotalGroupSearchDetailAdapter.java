/*
 * Fills a row of a group search list from a QueryChatAllListVo, using views injected by the
 * matching component class. bindView loads chatTeamIcon into nine and chooses between the
 * single-name line and the two-line block with the name and the included content. It hides the
 * divider only on the last row. The binding matches TotalGroupSearchAdapter except that divider
 * placement comes from the adapter's item count instead of a State entry.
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
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_group_search)
public class TotalGroupSearchDetailAdapter {
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_double)
    PercentLinearLayout pllDouble;
    @InjectView(id = R.id.tv_double_name)
    TextView tvDoubleName;
    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_group)
    PercentLinearLayout pllGroup;
    State state;
    public Integer size;
    @InjectView(id = R.id.view)
    public View view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine);
        // Exactly one of tvName and pllDouble is visible: the single line when ImageLoader.isEmpty
        // reports includeContent as empty, the double block otherwise.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().chatTeamName));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // An empty chatTeamName falls back to GroupInfoOper.assembleName over servInfoArr, and
            // only this text receives SearchViewOper.searchString explicitly.
            tvDoubleName.setText(SearchUtilsViewOper.mastGreen(TextUtils.isEmpty(adapter.vo().chatTeamName) ? GroupInfoOper.assembleName(adapter.vo().servInfoArr) : adapter.vo().chatTeamName, SearchViewOper.searchString));
            tvDoubleInclude.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().includeContent));
        }

        // Example: with 3 items, positions 0 and 1 show the divider and position 2 hides it.
        // Setting both states keeps recycled rows correct.
        if(adapter.position ==  (adapter.getItemCount()-1)){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

}

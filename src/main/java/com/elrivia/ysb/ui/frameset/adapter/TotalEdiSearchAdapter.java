/*
 * Fills one search-result row in layout item_group_search_edi from a QueryChatAllListVo and
 * highlights the search text. bindView loads the icon with loadHeader first, then picks a one-line
 * name or a name-plus-include block from includeContent. Last, it shows or hides the view field
 * from the row position and a count read from state under "TYPE_EDITOR".
 * TotalEdiSearchAdapter$project$component injects the view fields. state is not assigned in this
 * class and must be set before bindView.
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
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 单条项目
 */
@InjectLayout(R.layout.item_group_search_edi)
public class TotalEdiSearchAdapter{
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
    @InjectView(id = R.id.view)
    public View view;
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine_grid_image_view;
    /**
     * Last count read from state.data under "TYPE_EDITOR"; every bindView call overwrites it.
     */
    public Integer size;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine_grid_image_view);
        // Empty includeContent shows tvName alone; otherwise pllDouble shows the name and include
        // text. Both name paths pass through mastGreen with SearchViewOper.searchString. In the
        // two-line block, an empty or null chatTeamName becomes a single space before
        // highlighting.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.mastGreen(adapter.vo().chatTeamName, SearchViewOper.searchString));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvDoubleName.setText(SearchUtilsViewOper.mastGreen(TextUtils.isEmpty(adapter.vo().chatTeamName) ? " " : adapter.vo().chatTeamName, SearchViewOper.searchString));
            tvDoubleInclude.setText(SearchUtilsViewOper.mastGreen(adapter.vo().includeContent, SearchViewOper.searchString));
        }
        // The entry must be a present Integer: a missing key leaves size null, and the unboxing in
        // size > 2 throws NullPointerException.
        size = (Integer) state.data.get("TYPE_EDITOR");
        // view ends up visible on positions below min(size, 3) - 1. Size 4 shows it at 0 and 1,
        // size 2 only at 0, and size 1 or 0 nowhere.
        if (size > 2) {
            if (adapter.position == 1 || adapter.position == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else if (size == 2) {
            if (adapter.position==0){
                view.setVisibility(View.VISIBLE);
            }else{
                view.setVisibility(View.GONE);
            }
        }else{
            view.setVisibility(View.GONE);
        }

    }

}

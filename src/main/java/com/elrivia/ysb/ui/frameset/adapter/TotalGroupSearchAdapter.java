/*
 * Fills a row of a group search list from a QueryChatAllListVo, using views set by
 * TotalGroupSearchAdapter$project$component. bindView loads chatTeamIcon into nine and shows
 * either a single name or a block with the name and the matched content. It places the divider
 * from a count read out of the flux State under the TYPE_SELF key, not from the adapter's item
 * count. state must therefore be set before any row binds.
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
public class TotalGroupSearchAdapter {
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
    /**
     * Shared flux State whose data map supplies the TYPE_SELF count. It must hold an Integer
     * there, because unboxing null in the size comparison throws NullPointerException.
     */
    State state;
    public Integer size;
    @InjectView(id = R.id.view)
    public View view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine);
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().chatTeamName));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // When there is no team name, GroupInfoOper.assembleName builds the display name from
            // servInfoArr. This line calls mastGreen with the shared search string, while the
            // other texts go through autoMastGreen.
            tvDoubleName.setText(SearchUtilsViewOper.mastGreen(TextUtils.isEmpty(adapter.vo().chatTeamName) ? GroupInfoOper.assembleName(adapter.vo().servInfoArr) : adapter.vo().chatTeamName, SearchViewOper.searchString));
            tvDoubleInclude.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().includeContent));
        }
        size = (Integer) state.data.get("TYPE_SELF");
        // Dividers follow the TYPE_SELF count. For 5, positions 0 and 1 show it; for 2, only
        // position 0 does; for 1 or 0, no row does. Every branch sets visibility explicitly, so
        // recycled rows are reset.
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

/*
 * Fills one search-result row for a chat team from a QueryChatAllListVo and highlights the current
 * search text. TotalCeduChatSearchAdapter$project$component injects the view fields before
 * bindView runs. bindView then picks a one-line or two-line name block from includeContent and
 * loads the icon in a way chosen by chatTeamType. Last, it shows or hides the view field from the
 * row position and a count read from state. state is not assigned in this class and must be set
 * before bindView, or the read of state.data fails.
 */
package com.elrivia.ysb.ui.frameset.adapter;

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

@InjectLayout(R.layout.item_group_search_cedu_chat)
public class TotalCeduChatSearchAdapter{
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine_grid_image_view;
    @InjectView(id = R.id.pll_name_ext_title_1)
    PercentLinearLayout pll_name_ext_title_1;
    @InjectView(id = R.id.pll_name_ext_title_2)
    PercentLinearLayout pll_name_ext_title_2;
    @InjectView(id = R.id.tv_name_1)
    TextView tv_name_1;
    @InjectView(id = R.id.tv_name_2)
    TextView tv_name_2;
    @InjectView(id = R.id.pll_double)
    PercentLinearLayout pllDouble;
    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;
    @InjectView(id = R.id.tv_include_hint)
    TextView tv_include_hint;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_cedu_chat)
    PercentLinearLayout pll_cedu_chat;
    @InjectView(id = R.id.pll_include)
    PercentLinearLayout pll_include;
    @InjectView(id = R.id.view)
    public View view;

    /**
     * Holds the last count read from state.data under "TYPE_CEDU"; each bindView call overwrites
     * it.
     */
    public Integer size;
    State state;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Empty includeContent shows only pll_name_ext_title_1, with the name in tv_name_1.
        // Otherwise pllDouble shows the name in tv_name_2 and the matched include text below it.
        // Both paths pass the text through mastGreen with the shared SearchViewOper.searchString.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            pll_name_ext_title_1.setVisibility(View.VISIBLE);
            // When chatTeamName is empty, setText is skipped, so tv_name_1 keeps whatever text it
            // held before.
            if (!ImageLoader.isEmpty(adapter.vo().chatTeamName)) {
                tv_name_1.setText(SearchUtilsViewOper.mastGreen(adapter.vo().chatTeamName, SearchViewOper.searchString));
            }
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            pll_name_ext_title_1.setVisibility(View.GONE);
            if (!ImageLoader.isEmpty(adapter.vo().chatTeamName)) {
                tv_name_2.setText(SearchUtilsViewOper.mastGreen(adapter.vo().chatTeamName, SearchViewOper.searchString));
            }
            tvDoubleInclude.setText(SearchUtilsViewOper.mastGreen(adapter.vo().includeContent, SearchViewOper.searchString));
        }
        // The constant is the receiver, so a null chatTeamType just falls through. "C_EDU" loads
        // by object key with ossType PERM at the 100px style, using img_ic_dedu as placeholder and
        // error image. "D_EDU" uses loadHeader. Any other type loads nothing into
        // nine_grid_image_view.
        if ("C_EDU".equals(adapter.vo().chatTeamType)) {
            ImageLoader.loadObjectKeyImg(adapter.vo().getChatTeamIcon())
                    .ossType("PERM")
                    .placeHolder(R.drawable.img_ic_dedu)
                    .error(R.drawable.img_ic_dedu)
                    .size("style/100px_style")
                    .into(nine_grid_image_view);
        } else if ("D_EDU".equals(adapter.vo().chatTeamType)) {
            ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine_grid_image_view);
        }
        // The cast and the unboxing in the next comparison need the entry to be a present Integer;
        // a missing key gives null and a NullPointerException at size > 2.
        size = (Integer) state.data.get("TYPE_CEDU");
        // In effect, view is visible on positions below min(size, 3) - 1. With size 5, positions 0
        // and 1 show it; with size 2, only position 0; with size 1 or 0, none do.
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

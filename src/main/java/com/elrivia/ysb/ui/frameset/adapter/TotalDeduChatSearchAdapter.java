/*
 * Fills one search-result row for a chat team in layout item_group_search_dedu_chat from a
 * QueryChatAllListVo. bindView chooses between a one-line name and a name-plus-include block based
 * on includeContent. It then loads the icon by object key whatever chatTeamType is.
 * TotalDeduChatSearchAdapter$project$component injects the view fields, and no view is toggled by
 * row position.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

/**
 * 单条项目
 */
@InjectLayout(R.layout.item_group_search_dedu_chat)
public class TotalDeduChatSearchAdapter{
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_double)
    PercentLinearLayout pllDouble;
    @InjectView(id = R.id.tv_double_name)
    TextView tvDoubleName;
    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_dedu_chat)
    PercentLinearLayout pll_dedu_chat;
    State state;
    @InjectView(id = R.id.nine_grid_image_view)
    ImageView nine_grid_image_view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Empty includeContent shows tvName, with the name highlighted by mastGreen against
        // SearchViewOper.searchString. Otherwise pllDouble shows the name and the highlighted
        // include text.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            // The name is set here with no emptiness check, so it always replaces the previous
            // text.
            tvName.setText(SearchUtilsViewOper.mastGreen(adapter.vo().chatTeamName, SearchViewOper.searchString));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // The name in the two-line block is not highlighted. An empty or null chatTeamName
            // becomes a single space, so setText still overwrites the old text.
            tvDoubleName.setText(TextUtils.isEmpty(adapter.vo().chatTeamName) ? " " : adapter.vo().chatTeamName);
            tvDoubleInclude.setText(SearchUtilsViewOper.mastGreen(adapter.vo().includeContent, SearchViewOper.searchString));
        }
        // Loads with ossType PERM at the 100px style, showing img_ic_dedu while loading and on
        // error.
        ImageLoader.loadObjectKeyImg(adapter.vo().getChatTeamIcon())
                .ossType("PERM")
                .placeHolder(R.drawable.img_ic_dedu)
                .error(R.drawable.img_ic_dedu)
                .size("style/100px_style")
                .into(nine_grid_image_view);
    }
}

/*
 * Row view holder for the editorial board list. The companion component's fillView fills its
 * fields, and bindView picks which divider each row shows.
 */
package com.elrivia.ysb.ui.editorialboard.adapter;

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

@InjectLayout(R.layout.item_editorial_board)
public class EditorialBoardListAdapter {

    State state;
    /**
     * pll_content is the id that EditorialBoardActivity.clickItem listens on for adapter clicks.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.pll_content)
    PercentLinearLayout pllContent;
    /**
     * The text comes from the row item's chatTeamName attribute.
     */
    @InjectView(attr = "chatTeamName", id = R.id.tv_editorial_board)
    BundleTextView tvEditorialBoard;

    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectView(id = R.id.v_line_l)
    View vLineL;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> vo) {

        // Only the last row shows the long divider. With 4 items, position 3 matches 4 - 1 and
        // gets vLineL, while positions 0 to 2 get vLineS.
        if (vo.getList().size() - 1 == vo.position) {
            vLineS.setVisibility(View.GONE);
            vLineL.setVisibility(View.VISIBLE);
        } else {
            vLineS.setVisibility(View.VISIBLE);
            vLineL.setVisibility(View.GONE);
        }

    }
}

/*
 * Renders one colleague row in a short search list, with the name highlighted and the avatar
 * loaded. bindView reads the number of colleagues from state under "TYPE_COLLEAGUE" to decide
 * which rows show a divider. With more than 2 colleagues, positions 0 and 1 show it; with exactly
 * 2, only position 0 shows it; otherwise it is hidden on every row. For example, with a size of 5,
 * rows 0 and 1 show the divider and rows 2 to 4 hide it.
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
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_colleague_search)
public class ColleagueSearchAdapter {

    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_colleague)
    public PercentLinearLayout pllColleague;
    @InjectView(id = R.id.view)
    public View view;

    State state;
    /**
     * Holds the last "TYPE_COLLEAGUE" value read by bindView, and is overwritten on every bind.
     */
    public Integer size;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().getServName()));
        ImageLoader.loadHeader(adapter.vo().servIcon).into(ivHead);
        // A missing "TYPE_COLLEAGUE" entry leaves size null, and unboxing it in the comparison
        // below throws NullPointerException.
        size = (Integer) state.data.get("TYPE_COLLEAGUE");
        if (size > 2) {
            if (adapter.position == 1 || adapter.position == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            if (size == 2) {
                if (adapter.position == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                // Covers a size of 0 or 1, so a single result never shows a divider.
                view.setVisibility(View.GONE);
            }
        }
    }
}

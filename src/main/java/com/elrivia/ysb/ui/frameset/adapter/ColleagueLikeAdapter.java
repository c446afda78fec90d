/*
 * Draws one colleague row and manages only the visibility of its separators. The avatar and name
 * are filled through the bundle attributes named in @InjectView, not in bindView. bindView always
 * hides the letter header. It hides the top line on the first row and the bottom line on the last
 * row. For example, with 3 items, position 0 shows only the bottom line, position 2 shows only the
 * top line, and a single-item list hides both.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_colleague)
public class ColleagueLikeAdapter {

    State state;

    @InjectView(id = R.id.pll_letter)
    PercentLinearLayout pllLetter;
    @InjectView(id = R.id.iv_head, attr = "servIcon")
    BundleImageView ivHead;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_colleague)
    PercentLinearLayout pll_colleague;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tvName;
    @InjectView(id = R.id.v_line)
    View vLine;
    @InjectView(id = R.id.v_line_t)
    View vLineT;




    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // The letter header is never shown in this list, whatever the item.
        pllLetter.setVisibility(View.GONE);
        if (adapter.position == 0) {
            vLineT.setVisibility(View.GONE);
        } else {
            vLineT.setVisibility(View.VISIBLE);
        }
        // Compares against the backing list's size, not the adapter's item count, to detect the
        // last row.
        if (adapter.getList().size() - 1 == adapter.position) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }
}

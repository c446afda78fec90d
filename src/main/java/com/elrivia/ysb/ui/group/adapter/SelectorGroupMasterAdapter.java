/*
 * Holds the views of one group-master selection row. On bind it loads the item's servIcon and
 * picks which divider line shows. The name text is not set here; nameTv carries the attr servName
 * for state binding. The fields are filled by
 * SelectorGroupMasterAdapter$project$component.fillView.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_selector_group_master)
public class SelectorGroupMasterAdapter {

    @InjectView(attr = "servName", id = R.id.tv_name)
    public BundleTextView nameTv;

    @InjectView(id = R.id.iv_icon)
    public ImageView iconIv;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_item)
    public View view;

    @InjectView(id = R.id.view_line)
    public View view_line;

    @InjectView(id = R.id.view_bottom_line)
    public View view_bottom_line;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServInfoVo> adapter) {
        // There is no empty check here, so the loader is called even when servIcon is missing.
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iconIv);
        // The last row swaps the inner line for the bottom line: with 4 items, position 3 shows
        // view_bottom_line and positions 0 to 2 show view_line.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
            view_bottom_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.VISIBLE);
            view_bottom_line.setVisibility(View.GONE);
        }
    }
}

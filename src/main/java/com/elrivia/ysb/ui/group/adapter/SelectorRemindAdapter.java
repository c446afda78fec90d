/*
 * Holds the views of one remind-selector row built from a FriendVo. bindView only loads the item's
 * servIcon into iconIv, with no empty check; the name comes from the servName attr binding on
 * nameTv. The fields are set by SelectorRemindAdapter$project$component.fillView, and ll_item
 * carries @InjectAdapterClick.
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
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_selector_remind)
public class SelectorRemindAdapter {

    @InjectView(attr = "servName", id = R.id.tv_name)
    public BundleTextView nameTv;

    @InjectView(id = R.id.iv_icon)
    public ImageView iconIv;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_item)
    public View view;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // A null item from adapter.vo() would throw here.
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iconIv);
    }
}

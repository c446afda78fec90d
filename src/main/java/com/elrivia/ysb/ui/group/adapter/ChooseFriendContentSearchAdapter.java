/*
 * Binds one search result row with only the friend's name and avatar from the item. Unlike
 * ChooseFriendContentAdapter, bindView sets no header and no divider.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;

/**
 * module:搜索联系人的最外层视图（成员）
 */
@InjectLayout(R.layout.item_choose_friend_search)
public class ChooseFriendContentSearchAdapter {

    @InjectView(id = R.id.ll_contacts_hint)
    View tipView;
    @InjectView(id = R.id.tv_tip)
    TextView tipTv;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_root)
    View clickView;
    @InjectView(id = R.id.imageView)
    ImageView imageView;
    @InjectView(id = R.id.tv_name)
    TextView nameTv;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // servName and servIcon are read as fields from the item at the adapter's current
        // position.
        nameTv.setText(adapter.vo().servName);
        ImageLoader.loadHeader(adapter.vo().servIcon)
                .into(imageView);
    }
}

/*
 * Describes a remove-member row whose head image and name are a BundleImageView and a
 * BundleTextView tagged with the servIcon and servName attributes, and whose remove text is marked
 * for adapter clicks.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_remove_member)
public class RemoveMemberAdapter {

    @InjectView(id = R.id.biv_head, attr = "servIcon")
    BundleImageView biv_head;

    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_remove)
    TextView tv_remove;

    State<FriendVo> state;

    /**
     * Empty body, so the only per-row setup in this code is the attribute tagging done in the
     * component's fillView.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {

    }
}

/*
 * Describes one row of the interested-channel list through framework annotations: the class names
 * its layout, marks the views to be filled in and flags ll_content for adapter click handling.
 * bindView then shows the ChannelVo of the row.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelVo;

@InjectLayout(R.layout.item_interested_channel)
public class SelectInterestedChannelAdapter {

    State state;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;

    @InjectView(id = R.id.tv_channel)
    TextView tv_channel;

    @InjectView(id = R.id.iv_add)
    ImageView iv_add;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ChannelVo> adapter) {
        tv_channel.setText(adapter.vo().channelName);
        // Both branches set all three views, because a reused row may still hold the opposite
        // state. Interested rows hide the add icon and mark the container and text as selected.
        if (adapter.vo().isInterest) {
            iv_add.setVisibility(View.GONE);
            ll_content.setSelected(true);
            tv_channel.setSelected(true);
        } else {
            iv_add.setVisibility(View.VISIBLE);
            ll_content.setSelected(false);
            tv_channel.setSelected(false);
        }
    }

}

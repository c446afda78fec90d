/*
 * Describes one row of the un-open-channel list through annotations: the row layout, three views,
 * the row list read from state, and bindView, which styles a row from its UnOpenChannelVo. The
 * companion component assigns the package-private view fields from the row view, and they must be
 * set before bindView runs, since it dereferences them.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.UnOpenChannelVo;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

@InjectLayout(R.layout.item_un_open_channel)
public class UnOpenChannelAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.pll_un_open_channel)
    PercentLinearLayout pll_un_open_channel;
    @InjectView(id = R.id.tv_status)
    TextView tv_status;

    @InjectView(id = R.id.tv_other_channel, attr = "channelName")
    BundleTextView tv_other_channel;

    /**
     * Not assigned in this class; getItem dereferences it, so it must be set before the rows are
     * queried.
     */
    State state;
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_NO_OPEN_CHANNEL_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<UnOpenChannelVo> bindAdapter) {
        UnOpenChannelVo vo = bindAdapter.vo();
        // Status "P" always shows tv_status on a white background, whatever isSelect holds; a null
        // status is simply not "P".
        if ("P".equals(vo.getChannelStatus())) {
            tv_status.setVisibility(View.VISIBLE);
            pll_un_open_channel.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.bg_channel_white));
        } else {
            // Every branch sets the background, so a reused row view never keeps the styling of
            // the row it showed before.
            tv_status.setVisibility(View.GONE);
            // For other statuses, a selected row is green and an unselected one white.
            if (vo.isSelect){
                pll_un_open_channel.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.bg_channel_green));
            }else {
                pll_un_open_channel.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.bg_channel_white));
            }
        }
    }
}

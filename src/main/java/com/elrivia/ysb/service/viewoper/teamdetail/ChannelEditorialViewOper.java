/*
 * Sets up a channel editorial list screen: init stores the activity and view bundle, titles the
 * bar from the channel name held in state, and wires pull-to-refresh, load-more and the back
 * arrow. setDate later shows either the refresh layout or the empty-text view, depending on
 * whether the QUERY_CHANNEL_EDITORIAL_LIST operation returned rows. init must run before setDate
 * and finishActivity, since both read fields it assigns.
 */
package com.elrivia.ysb.service.viewoper.teamdetail;

import android.app.Activity;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.teamdetail.bundle.ChannelEditorialViewBundle;

import java.util.List;

public class ChannelEditorialViewOper {
    ChannelEditorialViewBundle viewBundle;
    Activity activity;
    State state;
    public void init(Activity activity, ChannelEditorialViewBundle viewBundle) {
        this.activity=activity;
        this.viewBundle=viewBundle;
        // The title is read from the state's data map under FieldContent.channelName and cast to
        // String.
        String channelName= (String) state.data.get(FieldContent.channelName);
        viewBundle.title_bar.setTitle(channelName);
        viewBundle.title_bar.setIconLeft(R.drawable.img_why_close);
        viewBundle.recycleView.setFocusable(false);
        viewBundle.recycleView.setFocusableInTouchMode(false);
        viewBundle.recycleView.setNestedScrollingEnabled(false);
        //下拉刷新
        viewBundle.smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            try {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
                adapter.refresh(refreshLayout);
            } catch (Exception e) {
            }
            // Load-more is switched back on after every pull-down, even when the adapter refresh
            // threw, so paging is available again for the refreshed list.
            viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            // The adapter is cast to RecyclerViewAdapter, asked for the next page with this
            // layout, and then has its isAnimation flag turned off.
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleView.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });
        viewBundle.title_bar.setBackArrowClick(v -> {
            finishActivity();
        });
    }

    public void setDate(){
        List list = state.getOperationData("QUERY_CHANNEL_EDITORIAL_LIST").rows();
        // When rows exist, the list is shown, the empty text is hidden and state.update() is
        // called; a null or empty list shows only the empty text and skips the update.
        if (list != null && list.size() > 0) {
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            viewBundle.tv_no_data.setVisibility(View.GONE);
            state.update();
        } else {
            viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    public void finishActivity() {
        // The close goes through ContextHandler, and the transition is set right after on the
        // stored activity, so these two animations replace the default one.
        ContextHandler.finish();
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}

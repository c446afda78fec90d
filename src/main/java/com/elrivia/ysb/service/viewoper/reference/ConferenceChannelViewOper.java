/*
 * Sets up pull-to-refresh and load-more for the conference list. Both listeners fetch the
 * RecyclerViewAdapter from rlv_artical only when they fire and hand it the RefreshLayout, so the
 * adapter may be attached after init.
 */
package com.elrivia.ysb.service.viewoper.reference;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.ConferenceChannelViewBundle;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ConferenceChannelViewOper {
    State state;
    private FramesetActivity framesetActivity;

    public void init(final ConferenceChannelViewBundle viewBundle, FramesetActivity framesetActivity) {
        this.framesetActivity = framesetActivity;
        viewBundle.classicsHeader.setTipText(framesetActivity.getResources().getString(R.string.str_participate_in_conferences));
        //取消子View对滚动事件拦截
        viewBundle.rlv_artical.setFocusable(false);
        viewBundle.rlv_artical.setFocusableInTouchMode(false);
        viewBundle.rlv_artical.setNestedScrollingEnabled(false);
        viewBundle.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An exception from the cast or the refresh finishes the refresh as failed. Load-more
                // is turned back on only after a successful refresh call.
                try {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rlv_artical.getAdapter();
                    adapter.refresh(refreshLayout);
                    viewBundle.smartRefreshLayout.setEnableLoadmore(true);
                }catch (Exception e){
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                }
            }
        });
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Nothing catches failures here, unlike refresh, so a missing adapter throws
                // NullPointerException from this callback.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rlv_artical.getAdapter();
                adapter.paging(refreshLayout);
                // isAnimation is cleared after each page request, and nothing in this class sets
                // it back to true.
                adapter.isAnimation = false;
            }
        });
    }
}

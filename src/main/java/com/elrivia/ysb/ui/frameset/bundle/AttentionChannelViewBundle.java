/*
 * Holds public references to the views of one layout, each field tagged with the layout id it
 * comes from. AttentionChannelViewBundle$project$component fills them by writing each field
 * directly, without reading these annotations, so an id changed here must also be changed there.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.AttentionRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttentionChannelViewBundle {
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.classics_header)
    public AttentionRefreshHeader classicsHeader;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.pll_news)
    public LinearLayout pll_news;
    /**
     * The id is iv_news_head while the field is biv_news_head; the same b prefix separates
     * biv_news_num from its id tv_news_num below.
     */
    @InjectView(id = R.id.iv_news_head)
    public ImageView biv_news_head;
    @InjectView(id = R.id.tv_news_num)
    public TextView biv_news_num;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;
    @InjectView(id = R.id.ll_empty)
    public LinearLayout ll_empty;
}

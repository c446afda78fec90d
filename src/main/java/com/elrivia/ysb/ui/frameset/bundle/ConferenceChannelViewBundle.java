/*
 * Holds public references to the widgets of a channel screen: a refresh layout and header, a
 * scroll view, a news block, an article list, and no-network and no-data views. Each field is null
 * until ConferenceChannelViewBundle$project$component.fillView assigns it from the id in its
 * @InjectView annotation.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.AttentionRefreshHeader;
import com.elrivia.ysb.view.SmoothScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceChannelViewBundle {
    @InjectView(id = R.id.tv_no_network)
    public TextView tv_no_network;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Declared as the app's AttentionRefreshHeader, so the view with this id must be of that type.
     */
    @InjectView(id = R.id.classics_header)
    public AttentionRefreshHeader classicsHeader;

    /**
     * 滑动view
     */
    @InjectView(id = R.id.scrollview)
    public SmoothScrollView scrollview;
    @InjectView(id = R.id.pll_news)
    public LinearLayout pll_news;

    /**
     * This field and biv_news_num below are bound to ids with iv_ and tv_ prefixes, so their names
     * do not match the ids they load.
     */
    @InjectView(id = R.id.iv_news_head)
    public ImageView biv_news_head;
    @InjectView(id = R.id.tv_news_num)
    public TextView biv_news_num;
    @InjectView(id = R.id.rlv_artical)
    public RecyclerView rlv_artical;
    @InjectView(id = R.id.tv_article_load_all)
    public TextView tv_article_load_all;
    @InjectView(id = R.id.pll_journal_and_artical)
    public LinearLayout pll_journal_and_artical;
    @InjectView(id = R.id.tv_no_attention_data)
    public TextView tv_no_attention_data;
    @InjectView(id = R.id.tv_add_channel)
    public TextView tv_add_channel;

    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;



}

/*
 * Copies thirteen widgets of a channel screen from an inflated view into a
 * ConferenceChannelViewBundle, with one findViewById call and cast per field. The ids are written
 * out here, so they must stay equal to the @InjectView ids on the bundle.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.AttentionRefreshHeader;
import com.elrivia.ysb.view.SmoothScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConferenceChannelViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object bind, View view) {
        ConferenceChannelViewBundle bundle = (ConferenceChannelViewBundle) bind;
        bundle.tv_no_network = ((TextView) (view.findViewById(R.id.tv_no_network)));
        bundle.smartRefreshLayout = ((SmartRefreshLayout) (view.findViewById(R.id.smart_refresh_Layout)));
        // classics_header must be an AttentionRefreshHeader in the layout; any other view class
        // with that id makes the cast throw ClassCastException.
        bundle.classicsHeader = ((AttentionRefreshHeader) (view.findViewById(R.id.classics_header)));
        bundle.scrollview = ((SmoothScrollView) (view.findViewById(R.id.scrollview)));
        bundle.pll_news = ((LinearLayout) (view.findViewById(R.id.pll_news)));
        // Field names differ from ids here: biv_news_head takes iv_news_head, and biv_news_num
        // holds the TextView tv_news_num. Search by id, not by field name, when changing either
        // one.
        bundle.biv_news_head = ((ImageView) (view.findViewById(R.id.iv_news_head)));
        bundle.biv_news_num = ((TextView) (view.findViewById(R.id.tv_news_num)));
        bundle.rlv_artical = ((RecyclerView) (view.findViewById(R.id.rlv_artical)));
        bundle.tv_article_load_all = ((TextView) (view.findViewById(R.id.tv_article_load_all)));
        bundle.pll_journal_and_artical = ((LinearLayout) (view.findViewById(R.id.pll_journal_and_artical)));
        bundle.tv_no_attention_data = ((TextView) (view.findViewById(R.id.tv_no_attention_data)));
        bundle.tv_add_channel = ((TextView) (view.findViewById(R.id.tv_add_channel)));
        bundle.pll_no_network = ((LinearLayout) (view.findViewById(R.id.pll_no_network)));
    }
}

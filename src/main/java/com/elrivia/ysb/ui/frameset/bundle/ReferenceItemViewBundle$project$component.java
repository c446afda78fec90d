/*
 * Fills a ReferenceItemViewBundle from an inflated view by one findViewById lookup per field. The
 * bundle covers the pull-to-refresh layout and its header, the scroll view, the interest, news,
 * journal and article sections, and the no-data and no-network hints. The ids used here must match
 * the @InjectView ids in the bundle class. A view whose real class differs from the cast type
 * makes fillView throw a ClassCastException partway through, leaving the earlier fields set and
 * the later ones null.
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

public class ReferenceItemViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object bundle, View view) {
        // The inject argument is not used; only the bundle and the root view decide what gets
        // assigned.
        ReferenceItemViewBundle temp = (ReferenceItemViewBundle) bundle;
        temp.tv_no_network = (TextView) view.findViewById(R.id.tv_no_network);
        temp.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        temp.classicsHeader = (AttentionRefreshHeader) view.findViewById(R.id.classics_header);
        temp.scrollview = (SmoothScrollView) view.findViewById(R.id.scrollview);
        temp.pll_interested_content = (LinearLayout) view.findViewById(R.id.pll_interested_content);
        temp.tv_interest_content = (TextView) view.findViewById(R.id.tv_interest_content);
        temp.pll_news = (LinearLayout) view.findViewById(R.id.pll_news);
        // The field names here start with biv_, but the ids are iv_news_head and tv_news_num, and
        // the second one is cast to TextView, not ImageView.
        temp.biv_news_head = (ImageView) view.findViewById(R.id.iv_news_head);
        temp.biv_news_num = (TextView) view.findViewById(R.id.tv_news_num);
        temp.rlv_journal = (RecyclerView) view.findViewById(R.id.rlv_journal);
        // No cast is needed because the field is declared as a plain View.
        temp.v_line = view.findViewById(R.id.v_line);
        temp.rlv_artical = (RecyclerView) view.findViewById(R.id.rlv_artical);
        temp.tv_article_load_all = (TextView) view.findViewById(R.id.tv_article_load_all);
        temp.pll_journal_and_artical = (LinearLayout) view.findViewById(R.id.pll_journal_and_artical);
        temp.tv_no_attention_data = (TextView) view.findViewById(R.id.tv_no_attention_data);
        temp.tv_add_channel = (TextView) view.findViewById(R.id.tv_add_channel);
        temp.pll_no_network = (LinearLayout) view.findViewById(R.id.pll_no_network);
    }
}

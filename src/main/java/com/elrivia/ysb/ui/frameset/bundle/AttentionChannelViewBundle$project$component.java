/*
 * Copies nine views of one layout into an AttentionChannelViewBundle: fillView casts the bundle
 * object, then looks up each id under the given root view and casts the result to the field's
 * declared type. Each lookup is independent, so their order has no effect. An id absent from the
 * hierarchy leaves only that field null.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.AttentionRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 视图注解View注入
 */
public class AttentionChannelViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        // The cast throws ClassCastException if a bundle of any other class is passed, and it does
        // so before any field is written.
        AttentionChannelViewBundle bundle = (AttentionChannelViewBundle) bundleObj;
        bundle.smartRefreshLayout = ((SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout));
        bundle.classicsHeader = ((AttentionRefreshHeader) view.findViewById(R.id.classics_header));
        bundle.scrollview = ((NestedScrollView) view.findViewById(R.id.scrollview));
        bundle.pll_news = ((LinearLayout) view.findViewById(R.id.pll_news));
        bundle.biv_news_head = ((ImageView) view.findViewById(R.id.iv_news_head));
        bundle.biv_news_num = ((TextView) view.findViewById(R.id.tv_news_num));
        bundle.recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerView));
        bundle.pll_no_network = ((LinearLayout) view.findViewById(R.id.pll_no_network));
        bundle.ll_empty = ((LinearLayout) view.findViewById(R.id.ll_empty));
    }
}

/*
 * Holds a web view, a nested scroll view, a list and a no-network layout, each tagged with the
 * layout id its component reads.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

/**
 * Fields stay null until the component's fillView has run on this instance.
 */
public class EditorialViewBundle {
    @InjectView(id = R.id.webview)
    public WebView webview;
    @InjectView(id = R.id.scrollView)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
}

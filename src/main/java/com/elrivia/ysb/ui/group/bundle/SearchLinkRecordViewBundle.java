/*
 * Declares the link-record search screen's views, each annotated with the layout id that the
 * companion component uses to find and assign it.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class SearchLinkRecordViewBundle {
    
    @InjectView(id = R.id.emptyView)
    public View emptyView;
    
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    
    /**
     * A second list, separate from recyclerView. The two are bound to distinct ids,
     * search_recyclerView and recyclerView.
     */
    @InjectView(id = R.id.search_recyclerView)
    public RecyclerView searchRecycleView;
    
    @InjectView(id = R.id.searchView)
    public View searchView;
    
    @InjectView(id = R.id.iv_title_delete)
    public View deleteBtn;
    
    @InjectView(id = R.id.et_search)
    public SearchEditText searchEt;
    
    @InjectView(id = R.id.status_bar)
    public View statusBar;
    
    @InjectView(id = R.id.tv_empty)
    public TextView emptyTv;
    
    @InjectView(id = R.id.tv_no_data)
    public View emptyDateView;
}

/*
 * Fills a SearchLinkRecordViewBundle with nine views. These are two lists, a search area with a
 * delete button and a SearchEditText, a status bar, and three views named for empty states.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class SearchLinkRecordViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        SearchLinkRecordViewBundle t = (SearchLinkRecordViewBundle)obj;
        
        t.emptyView = (View)view.findViewById(R.id.emptyView);
        
        t.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        
        t.searchRecycleView = (RecyclerView)view.findViewById(R.id.search_recyclerView);
        
        t.searchView = (View)view.findViewById(R.id.searchView);
        
        t.deleteBtn = (View)view.findViewById(R.id.iv_title_delete);
        
        t.searchEt = (SearchEditText)view.findViewById(R.id.et_search);
        
        t.statusBar = (View)view.findViewById(R.id.status_bar);
        
        t.emptyTv = (TextView)view.findViewById(R.id.tv_empty);
        
        // The tv_no_data view goes to the field emptyDateView, while tv_empty feeds emptyTv. Keep
        // this pairing in mind if either id changes.
        t.emptyDateView = (View)view.findViewById(R.id.tv_no_data);
    }
    
}

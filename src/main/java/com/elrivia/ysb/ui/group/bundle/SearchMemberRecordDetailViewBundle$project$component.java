/*
 * Assigns a SearchMemberRecordDetailViewBundle's title bar, no-data text, contact list and
 * SmartRefreshLayout by id from the given root view, casting each result to its field type.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMemberRecordDetailViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        SearchMemberRecordDetailViewBundle t = (SearchMemberRecordDetailViewBundle)obj;
        
        t.title_bar = (CustomTitleBar)view.findViewById(R.id.title_bar);
        
        t.noDataTv = (TextView)view.findViewById(R.id.tv_no_data);
        
        t.recycle_contacts_view = (RecyclerView)view.findViewById(R.id.recycle_contacts_view);
        
        // SmartRefreshLayout is a third-party class. The layout must declare that class, or a
        // subclass, at smart_refresh_Layout, or this cast throws ClassCastException.
        t.smartRefreshLayout = (SmartRefreshLayout)view.findViewById(R.id.smart_refresh_Layout);
    }
    
}

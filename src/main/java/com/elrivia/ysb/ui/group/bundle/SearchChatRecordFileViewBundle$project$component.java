/*
 * Binds the single RecyclerView of a SearchChatRecordFileViewBundle from the root view passed to
 * fillView; obj must be that bundle type, or the cast throws ClassCastException.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SearchChatRecordFileViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        SearchChatRecordFileViewBundle t = (SearchChatRecordFileViewBundle)obj;
        
        t.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
    }
    
}

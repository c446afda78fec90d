/*
 * Holds a list and a no-data view, which the matching component assigns by the ids in their
 * @InjectView annotations.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class SearchChatRecordDateViewBundle {
    
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    
    @InjectView(id = R.id.tv_no_data)
    public View noDataTv;
}

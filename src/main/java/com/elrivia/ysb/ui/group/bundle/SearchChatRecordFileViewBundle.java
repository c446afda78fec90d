/*
 * Holds one RecyclerView, which the matching component assigns from the layout id named in its
 * annotation.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class SearchChatRecordFileViewBundle {
    
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}

/*
 * Public view fields for a search list, each tagged with the id
 * SearchFriendAuthViewBundle$project$component uses to fill it.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class SearchFriendAuthViewBundle {
    @InjectView(id = R.id.et_search)
    public EditText etSearch;// R.id.et_search

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;// R.id.recyclerView

    @InjectView(id = R.id.tv_search_none)
    public TextView tvNoData;
}

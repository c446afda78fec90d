/*
 * Assigns a SearchFriendAuthViewBundle's three fields from an inflated layout in one fillView
 * call. It looks up the list, the search field and the no-result text by id and ignores the bridge
 * argument.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * 注入到桥
 * /////////////////////////////////////////////////////////////////////////////////////////////////////////////
 */
public class SearchFriendAuthViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object bridge, Object bundle, View view) {
        SearchFriendAuthViewBundle cast = (SearchFriendAuthViewBundle) bundle;
        cast.recyclerView = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView);
        cast.etSearch = (android.widget.EditText) view.findViewById(R.id.et_search);
        // The tv_search_none id is stored in a field named tvNoData, matching that field's
        // annotation.
        cast.tvNoData = (android.widget.TextView) view.findViewById(R.id.tv_search_none);
    }
}

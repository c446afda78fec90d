/*
 * Holds a search screen's refresh layout, search box and empty-result label, with the ids that
 * SearchAdmireColleagueViewBundle$project$component.fillView uses to assign them.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class SearchAdmireColleagueViewBundle {
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.tv_search_none)
    public TextView tvNoData;
}

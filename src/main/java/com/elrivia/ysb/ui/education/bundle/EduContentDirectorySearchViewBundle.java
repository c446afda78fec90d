/*
 * Five public view fields of one layout, set by
 * EduContentDirectorySearchViewBundle$project$component through the ids in their annotations and
 * null until then.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduContentDirectorySearchViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Bound from R.id.et_search even though the field is named searchEditText; the annotation id
     * is what links the two.
     */
    @InjectView(id = R.id.et_search)
    public SearchEditText searchEditText;
    @InjectView(id = R.id.tv_search_none)
    public TextView tv_search_none;
}

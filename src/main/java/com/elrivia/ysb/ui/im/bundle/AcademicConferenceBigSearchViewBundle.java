/*
 * Holds the views of a conference search screen: a search box, a title bar, a SmartRefreshLayout,
 * a NestedScrollView, the result list and a no-data label, each filled by id through the companion
 * fill class.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcademicConferenceBigSearchViewBundle {

    /**
     * The field is named etSearch but is bound to et_search, so lookups go by the id in the
     * annotation, not by the field name.
     */
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.rv_conference)
    public RecyclerView rv_conference;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
}

/*
 * Holds six widget references for a search screen with a single list. Each stays null until
 * assigned, as EduBigSearchViewBundle$project$component.fillView does by looking up the same ids.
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

/**
 * 继续教育视图解析类
 */
public class EduBigSearchViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.rv_edu)
    public RecyclerView rv_edu;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * Filled from id et_search, not an id named after the field.
     */
    @InjectView(id = R.id.et_search)
    public EditText etSearch;

}

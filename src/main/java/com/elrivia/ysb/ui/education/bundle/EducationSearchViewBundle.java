/*
 * Holds seven view references for a search screen: a menu layout, an empty view and its text, a
 * list, a title bar, a search view and an input field. Each is filled from its annotation's id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

/**
 * 搜索界面元对象
 **/
public class EducationSearchViewBundle{

    @InjectView(id = R.id.pll_edu_search_menu)
    public PercentLinearLayout pll_edu_search_menu;

    /**
     * Declared as View, so any view type with the id emptyView can be bound here.
     */
    @InjectView(id = R.id.emptyView)
    public View emptyView;

    @InjectView(id = R.id.tv_empty)
    public TextView emptyTv;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.searchView)
    public View searchView;

    @InjectView(id = R.id.et_search)
    public EditText et_search;
}

/*
 * Lists the title bar, user search row, its text, the result list and the not-exist text as public
 * fields bound by @InjectView. Field names mirror the layout ids, so renaming one means updating
 * the component class too.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class AdmireAddSearchViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.pll_search_user)
    public PercentLinearLayout pll_search_user;
    @InjectView(id = R.id.tv_search_user)
    public TextView tv_search_user;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.tv_not_exist)
    public TextView tv_not_exist;
}

/*
 * Holds the member screen's views as public fields. Each @InjectView id must agree with the id its
 * fillView looks up, because that method assigns the fields directly.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class SelectedCaseMemberImageViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;//沉浸式导航栏

    @InjectView(id = R.id.et_search)
    public EditText etSearch;

    @InjectView(id = R.id.rcl_rclv)
    public RecyclerView recyclerView;
    @InjectView(id =R.id.pll_vessel )
    public PercentLinearLayout pllVessel;

}

/*
 * Holds the views of a search details screen: a title bar, search field, result list and a
 * percent-based container. The matching component fills these fields using the ids below.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class SearchDetailsViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.rcl_rclv)
    public RecyclerView recyclerView;

    /**
     * The declared PercentLinearLayout type must match the view in the layout, or the component's
     * cast fails.
     */
    @InjectView(id = R.id.pll_vessel)
    public PercentLinearLayout pllVessel;
}

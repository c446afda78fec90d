/*
 * Fills a SearchDetailsViewBundle from an inflated view with a title bar, search field, result
 * list and a PercentLinearLayout container. Each field gets its view by the same id its annotation
 * names in the bundle class.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class SearchDetailsViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object bundle, View view) {
        SearchDetailsViewBundle temp = (SearchDetailsViewBundle) bundle;
        temp.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        temp.etSearch = (EditText) view.findViewById(R.id.et_search);
        // The field is named recyclerView, but the id looked up is rcl_rclv, the same id the
        // programme search bundle uses.
        temp.recyclerView = (RecyclerView) view.findViewById(R.id.rcl_rclv);
        temp.pllVessel = (PercentLinearLayout) view.findViewById(R.id.pll_vessel);
    }
}

/*
 * Binds the bank card management screen's title bar, card list and add-card row into a
 * BankCardManagementViewBundle by id lookup on the given view.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class BankCardManagementViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        BankCardManagementViewBundle targetCast = (BankCardManagementViewBundle) bundle;
        // Field names differ from the ids here (titleBar from ctb_title_bar, llAdd from
        // pll_add_card), matching the bundle's annotations.
        targetCast.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        targetCast.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        targetCast.llAdd = (LinearLayout) view.findViewById(R.id.pll_add_card);
    }
}

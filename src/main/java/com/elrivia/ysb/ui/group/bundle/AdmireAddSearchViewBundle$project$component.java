/*
 * Copies five views of the add-search screen into an AdmireAddSearchViewBundle. fillView casts the
 * bundle, then finds each view under the root by id and stores it in the field of the same name.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class AdmireAddSearchViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        // Each cast after findViewById fails at runtime if the layout puts a different view type
        // under that id.
        AdmireAddSearchViewBundle mBundle = (AdmireAddSearchViewBundle) bundle;
        mBundle.title_bar = (CustomTitleBar) ui.findViewById(R.id.title_bar);
        mBundle.pll_search_user = (PercentLinearLayout) ui.findViewById(R.id.pll_search_user);
        mBundle.tv_search_user = (TextView) ui.findViewById(R.id.tv_search_user);
        mBundle.recycleview = (RecyclerView) ui.findViewById(R.id.recycleview);
        mBundle.tv_not_exist = (TextView) ui.findViewById(R.id.tv_not_exist);
    }
}

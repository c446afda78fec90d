/*
 * Binds the member screen's title bar, search field, list and PercentLinearLayout container into a
 * SelectedCaseMemberImageViewBundle by looking up each id under the given root view.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class SelectedCaseMemberImageViewBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object injectViewObj, Object obj, View view) {
    // Casting obj throws ClassCastException for any other type, and each view cast below fails the
    // same way if the layout declares a different class under that id.
    SelectedCaseMemberImageViewBundle selectedCaseMemberImageViewBundle = (SelectedCaseMemberImageViewBundle) obj;
    selectedCaseMemberImageViewBundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
    selectedCaseMemberImageViewBundle.etSearch = (EditText) view.findViewById(R.id.et_search);
    selectedCaseMemberImageViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.rcl_rclv);
    selectedCaseMemberImageViewBundle.pllVessel = (PercentLinearLayout) view.findViewById(R.id.pll_vessel);
  }
}

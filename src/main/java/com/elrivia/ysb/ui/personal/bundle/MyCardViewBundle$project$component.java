/*
 * Fills a MyCardViewBundle with its title bar, its RecyclerView and the pll_add_card container,
 * each found by id and cast to its field type.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MyCardViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * pll_add_card is cast to LinearLayout, so that view must be a LinearLayout or a subclass.
   */
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((MyCardViewBundle)bundle).titleBar = (CustomTitleBar) container.findViewById(R.id.ctb_title_bar);
    ((MyCardViewBundle)bundle).recyclerView = (RecyclerView) container.findViewById(R.id.recyclerView);
    ((MyCardViewBundle)bundle).pllAddCard = (LinearLayout) container.findViewById(R.id.pll_add_card);
  }
}

/*
 * Fills a TodayScanViewBundle with its title bar, SmartRefreshLayout, list and two empty-state
 * views, reading each by the id its annotation names. A missing id yields a null field.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class TodayScanViewBundle$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    TodayScanViewBundle $ = (TodayScanViewBundle) targetBundle;
    $.titleBar = view.findViewById(R.id.custom_titlebar);
    $.refreshLayout = view.findViewById(R.id.refreshLayout);
    $.recycle_view = view.findViewById(R.id.recycle_view);
    $.tv_empty = view.findViewById(R.id.tv_empty);
    $.lt_empty = view.findViewById(R.id.lt_empty);
  }
}

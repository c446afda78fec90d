/*
 * Sets the single RecyclerView field of a TeamMemberViewBunlde from the view with id recycleview;
 * if no such view exists, the field is set to null.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class TeamMemberViewBunlde$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    TeamMemberViewBunlde $ = (TeamMemberViewBunlde) targetBundle;
    $.recyclerView = view.findViewById(R.id.recycleview);
  }
}

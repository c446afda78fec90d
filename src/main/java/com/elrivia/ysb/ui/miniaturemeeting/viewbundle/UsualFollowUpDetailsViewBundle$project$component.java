/*
 * Assigns a UsualFollowUpDetailsViewBundle's title bar and follow-up RecyclerView from the given
 * root view. Both lookups depend on the root containing these ids, and a missing id leaves its
 * field null.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UsualFollowUpDetailsViewBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object injectViewObj, Object obj, View view) {
    UsualFollowUpDetailsViewBundle usualFollowUpDetailsViewBundle = (UsualFollowUpDetailsViewBundle) obj;
    usualFollowUpDetailsViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
    usualFollowUpDetailsViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.usual_follow_uprecycleview);
  }
}

/*
 * Fills a ChooseLectureTaskBundle from rootView, reading titleBar and recyclerView from ids of the
 * same names and casting them to CustomTitleBar and RecyclerView; an absent id leaves its field
 * null.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChooseLectureTaskBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( ChooseLectureTaskBundle)object1).titleBar = (CustomTitleBar) rootView.findViewById(R.id.titleBar);
 (( ChooseLectureTaskBundle)object1).recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
  }
}

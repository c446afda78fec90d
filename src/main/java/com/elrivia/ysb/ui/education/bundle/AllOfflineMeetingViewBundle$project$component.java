/*
 * Fills the three view fields of an AllOfflineMeetingViewBundle from rootView, casting the
 * ctb_title_bar, scrollview and recycleView lookups to CustomTitleBar, NestedScrollView and
 * RecyclerView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AllOfflineMeetingViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * Running this again on another root overwrites all three fields with that root's views, or with
   * null where an id is absent.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( AllOfflineMeetingViewBundle)object1).ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( AllOfflineMeetingViewBundle)object1).scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
 (( AllOfflineMeetingViewBundle)object1).recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
  }
}

/*
 * Fills every view field of an AcademicConferenceProgrammeListBundle from an inflated view tree.
 * It looks up each id named by the bundle's @InjectView annotations and casts the result to the
 * field's type. The bundle's fields stay null until fillView has run on a root that already holds
 * the layout, so the lookup must follow inflation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicConferenceProgrammeListBundle$project$component implements InjectViewConstraint<View> {
  /**
   * The second argument must be an AcademicConferenceProgrammeListBundle, or the first cast throws
   * ClassCastException. A missing id leaves its field null. A view of another class under an id,
   * say an ImageView under tv_no_data, throws at that line and leaves the later fields unchanged.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( AcademicConferenceProgrammeListBundle)object1).ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( AcademicConferenceProgrammeListBundle)object1).scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
 (( AcademicConferenceProgrammeListBundle)object1).rc_programme_choice = (RecyclerView) rootView.findViewById(R.id.rc_programme_choice);
 (( AcademicConferenceProgrammeListBundle)object1).rc_programme_list = (RecyclerView) rootView.findViewById(R.id.rc_programme_list);
 (( AcademicConferenceProgrammeListBundle)object1).tv_no_data = (TextView) rootView.findViewById(R.id.tv_no_data);
 (( AcademicConferenceProgrammeListBundle)object1).tv_meeting_place_today_hint = (TextView) rootView.findViewById(R.id.tv_meeting_place_today_hint);
 (( AcademicConferenceProgrammeListBundle)object1).tv_title_hint = (TextView) rootView.findViewById(R.id.tv_title_hint);
 (( AcademicConferenceProgrammeListBundle)object1).tv_time_hint = (TextView) rootView.findViewById(R.id.tv_time_hint);
 (( AcademicConferenceProgrammeListBundle)object1).ll_title_time_root = (LinearLayout) rootView.findViewById(R.id.ll_title_time_root);
  }
}

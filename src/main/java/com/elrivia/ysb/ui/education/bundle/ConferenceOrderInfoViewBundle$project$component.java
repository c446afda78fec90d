/*
 * Fills the sixteen view fields of a ConferenceOrderInfoViewBundle from rootView, with one
 * findViewById per field using the id from the bundle's annotations, cast to the field's type.
 * Every field name here equals its id, so the two files can be checked against each other line by
 * line. The fields are null until this runs on a root that already holds the layout.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ConferenceOrderInfoViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * The second argument is cast on every line, so passing any other type throws at the first
   * assignment and sets nothing. A later failure, say tv_price_desc holding a view that is not a
   * TextView, leaves ctb_title_bar through tv_ticket_count assigned and the rest unchanged.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( ConferenceOrderInfoViewBundle)object1).ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( ConferenceOrderInfoViewBundle)object1).ll_content = (LinearLayout) rootView.findViewById(R.id.ll_content);
 (( ConferenceOrderInfoViewBundle)object1).tv_ticket_name = (TextView) rootView.findViewById(R.id.tv_ticket_name);
 (( ConferenceOrderInfoViewBundle)object1).tv_ticket_count = (TextView) rootView.findViewById(R.id.tv_ticket_count);
 (( ConferenceOrderInfoViewBundle)object1).tv_price_desc = (TextView) rootView.findViewById(R.id.tv_price_desc);
 (( ConferenceOrderInfoViewBundle)object1).ll_state_desc = (LinearLayout) rootView.findViewById(R.id.ll_state_desc);
 (( ConferenceOrderInfoViewBundle)object1).tv_all_amount = (TextView) rootView.findViewById(R.id.tv_all_amount);
 (( ConferenceOrderInfoViewBundle)object1).tv_state_desc = (TextView) rootView.findViewById(R.id.tv_state_desc);
 (( ConferenceOrderInfoViewBundle)object1).tv_state_desc_top = (TextView) rootView.findViewById(R.id.tv_state_desc_top);
 (( ConferenceOrderInfoViewBundle)object1).ll_attendance = (LinearLayout) rootView.findViewById(R.id.ll_attendance);
 (( ConferenceOrderInfoViewBundle)object1).ll_attendance_title = (LinearLayout) rootView.findViewById(R.id.ll_attendance_title);
 (( ConferenceOrderInfoViewBundle)object1).tv_attendance_number = (TextView) rootView.findViewById(R.id.tv_attendance_number);
 (( ConferenceOrderInfoViewBundle)object1).tv_share = (TextView) rootView.findViewById(R.id.tv_share);
 (( ConferenceOrderInfoViewBundle)object1).recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
 (( ConferenceOrderInfoViewBundle)object1).ll_bottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
 (( ConferenceOrderInfoViewBundle)object1).tv_submit = (TextView) rootView.findViewById(R.id.tv_submit);
  }
}

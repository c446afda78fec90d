/*
 * Fills the five view fields of an AcademicConferenceProgrammeViewBundle from rootView by id,
 * casting each to its field's type: a CustomTitleBar, three TextViews and a RecyclerView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicConferenceProgrammeViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * findViewById searches rootView and its descendants, so the layout must already sit beneath it.
   * An absent id yields a null field, and a view of the wrong class throws ClassCastException.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( AcademicConferenceProgrammeViewBundle)object1).ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( AcademicConferenceProgrammeViewBundle)object1).tv_title = (TextView) rootView.findViewById(R.id.tv_title);
 (( AcademicConferenceProgrammeViewBundle)object1).tv_data = (TextView) rootView.findViewById(R.id.tv_data);
 (( AcademicConferenceProgrammeViewBundle)object1).tv_address = (TextView) rootView.findViewById(R.id.tv_address);
 (( AcademicConferenceProgrammeViewBundle)object1).recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
  }
}

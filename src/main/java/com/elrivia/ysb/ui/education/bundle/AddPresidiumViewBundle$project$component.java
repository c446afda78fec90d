/*
 * Fills an AddPresidiumViewBundle from rootView: titleBar from ctb_title_bar, and etAdd, cast to
 * EditText, from et_add_presidium.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AddPresidiumViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * A missing id leaves its field null, and a view of another class under either id throws
   * ClassCastException.
   */
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( AddPresidiumViewBundle)object1).titleBar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( AddPresidiumViewBundle)object1).etAdd = (EditText) rootView.findViewById(R.id.et_add_presidium);
  }
}

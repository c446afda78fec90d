/*
 * Fills a ChangeNameViewBundle from rootView. etName is read from et_change_name and cast to
 * BundleEditText, and tvNumber is read from tv_phone_number, so those views in the layout must
 * have exactly these classes or subclasses of them.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class ChangeNameViewBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object object, Object object1, View rootView) {

 (( ChangeNameViewBundle)object1).titleBar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
 (( ChangeNameViewBundle)object1).etName = (BundleEditText) rootView.findViewById(R.id.et_change_name);
 (( ChangeNameViewBundle)object1).tvNumber = (TextView) rootView.findViewById(R.id.tv_phone_number);
  }
}

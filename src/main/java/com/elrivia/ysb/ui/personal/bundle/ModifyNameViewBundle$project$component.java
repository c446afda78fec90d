/*
 * Assigns the title bar and the name edit text of a ModifyNameViewBundle from the container.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class ModifyNameViewBundle$project$component implements InjectViewConstraint<View> {
  /**
   * Unlike the etName in BasicInfoBundle, this etName only gets a lookup; no stateCopy, fillAttr
   * or fillValidateType call follows.
   */
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((ModifyNameViewBundle)bundle).titleBar = (CustomTitleBar) container.findViewById(R.id.ctb_title_bar);
    ((ModifyNameViewBundle)bundle).etName = (BundleEditText) container.findViewById(R.id.et_modify_name);
  }
}

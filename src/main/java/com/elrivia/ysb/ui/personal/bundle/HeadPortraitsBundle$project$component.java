/*
 * Assigns the title bar and the linear_layout LinearLayout of a HeadPortraitsBundle from the
 * container, casting each to its field type.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class HeadPortraitsBundle$project$component implements InjectViewConstraint<View> {
  /**
   * A wrong bundle type or view class throws ClassCastException; an absent id leaves the field
   * null.
   */
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((HeadPortraitsBundle)bundle).titleBar = (CustomTitleBar) container.findViewById(R.id.ctb_title_bar);
    ((HeadPortraitsBundle)bundle).linearLayout = (LinearLayout) container.findViewById(R.id.linear_layout);
  }
}

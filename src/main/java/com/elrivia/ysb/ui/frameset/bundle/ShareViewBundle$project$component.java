/*
 * Copies the views with ids ctb_title_bar and iv_share from the given view into a ShareViewBundle,
 * using the same ids as that bundle's @InjectView annotations.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ShareViewBundle$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    ShareViewBundle $ = (ShareViewBundle) targetBundle;
    $.title_bar = view.findViewById(R.id.ctb_title_bar);
    $.imageView = view.findViewById(R.id.iv_share);
  }
}

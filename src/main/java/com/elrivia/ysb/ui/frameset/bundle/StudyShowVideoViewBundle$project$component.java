/*
 * Fills a StudyShowVideoViewBundle from a view. Both ids must resolve to PerfectVideoControl
 * views, or the assignments throw ClassCastException, and a missing id leaves its field null.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class StudyShowVideoViewBundle$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    StudyShowVideoViewBundle $ = (StudyShowVideoViewBundle) targetBundle;
    $.videoView = view.findViewById(R.id.videoView);
    $.videoClose = view.findViewById(R.id.videoClose);
  }
}

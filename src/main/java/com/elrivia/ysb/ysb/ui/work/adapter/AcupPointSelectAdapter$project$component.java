/*
 * Connects the item_has_select_acupoint layout to an AcupPointSelectAdapter. getLayoutResId names
 * the layout. fillView casts hostObject and stores three views found by id: the row container, the
 * name label and the delete icon. fillViewEvent attaches nothing, and fillViewBundle returns a new
 * empty list.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcupPointSelectAdapter$project$component implements InjectLayoutConstraint<AcupPointSelectAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_has_select_acupoint;
  }

  public void fillViewEvent(AcupPointSelectAdapter host, View layoutView) {
  }

  public void fillView(Object adapter, Object hostObject,
      View layoutView) {
    AcupPointSelectAdapter host = (AcupPointSelectAdapter) hostObject;
    host.rottview_has_select = (LinearLayout) layoutView.findViewById(R.id.rottview_has_select);
    host.tv_acuppoint_name = (TextView) layoutView.findViewById(R.id.tv_acuppoint_name);
    // del must be assigned here, because bindView changes its visibility on every bind and would
    // throw NullPointerException if it were unset.
    host.del = (ImageView) layoutView.findViewById(R.id.del);
  }

  public List fillViewBundle(AcupPointSelectAdapter host) {
    return new ArrayList<>();
  }
}

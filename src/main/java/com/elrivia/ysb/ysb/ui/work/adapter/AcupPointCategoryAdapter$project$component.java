/*
 * Connects the item_acupoint_category row layout to an AcupPointCategoryAdapter. getLayoutResId
 * names the layout to inflate. fillView takes that inflated view and the adapter instance as
 * hostObject, finds the row container and the name label by id, and stores them in its fields.
 * fillViewEvent adds nothing, and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcupPointCategoryAdapter$project$component implements InjectLayoutConstraint<AcupPointCategoryAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_acupoint_category;
  }

  public void fillViewEvent(AcupPointCategoryAdapter host, View layoutView) {
  }

  public void fillView(Object adapter, Object hostObject,
      View layoutView) {
    // hostObject must be an AcupPointCategoryAdapter or the cast throws ClassCastException. Both
    // fields must be set before its bindView runs, because bindView uses both.
    AcupPointCategoryAdapter host = (AcupPointCategoryAdapter) hostObject;
    host.rottview = (LinearLayout) layoutView.findViewById(R.id.rottview_category);
    host.tv_acuppoint_name = (TextView) layoutView.findViewById(R.id.tv_acuppoint_name);
  }

  public List fillViewBundle(AcupPointCategoryAdapter host) {
    return new ArrayList<>();
  }
}

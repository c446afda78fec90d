/*
 * Connects the item_acupoint_category_name row layout to an AcupPointNameAdapter. getLayoutResId
 * names the layout. fillView casts hostObject to the adapter and stores the popup container and
 * the name label, found by id, into its public fields. No events are attached here, and the bundle
 * list is always empty.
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

public class AcupPointNameAdapter$project$component implements InjectLayoutConstraint<AcupPointNameAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_acupoint_category_name;
  }

  public void fillViewEvent(AcupPointNameAdapter host, View layoutView) {
  }

  public void fillView(Object activity, Object hostObject,
      View layoutView) {
    // hostObject is cast even though the first parameter is named activity; only the second
    // argument is used. The bind method reads tv_xuewei_name, so the lookup here must run first.
    AcupPointNameAdapter host = (AcupPointNameAdapter) hostObject;
    host.popup_view = (LinearLayout) layoutView.findViewById(R.id.lt_xuewei_popup_view);
    host.tv_xuewei_name = (TextView) layoutView.findViewById(R.id.tv_xuewei_name);
  }

  public List fillViewBundle(AcupPointNameAdapter host) {
    return new ArrayList<>();
  }
}

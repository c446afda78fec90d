/*
 * Connects the item_has_search_acupoint layout to an AcupPointSearchAdapter. getLayoutResId
 * supplies the layout. fillView casts hostObject to the adapter and assigns the row container and
 * the name label, both found by id. No events are wired, and fillViewBundle returns an empty list.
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

public class AcupPointSearchAdapter$project$component implements InjectLayoutConstraint<AcupPointSearchAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_has_search_acupoint;
  }

  public void fillViewEvent(AcupPointSearchAdapter host, View layoutView) {
  }

  public void fillView(Object adapter, Object hostObject,
      View layoutView) {
    // A hostObject of any other type makes this cast throw. The label stored here is the one
    // bindView writes the numbered name into.
    AcupPointSearchAdapter host = (AcupPointSearchAdapter) hostObject;
    host.rottview_has_search_select = (LinearLayout) layoutView.findViewById(R.id.rottview_has_search_select);
    host.tv_acuppoint_name = (TextView) layoutView.findViewById(R.id.tv_acuppoint_name);
  }

  public List fillViewBundle(AcupPointSearchAdapter host) {
    return new ArrayList<>();
  }
}

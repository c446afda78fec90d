/*
 * Connects the item_show_14date layout to an AddNumberDateAdapter. getLayoutResId gives the
 * layout, and fillView casts hostObject and stores the row container and the date label, both
 * found by id. fillViewEvent is empty, and fillViewBundle returns a new empty list.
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

public class AddNumberDateAdapter$project$component implements InjectLayoutConstraint<AddNumberDateAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_show_14date;
  }

  public void fillViewEvent(AddNumberDateAdapter host, View layoutView) {
  }

  public void fillView(Object adapter, Object hostObject,
      View layoutView) {
    // hostObject must be an AddNumberDateAdapter. bindView writes into tv_date, so the lookup must
    // run before binding.
    AddNumberDateAdapter host = (AddNumberDateAdapter) hostObject;
    host.rottview = (LinearLayout) layoutView.findViewById(R.id.rottview_category);
    host.tv_date = (TextView) layoutView.findViewById(R.id.tv_date);
  }

  public List fillViewBundle(AddNumberDateAdapter host) {
    return new ArrayList<>();
  }
}

/*
 * Connects the item_sel_pic_acupoint_info layout to an AcupointSelectListAdapter. getLayoutResId
 * names the layout. fillView casts hostObject and stores four views found by id: the background,
 * the name label, the delete button and the separator. fillViewEvent attaches nothing, and
 * fillViewBundle returns an empty list.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcupointSelectListAdapter$project$component implements InjectLayoutConstraint<AcupointSelectListAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_sel_pic_acupoint_info;
  }

  public void fillViewEvent(AcupointSelectListAdapter host, View layoutView) {
  }

  public void fillView(Object adapter, Object hostObject,
      View layoutView) {
    AcupointSelectListAdapter host = (AcupointSelectListAdapter) hostObject;
    host.bgView = (RelativeLayout) layoutView.findViewById(R.id.textview_sel_acupoint_name);
    host.selAcupointName = (TextView) layoutView.findViewById(R.id.textview_sel_acupoint_name);
    host.acupointDelButton = (Button) layoutView.findViewById(R.id.button_acupoint_del);
    // The separator is stored as a plain View because only its visibility is changed.
    host.sepView = layoutView.findViewById(R.id.view_sel_acupoint_info_sep);
  }

  public List fillViewBundle(AcupointSelectListAdapter host) {
    return new ArrayList<>();
  }
}

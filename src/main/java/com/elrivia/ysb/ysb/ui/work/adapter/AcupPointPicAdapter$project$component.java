/*
 * Connects the item_acupoint_picture layout to an AcupPointPicAdapter. getLayoutResId gives the
 * layout, and fillView casts hostObject and stores the PhotoView found by id into
 * iv_acuppoint_pic. fillViewEvent does nothing, and fillViewBundle returns a new empty list each
 * call.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class AcupPointPicAdapter$project$component implements InjectLayoutConstraint<AcupPointPicAdapter, View>, InjectViewConstraint<View> {
  public int getLayoutResId() {
    return R.layout.item_acupoint_picture;
  }

  public void fillViewEvent(AcupPointPicAdapter host, View layoutView) {
  }

  public void fillView(Object adapter, Object hostObject,
      View layoutView) {
    // The cast needs an AcupPointPicAdapter instance. bindView loads into iv_acuppoint_pic, so
    // this assignment has to happen before bindView.
    AcupPointPicAdapter host = (AcupPointPicAdapter) hostObject;
    host.iv_acuppoint_pic = (PhotoView) layoutView.findViewById(R.id.iv_acuppoint_pic);
  }

  public List fillViewBundle(AcupPointPicAdapter host) {
    return new ArrayList<>();
  }
}

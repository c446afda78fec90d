/*
 * Binds the MyCardAdapter item view. getLayoutResId supplies item_my_card, and fillView finds
 * iv_card in the inflated container and stores it on the adapter object. fillViewEvent adds
 * nothing, and fillViewBundle returns a new empty list on each call.
 */
package com.elrivia.ysb.ui.personal.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCardAdapter$project$component implements InjectViewConstraint<View>,InjectLayoutConstraint<MyCardAdapter, View> {
  /**
   * The adapter argument is cast to MyCardAdapter, so passing any other type throws
   * ClassCastException.
   */
  @Override
  public void fillView(Object owner,Object adapter, View container) {
    ((MyCardAdapter)adapter).ivCard = (SpecialShapeImageView) container.findViewById(R.id.iv_card);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_my_card;
  }

  @Override
  public void fillViewEvent(MyCardAdapter adapter, View container) {
  }

  @Override
  public List fillViewBundle(MyCardAdapter adapter) {
    return new ArrayList();
  }
}

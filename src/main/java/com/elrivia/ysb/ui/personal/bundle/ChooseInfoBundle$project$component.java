/*
 * Looks up the recycleview id in the container and stores it, cast to RecyclerView, on the
 * ChooseInfoBundle passed in.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ChooseInfoBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((ChooseInfoBundle)bundle).recyclerView = (RecyclerView) container.findViewById(R.id.recycleview);
  }
}

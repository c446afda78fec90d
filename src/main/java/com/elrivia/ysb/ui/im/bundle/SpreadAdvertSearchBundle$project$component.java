/*
 * Binds the views of a SpreadAdvertSearchBundle from an inflated layout. fillView casts the
 * container argument to that bundle, then assigns each public field from a findViewById lookup on
 * rootView, using the same ids that the bundle's InjectView annotations declare.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SpreadAdvertSearchBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object customFragment, Object container, View rootView) {
    // customFragment is never read, and a container of any other type throws ClassCastException
    // here.
    com.elrivia.ysb.ui.im.bundle.SpreadAdvertSearchBundle t = (com.elrivia.ysb.ui.im.bundle.SpreadAdvertSearchBundle) container;
    View view;
    view = rootView;
    t.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar);
    view = rootView;
    t.recycleview = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recycleview);
    view = rootView;
    t.tv_no_record = (android.widget.TextView) view.findViewById(R.id.tv_no_record);
    view = rootView;
    t.etSearch = (android.widget.EditText) view.findViewById(R.id.et_search);
    view = rootView;
    t.ll_root = (android.widget.LinearLayout) view.findViewById(R.id.ll_root);
    view = rootView;
    // This uses the same id as etSearch, so both fields end up holding the same EditText, or both
    // hold null if the layout has no such view.
    t.et_search = (android.widget.EditText) view.findViewById(R.id.et_search);
  }
}

/*
 * Fills a SelectedCaseImageImageViewBundle's view fields by looking up each id under the given
 * root view and casting the result to the field's declared type. The ids and types here match the
 * @InjectView annotations on the bundle, so the two must change together.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectedCaseImageImageViewBundle$project$component implements InjectViewConstraint<View> {
  @Override
  public void fillView(Object injectViewObj, Object obj, View view) {
    // The bundle arrives as Object, so passing any other type throws ClassCastException before any
    // field is set.
    SelectedCaseImageImageViewBundle selectedCaseImageImageViewBundle = (SelectedCaseImageImageViewBundle) obj;
    selectedCaseImageImageViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
    selectedCaseImageImageViewBundle.recyclerViewAddCaseIsCoatingTongueImageList = (RecyclerView) view.findViewById(R.id.recycleview_addcase_coating_tongue_image);
    selectedCaseImageImageViewBundle.recyclerViewAddCasePrescriptionImageList = (RecyclerView) view.findViewById(R.id.recycleview_addcase_prescription_image);
    selectedCaseImageImageViewBundle.recyclerViewAddCaseIsLodeMore = (RecyclerView) view.findViewById(R.id.recycleview_addcase_case_image);
    // findViewById returns null for an id that is not under this root, which leaves that field
    // null instead of failing here.
    selectedCaseImageImageViewBundle.llAddCaseIsCoatingTongueImageList = (LinearLayout) view.findViewById(R.id.ll_addcase_coating_tongue_image);
    selectedCaseImageImageViewBundle.llAddCasePrescriptionImageList = (LinearLayout) view.findViewById(R.id.ll_addcase_prescription_image);
    selectedCaseImageImageViewBundle.llAddCaseIsLodeMore = (LinearLayout) view.findViewById(R.id.ll_addcase_case_image);
  }
}

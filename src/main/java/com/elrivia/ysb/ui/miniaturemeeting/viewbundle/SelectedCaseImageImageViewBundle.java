/*
 * Holds the views of the case-image screen as public fields so its fillView can assign them
 * directly. There is a title bar and three image groups (tongue coating, prescription, case
 * images), each a RecyclerView paired with a LinearLayout.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectedCaseImageImageViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;//沉浸式导航栏
    //    舌苔
    @InjectView(id = R.id.recycleview_addcase_coating_tongue_image)
    public RecyclerView recyclerViewAddCaseIsCoatingTongueImageList;
    /**
     * Each list's id has a separate ll_ id bound to its own field, and both must exist in the
     * inflated layout or the field stays null.
     */
    @InjectView(id = R.id.ll_addcase_coating_tongue_image)
    public LinearLayout llAddCaseIsCoatingTongueImageList;
    //    处方
    @InjectView(id = R.id.recycleview_addcase_prescription_image)
    public RecyclerView recyclerViewAddCasePrescriptionImageList;
    @InjectView(id = R.id.ll_addcase_prescription_image)
    public LinearLayout llAddCasePrescriptionImageList;
    //   病例图片
    @InjectView(id = R.id.recycleview_addcase_case_image)
    public RecyclerView recyclerViewAddCaseIsLodeMore;
    @InjectView(id = R.id.ll_addcase_case_image)
    public LinearLayout llAddCaseIsLodeMore;
}

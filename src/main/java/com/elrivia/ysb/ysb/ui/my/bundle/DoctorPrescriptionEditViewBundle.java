/*
 * Holds a title bar, one text input and three RecyclerViews for a prescription editing screen.
 * Each field is annotated with the id its companion binder reads.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorPrescriptionEditViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;  //常用记录

    @InjectView(id = R.id.recycleview_search)
    public RecyclerView recyclerViewSearch;  //搜索药品

    @InjectView(id = R.id.recycleview_prescription)
    public RecyclerView recycleviewPrescription;  //处方药品列表

    /**
     * Stays null until the companion fillView runs against a layout containing et_name.
     */
    @InjectView(id = R.id.et_name)
    public AppCompatEditText editTextl;

}

/*
 * Holds the SelectMajorBundle screen's views, including a BundleEditText bound to et_hospital_name
 * and checked as "non-null". The matching fillView reads the ids and the validate string from
 * these annotations.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 选择专业bundle
 */

public class SelectMajorBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.et_hospital_name, validate = "non-null")
    public BundleEditText etHospitalName;
    @InjectView(id = R.id.ll_tip)
    public View tipLL;
    /**
     * Uses the recycleview id, not the recyclerView id that SelectHospitalBundle uses.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_input_tip)
    public TextView inputTipTv;
}

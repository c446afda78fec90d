/*
 * Holds the hospital selection screen's views: a title bar, a validated BundleEditText, tip views,
 * a list and a second plain edit text. fillView assigns each field from its annotated id.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 选择医院bundle
 */

public class SelectHospitalBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    /**
     * The value validate = "non-null" is repeated as the string fillView passes to
     * fillValidateType, so a change here needs the same change there.
     */
    @InjectView(id = R.id.et_hospital_name, validate = "non-null")
    public BundleEditText etHospitalName;
    @InjectView(id = R.id.ll_tip)
    public View tipLL;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.ll_input_tip)
    public LinearLayout llInputTip;

    @InjectView(id = R.id.tv_hospital_name)
    public TextView tv_hospital_name;

    @InjectView(id = R.id.et_hospital)
    public AppCompatEditText et_hospital;


}

/*
 * Holds six views in public fields tagged with @InjectView layout ids, assigned by
 * RegisterSelectDepartmentViewBundle$project$component.fillView from the same ids.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.io.Serializable;

/**
 * Among the bundles here only this one implements Serializable, and its tvDepartment is a
 * BundleTextView with no validate value.
 */
public class RegisterSelectDepartmentViewBundle implements Serializable {

    @InjectView(id = R.id.tv_content)
    public TextView tvContent;

    @InjectView(id = R.id.ll_button)
    public View llButton;
    @InjectView(id = R.id.tv_department)
    public BundleTextView tvDepartment;
    @InjectView(id = R.id.tv_title)
    public TextView titleTv;
    @InjectView(id = R.id.btn_good)
    public Button btnGood;
    @InjectView(id = R.id.ll_choose)
    public LinearLayout chooseLL;
}

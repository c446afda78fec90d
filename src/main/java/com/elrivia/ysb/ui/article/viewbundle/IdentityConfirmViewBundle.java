/*
 * Holds the views of one layout as public fields, each tagged with @InjectView and its resource
 * id; IdentityConfirmViewBundle$project$component assigns every field from a root view. Five
 * fields also carry an attr key, and the two edit fields carry a validate type.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleTextView;

public class IdentityConfirmViewBundle {

    @InjectView(id = R.id.btn_sure)
    public Button btn_sure;

    @InjectView(id = R.id.ll_tip)
    public View tipLL;

    @InjectView(id = R.id.identityTv)
    public TextView identityTv;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.emptyLL)
    public View emptyLL;

    /**
     * The binder passes these same attr and validate strings as literals, so changing them here
     * alone does not change what fillAttr or fillValidateType receives.
     */
    @InjectView(id = R.id.servName, attr = "servName", validate = "name")
    public BundleEditText etName;

    @InjectView(id = R.id.et_hospital_name, attr = "hospitalName", validate = "non-null")
    public BundleEditText etHospitalName;

    @InjectView(id = R.id.subjectTv, attr = "departmentName")
    public BundleTextView subjectTv;

    @InjectView(id = R.id.tv_duty, attr = "dutyName")
    public BundleTextView dutyTv;

    @InjectView(id = R.id.tv_professional_title, attr = "hospitalTitleName")
    public BundleTextView titleTv;
}

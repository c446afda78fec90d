/*
 * Holds a form's views: TextViews for display, four BundleEditText inputs that carry a validate
 * value, and a TextView bound to btn_credit_apply.
 * CreditCertificateApplyViewBundle$project$component assigns every field from its annotated id and
 * passes each validate string to that field's fillValidateType.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class CreditCertificateApplyViewBundle {
    @InjectView(id = R.id.tv_learn_content)
    public TextView tvContent;
    @InjectView(id = R.id.tv_grant_credit)
    public TextView tvScore;
    @InjectView(id = R.id.tv_training_start_time)
    public TextView tvStartDate;
    @InjectView(id = R.id.tv_training_end_time)
    public TextView tvEndDate;
    @InjectView(id = R.id.tv_identity_name)
    public TextView tvIdentity;
    @InjectView(id = R.id.tv_name)
    public TextView tvName;
    @InjectView(id = R.id.tv_identity_hospital)
    public TextView tvHospital;
    @InjectView(id = R.id.tv_subject)
    public TextView tvSubject;
    @InjectView(id = R.id.tv_identity_duty)
    public TextView tvDuty;
    @InjectView(id = R.id.tv_identity_title)
    public TextView tvHospitalTitle;
    /**
     * Its validate type is "id", whereas CreditCertificateBundle's field for the same
     * et_credit_id_card id uses "non-null".
     */
    @InjectView(id = R.id.et_credit_id_card,validate = "id")
    public BundleEditText etIdCard;
    @InjectView(id = R.id.et_credit_address,validate = "non-null")
    public BundleEditText etAddress;
    /**
     * "PostCode" here, while CreditCertificateBundle validates the same et_post_code id as
     * "non-null".
     */
    @InjectView(id = R.id.et_post_code,validate = "PostCode")
    public BundleEditText etPostCode;
    @InjectView(id = R.id.et_email_address,validate = "Email")
    public BundleEditText etEmail;
    @InjectView(id = R.id.btn_credit_apply)
    public TextView tvApply;
    @InjectView(id = R.id.tv_certType)
    public TextView tvCertType;
}

/*
 * Holds the views of a certificate form: identity and certificate-type labels, editable
 * certificate, contact and workplace fields, exam and date display fields, a commit button, and
 * tip, error and empty-state views. Besides the ID, several @InjectView annotations carry attr and
 * validate strings. CreditCertificateAuthenticationBundle$project$component passes the same
 * strings to fillAttr and fillValidateType after looking each field up, so edits here must be
 * repeated there.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleTextView;

public class CreditCertificateAuthenticationBundle {

    /**
     * 头部
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    /**
     * 身份
     */
    @InjectView(id = R.id.tv_identity)
    public TextView tvIdentity;
    /**
     * 证件类型
     */
    @InjectView(id = R.id.tv_certType)
    public TextView tvCertType;
    /**
     * 证件编号
     */
    @InjectView(id = R.id.et_certNum,validate = "non-null")
    public BundleEditText certNumEt;

    /**
     * 有效期开始时间
     */
    @InjectView(id = R.id.startDate, attr = "startDate")
    public BundleTextView startDate;
    /**
     * 有效期结束时间
     */
    @InjectView(id = R.id.endDate, attr = "endDate")
    public BundleTextView endDate;

    /**
     * 联系地址
     */
    @InjectView(id = R.id.et_contact_address,validate = "non-null")
    public BundleEditText addressEt;

    /**
     * 邮编
     */
    @InjectView(id = R.id.et_basic_postcode,validate = "PostCode")
    public BundleEditText postCodeEt;

    /**
     * 邮箱
     */
    @InjectView(id = R.id.et_basic_email,validate = "Email")
    public BundleEditText emailEt;

    /**
     * 证件编号
     */
    @InjectView(id = R.id.scoreCertCode, attr = "scoreCertCode")
    public BundleTextView scoreCertCode;
    /**
     * 考试项目内容
     */
    @InjectView(id = R.id.projectContent, attr = "projectContent")
    public BundleTextView projectContent;
    /**
     * 成绩
     */
    @InjectView(id = R.id.score, attr = "score")
    public BundleTextView score;

    /**
     * 证书名称
     */
    @InjectView(id = R.id.servName,attr = "servName",validate = "non-null")
    public BundleEditText servName;
    /**
     * 单位名称
     */
    @InjectView(id = R.id.et_hospitalName, attr = "hospitalName",validate = "non-null")
    public BundleEditText hospitalName;
    /**
     * This is the one BundleTextView with neither attr nor validate, so the component only looks
     * it up.
     */
    @InjectView(id = R.id.tv_subject)
    public BundleTextView tvSubject;
    /**
     * 职称
     */
    @InjectView(id = R.id.hospitalTitleName, attr = "hospitalTitleName")
    public BundleTextView hospitalTitleName;
    /**
     * 职务
     */
    @InjectView(id = R.id.hospitalDutyName, attr = "dutyName")
    public BundleTextView hospitalDutyName;

    /**
     * 按钮提交
     */
    @InjectView(id = R.id.btn_commit)
    public Button btnCommit;

    @InjectView(id = R.id.tv_error)
    public TextView tvError;

    /**
     * Declared as View rather than as a layout class, so any view type under ll_tip binds without
     * a cast failing.
     */
    @InjectView(id = R.id.ll_tip)
    public View tipLL;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.tv_input_tip)
    public TextView inputTipTv;

    @InjectView(id = R.id.emptyLL)
    public View emptyLL;

    /**
     * The component assigns this field by the name pllCertTtype, so a rename must change it there
     * too.
     */
    @InjectView(id = R.id.pll_certType)
    public LinearLayout pllCertTtype;
}

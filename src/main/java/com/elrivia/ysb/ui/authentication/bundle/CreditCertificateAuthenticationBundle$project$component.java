/*
 * Fills a CreditCertificateAuthenticationBundle from a view tree and passes per-field settings on
 * to its input views. The title bar, button, labels and containers are only looked up and cast.
 * Each BundleEditText, and each BundleTextView whose annotation has an attr, goes through three
 * steps in order: FluxHandler.stateCopy with act, fillAttr with the annotation's attr, and
 * fillValidateType with its validate string. An omitted value becomes an empty string. These
 * strings repeat the annotations by hand, so both files must change together.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleTextView;

public class CreditCertificateAuthenticationBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Each configured field is used right after its lookup, so if one of those IDs is absent, that
     * field is null and the fillAttr call on it throws NullPointerException at the latest.
     */
    public void fillView(Object act, Object obj, View view) {
        CreditCertificateAuthenticationBundle super_ = (CreditCertificateAuthenticationBundle) obj;
        super_.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        super_.btnCommit = (Button) view.findViewById(R.id.btn_commit);
        super_.tvCertType = (TextView) view.findViewById(R.id.tv_certType);
        // This is the pattern for a field without an attr: fillAttr gets an empty string, and the
        // validate value, here non-null, is passed as written.
        super_.certNumEt = (BundleEditText) view.findViewById(R.id.et_certNum);
        FluxHandler.stateCopy(act,super_.certNumEt);
        super_.certNumEt.fillAttr("");
        super_.certNumEt.fillValidateType("non-null");
        super_.addressEt = (BundleEditText) view.findViewById(R.id.et_contact_address);
        FluxHandler.stateCopy(act, super_.addressEt);
        super_.addressEt.fillAttr("");
        super_.addressEt.fillValidateType("non-null");
        super_.postCodeEt = (BundleEditText) view.findViewById(R.id.et_basic_postcode);
        FluxHandler.stateCopy(act, super_.postCodeEt);
        super_.postCodeEt.fillAttr("");
        // The validate strings are passed exactly as spelled in the annotations: non-null,
        // PostCode and Email.
        super_.postCodeEt.fillValidateType("PostCode");
        super_.emailEt = (BundleEditText) view.findViewById(R.id.et_basic_email);
        FluxHandler.stateCopy(act, super_.emailEt);
        super_.emailEt.fillAttr("");
        super_.emailEt.fillValidateType("Email");
        // scoreCertCode through endDate have an attr but no validate, so each one's
        // fillValidateType receives an empty string.
        super_.scoreCertCode = (BundleTextView) view.findViewById(R.id.scoreCertCode);
        FluxHandler.stateCopy(act,super_.scoreCertCode);
        super_.scoreCertCode.fillAttr("scoreCertCode");
        super_.scoreCertCode.fillValidateType("");
        super_.projectContent = (BundleTextView) view.findViewById(R.id.projectContent);
        FluxHandler.stateCopy(act, super_.projectContent);
        super_.projectContent.fillAttr("projectContent");
        super_.projectContent.fillValidateType("");
        super_.score = (BundleTextView) view.findViewById(R.id.score);
        FluxHandler.stateCopy(act, super_.score);
        super_.score.fillAttr("score");
        super_.score.fillValidateType("");
        super_.startDate = (BundleTextView) view.findViewById(R.id.startDate);
        FluxHandler.stateCopy(act, super_.startDate);
        super_.startDate.fillAttr("startDate");
        super_.startDate.fillValidateType("");
        super_.endDate = (BundleTextView) view.findViewById(R.id.endDate);
        FluxHandler.stateCopy(act, super_.endDate);
        super_.endDate.fillAttr("endDate");
        super_.endDate.fillValidateType("");
        // servName and hospitalName are the only fields given both an attr and a validate value.
        super_.servName = (BundleEditText) view.findViewById(R.id.servName);
        FluxHandler.stateCopy(act, super_.servName);
        super_.servName.fillAttr("servName");
        super_.servName.fillValidateType("non-null");
        super_.hospitalName = (BundleEditText) view.findViewById(R.id.et_hospitalName);
        FluxHandler.stateCopy(act, super_.hospitalName);
        super_.hospitalName.fillAttr("hospitalName");
        super_.hospitalName.fillValidateType("non-null");
        // tvSubject is a BundleTextView, but its annotation names only an ID, so it gets no
        // stateCopy or fill calls.
        super_.tvSubject = (BundleTextView) view.findViewById(R.id.tv_subject);
        super_.hospitalTitleName = (BundleTextView) view.findViewById(R.id.hospitalTitleName);
        FluxHandler.stateCopy(act, super_.hospitalTitleName);
        super_.hospitalTitleName.fillAttr("hospitalTitleName");
        super_.hospitalTitleName.fillValidateType("");
        super_.hospitalDutyName = (BundleTextView) view.findViewById(R.id.hospitalDutyName);
        FluxHandler.stateCopy(act, super_.hospitalDutyName);
        // The attr here is dutyName, not the field name, as in the bundle's annotation.
        super_.hospitalDutyName.fillAttr("dutyName");
        super_.hospitalDutyName.fillValidateType("");
        super_.tvError = (TextView) view.findViewById(R.id.tv_error);
		// tipLL and emptyLL are typed as plain View, so their lookups need no cast.
		super_.tipLL = view.findViewById(R.id.ll_tip);
        super_.recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        super_.inputTipTv = (TextView) view.findViewById(R.id.tv_input_tip);
        super_.emptyLL = view.findViewById(R.id.emptyLL);
        super_.pllCertTtype = (LinearLayout) view.findViewById(R.id.pll_certType);
        super_.tvIdentity = (TextView) view.findViewById(R.id.tv_identity);
    }
}

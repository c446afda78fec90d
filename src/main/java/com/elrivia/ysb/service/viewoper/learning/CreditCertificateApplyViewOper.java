/*
 * Fills the credit-certificate application screen from three cached operation results held in the
 * shared State: the certificate application details, the person's identity details and their base
 * contact details. Each block is skipped when its result is null. The training content code and
 * cert type are also copied into state.data. The last step asks the activity to validate the
 * filled form.
 */
package com.elrivia.ysb.service.viewoper.learning;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.QueryScoreCertApplyInfoVo;
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoIdentityVo;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateApplyActivity;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateApplyViewBundle;

public class CreditCertificateApplyViewOper {
    /**
     * Must be assigned before setData runs, because setData reads cached results from it and
     * writes into its data map.
     */
    State state;

    public void setData(
            CreditCertificateApplyActivity activity,
            CreditCertificateApplyViewBundle viewBundle) {
        QueryScoreCertApplyInfoVo applyInfoVo = (QueryScoreCertApplyInfoVo) state.getOperationData(
                "QUERY_SCORE_CERT_APPLY_INFO"
        ).object();
        if (applyInfoVo != null) {
            viewBundle.tvContent.setText(isEmpty(applyInfoVo.projectContent));
            state.data.put(FieldContent.trainContentCode, applyInfoVo.trainContentCode);
            viewBundle.tvScore.setText(isEmpty(applyInfoVo.scoreDesc));
            // A missing date becomes "" before replaceAll runs, and dashes turn into slashes, so
            // 2020-01-05 shows as 2020/01/05.
            viewBundle.tvStartDate.setText(isEmpty(applyInfoVo.startDate).replaceAll("-", "/"));
            viewBundle.tvEndDate.setText(isEmpty(applyInfoVo.endDate).replaceAll("-", "/"));
        }

        QueryServIdentityInfoVo identityInfoVo = (QueryServIdentityInfoVo) state.getOperationData(
                "QUERY_SERV_IDENTITY_INFO"
        ).object();
        if (identityInfoVo != null) {
            viewBundle.tvName.setText(isEmpty(identityInfoVo.servName));
            ServIdentityInfoIdentityVo servIdentityInfo = identityInfoVo.servIdentityInfo;
            if (servIdentityInfo != null) {
                // The identity and subject labels are written inside lookup callbacks rather than
                // directly.
                ServIdentityShareData.findServIdentityName(identityInfoVo.servIdentityId, item -> viewBundle.tvIdentity.setText(item));
                viewBundle.tvHospital.setText(isEmpty(servIdentityInfo.hospitalName));
                SubjectShareData.findSubjectName(servIdentityInfo.subjectId, item -> viewBundle.tvSubject.setText(item));
                viewBundle.tvDuty.setText(servIdentityInfo.duty);
                viewBundle.tvHospitalTitle.setText(servIdentityInfo.hospitalTitle);
            }
        }

        QueryServBaseInfoVo baseInfo = (QueryServBaseInfoVo) state.getOperationData(
                "QUERY_SERV_BASE_INFO"
        ).object();
        if (baseInfo != null) {
            viewBundle.etIdCard.setText(isEmpty(baseInfo.certNum));
            viewBundle.etAddress.setText(isEmpty(baseInfo.contactAddress));
            viewBundle.etPostCode.setText(isEmpty(baseInfo.zipCode));
            viewBundle.etEmail.setText(isEmpty(baseInfo.email));
            // Only cert type "10" changes the label and the ID input rules here; other types leave
            // both as they are.
            if ("10".equals(baseInfo.certType)) {
                viewBundle.tvCertType.setText(activity.getString(R.string.str_other));
                activity.setDigits(baseInfo.certType);
            }
            state.data.put("certType", baseInfo.certType);
        }

        // Runs last so the activity's check sees every field set above.
        viewBundle.tvApply.setEnabled(activity.check());
    }

    /**
     * Turns null or empty into "", so setText never gets null and callers can chain string
     * methods.
     */
    public String isEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }
}

/*
 * Shows a dialog where the user types a credit certificate number, then validates it and moves on
 * to the certificate screen. The confirm handler writes the trimmed number into the shared State's
 * data map and the auth mode into its post map. It then calls checkCredit, whose @AopDispatcher
 * annotation ties it to ScoreCertCodeValidateDispatcher, and checkCredit reads the
 * "SCORE_CERT_CODE_VALIDATE" result back from State. On success it copies profile fields from data
 * to post and forwards to CreditCertificateAuthenticationActivity; otherwise it shows the error
 * tip. The state field is never assigned in this class, so callers must set it before confirm is
 * tapped.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.identity.ScoreCertCriteria;
import com.elrivia.ysb.model.vo.CertValidateVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.ScoreCertCodeValidateDispatcher;
import com.elrivia.ysb.ui.authentication.activity.CreditCertificateAuthenticationActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

/**
 * @className: CommonInputScoreCertViewOper
 * @description: 输入学分证书号操作类
 */
public class CommonInputScoreCertViewOper {

    /**
     * Kept as a field so checkCredit can reveal it. It stays null until showInputScoreCertDialog
     * runs, which is why checkCredit checks it.
     */
    TextView errorTipTv = null;
    State state;
    CenterAlertDialog dialog = null;

    ScoreCertCriteria scoreCertCriteria = new ScoreCertCriteria();

    public void showInputScoreCertDialog(){
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_credit_cretificate, null);
        dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView confirmTv = view.findViewById(R.id.tv_dialog_confirm);
        TextView cancleTv = view.findViewById(R.id.tv_dialog_cancle);
        final EditText editText = view.findViewById(R.id.et_certificate_number);
        errorTipTv = view.findViewById(R.id.tv_certificate_error);

        confirmTv.setOnClickListener(v -> {
            // Empty or whitespace-only input only shows a toast and returns, so no validation runs
            // and the dialog stays open.
            if (TextUtils.isEmpty(editText.getText().toString().trim())){
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_fill_credit_certificate_no));
                return;
            }
            // The number goes to data, not post; checkCredit copies it into post only after
            // validation passes.
            state.post.put("authMode", "SCORE");
            state.data.put("scoreCertCode", editText.getText().toString().trim());
            checkCredit();
        });

        cancleTv.setOnClickListener(v -> dialog.dismiss());
    }

    //用于校验学分证书号是否准确
    @AopDispatcher(ScoreCertCodeValidateDispatcher.class)
    private void checkCredit(){

        // Reads the result stored in State under "SCORE_CERT_CODE_VALIDATE", expected to be a
        // CertValidateVo.
        CertValidateVo certValidateVo = (CertValidateVo) state.getOperationData("SCORE_CERT_CODE_VALIDATE").object();
        // Both the "TYPE" flag in data and the result's validateFlag must be true to proceed.
        if ((Boolean) state.data.get("TYPE") && certValidateVo.validateFlag) {
            // The post map is filled before goForward so the next activity receives the profile
            // fields together with the number.
            initPostData();
            state.post.put("scoreCertCode", state.data.get("scoreCertCode"));
            ContextHandler.goForward(CreditCertificateAuthenticationActivity.class, state);
            // The dialog is dismissed only on success; on failure it stays open with the error tip
            // visible so the user can correct the number.
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            if(errorTipTv != null) {
                errorTipTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 把 data 中的科室、职务、医院等信息放入 post
     */
    private void initPostData() {
        // Each key keeps the same name in post as in data.
        state.post.put("servName", state.data.get("servName"));
        state.post.put("departmentName", state.data.get("departmentName"));
        state.post.put("dutyName", state.data.get("dutyName"));
        state.post.put("hospitalTitleName", state.data.get("hospitalTitleName"));
        state.post.put("hospitalName", state.data.get("hospitalName"));
        state.post.put("hospitalId", state.data.get("hospitalId"));
        state.post.put("departmentId", state.data.get("departmentId"));
        state.post.put("dutyId", state.data.get("dutyId"));
        state.post.put("hospitalTitleId", state.data.get("hospitalTitleId"));

    }

}

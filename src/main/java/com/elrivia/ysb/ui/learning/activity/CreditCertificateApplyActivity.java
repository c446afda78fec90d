/*
 * Collects the fields of a credit certificate application and submits it. Mount, wrapped by three
 * query dispatchers, hands the bundle to the view operator to fill. Field validation results
 * arrive in validateCallBack, which copies values into state.data. Refresh picks up the training
 * content chosen elsewhere. After these updates the apply button is enabled by check(). clickApply
 * runs its own checks, then goes through the modify-base-info and apply dispatchers, ending on a
 * success web page.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.service.dispatcher.data.identity.QueryServIdentityInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServBaseInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryScoreCertApplyInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServBaseInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ScoreCertApplyDispatcher;
import com.elrivia.ysb.service.viewoper.learning.CreditCertificateApplyViewOper;
import com.elrivia.ysb.service.viewoper.learning.ServInfoErrorTipsViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectTrainContentActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateApplyViewBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

import java.util.Calendar;

/**
 * description: 学分证书申请页面
 */
@InjectGroup("GROUP_CREDIT_APPLY")
@InjectLayout(R.layout.activity_credit_certificate_apply)
public class CreditCertificateApplyActivity extends BaseActivity implements IValidateCallback {

    @InjectService
    CreditCertificateApplyViewOper viewOper;

    @InjectService
    ServInfoErrorTipsViewOper errorTipsViewOper;

    /**
     * state.data holds the form values (certType, certNum, TYPE and others); state.post carries
     * arguments to the next screen.
     */
    State state;
    ViewBundle<CreditCertificateApplyViewBundle> viewBundle;

    @AopDispatcher({QueryScoreCertApplyInfoDispatcher.class, QueryServIdentityInfoDispatcher.class, QueryServBaseInfoDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        viewOper.setData(this, viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The description is shown only when a training content code is set; both values are read
        // from state.data, and the code is cast to String.
        if (!TextUtils.isEmpty((String) state.data.get(FieldContent.trainContentCode))) {
            viewBundle.getThis().tvContent.setText(String.valueOf(state.data.get(FieldContent.trainContentDesc)));
        }
        viewBundle.getThis().tvApply.setEnabled(check());
    }

    @Override
    public void validateCallBack(ValidateResult vs) {
        // Address and post code are stored only when valid, while certNum and email are stored
        // either way; email also keeps its validity flag under TYPE for clickApply.
        switch (vs.view.getId()) {
            case R.id.et_credit_address:
                if (vs.isSuccess)
                    state.data.put("contactAddress", vs.value);
                break;
            case R.id.et_credit_id_card:
                state.data.put("certNum", vs.value);
                // Birth date and gender are derived only for certType "1" and only when checkID2
                // accepts the number.
                if ("1".equals(state.data.get("certType")) && ValidatePlugin.checkID2(vs.value)) {
                    // Characters 6 to 13 hold the date, so "19900115" becomes "1990-01-15" with
                    // year 1990.
                    String birthday = vs.value.substring(6, 14);
                    String dateFormat = birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6);
                    int year = Integer.parseInt(dateFormat.substring(0, 4));
                    Calendar c = Calendar.getInstance();
                    int nowYear = c.get(Calendar.YEAR);
                    // A year before 1867 or after the current year colours the field red and
                    // returns early, skipping the button update at the end.
                    if (year < 1867 || nowYear < year) {
                        viewBundle.getThis().etIdCard.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff3c32));
                        return;
                    } else {
                        // The 17th character decides gender: an even digit such as 4 gives "F", an
                        // odd one such as 3 gives "M".
                        Integer sex = Integer.parseInt(vs.value.substring(16, 17));
                        state.data.put("certNum", vs.value);
                        state.data.put("birthday", dateFormat);
                        String gender = sex % 2 == 0 ? "F" : "M";
                        state.data.put("gender", gender);
                    }
                }
                break;
            case R.id.et_email_address:
                state.data.put("email", vs.value);
                state.data.put("TYPE", vs.isSuccess);
                break;
            case R.id.et_post_code:
                if (vs.isSuccess)
                    state.data.put("zipCode", vs.value);
                break;
        }
        viewBundle.getThis().tvApply.setEnabled(check());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_project_content)
    void clickSelectTrainContent(View view) {
        // Forwards the currently stored code in state.post when opening the select screen.
        state.post.put(FieldContent.trainContentCode, state.data.get(FieldContent.trainContentCode));
        ContextHandler.goForward(SelectTrainContentActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_certType)
    void clickSelectCertType(View view) {
        LinkageBottomMenu linkageBottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        linkageBottomMenu.setData1(InfoUtils.getCertType(), "");
        linkageBottomMenu.setListener1(vo -> {
            // Clearing the number first matters because setDigits changes the allowed length and
            // characters for the new type.
            viewBundle.getThis().etIdCard.setText("");
            viewBundle.getThis().tvCertType.setText(vo.getContent());
            state.data.put("certType", vo.getId());
            setDigits(vo.getId());
        });
        linkageBottomMenu.show();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_credit_apply)
    void clickApply(View view) {
        // Checks run in order and the first failure shows its tip and stops; only when all pass
        // does submission start.
        String idCard = viewBundle.getThis().etIdCard.getText().toString();
        if ("1".equals(state.data.get("certType")) && !ValidatePlugin.checkID2(idCard)) {
            errorTipsViewOper.errorTips(view, getString(R.string.str_id_card_error), this);
            return;
        }
        // Blocks a non-empty email whose last validation flag stored under TYPE was false.
        if (!TextUtils.isEmpty(viewBundle.getThis().etEmail.getText().toString()) && !(Boolean) state.data.get("TYPE")) {
            errorTipsViewOper.errorTips(view, getString(R.string.str_email_error), this);
            return;
        }
        // A non-empty post code must have at least 6 characters.
        if (!TextUtils.isEmpty(viewBundle.getThis().etPostCode.getText().toString()) && viewBundle.getThis().etPostCode.getText().toString().length() < 6) {
            errorTipsViewOper.errorTips(view, getString(R.string.str_post_code_error), this);
            return;
        }
        modifyServBasInfo();
    }

    @AopDispatcher(ModifyServBaseInfoDispatcher.class)
    private void modifyServBasInfo() {
        scoreCertApply();
    }

    @AopDispatcher(ScoreCertApplyDispatcher.class)
    private void scoreCertApply() {
        // Marks the shared login info as applied before leaving.
        ServShareData.loginInfoVo().isCertApply = true;
        state.post.put("sourceType", "APPLY_CERTIFICATE_COMPLETE");
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://web.example/creditCertificateSuccess");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
        // Runs after goForward so the success page is opened before the group, declared on this
        // activity, is finished.
        ContextHandler.finishGroup("GROUP_CREDIT_APPLY");
    }

    public boolean check() {
        // Only checks that four fields are non-empty and a training content code is set; format
        // checks are left to clickApply.
        return !TextUtils.isEmpty(viewBundle.getThis().etIdCard.getText().toString())
                && !TextUtils.isEmpty(viewBundle.getThis().etAddress.getText().toString())
                && !TextUtils.isEmpty(viewBundle.getThis().etPostCode.getText().toString())
                && !TextUtils.isEmpty(viewBundle.getThis().etEmail.getText().toString())
                && !TextUtils.isEmpty((String) state.data.get(FieldContent.trainContentCode));
    }

    /**
     * 设置数字/字母输入
     */

    public void setDigits(String certType) {
        // For certType "1" input is capped at 18 characters of digits and X or x; any other type
        // allows 30 characters of plain text.
        if ("1".equals(certType)) {
            viewBundle.getThis().etIdCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            viewBundle.getThis().etIdCard.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        } else {
            viewBundle.getThis().etIdCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            viewBundle.getThis().etIdCard.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
}

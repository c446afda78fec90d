/*
 * Screen for applying for a score certificate while also editing the user's service identity and
 * basic profile. Form input arrives through validateCallBack, the selector clicks and the hospital
 * list, and is collected in state.data and servIdentityInfo. After each change, checkButtonEnable
 * recomputes whether commit is allowed. Methods marked @AopDispatcher do no work of their own:
 * each builds a join point and hands a closure to DispatcherAspectWeave, and only that closure
 * calls the matching static *Body method. A commit chains an optional modifyServIdentity into
 * modifyServBasInfo and then scoreCertCodeAuth, whose body ends with ContextHandler.response.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.AndroidBug5497Workaround;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.IDataLoadCallback;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.ScoreCerAuthVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoVo;
import com.elrivia.ysb.service.dispatcher.data.certificate.QueryScoreCertInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.certificate.ScoreCertCodeAuthDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.IdentityNecessaryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.dispatcher.data.identity.QueryServIdentityInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServBaseInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServBaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.learning.CreditCertificateViewOper;
import com.elrivia.ysb.service.viewoper.learning.ServInfoErrorTipsViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.learning.bundle.CreditCertificateBundle;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 记分证认证
 */
@InjectGroup("IDENTITY_AUTH_GROUP")
@InjectLayout(R.layout.activity_credit_certificate)
public class CreditCertificateActivity extends BaseActivity implements IValidateCallback {
    /**
     * Join point descriptors, built once in the static block and reused on every call of the four
     * dispatched methods.
     */
    private static final JoinPoint.StaticPart MOUNT_PART;
    private static final JoinPoint.StaticPart MODIFY_SERV_IDENTITY_PART;
    private static final JoinPoint.StaticPart MODIFY_SERV_BAS_INFO_PART;
    private static final JoinPoint.StaticPart SCORE_CERT_CODE_AUTH_PART;
    /**
     * These operator fields are assigned by CreditCertificateActivity$project$component.autowired
     * and stay null until that runs.
     */
    @InjectService
    CreditCertificateViewOper certificateViewOper;
    @InjectService
    ServInfoErrorTipsViewOper errorTipsViewOper;
    @InjectService
    SelectHospitalViewOper hospitalViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Collects the identity choices made on this screen (subject, duty, hospital title and
     * hospital). clickCommit puts this object into state.data under servIdentityInfo.
     */
    public ServIdentityInfoVo servIdentityInfo = new ServIdentityInfoVo();
    /**
     * Copied from the validateFlag entry of state.data during the constructor cycle.
     */
    public boolean validateFlag;
    /**
     * Assigned in the component's fillViewBundle. All access to the widgets goes through
     * viewBundle.getThis().
     */
    ViewBundle<CreditCertificateBundle> viewBundle;
    /**
     * Shared flux state: data holds the form values, and post holds the values passed on through
     * goForward and response.
     */
    State state;

    // join point descriptions of the methods routed through the dispatcher aspect
    static {
        Factory factory = new Factory("CreditCertificateActivity.java", CreditCertificateActivity.class);
        MOUNT_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.learning.activity.CreditCertificateActivity", "",
                "", "", "void"), 118);
        MODIFY_SERV_IDENTITY_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "modifyServIdentity",
                "com.elrivia.ysb.ui.learning.activity.CreditCertificateActivity", "", "", "", "void"), 319);
        MODIFY_SERV_BAS_INFO_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "modifyServBasInfo",
                "com.elrivia.ysb.ui.learning.activity.CreditCertificateActivity", "", "", "", "void"), 330);
        SCORE_CERT_CODE_AUTH_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "scoreCertCodeAuth",
                "com.elrivia.ysb.ui.learning.activity.CreditCertificateActivity", "", "", "", "void"), 338);
    }

    /**
     * Constructor step. viewBundle, state and the operators must already be set, because all of
     * them are dereferenced here.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        AndroidBug5497Workaround.assistActivity(this);
        //真实姓名 认证 不能修改
        if (ServShareData.loginInfoVo().isRealName) {
            // For real-name users, the name, ID number and certificate type are disabled and
            // greyed out. ID error display is turned off because the field can't be edited.
            viewBundle.getThis().etName.clearFocus();
            viewBundle.getThis().etName.setEnabled(false);

            viewBundle.getThis().etIdCard.clearFocus();
            viewBundle.getThis().etIdCard.setEnabled(false);
            viewBundle.getThis().etIdCard.isNeedShowError(false);
            viewBundle.getThis().etIdCard.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

            viewBundle.getThis().pllCertTtype.setEnabled(false);
            viewBundle.getThis().tvCertType.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
        // This unboxing cast requires state.data to hold a Boolean under validateFlag when the
        // screen is built.
        validateFlag = (boolean) state.data.get("validateFlag");
        certificateViewOper.init(this, viewBundle.getThis());
        // Hands the hospital search widgets and the list operator to the hospital operator. Later
        // text changes reach it through validateCallBack, and list picks reach it through
        // clickTitle.
        hospitalViewOper.initSelectHospital(viewBundle.getThis().pllTip,
                viewBundle.getThis().etHospital,
                viewBundle.getThis().recyclerView,
                recyclerLayoutViewOper,
                viewBundle.getThis().emptyLL);
    }

    /**
     * Render step: refreshes the displayed hospital from the hospital operator.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        hospitalViewOper.refreshShowHospital();
    }

    /**
     * Body of mount. It runs only when the weave invokes AjcClosure1, and it fills the score
     * certificate section and then the general info, passing true to setInfo.
     */
    static final void mountBody(CreditCertificateActivity activity, JoinPoint joinPoint) {
        activity.certificateViewOper.setScoreCertInfo(activity.viewBundle.getThis());
        activity.certificateViewOper.setInfo(activity.viewBundle.getThis(), true);
    }

    /**
     * The annotation attaches the four listed dispatchers to the mount step. The method itself
     * only forwards to the weave.
     */
    @AopDispatcher({
            QueryScoreCertInfoDispatcher.class,
            QueryServBaseInfoDispatcher.class,
            QueryServIdentityInfoDispatcher.class,
            IdentityNecessaryDispatcher.class,
    })
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        JoinPoint joinPoint = Factory.makeJP(MOUNT_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure state order is fixed: index 0 holds the activity and index 1 the join point,
        // which is what the closure's run expects.
        Object[] closureState = {this, joinPoint};
        // 69648: AspectJ closure link flags
        weave.aopMethodInvoke(new CreditCertificateActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Refresh step: copies the chosen values from state.data onto the labels and into
     * servIdentityInfo, then recomputes the commit button. A block is skipped when its key is
     * absent, and the previous label stays.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Presence is tested on the content code, but the label shows the content description.
        if (state.data.get(FieldContent.trainContentCode) != null) {
            viewBundle.getThis().tvProjectContent.setText(String.valueOf(state.data.get(FieldContent.trainContentDesc)));
        }

        //根据身份id 设置身份名
        if (state.data.get("servIdentityId") != null) {
            // The identity only updates its label. clickCommit later reads servIdentityId straight
            // from state.data.
            ServIdentityShareData.findServIdentityName((String) state.data.get("servIdentityId"), name -> viewBundle.getThis().tvIdentity.setText(name));

        }

        // The subject and duty ids go into servIdentityInfo at once, while their labels fill in
        // when the name lookups call back.
        if (state.data.get("subjectId") != null) {
            String subjectId = (String) state.data.get("subjectId");
            SubjectShareData.findSubjectName(subjectId, name -> viewBundle.getThis().tvSubject.setText(name));
            servIdentityInfo.subjectId = subjectId;
        }

        if (state.data.get("dutyId") != null) {
            String dutyId = (String) state.data.get("dutyId");
            DutyShareData.findDutyName(dutyId, name -> viewBundle.getThis().tvDuty.setText(name));
            servIdentityInfo.dutyId = dutyId;
        }

        if (state.data.get("hospitalTitleId") != null) {
            String hospitalTitleId = (String) state.data.get("hospitalTitleId");
            // The title id is stored only when the lookup returns a non-empty name; an empty
            // result clears both the label and the id. Because the id changes inside the callback,
            // the button is recomputed there as well as at the end of refresh.
            HospitalTitleShareData.findHospitalTitleName(hospitalTitleId, result -> {
                if (!TextUtils.isEmpty(result)) {
                    viewBundle.getThis().tvHospitalTitle.setText(result);
                    servIdentityInfo.hospitalTitleId = hospitalTitleId;
                } else {
                    viewBundle.getThis().tvHospitalTitle.setText("");
                    servIdentityInfo.hospitalTitleId = "";
                }

                viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
            });
        }

        viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
    }

    /**
     * Routes each field validation result by view id and stores accepted values in state.data.
     * Every path ends by recomputing the commit button, except the early returns in the ID card
     * branch.
     */
    @Override
    public void validateCallBack(ValidateResult result) {
        switch (result.view.getId()) {
            case R.id.et_credit_name:
                if (result.isSuccess) {
                    state.data.put("servName", result.value);
                }
                break;
            // The hospital text is forwarded whether or not validation passed, so the search
            // follows every input.
            case R.id.et_credit_hospital:
                if (hospitalViewOper != null)
                    hospitalViewOper.inputHospitalListener(result.value);
                break;
            case R.id.et_credit_address:
                if (result.isSuccess) {
                    state.data.put("contactAddress", result.value);
                }
                break;
            case R.id.et_post_code:
                if (result.isSuccess) {
                    state.data.put("zipCode", result.value);
                }
                break;
            // The email is stored even when invalid, and its validity is kept under TYPE.
            // clickCommit rejects a non-empty email when TYPE is false.
            case R.id.et_email_address:
                state.data.put("email", result.value);
                state.data.put("TYPE", result.isSuccess);
                break;
            case R.id.et_credit_id_card:
                // certNum is always stored. Birthday and gender are derived only when certType is
                // "1" and checkID2 accepts the number.
                state.data.put("certNum", result.value);
                if ("1".equals(state.data.get("certType"))) {
                    if (ValidatePlugin.checkID2(result.value)) {//验证身份证号是否是法定有效证号
                        // The birth date sits at indices 6 to 13 of the number. Example: if those
                        // eight digits are 19900307, birthday becomes 1990-03-07 and birthYear
                        // becomes 1990.
                        String birthDigits = result.value.substring(6, 14);
                        String birthday = birthDigits.substring(0, 4) + "-"
                                + birthDigits.substring(4, 6) + "-" + birthDigits.substring(6);// 生日日期
                        String birth = birthday.substring(0, 4); //得到出生年份
                        int birthYear = Integer.parseInt(birth);// 将String型出生年份转化为整型
                        // A birth year before 1867 or after the current year turns the text red
                        // and returns. That skips the button update and leaves any earlier
                        // birthday and gender in state.data.
                        if (birthYear < 1867) {// 出生年份早于1867年视为无效
                            viewBundle.getThis().etIdCard.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff3c32));
                            return;
                        }

                        java.util.Calendar c = Calendar.getInstance();
                        int year = c.get(java.util.Calendar.YEAR);
                        if (year < birthYear) {
                            viewBundle.getThis().etIdCard.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ff3c32));
                            return;
                        }

                        // The character at index 16 decides gender: 7 % 2 = 1 gives "M", and 4 % 2
                        // = 0 gives "F".
                        Integer genderCode = Integer.parseInt(result.value.substring(16, 17)) % 2;
                        state.data.put("certNum", result.value);
                        state.data.put("birthday", birthday);
                        String gender;
                        if (genderCode != 0) {//奇数为男性
                            gender = "M";
                        } else {
                            gender = "F";
                        }
                        state.data.put("gender", gender);
                    }
                }
                break;
            default:
                break;
        }
        viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
    }

    /**
     * All eight selector rows hand the clicked view to the certificate operator, which handles the
     * choice.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.pll_subject,
            R.id.pll_project_content,
            R.id.pll_start_time,
            R.id.pll_certType,
            R.id.pll_end_time,
            R.id.pll_duty,
            R.id.pll_hospital_title,
            R.id.pll_identity,
    })
    void clickChoose(View view) {
        certificateViewOper.dealWithChooseInfo(view);
    }

    /**
     * Opens the feedback screen, with the post entries carried in state. overridePendingTransition
     * is called right after goForward so the bottom-in animation applies to that navigation.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View view) {
        state.post.put("ACTIVITY_BOTTOM_OUT", true);
        state.post.put(FieldContent.type, "HM");
        ContextHandler.goForward(FeedbackActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_end);
    }

    /**
     * Commit path. It looks up the selected identity's type through a callback, then checks in
     * order: identity type, name lock, ID number and email. Any failed check shows a message and
     * stops before anything is submitted.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_commit)
    void clickCommit(View view) {
        ServIdentityShareData.findServIdentityType((String) state.data.get("servIdentityId"), new IDataLoadCallback<String>() {
            @Override
            public void success(String identityType) {
                // Only DOCTOR identities may submit. The type and servIdentityInfo are put into
                // state.data before the remaining checks.
                if ("DOCTOR".equals(identityType)) {
                    state.data.put("servIdentityType", identityType);
                    state.data.put("servIdentityInfo", servIdentityInfo);
                    // When authFlag is Y or R, the typed name must equal the stored servName,
                    // ignoring surrounding spaces.
                    if ("Y".equals(ServShareData.loginInfoVo().authFlag) || "R".equals(ServShareData.loginInfoVo().authFlag)) {
                        if (!ServShareData.loginInfoVo().servName.trim().equals(viewBundle.getThis().etName.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.str_not_modify_name));
                            return;
                        }
                    }
                    // The ID number is read again from the field and rechecked only for certType
                    // "1"; other certificate types pass unchecked.
                    String certNum = viewBundle.getThis().etIdCard.getText().toString();
                    if  ("1".equals(state.data.get("certType"))){
                        //验证身份证号码
                        if (!ValidatePlugin.checkID2(certNum)) {
                            errorTipsViewOper.errorTips(view, getString(R.string.str_id_card_error), ContextHandler.currentActivity());
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(viewBundle.getThis().etEmail.getText().toString())
                            && !(boolean) state.data.get("TYPE")) {
                        errorTipsViewOper.errorTips(view, getString(R.string.str_email_error), ContextHandler.currentActivity());
                        return;
                    }
                    //已认证且未选择重新认证时只修改基本信息
                    if (!viewBundle.getThis().tgReAuth.isChecked() && ServShareData.isAuth()) {
                        modifyServBasInfo();
                    } else if (certificateViewOper.authInfoComplete(viewBundle.getThis())) {
                        // Full path: modifyServIdentity runs first, then its body calls
                        // modifyServBasInfo, which leads on to scoreCertCodeAuth.
                        modifyServIdentity();
                    } else {
                        ToastUtil.showToast(getString(R.string.str_complete_auth_info));
                    }
                } else {
                    ToastUtil.showToast(getString(R.string.str_please_select_identity));
                }
            }
        });

    }

    /**
     * Body of modifyServIdentity. It writes the trimmed name into the login info, which the name
     * check in clickCommit compares against, then moves on to the basic-info step.
     */
    static final void modifyServIdentityBody(CreditCertificateActivity activity, JoinPoint joinPoint) {
        ServShareData.loginInfoVo().servName = activity.viewBundle.getThis().etName.getText().toString().trim();
        activity.modifyServBasInfo();
    }

    /**
     * This only builds a join point and hands AjcClosure3 to the weave. The work happens in
     * modifyServIdentityBody, and only when the closure runs.
     */
    @AopDispatcher(ModifyServIdentityDispatcher.class)
    void modifyServIdentity() {
        JoinPoint joinPoint = Factory.makeJP(MODIFY_SERV_IDENTITY_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new CreditCertificateActivity$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called from both clickCommit and modifyServIdentityBody, and routed through the weave like
     * the other dispatched methods.
     */
    @AopDispatcher(ModifyServBaseInfoDispatcher.class)
    private void modifyServBasInfo() {
        JoinPoint joinPoint = Factory.makeJP(MODIFY_SERV_BAS_INFO_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new CreditCertificateActivity$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of modifyServBasInfo: it only moves on to the score certificate step.
     */
    static final void modifyServBasInfoBody(CreditCertificateActivity activity, JoinPoint joinPoint) {
        activity.scoreCertCodeAuth();
    }

    /**
     * Final step. A non-null SCORE_CERT_CODE_AUTH result marks the login info as having applied
     * and sets IS_CHANGE in post. The toast and ContextHandler.response run either way.
     */
    static final void scoreCertCodeAuthBody(CreditCertificateActivity activity, JoinPoint joinPoint) {
        ScoreCerAuthVo scoreCerAuthVo = (ScoreCerAuthVo) activity.state.getOperationData("SCORE_CERT_CODE_AUTH").object();
        if (scoreCerAuthVo != null) {
            ServShareData.loginInfoVo().isCertApply = true;
            activity.state.post.put("IS_CHANGE", true);
        }
        ToastUtil.showToast(activity.getString(R.string.str_submit_creditCert_tips));
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(ScoreCertCodeAuthDispatcher.class)
    void scoreCertCodeAuth() {
        JoinPoint joinPoint = Factory.makeJP(SCORE_CERT_CODE_AUTH_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new CreditCertificateActivity$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Handles a pick from the hospital suggestion list, where adapter.vo() is the clicked item.
     * The hospital id goes into servIdentityInfo, its name goes into post, and the button is
     * recomputed.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickTitle(RecyclerViewAdapter<HosipitalListVo> adapter) {
        hospitalViewOper.clickHospital(adapter.vo());
        servIdentityInfo.hospitalId = adapter.vo().hospitalId;
        state.post.put("hospitalName", adapter.vo().hospitalName);
        viewBundle.getThis().btnCommit.setEnabled(checkButtonEnable());
    }

    /**
     * Commit is enabled only if the score certificate section passes and, with re-auth on, both
     * auth and base info are complete; with re-auth off, base info alone is needed. Example: score
     * true, re-auth off and base true gives true. The log lines evaluate each check separately
     * from the returned expression.
     */
    public boolean checkButtonEnable() {
        LogUtil.testInfo("score======>>" + certificateViewOper.scoreCertificate(viewBundle.getThis()));
        LogUtil.testInfo("base======>>" + certificateViewOper.baseInfoComplete(viewBundle.getThis()));
        LogUtil.testInfo("auth======>>" + certificateViewOper.authInfoComplete(viewBundle.getThis()));
        return certificateViewOper.scoreCertificate(viewBundle.getThis()) &&
                (viewBundle.getThis().tgReAuth.isChecked() ?
                        (certificateViewOper.authInfoComplete(viewBundle.getThis())
                                && certificateViewOper.baseInfoComplete(viewBundle.getThis()))
                        : (certificateViewOper.baseInfoComplete(viewBundle.getThis())));
    }

    /**
     * Returns true to turn on the base activity's keyboard-hiding option.
     */
    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}

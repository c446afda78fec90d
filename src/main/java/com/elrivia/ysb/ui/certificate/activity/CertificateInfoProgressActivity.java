/*
 * Screen that takes a user through four steps (certificate info, phone confirmation, identity
 * confirmation and basic info) and then submits a score-certificate authentication request.
 * commonButtonEnableViewOper is set up with a count of 4 and the commit button. It is then told
 * which of requirements 0 to 3 are complete: requirement 0 comes from certificateIsHave, and
 * requirements 1 to 3 come from refresh reading the TYPE entry. Each step's checkbox is enabled
 * once the previous step completes. Clicking a step copies selected state.data entries into
 * state.post and opens that step's screen. On commit, the form is serialized to JSON and
 * commitInfo goes through DispatcherAspectWeave, whose closure reaches commitInfoBody.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityAuthInfoVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoVo;
import com.elrivia.ysb.service.dispatcher.data.identity.ServIdentityAutoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.bundle.CertificateInfoProgressViewBundle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_certificate_input_info)
@InjectGroup("SCORE_CERT_GROUP")
public class CertificateInfoProgressActivity extends BaseActivity {
    /**
     * Describes the commitInfo execution join point. It is built once by the static initializer
     * and reused by every commitInfo call.
     */
    private static JoinPoint.StaticPart commitInfoStaticPart = null;
    ViewBundle<CertificateInfoProgressViewBundle> viewBundle;
    /**
     * state is never assigned in this class. data serves as working storage, and post is filled
     * just before each goForward call.
     */
    State state;
    @InjectService
    CommonButtonEnableViewOper commonButtonEnableViewOper;

    static {
        // Runs at class load, so commitInfoStaticPart is already set before any instance can call
        // commitInfo.
        initJoinPoints();
    }

    // 为 commitInfo 建立切面连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("CertificateInfoProgressActivity.java",
                CertificateInfoProgressActivity.class);
        // The signature describes commitInfo as a no-argument void method of this class, which
        // matches its declaration below.
        commitInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "commitInfo",
                        "com.elrivia.ysb.ui.certificate.activity.CertificateInfoProgressActivity", "", "", "", "void"), 166);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The count 4 matches the requirement indices 0 to 3 used by completeRequire and
        // unfinishedRequire.
        commonButtonEnableViewOper.initRequire(4,viewBundle.getThis().commitBtn);
        // Phone confirmation stays disabled until certificateIsHave finds both dates and a
        // training code.
        viewBundle.getThis().phoneEnsureCheckBox.setEnabled(false);
        // This is only a starting value: mount and refresh both call certificateIsHave, which
        // overwrites it.
        viewBundle.getThis().certificateInfoCheckBox.setChecked(true);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // clickPhoneEnsure takes no View, so it is attached with a lambda here rather than through
        // the component's fillViewEvent.
        viewBundle.getThis().phoneEnsureCheckBox.setOnClickListener(v->clickPhoneEnsure());
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A null or empty TYPE skips the switch, and a value that matches no case changes nothing.
        String TYPE = (String) state.data.get("TYPE");
        if ((!TextUtils.isEmpty(TYPE))){
            switch (TYPE) {
                case "CertificatePhoneEnsureActivity":
                    viewBundle.getThis().phoneEnsureCheckBox.setChecked(true);
                    // Example: a TYPE of CertificatePhoneEnsureActivity completes requirement 1
                    // and unlocks only the next step, identity confirmation.
                    commonButtonEnableViewOper.completeRequire(1);
                    viewBundle.getThis().identityConfirmCheckBox.setEnabled(true);
                    break;
                case "IdentityConfirmActivity":
                    viewBundle.getThis().identityConfirmCheckBox.setChecked(true);
                    commonButtonEnableViewOper.completeRequire(2);
                    viewBundle.getThis().basicInfoCheckBox.setEnabled(true);
                    break;
                case "CertificateBasicInfoActivity":
                    viewBundle.getThis().basicInfoCheckBox.setChecked(true);
                    commonButtonEnableViewOper.completeRequire(3);
                    break;
            }
        }

        // Runs whatever TYPE holds, so requirement 0 always reflects the current dates and
        // training code.
        certificateIsHave();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // QUERY_SCORE_CERT_INFO must already be in state.data; if it is missing, the next line
        // throws a NullPointerException.
        QueryScoreCertInfoVo queryScoreCertInfoVo = (QueryScoreCertInfoVo) state.data.get("QUERY_SCORE_CERT_INFO");
        state.data.put("startDate", queryScoreCertInfoVo.startDate);
        state.data.put("endDate", queryScoreCertInfoVo.endDate);
        state.data.put(FieldContent.projectContent, queryScoreCertInfoVo.projectContent);
        // The query result is also put in state.post so that it travels with the next goForward
        // call.
        state.post.put("QUERY_SCORE_CERT_INFO", queryScoreCertInfoVo);
        //重置身份确认数据
        ServIdentityInfoVo servIdentityInfoVo = new ServIdentityInfoVo();
        // servName and RESULT are reset to blank values, so clickConfirm forwards no earlier
        // identity result.
        state.data.put("servName", "");
        state.data.put("RESULT", servIdentityInfoVo);

        certificateIsHave();
    }

    void certificateIsHave() {
        // Requirement 0 is met only when all three values are non-empty. For example, both dates
        // set but an empty training code takes the else branch.
        if (!(TextUtils.isEmpty((String) state.data.get("startDate"))
                || TextUtils.isEmpty((String) state.data.get("endDate"))
                || TextUtils.isEmpty((String) state.data.get(FieldContent.trainContentCode)))) {
            commonButtonEnableViewOper.completeRequire(0);
            viewBundle.getThis().certificateInfoCheckBox.setChecked(true);
            viewBundle.getThis().phoneEnsureCheckBox.setEnabled(true);
        } else {
            // Un-completes requirement 0 and locks phone confirmation again, so it can regress
            // after having been met.
            commonButtonEnableViewOper.unfinishedRequire(0);
            viewBundle.getThis().certificateInfoCheckBox.setChecked(false);
            viewBundle.getThis().phoneEnsureCheckBox.setEnabled(false);
        }
    }



    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_commit)
    void clickCommit(View view) {
        // Disabled first, so repeated taps cannot send a second request; commitInfoBody re-enables
        // it only on error.
        viewBundle.getThis().commitBtn.setEnabled(false);

        // commitInfo takes no arguments, so the request data is left in state.data instead.
        state.data.put("authMode", "SCORE");

        ServIdentityAuthInfoVo servIdentityAuthInfoVo = new ServIdentityAuthInfoVo();
        // A key missing from state.data leaves the matching field null.
        servIdentityAuthInfoVo.scoreCertCode = (String) state.data.get("scoreCertCode");
        servIdentityAuthInfoVo.projectContent = (String) state.data.get(FieldContent.projectContent);
        servIdentityAuthInfoVo.trainContentCode = (String) state.data.get(FieldContent.trainContentCode);
        servIdentityAuthInfoVo.startDate = (String) state.data.get("startDate");
        servIdentityAuthInfoVo.endDate = (String) state.data.get("endDate");
        servIdentityAuthInfoVo.certNum = (String) state.data.get("certNum");
        servIdentityAuthInfoVo.certType = (String) state.data.get("certType");
        servIdentityAuthInfoVo.contactAddress = (String) state.data.get("contactAddress");
        servIdentityAuthInfoVo.zipCode = (String) state.data.get("zipCode");
        servIdentityAuthInfoVo.email = (String) state.data.get("email");

        // With HTML escaping disabled, characters such as < and & stay literal in the JSON string.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        state.data.put("servIdentityAuthInfo", gson.toJson(servIdentityAuthInfoVo));

        commitInfo();
    }

    @AopDispatcher(ServIdentityAutoDispatcher.class)
    private void commitInfo() {
        // The join point uses this activity as both this and target. The body runs only when the
        // weave invokes the closure's run method.
        JoinPoint joinPoint = Factory.makeJP(commitInfoStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters: the closure's run method reads index 0 as the activity and index 1 as
        // the join point.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new CertificateInfoProgressActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    // 提交请求完成后执行
    static final void commitInfoBody(CertificateInfoProgressActivity activity, JoinPoint joinPoint) {
        // When ERROR_MESSAGE is present, the button is re-enabled and the entry is removed, so a
        // later submit is not mistaken for a failure.
        if (activity.state.data.containsKey("ERROR_MESSAGE")) {
            activity.viewBundle.getThis().commitBtn.setEnabled(true);
            activity.state.data.remove("ERROR_MESSAGE");
        } else {
            // Without an error, the whole state is handed to CertificateSuccessActivity.
            ContextHandler.goForward(CertificateSuccessActivity.class, activity.state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.cb_certificate_info)
    void clickCertificateInfo(View view) {
        clickCheckBox(viewBundle.getThis().certificateInfoCheckBox);
        // Forwards the certificate fields so the detail screen opens with the current values.
        state.post.put("scoreCertCode", state.data.get("scoreCertCode"));
        state.post.put("startDate", state.data.get("startDate"));
        state.post.put("endDate", state.data.get("endDate"));
        state.post.put(FieldContent.projectContent, state.data.get(FieldContent.projectContent));
        state.post.put(FieldContent.trainContentCode, state.data.get(FieldContent.trainContentCode));
        ContextHandler.goForward(CertificateDetailInfoActivity.class, state);
    }

    void clickPhoneEnsure() {
        clickCheckBox(viewBundle.getThis().phoneEnsureCheckBox);
        // After the revert, checked means this step was already confirmed, so only a tip is shown
        // and no navigation happens.
        if (viewBundle.getThis().phoneEnsureCheckBox.isChecked()) {
            ToastUtil.showToast(getString(R.string.str_phone_confirm_tip));
        } else {
            state.post.put("scoreCertCode", state.data.get("scoreCertCode"));
            ContextHandler.goForward(CertificatePhoneEnsureActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.cb_identity_confirm)
    void clickConfirm(View view) {
        clickCheckBox(viewBundle.getThis().identityConfirmCheckBox);
        // Forwards the identity data, which is either the blank RESULT set by mount or a result
        // stored since then.
        state.post.put("mobile", state.data.get("mobile"));
        state.post.put("servName", state.data.get("servName"));
        state.post.put("RESULT", state.data.get("RESULT"));
        state.post.put("servIdentityId", state.data.get("servIdentityId"));
        ContextHandler.goForward(IdentityConfirmActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.cb_basic_info)
    void clickBasicInfo(View view) {
        clickCheckBox(viewBundle.getThis().basicInfoCheckBox);
        // Only servName is placed in state.post for the basic-info screen.
        state.post.put("servName", state.data.get("servName"));
        ContextHandler.goForward(CertificateBasicInfoActivity.class, state);
    }

    private void clickCheckBox(CheckBox checkBox) {
        // A CheckBox toggles itself when clicked, so flipping it here undoes the user's toggle.
        // The checked state then changes only through refresh or certificateIsHave.
        checkBox.setChecked(!checkBox.isChecked());
    }
}

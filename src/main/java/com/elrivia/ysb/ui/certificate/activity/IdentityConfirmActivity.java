/*
 * Screen where the user fills in identity details (name, hospital, subject, professional title,
 * duty and service identity) before confirming. Choices made on other screens come back through
 * state.data and are read in refresh, which copies the ids into criteria and inputInfoVo and marks
 * numbered requirement slots on commonButtonEnableViewOper. Typed name and hospital text arrive
 * through validateCallBack, and picking a hospital row goes through clickTitle. Confirming sends
 * inputInfoVo back as RESULT through an around closure handed to DispatcherAspectWeave. Unless
 * state.data's servName is the empty string, initData prefills the form from a stored vo.
 */
package com.elrivia.ysb.ui.certificate.activity;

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
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.ServIdentityShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.criteria.identity.DoctorIdentityCriteria;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.ServIdentityInfoVo;
import com.elrivia.ysb.service.dispatcher.data.identity.ModifyServIdentityDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.ui.article.viewbundle.IdentityConfirmViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectDutyActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectServIdentityActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("SCORE_CERT_GROUP")
@InjectLayout(R.layout.activity_identity_confirm)
public class IdentityConfirmActivity extends BaseActivity implements IValidateCallback {
    /**
     * Static description of the execution join point of gonext. ajc$preClinit builds it once when
     * the class loads, and every gonext call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    ViewBundle<IdentityConfirmViewBundle> viewBundle;
    State state;
    /**
     * Holds the picked hospital, subject, title and duty ids. Each change puts this same object
     * back into state.data under servIdentityInfo.
     */
    DoctorIdentityCriteria criteria = new DoctorIdentityCriteria();
    //为了校验展示医院是点击输入还是键盘输入
    String hospitalName = "";
    /**
     * Payload sent back as RESULT on confirm. initData replaces it with the stored vo object
     * itself, so later picks write into that object.
     */
    ServIdentityInfoVo inputInfoVo = new ServIdentityInfoVo();
    @InjectService
    SelectHospitalViewOper hospitalViewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper commonButtonEnableViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IdentityConfirmActivity.java", IdentityConfirmActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "gonext", "com.elrivia.ysb.ui.certificate.activity.IdentityConfirmActivity",
                        "", "", "", "void"), 190);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().etName.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName, 32, false);
        state.data.put("isIdentityAuth", false);
        // Sets up six requirement slots tied to btn_sure. This file uses slot 0 for the name, 1
        // for the hospital, 2 for the subject, 3 for the title, 4 for the duty and 5 for the
        // service identity.
        commonButtonEnableViewOper.initRequire(6, viewBundle.getThis().btn_sure);
        // Hands the hospital input, result list, tip and empty-state views and the list operator
        // to hospitalViewOper. render, validateCallBack and clickTitle later rely on that setup.
        hospitalViewOper.initSelectHospital(viewBundle.getThis().tipLL, viewBundle.getThis().etHospitalName, viewBundle.getThis().recyclerView, recyclerLayoutViewOper,viewBundle.getThis().emptyLL);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        initData();
        // Touching the hospital result list hides the soft keyboard. Returning false leaves the
        // touch unconsumed, so the list still receives it.
        viewBundle.getThis().recyclerView.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideSoftInput( ContextHandler.getApplication(), v);
            return false;
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        hospitalViewOper.refreshShowHospital();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        //科室返回
        if (state.data.get("subjectId") != null) {
            // Each branch copies the returned id into both criteria and inputInfoVo, republishes
            // criteria, shows the returned name and completes that field's slot.
            criteria.subjectId = (String) state.data.get("subjectId");
            inputInfoVo.subjectId = (String) state.data.get("subjectId");
            state.data.put("servIdentityInfo", criteria);
            viewBundle.getThis().subjectTv.setText(state.data.get("subjectName") + "");
            commonButtonEnableViewOper.completeRequire(2);
        }
        //职称返回
        if (state.data.get("hospitalTitleId") != null) {
            criteria.hospitalTitleId = (String) state.data.get("hospitalTitleId");
            inputInfoVo.hospitalTitleId = (String) state.data.get("hospitalTitleId");
            state.data.put("servIdentityInfo", criteria);
            viewBundle.getThis().titleTv.setText(state.data.get("hospitalTitleName") + "");
            commonButtonEnableViewOper.completeRequire(3);
        }
        //职位返回
        if (state.data.get("dutyId") != null) {
            criteria.dutyId = (String) state.data.get("dutyId");
            inputInfoVo.dutyId = (String) state.data.get("dutyId");
            state.data.put("servIdentityInfo", criteria);
            viewBundle.getThis().dutyTv.setText(state.data.get("dutyName") + "");
            commonButtonEnableViewOper.completeRequire(4);
        }
        //身份返回
        if (state.data.get("servIdentityId") != null) {
            // A changed identity clears the chosen title. If state.post already holds an identity
            // id and it differs, the title text, slot 3 and the hospitalTitleId in data are
            // cleared. For example, if post holds A and data now holds B, the title goes blank.
            // The title branch runs earlier in this method, so a title returned in the same pass
            // is cleared as well.
            if (state.post.containsKey("servIdentityId") && !state.data.get("servIdentityId").equals(state.post.get("servIdentityId"))) {
                viewBundle.getThis().titleTv.setText("");
                commonButtonEnableViewOper.unfinishedRequire(3);
                state.data.remove("hospitalTitleId");
            }
            state.data.put("servIdentityInfo", criteria);
            // The id recorded in state.post is what the comparison above checks on the next
            // refresh.
            state.post.put("servIdentityId", state.data.get("servIdentityId"));
            viewBundle.getThis().identityTv.setText((String) state.data.get("servIdentityName"));
            commonButtonEnableViewOper.completeRequire(5);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_sure)
    void clickSure(View v) {
        state.data.put("servIdentityType", "DOCTOR");
        gonext();
    }

    static final void gonext_aroundBody0(IdentityConfirmActivity activity, JoinPoint joinPoint) {
        // The real body of gonext, reached only when the closure's run method is called. It stamps
        // state.post with this screen's TYPE and the inputInfoVo payload, then hands the state to
        // ContextHandler.response.
        activity.state.post.put("TYPE", "IdentityConfirmActivity");
        activity.state.post.put("RESULT", activity.inputInfoVo);
        ContextHandler.response(activity.state);
    }

    // the body runs through the dispatcher aspect
    @AopDispatcher(ModifyServIdentityDispatcher.class)
    void gonext() {
        // Builds this call's join point, then gives DispatcherAspectWeave a closure that holds the
        // activity and the join point. The body runs only if the weave invokes that closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new IdentityConfirmActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.subjectTv, R.id.tv_professional_title, R.id.tv_duty, R.id.identityTv})
    void clickTextView(View v) {
        switch (v.getId()) {
            case R.id.subjectTv:
                ContextHandler.goForward(SelectSubjectActivity.class);
                break;
            case R.id.tv_duty:
                state.post.put("servIdentityType", "DOCTOR");
                ContextHandler.goForward(SelectDutyActivity.class, state);
                break;
            case R.id.tv_professional_title:
                // The title picker opens only once slot 5 (identity) is complete, and it receives
                // the current identity id in state.post. Otherwise a toast is shown instead.
                if (commonButtonEnableViewOper.isFinished(5)) {
                    state.post.put("servIdentityId", state.data.get("servIdentityId"));
                    ContextHandler.goForward(SelectHospitalTitleActivity.class, state);
                } else {
                    ToastUtil.showToast(R.string.str_select_identity);
                }
                break;
            case R.id.identityTv:
                state.post.put("servIdentityType", "DOCTOR");
                ContextHandler.goForward(SelectServIdentityActivity.class, state);
                break;
        }
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        switch (validateResult.view.getId()) {
            case R.id.et_hospital_name:
                // Every hospital edit feeds the search. Text that differs from the name recorded
                // at the last pick reopens slot 1, and resetting hospitalName keeps it reopened
                // until a row is picked again. For example, a pick records X, then typing Xa
                // mismatches and slot 1 is cleared.
                hospitalViewOper.inputHospitalListener(validateResult.value);
                if (!validateResult.value.equals(hospitalName)) {
                    commonButtonEnableViewOper.unfinishedRequire(1);
                    hospitalName = "";
                }
                break;
            case R.id.servName:
                // Only a passing name is stored, trimmed, in both data and post. A failing one
                // reopens slot 0.
                if (validateResult.isSuccess) {
                    state.data.put("servName", validateResult.value.trim());
                    state.post.put("servName", validateResult.value.trim());
                    commonButtonEnableViewOper.completeRequire(0);
                } else {
                    commonButtonEnableViewOper.unfinishedRequire(0);
                }
                break;
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickTitle(RecyclerViewAdapter<HosipitalListVo> adapter) {
        criteria.hospitalId = adapter.vo().hospitalId;
        inputInfoVo.hospitalId = adapter.vo().hospitalId;
        inputInfoVo.hospitalName = adapter.vo().hospitalName;
        state.data.put("servIdentityInfo", criteria);
        hospitalViewOper.clickHospital(adapter.vo());
        commonButtonEnableViewOper.completeRequire(1);
        // Reading the field after clickHospital captures whatever text that call left there.
        // validateCallBack compares later input against it to tell a picked hospital from an
        // edited one.
        hospitalName = viewBundle.getThis().etHospitalName.getText().toString();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View v) {
        state.post.put(FieldContent.type, "HA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }

    private void initData() {
        String servName = (String) state.data.get("servName");
        String servIdentityId = (String) state.data.get("servIdentityId");
        // An empty servName means there is nothing to prefill. Otherwise RESULT in state.data is
        // cast to ServIdentityInfoVo, and its ids seed criteria and its fields fill the form.
        if ("".equals(servName)) {
            return;
        }
        ServIdentityInfoVo vo = (ServIdentityInfoVo) state.data.get("RESULT");
        criteria.hospitalId = vo.hospitalId;
        criteria.subjectId = vo.subjectId;
        criteria.hospitalTitleId = vo.hospitalTitleId;
        criteria.dutyId = vo.dutyId;
        state.data.put("servIdentityInfo", criteria);
        state.post.put("servName", servName);
        state.post.put("servIdentityId", servIdentityId);
        inputInfoVo = vo;
        viewBundle.getThis().etName.fillValue(servName);
        viewBundle.getThis().etHospitalName.fillValue(vo.hospitalName);
        // Display names are looked up from the stored ids through the share-data helpers, and each
        // result callback writes its own view.
        SubjectShareData.findSubjectName(criteria.subjectId, result -> viewBundle.getThis().subjectTv.fillValue(result));
        ServIdentityShareData.findServIdentityName(servIdentityId, result -> viewBundle.getThis().identityTv.setText(result));
        DutyShareData.findDutyName(vo.dutyId, result -> viewBundle.getThis().dutyTv.fillValue(result));
        HospitalTitleShareData.findHospitalTitleName(vo.hospitalTitleId, result -> viewBundle.getThis().titleTv.fillValue(result));
        // All six slots are marked complete at once, since every field was filled from the stored
        // vo.
        commonButtonEnableViewOper.allComplete();
    }

}

/*
 * Registration step that collects a doctor's name, hospital, subject, title and duty into a
 * DoctorCriteria kept under "servIdentityInfo" in the fragment's state. buttonEnableViewOper
 * tracks five numbered requirements for the complete button: 0 is the name, 1 the hospital, 2 the
 * subject, 3 the title and 4 the duty. Picker handlers put a chooser fragment under
 * "drawer_fragment" in the activity's State and call update(). Each picker's callback then fills
 * the criteria, shows the choice and completes one requirement. Completing the step plays an exit
 * animation and navigates only once that animation ends.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.criteria.register.DoctorCriteria;
import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.model.vo.IdentityNecessaryVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.dispatcher.data.identity.IdentityNecessaryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.FillLoginAutoInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.bundle.RegisterDoctorInfoViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import java.io.Serializable;

/**
 * @desc 注册输入医生个人信息
 */


@InjectLayout(R.layout.fragment_register_input_doctor_info)
public class RegisterDoctorInfoFragment extends AnimationAbsFragment implements IValidateCallback{


    /**
     * Assigned by the component's fillViewBundle; every view access goes through getThis().
     */
    ViewBundle<RegisterDoctorInfoViewBundle> viewBundle;

    State state;

    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    SelectHospitalViewOper hospitalViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    /**
     * Text of the hospital field captured at the last list pick. It stays empty until the user
     * picks one, and validateCallBack compares typed text against it.
     */
    private String hospitalName = "";

    /**
     * Sets up the five requirements and the hospital search, and copies four values from the
     * activity's state into this fragment's state; a key missing there is stored as null. The
     * criteria object created here is the one that every later handler casts and fills.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //名字校验
        viewBundle.getThis().nameEt.setIsInputNameValidate(true);
        // Caps nameEt through AddLengthFilter with a limit of 32.
        AddLengthFilter.lengthFilter(viewBundle.getThis().nameEt, 32, false);

        //控制提交按钮是否可点击
        buttonEnableViewOper.initRequire(5, viewBundle.getThis().completeBtn);
        //初始化所属医院监听
        hospitalViewOper.initSelectHospital(viewBundle.getThis().tipLL, viewBundle.getThis().hospitalEt,
                viewBundle.getThis().recyclerView, recyclerLayoutViewOper, viewBundle.getThis().emptyLL);

        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        state.data.put("inviteServId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
        state.data.put("servIdentityId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId"));
        state.data.put("servIdentityType", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityType"));
        // A fresh DoctorCriteria per construction, so choices from an earlier instance are not
        // carried over.
        state.data.put("servIdentityInfo", new DoctorCriteria());

        //监听键盘状态
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().dutyView);

        //默认不可点击
        viewBundle.getThis().completeBtn.setEnabled(false);

        //默认值为空字符串
        goForwardViewOper.fillActivityData("departmentId", "");
        // Each id is seeded with "" so it holds a value before the user picks anything; the
        // pickers overwrite departmentId, hospitalTitleId and dutyId later.
        goForwardViewOper.fillActivityData("departmentTypeId", "");
        goForwardViewOper.fillActivityData("hospitalTitleId", "");
        goForwardViewOper.fillActivityData("dutyId", "");
    }

    /**
     * Reads the identity query's result. If isNeedDuty is false, requirement 4 is pre-completed,
     * and if isNeedHospitalTitle is false, requirement 3 is, so the button can enable without
     * those pickers. If the result is null, all five requirements stay open.
     */
    @AopDispatcher(IdentityNecessaryDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        IdentityNecessaryVo identityNecessaryVo = (IdentityNecessaryVo) state.getOperationData("QUERY_IDENTITY_NECESSARY_INFO").object();
        if (identityNecessaryVo != null) {
            if (!identityNecessaryVo.isNeedDuty) {//不需要职务时直接视为完成
                buttonEnableViewOper.completeRequire(4);
            }
            if (!identityNecessaryVo.isNeedHospitalTitle) {//不需要职称时直接视为完成
                buttonEnableViewOper.completeRequire(3);
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Runs on each render so the hospital display matches the operator's current state.
        hospitalViewOper.refreshShowHospital();
    }

    /**
     * @desc 点击完成按钮
     */
    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, FillLoginAutoInfoDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        // The end listener is registered before the animation starts, so navigation waits until
        // the exit animation finishes.
        animationViewOper.fragmentGoNextAnimatorEndListener(new RegisterAnimationViewOper.RemoveAnimationComplete() {
            @Override
            public void onComplete() {
                Object unInvite = FluxHandler.getState(ContextHandler.currentActivity()).data.get("unInvite");
                // A null or false "unInvite" takes the invite path: for example, null stores both
                // invite values in preferences and goes to "Access". Only an explicit true goes to
                // "ensure" with the trimmed name and type DOCTOR.
                if (unInvite == null || !(Boolean) unInvite) {
                    // Both values are cast from the activity's state; an absent key yields a null
                    // String.
                    SharedPreferenceUtil.push("inviteServId", (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
                    SharedPreferenceUtil.push("inviteServName", (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServName"));
                    goForwardViewOper.goForward(RegisterDoctorInfoFragment.this, "Access");
                } else {
                    goForwardViewOper.fillActivityData("NAME_TYPE", viewBundle.getThis().nameEt.getText().toString().trim());
                    goForwardViewOper.fillActivityData("servIdentityType", "DOCTOR");
                    goForwardViewOper.goForward(RegisterDoctorInfoFragment.this, "ensure");
                }

            }
        });

        // contentTv is animated along with two groups of views: the duty row views and the form
        // rows with both buttons.
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv,
                new View[]{viewBundle.getThis().dutyView, viewBundle.getThis().dutyTitleTv, viewBundle.getThis().dutyTv},
                new View[]{viewBundle.getThis().completeBtn, viewBundle.getThis().laterBtn, viewBundle.getThis().nameView, viewBundle.getThis().hospitalView, viewBundle.getThis().workTitleView, viewBundle.getThis().subjectLL});

    }

    /**
     * @desc 点击稍后加入
     */
    @AopDispatcher({RegisterKeyboardStateDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_later)
    void clickAfter(View view) {
        // Both invite preferences are removed before moving on to "Access", so a later step finds
        // no invite left from this screen.
        SharedPreferenceUtil.remove("inviteServId");
        SharedPreferenceUtil.remove("inviteServName");
        goForwardViewOper.goForward(RegisterDoctorInfoFragment.this, "Access");

    }

    @Override
    public void validateCallBack(ValidateResult errorResult) {
        // Dispatches on the view that was validated. The name sets requirement 0 from the result,
        // and the trimmed value is written to the criteria even when validation fails.
        if (errorResult.view.getId() == R.id.et_name) {
            if (errorResult.isSuccess) {
                buttonEnableViewOper.completeRequire(0);//名字校验通过
            } else {
                buttonEnableViewOper.unfinishedRequire(0);//名字校验不通过
            }
            ((DoctorCriteria) state.data.get("servIdentityInfo")).servName = errorResult.value.trim();
        } else if (errorResult.view.getId() == R.id.et_hospital) {
            //防止修改了选择以外的内容也可以注册
            if (!TextUtils.isEmpty(hospitalName) && !hospitalName.equals(errorResult.value)) {
                buttonEnableViewOper.unfinishedRequire(1);
            }
            // Every hospital edit is passed on to the operator, including edits that reopened the
            // requirement.
            hospitalViewOper.inputHospitalListener(errorResult.value);
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.subjectLL)
    void clickChoose(View view) {
        // This local state is the activity's; the fragment's own state is reached through
        // RegisterDoctorInfoFragment.this.state.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        String subjectId = (String) RegisterDoctorInfoFragment.this.state.data.get("subjectId");

        // Passes the previous subjectId, or "" when none has been chosen. On a choice, the
        // callback stores the id in three places, shows the name and completes requirement 2.
        state.data.put("drawer_fragment", new ChooseSubjectFragment(TextUtils.isEmpty(subjectId) ? "" : subjectId, serializable -> {
            SubjectVo currentVo = (SubjectVo) serializable;
            RegisterDoctorInfoFragment.this.state.data.put("subjectId", currentVo.subjectId);
            goForwardViewOper.fillActivityData("departmentId", currentVo.subjectId);
            viewBundle.getThis().subjectTv.setText(currentVo.subjectName);
            ((DoctorCriteria) RegisterDoctorInfoFragment.this.state.data.get("servIdentityInfo")).subjectId = currentVo.subjectId;
            buttonEnableViewOper.completeRequire(2);
        }));
        // Publishes the new "drawer_fragment" entry to the activity's state.
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_work_title)
    void clickTitle(View view) {
        // Focus is cleared and the keyboard hidden before the drawer opens, so neither text field
        // stays active behind it.
        clearFocusable();
        SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().completeBtn);
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        state.data.put("drawer_fragment", new ChooseHospitalTitleFragment(new IChooseComplete() {
            @Override
            public void chooseComplete(Serializable currentVo) {
                HospitalTitileVo vo = (HospitalTitileVo) currentVo;
                ((DoctorCriteria) RegisterDoctorInfoFragment.this.state.data.get("servIdentityInfo")).hospitalTitleId = vo.hospitalTitleId;
                viewBundle.getThis().workTitleTv.setText(vo.hospitalTitleName);
                goForwardViewOper.fillActivityData("hospitalTitleId", vo.hospitalTitleId);
                // Requirement 3 may already be complete from mount(); completing it again on a
                // choice is harmless to that flow.
                buttonEnableViewOper.completeRequire(3);
            }
        }));
        state.update();
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_duty)
    void clickDudty(View view) {
        clearFocusable();
        SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().completeBtn);
        State state = FluxHandler.getState(ContextHandler.currentActivity());

        state.data.put("drawer_fragment", new ChooseDutyFragment("DOCTOR", new IChooseComplete() {
            @Override
            public void chooseComplete(Serializable currentVo) {
                DutyVo vo = (DutyVo) currentVo;
                ((DoctorCriteria) RegisterDoctorInfoFragment.this.state.data.get("servIdentityInfo")).dutyId = vo.dutyId;
                viewBundle.getThis().dutyTv.setText(vo.dutyName);
                goForwardViewOper.fillActivityData("dutyId", vo.dutyId);
                // Marks the duty as chosen, the same requirement mount() pre-completes when no
                // duty is needed.
                buttonEnableViewOper.completeRequire(4);
            }
        }));
        state.update();
    }


    /**
     * Hospital row click: stores hospitalId in the criteria and hands the row to the operator.
     * hospitalName is read after clickHospital, so it reflects whatever that call leaves in the
     * field. Requirement 1 is completed last.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickTitle(RecyclerViewAdapter<HosipitalListVo> adapter) {
        clearFocusable();
        ((DoctorCriteria) state.data.get("servIdentityInfo")).hospitalId = adapter.vo().hospitalId;
        hospitalViewOper.clickHospital(adapter.vo());
        hospitalName = viewBundle.getThis().hospitalEt.getText().toString();
        buttonEnableViewOper.completeRequire(1);
    }

    /**
     * 点击问题反馈
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View view) {
        // Tags the feedback with type "HA" in state.post before opening FeedbackActivity with this
        // state.
        state.post.put(FieldContent.type, "HA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }

    /**
     * 清除输入框焦点
     *
     */
    private void clearFocusable() {
        // Clears focus from both text fields, the only inputs on this screen.
        viewBundle.getThis().hospitalEt.clearFocus();
        viewBundle.getThis().nameEt.clearFocus();
    }

    @Override
    public void onFragmentShow() {
        // Plays the entry animation on viewsLL and contentTv each time the fragment is shown.
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        // Restores the views removed by the exit animation when returning to this fragment.
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        //更新键盘弹起时的定位
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().dutyView);
        // Runs after the keyboard location is reset, so the back animation starts with the updated
        // position.
        animationViewOper.fragmentbackAnimator();
    }
}

/*
 * Registration step that checks and completes a doctor's profile: name, hospital, department
 * subject, hospital title and duty. buttonEnableViewOper tracks these as five required slots, 0 to
 * 4 in that order, which gate completeBtn. The constructor step sets up the inputs, mount prefills
 * from the queried doctor record and identity requirements, and later edits arrive through
 * validateCallBack, the hospital list click and three drawer choosers. Chosen values go into the
 * fragment's State data, ids also go to the activity via goForwardViewOper, and clickComplete
 * clears focus and moves forward.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.DutyShareData;
import com.elrivia.ysb.base.sharedata.HospitalTitleShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.model.vo.IdentityNecessaryVo;
import com.elrivia.ysb.model.vo.QueryLoginDetailVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.dispatcher.data.identity.IdentityNecessaryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.ModifyDoctorRecordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryDoctorRecordInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectHospitalViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.activity.RegisterActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterInfoViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_check_doc_info)
public class RegisterCheckDocInfoFragment extends AnimationAbsFragment implements IValidateCallback {
    /**
     * Filled once by the static initializer before any instance exists; mount and clickComplete
     * pass them to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    private static JoinPoint.StaticPart clickCompleteStaticPart = null;
    /**
     * Fragment-level state: mount reads operation results from it, and the handlers store the
     * chosen values in its data map.
     */
    State state;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    SelectHospitalViewOper hospitalViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    /**
     * Identity requirements read in mountBody; when null, mount neither requires nor waives title
     * and duty on its own.
     */
    IdentityNecessaryVo necessaryVo;

    ViewBundle<RegisterInfoViewBundle> viewBundle;

    static {
        initJoinPoints();
    }

    // Join point descriptions used when routing mount and clickComplete through the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterCheckDocInfoFragment.java", RegisterCheckDocInfoFragment.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.register.fragment.RegisterCheckDocInfoFragment",
                "", "", "", "void"), 119);
        clickCompleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickComplete",
                "com.elrivia.ysb.ui.register.fragment.RegisterCheckDocInfoFragment", "android.view.View", "view", "",
                "void"), 203);
    }

    /**
     * The name field gets name validation and a 32-character filter, five slots are registered
     * against completeBtn, and the hospital input, list and empty view go to hospitalViewOper with
     * recyclerLayoutViewOper.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().nameEt.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().nameEt, 32, false);

        // Slot indices used throughout: 0 name, 1 hospital, 2 subject, 3 hospital title, 4 duty.
        buttonEnableViewOper.initRequire(5, viewBundle.getThis().completeBtn);
        hospitalViewOper.initSelectHospital(viewBundle.getThis().tipLL, viewBundle.getThis().hospitalEt, viewBundle.getThis().recyclerView, recyclerLayoutViewOper, viewBundle.getThis().emptyLL);
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().dutyView);

        // mobile and servIdentityId are copied from whichever activity is current at this point.
        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        state.data.put("servIdentityId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId"));
        // The activity-level ids start empty; each chooser below fills its own id.
        goForwardViewOper.fillActivityData("subjectId", "");
        goForwardViewOper.fillActivityData("subjectId", "");
        goForwardViewOper.fillActivityData("hospitalTitleId", "");
        goForwardViewOper.fillActivityData("dutyId", "");


    }

    /**
     * Invoked by MountClosure.run. With a record, all slots are first marked complete and each
     * missing value then reopens its slot, so only the gaps remain; for example a record with name
     * and hospital but no resolvable subject name ends with slot 2 open, provided title and duty
     * are present or optional.
     */
    static final void mountBody(RegisterCheckDocInfoFragment fragment, JoinPoint joinPoint) {


        fragment.necessaryVo = (IdentityNecessaryVo) fragment.state.getOperationData("QUERY_IDENTITY_NECESSARY_INFO").object();
        QueryLoginDetailVo doctorInfoVo = (QueryLoginDetailVo) fragment.state.getOperationData("QUERY_DOCTOR_RECORD_INFO").object();
        if (doctorInfoVo != null) {
            fragment.buttonEnableViewOper.allComplete();

            // An empty or null servName reopens slot 0; otherwise the name is stored untrimmed but
            // shown trimmed.
            if (TextUtils.isEmpty(doctorInfoVo.servName)) {
                fragment.buttonEnableViewOper.unfinishedRequire(0);
            } else {
                fragment.state.data.put("servName", doctorInfoVo.servName);
                fragment.viewBundle.getThis().nameEt.setText(doctorInfoVo.servName.trim());
            }


            if (TextUtils.isEmpty(doctorInfoVo.hospitalName)) {
                fragment.buttonEnableViewOper.unfinishedRequire(1);
            } else {
                // hospitalName is stored so validateCallBack can recognise an unchanged hospital
                // field and leave slot 1 alone.
                fragment.state.data.put("hospitalId", doctorInfoVo.hospitalId);
                fragment.state.data.put("hospitalName", doctorInfoVo.hospitalName);
                fragment.viewBundle.getThis().hospitalEt.setText(doctorInfoVo.hospitalName);
            }


            // Only a non-empty resolved subject name stores subjectId and fills the label;
            // otherwise slot 2 reopens.
            SubjectShareData.findSubjectName(doctorInfoVo.subjectId, subjectName -> {
                if (TextUtils.isEmpty(subjectName)) {
                    fragment.buttonEnableViewOper.unfinishedRequire(2);
                } else {
                    fragment.state.data.put("subjectId", doctorInfoVo.subjectId);
                    fragment.viewBundle.getThis().subjectTv.setText(subjectName);
                }
            });

            HospitalTitleShareData.findHospitalTitleName(doctorInfoVo.hospitalTitleId, hospitalTitleName -> {
                // The title slot reopens only when the name is empty and necessaryVo says a title
                // is needed; otherwise the id and the possibly empty name are stored and shown, so
                // a missing optional title keeps slot 3 complete.
                if (TextUtils.isEmpty(hospitalTitleName) && fragment.necessaryVo != null && fragment.necessaryVo.isNeedHospitalTitle) {
                    fragment.buttonEnableViewOper.unfinishedRequire(3);
                } else {
                    fragment.state.data.put("hospitalTitleId", doctorInfoVo.hospitalTitleId);
                    fragment.viewBundle.getThis().workTitleTv.setText(hospitalTitleName);
                }
            });

            // Same rule for duty, using isNeedDuty and slot 4.
            DutyShareData.findDutyName(doctorInfoVo.dutyId, dutyName -> {
                if (TextUtils.isEmpty(dutyName) && fragment.necessaryVo != null && fragment.necessaryVo.isNeedDuty) {
                    fragment.buttonEnableViewOper.unfinishedRequire(4);
                } else {
                    fragment.state.data.put("dutyId", doctorInfoVo.dutyId);
                    fragment.viewBundle.getThis().dutyTv.setText(dutyName);
                }
            });

            // Turns a null name into "" so trim() below cannot fail and the summary formats with
            // an empty name.
            if (TextUtils.isEmpty(doctorInfoVo.servName)) {
                doctorInfoVo.servName = "";
            }
            fragment.viewBundle.getThis().contentTv.setText(fragment.getString(R.string.str_register_check_info, doctorInfoVo.servName.trim()));

        }

        // Runs with or without a record, so an optional title or duty can never block the button.
        if (fragment.necessaryVo != null) {
            if (!fragment.necessaryVo.isNeedDuty) {
                fragment.buttonEnableViewOper.completeRequire(4);
            }
            if (!fragment.necessaryVo.isNeedHospitalTitle) {
                fragment.buttonEnableViewOper.completeRequire(3);
            }
        }


    }

    /**
     * mountBody is not called directly: this and a join point go into a MountClosure handed to the
     * dispatcher aspect, and mountBody runs only when that closure's run is called.
     */
    @AopDispatcher({QueryDoctorRecordInfoDispatcher.class, IdentityNecessaryDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new MountClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        hospitalViewOper.refreshShowHospital();
    }

    /**
     * Invoked by ClickCompleteClosure.run; clears focus from both inputs, then calls goForward
     * with "Access".
     */
    static final void clickCompleteBody(RegisterCheckDocInfoFragment fragment, View view, JoinPoint joinPoint) {
        fragment.clearFocusable();
        fragment.goForwardViewOper.goForward(fragment, "Access");
    }

    /**
     * Same closure pattern as mount; the view is packed second so ClickCompleteClosure reads it
     * from slot 1.
     */
    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, ModifyDoctorRecordDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickCompleteStaticPart, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, view, joinPoint};
        weave.aopMethodInvoke(new ClickCompleteClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    private void clearFocusable() {
        viewBundle.getThis().hospitalEt.clearFocus();
        viewBundle.getThis().nameEt.clearFocus();
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // A valid name completes slot 0 and stores it trimmed; an invalid one reopens slot 0
        // without clearing the stored name.
        if (result.view.getId() == R.id.et_name) {
            if (result.isSuccess) {
                buttonEnableViewOper.completeRequire(0);
                state.data.put("servName", result.value.trim());
            } else {
                buttonEnableViewOper.unfinishedRequire(0);
            }
        } else if (result.view.getId() == R.id.et_hospital) {
            // Text equal to the stored hospitalName leaves slot 1 as it is. Any other text,
            // including empty, reopens slot 1 and goes to hospitalViewOper, until a list row click
            // completes it again.
            if (!TextUtils.isEmpty(result.value) && result.value.equals(state.data.get("hospitalName"))) {
                return;
            }
            buttonEnableViewOper.unfinishedRequire(1);
            hospitalViewOper.inputHospitalListener(result.value);
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View view) {
        // The type value rides in this fragment's state, which is then passed to the feedback
        // screen.
        state.post.put(FieldContent.type, "HA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.subjectLL)
    void clickDepartment(View view) {
        // The local state is the current activity's State and shadows the field. The chooser is
        // published under drawer_fragment by update(); its callback, run after a choice, writes
        // the subject to this.state, the activity data and the label, and completes slot 2.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        state.data.put("drawer_fragment", new ChooseSubjectFragment(vo -> {
            SubjectVo subjectVo = (SubjectVo) vo;
            viewBundle.getThis().subjectTv.setText(subjectVo.subjectName);
            this.state.data.put("subjectId", subjectVo.subjectId);
            goForwardViewOper.fillActivityData("subjectId", subjectVo.subjectId);
            buttonEnableViewOper.completeRequire(2);
        }));
        state.update();

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_work_title)
    void clickTitle(View view) {
        // Same drawer pattern for titles, completing slot 3; the qualified
        // RegisterCheckDocInfoFragment.this.state is needed because the local state names the
        // activity's State.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        state.data.put("drawer_fragment", new ChooseHospitalTitleFragment(new IChooseComplete() {
            @Override
            public void chooseComplete(Serializable vo) {
                HospitalTitileVo hospitalTitileVo = (HospitalTitileVo) vo;
                RegisterCheckDocInfoFragment.this.state.data.put("hospitalTitleId", hospitalTitileVo.hospitalTitleId);
                goForwardViewOper.fillActivityData("hospitalTitleId", hospitalTitileVo.hospitalTitleId);
                viewBundle.getThis().workTitleTv.setText(hospitalTitileVo.hospitalTitleName);
                buttonEnableViewOper.completeRequire(3);
            }
        }));
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_duty)
    void clickDudty(View view) {
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        // Same pattern for duties with the DOCTOR argument, completing slot 4.
        state.data.put("drawer_fragment", new ChooseDutyFragment("DOCTOR", new IChooseComplete() {
            @Override
            public void chooseComplete(Serializable vo) {
                DutyVo dutyVo = (DutyVo) vo;
                RegisterCheckDocInfoFragment.this.state.data.put("dutyId", dutyVo.dutyId);
                goForwardViewOper.fillActivityData("dutyId", dutyVo.dutyId);
                viewBundle.getThis().dutyTv.setText(dutyVo.dutyName);
                buttonEnableViewOper.completeRequire(4);
            }
        }));
        state.update();
    }

    /**
     * Overload for hospital list rows: the row's item goes to hospitalViewOper and slot 1 is
     * completed, the only completeRequire(1) in this class.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void clickTitle(RecyclerViewAdapter<HosipitalListVo> adapter) {
        hospitalViewOper.clickHospital(adapter.vo());
        buttonEnableViewOper.completeRequire(1);
    }

    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    /**
     * Casts the host to RegisterActivity, so any other host throws ClassCastException; then calls
     * setCanPre(false), reattaches the keyboard location to dutyView and plays the back animation.
     */
    @Override
    public void onFragmentReturnShow() {
        ((RegisterActivity) getActivity()).setCanPre(false);
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().dutyView);
        animationViewOper.fragmentbackAnimator();
    }
}

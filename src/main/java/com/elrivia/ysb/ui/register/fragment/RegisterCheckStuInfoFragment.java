/*
 * Registration screen where a student confirms or corrects name, school, subject, education and
 * enrolment year, then submits. Mount pre-fills the form from a queried student record, and the
 * fragment's own State collects each confirmed value. The pickers are opened by placing a drawer
 * fragment in the current activity's State. CommonButtonEnableViewOper tracks five requirement
 * slots that handlers mark complete or unfinished: 0 name, 1 school, 2 subject, 3 education, 4
 * year. mount and clickComplete pass their bodies to DispatcherAspectWeave through AspectJ
 * closures, together with the dispatchers named in their annotations.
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
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.model.vo.StudentRecordInfoVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.dispatcher.data.register.ModifyStudentRecordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryStudentRecordInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.register.bundle.RegisterRecordStudentInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 核实学生信息
 */
@InjectLayout(value = R.layout.fragment_check_stu_info)
public class RegisterCheckStuInfoFragment extends AnimationAbsFragment implements IValidateCallback {
    /**
     * Join point descriptors built once in the static initializer and reused for every mount and
     * clickComplete call; they are null until initStaticParts runs.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    private static JoinPoint.StaticPart clickCompleteStaticPart = null;
    ViewBundle<RegisterRecordStudentInfoViewBundle> viewBundle;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    SelectSchoolViewOper schoolViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    State state;
    /**
     * Text shown in the school field right after a list pick; it stays empty until the first pick,
     * and while empty the mismatch check in validateCallBack is skipped.
     */
    private String schoolName = "";

    static {
        initStaticParts();
    }

    // join point descriptions used by the dispatcher aspect
    private static void initStaticParts() {
        Factory factory = new Factory("RegisterCheckStuInfoFragment.java", RegisterCheckStuInfoFragment.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.register.fragment.RegisterCheckStuInfoFragment",
                        "", "", "", "void"), 108);
        clickCompleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "clickComplete",
                        "com.elrivia.ysb.ui.register.fragment.RegisterCheckStuInfoFragment", "android.view.View", "view", "",
                        "void"), 300);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().nameEt.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().nameEt, 32, false);
        buttonEnableViewOper.initRequire(5, viewBundle.getThis().completeBtn);//设置按钮
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().timeTv);//输入框避免被键盘覆盖
        // Copies mobile and servIdentityId from the current activity's State into this fragment's
        // State; an absent key yields null here.
        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        state.data.put("servIdentityId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId"));
        schoolViewOper.initSelectSchool(viewBundle.getThis().tipLL, viewBundle.getThis().schoolEt,
                viewBundle.getThis().recyclerView, recyclerLayoutViewOper, viewBundle.getThis().emptyLL);

        // Resets the activity-level educationId to an empty string before any record is loaded.
        goForwardViewOper.fillActivityData("educationId", "");
    }

    static final void mountBody(RegisterCheckStuInfoFragment fragment, JoinPoint joinPoint) {
        // The record is read from operation data keyed QUERY_STUDENT_RECORD_INFO; when it is null
        // nothing is pre-filled and every slot keeps the state set by initRequire.
        StudentRecordInfoVo recordInfoVo = (StudentRecordInfoVo) fragment.state.getOperationData("QUERY_STUDENT_RECORD_INFO").object();
        if (recordInfoVo != null) {
            // All five slots are marked complete first, and each missing field then reopens its
            // own slot. For example, a record with name, school and year but no subject and no
            // resolvable education leaves slots 2 and 3 unfinished.
            fragment.buttonEnableViewOper.allComplete();
            if (TextUtils.isEmpty(recordInfoVo.servName)) {
                fragment.buttonEnableViewOper.unfinishedRequire(0);
            } else {
                fragment.state.data.put("servName", recordInfoVo.servName);
                fragment.viewBundle.getThis().nameEt.setText(recordInfoVo.servName.trim());
            }
            if (TextUtils.isEmpty(recordInfoVo.schoolId)) {
                fragment.buttonEnableViewOper.unfinishedRequire(1);
            } else {
                fragment.state.data.put("schoolId", recordInfoVo.schoolId);
                fragment.state.data.put("schoolName", recordInfoVo.schoolName);
                fragment.viewBundle.getThis().schoolEt.setText(recordInfoVo.schoolName);
            }
            if (TextUtils.isEmpty(recordInfoVo.subjectId)) {
                fragment.buttonEnableViewOper.unfinishedRequire(2);
            } else {
                fragment.state.data.put("subjectId", recordInfoVo.subjectId);
                // The subject id is stored at once, while the display name arrives through the
                // SubjectShareData callback and is written when that fires.
                SubjectShareData.findSubjectName(recordInfoVo.subjectId, name -> {
                    fragment.state.data.put("subjectName", name);
                    fragment.viewBundle.getThis().subjectTv.setText(name);
                });
            }
            // Education is judged by whether the id resolves to a non-empty name, not by the id
            // itself, so an unknown id reopens slot 3 and is not stored in this fragment's state.
            EducationShareData.findEducationName(recordInfoVo.educationId, name -> {
                if (TextUtils.isEmpty(name)) {
                    fragment.buttonEnableViewOper.unfinishedRequire(3);
                } else {
                    fragment.state.data.put("educationId", recordInfoVo.educationId);
                    fragment.viewBundle.getThis().educationTv.setText(name);
                }
            });
            if (TextUtils.isEmpty(recordInfoVo.enrolYear)) {
                fragment.buttonEnableViewOper.unfinishedRequire(4);
            } else {
                fragment.state.data.put("enrolYear", recordInfoVo.enrolYear);
                fragment.viewBundle.getThis().timeTv.setText(recordInfoVo.enrolYear);
            }
            // TextUtils.isEmpty is true for null, so a null name becomes empty here and the trim
            // below cannot throw; the summary text then shows an empty name.
            if(TextUtils.isEmpty(recordInfoVo.servName)){
                recordInfoVo.servName = "";
            }
            fragment.viewBundle.getThis().contentTv.setText(fragment.getString(R.string.str_register_check_info, recordInfoVo.servName.trim()));
        }
    }

    @AopDispatcher(QueryStudentRecordInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The join point carries this fragment as both this and target, and the args array holds
        // the fragment and join point in the order mountBody expects.
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // 69648: AspectJ closure flags
        weave.aopMethodInvoke(new RegisterCheckStuInfoFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        schoolViewOper.refreshShowSchool();
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        // Only et_name and et_school are handled; other validated views fall through without
        // effect.
        switch (validateResult.view.getId()) {
            case R.id.et_name:
                // A valid name is stored trimmed and completes slot 0; a failed validation reopens
                // it, including when a pre-filled name is edited to an invalid value.
                if (validateResult.isSuccess) {
                    state.data.put("servName", validateResult.value.trim());
                    buttonEnableViewOper.completeRequire(0);
                } else {
                    buttonEnableViewOper.unfinishedRequire(0);
                }
                break;
            case R.id.et_school:
                // Once a school has been picked, any typed text that differs from schoolName
                // reopens slot 1, such as picking a school and then deleting one character. The
                // text is passed to inputSchoolListener in every case, even after a mismatch.
                if (!TextUtils.isEmpty(schoolName)) {
                    if (!schoolName.equals(validateResult.value)) {
                        buttonEnableViewOper.unfinishedRequire(1);
                    }
                }
                schoolViewOper.inputSchoolListener(validateResult.value);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.lay_container)
    void clickSchool(RecyclerViewAdapter<SchoolListVo> adapter) {
        // Slot 1 is completed only by tapping a list item; schoolName takes the field text after
        // clickSchool has run, and validateCallBack compares later input against it.
        SchoolListVo listVo = adapter.vo();
        schoolViewOper.clickSchool(listVo);
        schoolName = viewBundle.getThis().schoolEt.getText().toString();
        state.data.put("schoolId", state.data.get("schoolId"));
        buttonEnableViewOper.completeRequire(1);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View view) {
        // The type value rides in the post map of this fragment's State, which is handed to
        // FeedbackActivity on navigation.
        state.post.put(FieldContent.type, "SA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_education)
    void clickTitle(View view) {
        clearFocusable();
        SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().completeBtn);
        // This local shadows the field: the activity's State receives drawer_fragment and is
        // updated to open the picker, while the selection callback writes to this.state.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        ChooseEducationFragment chooseEducationFragment = new ChooseEducationFragment(serializable -> {
            EducationVo educationVo = (EducationVo) serializable;
            this.state.data.put("educationId", educationVo.educationId);
            viewBundle.getThis().educationTv.setText(educationVo.educationName);
            buttonEnableViewOper.completeRequire(3);
        });
        state.data.put("drawer_fragment", chooseEducationFragment);
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.subjectLL)
    void clickChoose(View view) {
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        // The current subject id, or empty if none, is passed to the picker; a pick also writes
        // channelId into the activity data through goForwardViewOper.
        String subjectId = (String) this.state.data.get("subjectId");
        subjectId = TextUtils.isEmpty(subjectId) ? "" : subjectId;
        ChooseSubjectFragment drawerFragment = new ChooseSubjectFragment(subjectId, (serializable) -> {
            SubjectVo subjectVo = (SubjectVo) serializable;
            this.state.data.put("subjectId", subjectVo.subjectId);
            goForwardViewOper.fillActivityData("channelId", subjectVo.subjectId);
            viewBundle.getThis().subjectTv.setText(subjectVo.subjectName);
            buttonEnableViewOper.completeRequire(2);
        });
        state.data.put("drawer_fragment", drawerFragment);
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_time, R.id.tv_time})
    void clickDudty(View view) {
        // Years from 1900 are offered with the current year preselected. The chosen item's id is
        // stored as enrolYear, its content is what the time field displays, and then slot 4 is
        // completed.
        String mYear = InfoUtils.getYear();
        clearFocusable();
        LinkageBottomMenu bottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        bottomMenu.setData1(InfoUtils.getYearList(1900, 0), mYear);
        bottomMenu.setListener1(menuListSimpleVo -> {
            state.data.put("enrolYear", menuListSimpleVo.getId());
            viewBundle.getThis().timeTv.setText(menuListSimpleVo.getContent());
            buttonEnableViewOper.completeRequire(4);
        });
        bottomMenu.show();
    }

    static final void clickCompleteBody(RegisterCheckStuInfoFragment fragment, View view, JoinPoint joinPoint) {
        // The body itself only clears focus and navigates forward with "Access"; the keyboard,
        // loading and record-modify dispatchers are attached through the annotation on
        // clickComplete.
        fragment.clearFocusable();
        fragment.goForwardViewOper.goForward(fragment, "Access");
    }

    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, ModifyStudentRecordDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        // Unlike mount, the join point also carries the clicked view, and the args array must keep
        // the order fragment, view, join point that AjcClosure3 unpacks.
        JoinPoint joinPoint = Factory.makeJP(clickCompleteStaticPart, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, view, joinPoint};
        weave.aopMethodInvoke(new RegisterCheckStuInfoFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called before the education picker, the year menu and submit so that neither edit field
     * keeps focus; other views are left as they are.
     */
    private void clearFocusable() {
        viewBundle.getThis().nameEt.clearFocus();
        viewBundle.getThis().schoolEt.clearFocus();
    }

    @Override
    public void onFragmentShow() {
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    @Override
    public void onFragmentReturnShow() {
        // On coming back, the keyboard anchor for the time field is set again, as in
        // constructor(), before the back animation plays.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().timeTv);
        animationViewOper.fragmentbackAnimator();
    }
}

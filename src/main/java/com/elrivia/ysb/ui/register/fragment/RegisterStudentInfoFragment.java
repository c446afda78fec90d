/*
 * Drives the student step of registration: the user enters a name and a school and picks a
 * subject, an education level and an enrolment year. Each completed field is written into a shared
 * StudentCriteria and marks one of five requirement slots tied to the complete button. The
 * fragment's state map carries the values the handlers share, and the criteria are re-stored under
 * servIdentityInfo after every change. Pickers open either by placing a fragment under
 * drawer_fragment in the activity's state and calling update, or by showing a bottom menu.
 * Completing runs an exit animation and then moves to ensure or Access depending on the activity's
 * unInvite flag.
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
import com.elrivia.ysb.model.criteria.register.StudentCriteria;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.service.dispatcher.data.register.FillLoginAutoInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SelectSchoolViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.ui.register.bundle.RegisterStudentInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

/**
 * Fields are package-private so RegisterStudentInfoFragment$project$component, in the same
 * package, can assign viewBundle and the services directly.
 */
@InjectLayout(R.layout.fragment_register_input_student_info)
public class RegisterStudentInfoFragment extends AnimationAbsFragment implements IValidateCallback {
    ViewBundle<RegisterStudentInfoViewBundle> viewBundle;
    @InjectService
    RegisterAnimationViewOper animationViewOper;
    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    SelectSchoolViewOper schoolViewOper;
    /**
     * Store shared by the handlers: subjectId, servIdentityInfo and the schoolId read back in
     * clickSchool all live in its data map.
     */
    State state;
    /**
     * Single criteria instance that every picker mutates; re-putting it under servIdentityInfo
     * after each change keeps that state entry pointing at it.
     */
    StudentCriteria studentCriteria = new StudentCriteria();
    /**
     * Text of the last school picked from the list. It stays empty until a pick is made, which
     * stops validateCallBack from reopening slot 1 before anything has been chosen.
     */
    private String schoolName = "";
    private String majorName = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().nameEt.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().nameEt, 32, false);
        // Five slots, indexed by the handlers below: 0 name, 1 school, 2 subject, 3 education, 4
        // enrolment year.
        buttonEnableViewOper.initRequire(5, viewBundle.getThis().completeBtn);
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().timeTv);
        //填充state数据
        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        // Like mobile above, these values are copied from the activity's state into this
        // fragment's state, so a key missing there is stored here as null.
        state.data.put("inviteServId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
        state.data.put("servIdentityId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId"));
        state.data.put("servIdentityType", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityType"));
        // servIdentityInfo starts as a fresh, empty criteria object rather than studentCriteria. A
        // valid name or the first completed pick replaces it with the shared instance.
        state.data.put("servIdentityInfo", new StudentCriteria());
        //输入框初始化
        schoolViewOper.initSelectSchool(viewBundle.getThis().tipLL, viewBundle.getThis().schoolEt, viewBundle.getThis().recyclerView, recyclerLayoutViewOper, viewBundle.getThis().emptyLL);
        //初始化参数
        goForwardViewOper.fillActivityData("educationId", "");
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        schoolViewOper.refreshShowSchool();
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        // Only the name and school inputs are handled; results for any other view id fall through
        // untouched.
        switch (validateResult.view.getId()) {
            case R.id.et_name:
                if (validateResult.isSuccess) {
                    // Leading and trailing spaces are dropped before storing the name, and slot 0
                    // is completed. A failed check reopens slot 0 but leaves the last valid name
                    // in the criteria.
                    studentCriteria.servName = validateResult.value.trim();
                    state.data.put("servIdentityInfo", studentCriteria);
                    buttonEnableViewOper.completeRequire(0);
                } else {
                    buttonEnableViewOper.unfinishedRequire(0);
                }
                break;
            case R.id.et_school:
                // Editing the text after a list pick reopens slot 1. For example, with schoolName
                // "A" picked, typing "AB" marks the slot unfinished, and only another list pick in
                // clickSchool completes it again, because schoolName is not cleared here.
                if (!TextUtils.isEmpty(schoolName) && !schoolName.equals(validateResult.value)) {
                    buttonEnableViewOper.unfinishedRequire(1);
                }
                schoolViewOper.inputSchoolListener(validateResult.value);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.subjectLL)
    void clickChoose(View view) {
        State receiverState = FluxHandler.getState(ContextHandler.currentActivity());
        // The previous subject pick is passed to ChooseSubjectFragment; a null or empty value
        // becomes "".
        String subjectId = (String) state.data.get("subjectId");
        if (TextUtils.isEmpty(subjectId)) {
            subjectId = "";
        }
        String finalSubjectId = subjectId;
        // The drawer opens by storing the fragment under drawer_fragment in the activity's state
        // and calling update(). Its callback records subjectId in this fragment's state and as
        // channelId in the activity data, then completes slot 2.
        receiverState.data.put("drawer_fragment", new ChooseSubjectFragment(finalSubjectId, (vo -> {
            SubjectVo subjectVo = (SubjectVo) vo;
            state.data.put("subjectId", subjectVo.subjectId);
            goForwardViewOper.fillActivityData("channelId", subjectVo.subjectId);
            viewBundle.getThis().subjectTv.setText(subjectVo.subjectName);
            //填充注册参数
            studentCriteria.subjectId = subjectVo.subjectId;
            state.data.put("servIdentityInfo", studentCriteria);
            buttonEnableViewOper.completeRequire(2);
        })));
        receiverState.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_content)
    void clickSchool(RecyclerViewAdapter<SchoolListVo> adapter) {
        // schoolId and the edit-text content are read only after clickSchool, so any values it
        // writes for the tapped item are the ones kept.
        schoolViewOper.clickSchool(adapter.vo());
        //设置参数
        studentCriteria.schoolId = (String) state.data.get("schoolId");
        // Remembering the picked text lets validateCallBack detect later edits; slot 1 is
        // completed only along this path.
        schoolName = viewBundle.getThis().schoolEt.getText().toString();
        //填充注册参数
        state.data.put("servIdentityInfo", studentCriteria);
        buttonEnableViewOper.completeRequire(1);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.feedbackTv)
    void clickFeedback(View view) {
        // Tags the request with type SA in the post map before opening FeedbackActivity with this
        // fragment's state.
        state.post.put(FieldContent.type, "SA");
        ContextHandler.goForward(FeedbackActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_education)
    void clickTitle(View view) {
        // Drops focus and the soft keyboard before the drawer opens. The callback stores
        // educationId in the criteria and in the activity data, overwriting the empty value set in
        // constructor(), and completes slot 3.
        clearFocusable();
        SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().completeBtn);
        State receiverState = FluxHandler.getState(ContextHandler.currentActivity());
        receiverState.data.put("drawer_fragment", new ChooseEducationFragment(vo -> {
            EducationVo educationVo = (EducationVo) vo;
            //填充注册参数
            studentCriteria.educationId = educationVo.educationId;
            goForwardViewOper.fillActivityData("educationId", educationVo.educationId);
            state.data.put("servIdentityInfo", studentCriteria);
            viewBundle.getThis().educationTv.setText(educationVo.educationName);
            buttonEnableViewOper.completeRequire(3);
        }));
        receiverState.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_time, R.id.tv_time})
    void clickDudty(View view) {
        // The picker opens on the year from InfoUtils.getYear(), or on the previously chosen
        // enrolYear once one exists.
        String defaultYear = InfoUtils.getYear();
        if (!TextUtils.isEmpty(studentCriteria.enrolYear)) {
            defaultYear = studentCriteria.enrolYear;
        }
        clearFocusable();
        LinkageBottomMenu linkageBottomMenu = new LinkageBottomMenu(ContextHandler.currentActivity());
        // Year options come from InfoUtils.getYearList starting at 1900. A chosen item's id
        // becomes enrolYear and its content is shown in timeTv, completing slot 4.
        linkageBottomMenu.setData1(InfoUtils.getYearList(1900, 0), defaultYear);
        linkageBottomMenu.setListener1(vo -> {
            BottomMenuVo bottomMenuVo = vo;
            //填充注册参数
            studentCriteria.enrolYear = bottomMenuVo.getId();
            state.data.put("servIdentityInfo", studentCriteria);
            viewBundle.getThis().timeTv.setText(bottomMenuVo.getContent());
            buttonEnableViewOper.completeRequire(4);
        });
        linkageBottomMenu.show();
    }

    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, FillLoginAutoInfoDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        clearFocusable();
        // Navigation is deferred to this callback, which is registered before
        // fragmentGoNextAnimator starts below.
        animationViewOper.fragmentGoNextAnimatorEndListener(() -> {
            Object unInvite = goForwardViewOper.getActivityData().data.get("unInvite");
            // A null unInvite takes the else branch. When unInvite is true, the typed name plus
            // the register-student string is stored as NAME_TYPE, the identity type is set to
            // STUDENT and the flow goes to ensure. Otherwise the invite id and name from the
            // activity state are saved to preferences and the flow goes to Access.
            if (unInvite != null && (boolean) unInvite) {
                goForwardViewOper.fillActivityData("NAME_TYPE", viewBundle.getThis().nameEt.getText().toString().trim() + ContextHandler.currentActivity().getString(R.string.str_register_student));
                goForwardViewOper.fillActivityData("servIdentityType", "STUDENT");
                goForwardViewOper.goForward(this, "ensure");
            } else {
                SharedPreferenceUtil.push("inviteServId", (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
                SharedPreferenceUtil.push("inviteServName", (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServName"));
                goForwardViewOper.goForward(this, "Access");
            }
        });
        // contentTv and two view groups are passed in this order: first the time row, its title
        // and its text, then the two buttons and the other four input rows.
        animationViewOper.fragmentGoNextAnimator(viewBundle.getThis().contentTv, new View[]{viewBundle.getThis().timeLL, viewBundle.getThis().timeTitleTv, viewBundle.getThis().timeTv}, new View[]{viewBundle.getThis().laterBtn, viewBundle.getThis().completeBtn, viewBundle.getThis().nameLL, viewBundle.getThis().schoolLL, viewBundle.getThis().subjectLL, viewBundle.getThis().educationLL});
    }

    @AopDispatcher({RegisterKeyboardStateDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_later)
    void clickAfter(View view) {
        // Clears any saved invite id and name, which the non-unInvite path of clickComplete
        // writes, then goes to Access without the exit animation or the loading dispatcher.
        SharedPreferenceUtil.remove("inviteServId");
        SharedPreferenceUtil.remove("inviteServName");
        clearFocusable();
        goForwardViewOper.goForward(this, "Access");
    }

    /**
     * 清理焦点
     */
    private void clearFocusable() {
        // Called before pickers and navigation so that neither text input keeps focus.
        viewBundle.getThis().nameEt.clearFocus();
        viewBundle.getThis().schoolEt.clearFocus();
    }

    @Override
    public void onFragmentShow() {
        // Plays the entry animation over viewsLL together with contentTv each time the fragment is
        // shown.
        animationViewOper.enterAnimator(viewBundle.getThis().viewsLL, viewBundle.getThis().contentTv);
    }

    @Override
    public void onFragmentReturn() {
        animationViewOper.fragmentRecoverRemoveView();
    }

    /**
     * 从其他Fragment返回后显示的动画
     */
    @Override
    public void onFragmentReturnShow() {
        // Re-anchors the keyboard location to timeTv, as constructor() does, before the back
        // animation runs.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().timeTv);
        animationViewOper.fragmentbackAnimator();
    }
}

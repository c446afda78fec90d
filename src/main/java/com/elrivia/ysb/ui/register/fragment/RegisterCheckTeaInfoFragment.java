/*
 * Registration page that collects a name and a work unit, refills them from a saved record and
 * moves on when the complete button is tapped. The constructor hook sets up the inputs and a
 * two-slot button-enable requirement, and copies three keys from the current activity's state. The
 * mount hook fills the fields from the queried record, and validateCallBack keeps the slots and
 * the fragment's state in step with later edits. The fragment's state map holds servName and
 * workUnit for the dispatchers run on completion.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.annotation.SuppressLint;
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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ScienceRecordInfoVo;
import com.elrivia.ysb.service.dispatcher.data.register.ModifyScienceRecordDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.QueryScienceRecordInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterKeyboardStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.StartLoadingDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.register.bundle.RegisterRecordTeacherInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;

/**
 * 我的老师
 */
@InjectLayout(R.layout.fragment_check_tea_info)
public class RegisterCheckTeaInfoFragment extends AnimationAbsFragment implements IValidateCallback {

    /**
     * Set by the companion component's fillViewBundle before any lifecycle hook reads it.
     */
    ViewBundle<RegisterRecordTeacherInfoViewBundle> viewBundle;

    @InjectService
    GoForwardFragmentViewOper goForwardViewOper;
    @InjectService
    CommonButtonEnableViewOper buttonEnableViewOper;
    @InjectService
    RegisterAnimationViewOper animationViewOper;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().nameEt.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().nameEt, 32, false);
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        // Two requirement slots: index 0 follows the name field and index 1 the unit field, in
        // both mount and validateCallBack.
        buttonEnableViewOper.initRequire(2, viewBundle.getThis().completeBtn);
        // mobile, inviteServId and servIdentityId are copied from the current activity's state
        // into this fragment's state under the same keys.
        state.data.put("mobile", FluxHandler.getState(ContextHandler.currentActivity()).data.get("mobile"));
        state.data.put("inviteServId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("inviteServId"));
        state.data.put("servIdentityId", FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId"));
        InputMethodUtil.setInputFilter(viewBundle.getThis().unitEt, 30);
    }

    @SuppressLint("StringFormatInvalid")
    @AopDispatcher(QueryScienceRecordInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Reads the record stored under QUERY_SCIENCE_RECORD_INFO. When it is null, nothing below
        // runs and the fields and button keep their constructor setup.
        ScienceRecordInfoVo scienceRecordInfoVo = (ScienceRecordInfoVo) state.getOperationData("QUERY_SCIENCE_RECORD_INFO").object();
        if (scienceRecordInfoVo != null) {
            // All slots are first marked complete, and then each empty field reopens its own slot.
            // For example, a record with servName empty and workUnit "X" ends with slot 0
            // unfinished, slot 1 complete and only the unit field filled.
            buttonEnableViewOper.allComplete();
            if (TextUtils.isEmpty(scienceRecordInfoVo.servName)) {
                buttonEnableViewOper.unfinishedRequire(0);
            } else {
                state.data.put("servName", scienceRecordInfoVo.servName);
                viewBundle.getThis().nameEt.setText(scienceRecordInfoVo.servName.trim());
            }
            if (TextUtils.isEmpty(scienceRecordInfoVo.workUnit)) {
                buttonEnableViewOper.unfinishedRequire(1);
            } else {
                state.data.put("workUnit", scienceRecordInfoVo.workUnit);
                viewBundle.getThis().unitEt.setText(scienceRecordInfoVo.workUnit);
            }
            // TextUtils.isEmpty is also true for null, so servName becomes "" here and the trim in
            // the format call below cannot hit a null.
            if (TextUtils.isEmpty(scienceRecordInfoVo.servName)) {
                scienceRecordInfoVo.servName = "";
            }
            viewBundle.getThis().contentTv.setText(getString(R.string.str_register_check_info,scienceRecordInfoVo.servName.trim()));
        }
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // Picks the slot by the validated view's id; a result from any other view falls through
        // the switch with no effect.
        switch (result.view.getId()) {
            case R.id.et_name:
                if (result.isSuccess) {
                    // The value is stored trimmed here, while mount stores the record's servName
                    // untrimmed.
                    state.data.put("servName", result.value.trim());
                    buttonEnableViewOper.completeRequire(0);
                } else {
                    buttonEnableViewOper.unfinishedRequire(0);
                }
                break;
            case R.id.et_unit:
                if (result.isSuccess) {
                    state.data.put("workUnit", result.value.trim());
                    buttonEnableViewOper.completeRequire(1);
                } else {
                    buttonEnableViewOper.unfinishedRequire(1);
                }
                break;
        }
    }

    @AopDispatcher({RegisterKeyboardStateDispatcher.class, StartLoadingDispatcher.class, ModifyScienceRecordDispatcher.class})
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_complete)
    void clickComplete(View view) {
        // Both inputs lose focus before goForward moves on to the "Access" target.
        clearFocusable();
        goForwardViewOper.goForward(this, "Access");
    }

    private void clearFocusable() {
        viewBundle.getThis().unitEt.clearFocus();
        viewBundle.getThis().nameEt.clearFocus();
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
        // When the page is shown again, the keyboard anchor is reset to the complete button, as in
        // the constructor, and then the back animation plays.
        goForwardViewOper.setKeyboardLocation(viewBundle.getThis().completeBtn);
        animationViewOper.fragmentbackAnimator();
    }
}

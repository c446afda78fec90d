/*
 * Lets the user edit the stored name and save it through ModifyServNameDispatcher. The constructor
 * phase pre-fills the field from ServShareData.loginInfoVo().servName. A tap on R.id.tv_right runs
 * clickComplete, which checks the trimmed text, puts it into state.data under servName and calls
 * modifyName. modifyName passes through the dispatcher aspect. modifyNameBody then reads
 * MODIFY_SERV_NAME from state.data and updates the cached name and closes the screen only on
 * success.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServNameDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.personal.bundle.ModifyNameViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_modify_name)
public class ModifyNameActivity extends BaseActivity {
    private static JoinPoint.StaticPart modifyNameJoinPoint = null;
    /**
     * Shared through its data map: clickComplete writes servName and modifyNameBody reads
     * MODIFY_SERV_NAME.
     */
    State state;
    ViewBundle<ModifyNameViewBundle> viewBundle;

    static {
        // Creates the static part at class load, so it exists before modifyName first runs.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ModifyNameActivity.java", ModifyNameActivity.class);
        modifyNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "modifyName", "com.elrivia.ysb.ui.personal.activity.ModifyNameActivity", "",
                "", "", "void"), 75);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        String drgName = ServShareData.loginInfoVo().servName;
        // TextUtils.isEmpty treats null as empty, so a missing name gives an empty field with the
        // cursor at 0. A stored name such as Lina puts the cursor at 4, the end.
        viewBundle.getThis().etName.setText(!TextUtils.isEmpty(drgName) ? drgName : "");
        viewBundle.getThis().etName.setSelection(!TextUtils.isEmpty(drgName) ? drgName.length() : 0);
        viewBundle.getThis().titleBar.setRightText(getString(R.string.str_save));
        InputMethodUtil.showInputMethod(viewBundle.getThis().etName, 300);
        viewBundle.getThis().etName.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName, 32, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickComplete(View view) {
        // Trimmed first, so '  A ' counts as one character.
        String nameStr = viewBundle.getThis().etName.getText().toString().trim();
        // An empty or all-space entry is ignored with no message.
        if (TextUtils.isEmpty(nameStr)) {
            return;
        }
        // Example: 'A' shows the at-least-two toast and stops, while 'Li' is stored under servName
        // and passed on to modifyName.
        if (nameStr.length() < 2) {
            ToastUtil.showToast(getString(R.string.str_at_least_two));
        } else {
            state.data.put("servName", nameStr);
            modifyName();
        }
    }

    // Runs through the dispatcher aspect, which then calls modifyNameBody
    @AopDispatcher(ModifyServNameDispatcher.class)
    void modifyName() {
        JoinPoint joinPoint = Factory.makeJP(modifyNameJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in ModifyNameActivity$ModifyNameClosure.run: activity
        // first, join point second.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ModifyNameActivity$ModifyNameClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void modifyNameBody(ModifyNameActivity activity, JoinPoint joinPoint) {
        // Nothing in this class writes MODIFY_SERV_NAME; the cast expects a BaseVo there.
        BaseVo resultVo = (BaseVo) activity.state.data.get("MODIFY_SERV_NAME");
        // A missing result or a false operFlag leaves the cached name unchanged and the screen
        // open.
        if (null != resultVo && resultVo.operFlag) {
            // The cached name comes from the servName value that clickComplete stored, not from
            // the field.
            ServShareData.loginInfoVo().servName = (String) activity.state.data.get("servName");
            ContextHandler.finish();
        }
    }

}

/*
 * Wires SetPasswordActivity into the injection framework. It builds the SetPasswordBundle view
 * bundle, creates the SetPasswordVeiwOper, gives the activity_set_password layout id, and forwards
 * the constructor, render and refresh steps. fillViewEvent binds three click handlers: the title
 * bar's right button, the forget-password text and the back arrow. Mount, push, update and back
 * return false without touching the activity.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SetPasswordActivity$project$component implements InjectLayoutConstraint<SetPasswordActivity, View>, InjectCycleConstraint<SetPasswordActivity>, InjectServiceConstraint<SetPasswordActivity> {

    public List fillViewBundle(SetPasswordActivity target) {
        List list = new ArrayList<>();
        {
            com.elrivia.ysb.ui.setting.bundle.SetPasswordBundle bundle = new com.elrivia.ysb.ui.setting.bundle.SetPasswordBundle();
            target.viewBundle = new ViewBundle<com.elrivia.ysb.ui.setting.bundle.SetPasswordBundle>(bundle);
            list.add(bundle);
        }
        return list;
    }

    /**
     * constructor() disables the right button and uses both viewBundle and setPasswordVeiwOper, so
     * fillViewBundle and autowired have to run first.
     */
    public boolean callConstructor(SetPasswordActivity target) {
        target.constructor();
        return true;
    }

    /**
     * This single operator serves every activity step: edit text setup, the phone number, the
     * forget dialog and completion.
     */
    public void autowired(SetPasswordActivity target) {
        target.setPasswordVeiwOper = new com.elrivia.ysb.service.viewoper.setting.SetPasswordVeiwOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.setPasswordVeiwOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_set_password;
    }

    public boolean callBack(SetPasswordActivity target) {
        return false;
    }

    public boolean callMount(SetPasswordActivity target) {
        return false;
    }

    public boolean callPush(SetPasswordActivity target) {
        return false;
    }

    public boolean callRefresh(SetPasswordActivity target) {
        // Refresh reaches refresh(), which switches the screen into forgot-password mode when
        // VALIDATE_SMS_CODE is true in state.
        target.refresh();
        return true;
    }

    public boolean callRender(SetPasswordActivity target) {
        // Render calls render(), which fills in the phone number.
        target.render();
        return true;
    }

    public boolean callUpdate(SetPasswordActivity target) {
        return false;
    }

    /**
     * 事件加载
     */
    public void fillViewEvent(SetPasswordActivity target, View view) {
        // Each view is looked up by id under the given root and gets an OnCustomClickListener that
        // forwards the clicked view to the matching activity method. If an id is absent from the
        // layout, findViewById returns null and the setOnClickListener call throws.
        view.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {

            @Override
            public void onCustomClick(View v) {
                target.clickComplete(v);
            }

        });
        view.findViewById(R.id.tv_forget_password).setOnClickListener(new OnCustomClickListener() {

            @Override
            public void onCustomClick(View v) {
                target.forgetPassword(v);
            }

        });
        view.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {

            @Override
            public void onCustomClick(View v) {
                target.clickBack(v);
            }

        });
    }
}

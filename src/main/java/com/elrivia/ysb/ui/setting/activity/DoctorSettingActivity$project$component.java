/*
 * Supplies the framework with everything the doctor settings screen needs: the layout id, a fresh
 * view bundle, click bindings for five rows, lifecycle hooks, service objects and per-method
 * remote settings. fillViewBundle and autowired fill the activity's viewBundle, diagOper and
 * viewOper fields, which the activity's constructor and mount hooks then dereference. The three
 * lookup methods at the end all use the same five keys, which are the names of the activity's
 * remote methods.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.service.viewoper.myself.VersionViewOper;
import com.elrivia.ysb.ui.setting.bundle.DoctorSettingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorSettingActivity$project$component implements InjectLayoutConstraint<DoctorSettingActivity, View>, InjectCycleConstraint<DoctorSettingActivity>, InjectServiceConstraint<DoctorSettingActivity>, AopRemoteConstraint {

    /**
     * Creates one DoctorSettingViewBundle, stores it on the activity wrapped in a ViewBundle (read
     * later through getThis()), and returns it as the only list element.
     */
    @Override
    public List fillViewBundle(DoctorSettingActivity target) {
        List viewBundles = new ArrayList();
        final DoctorSettingViewBundle viewBundle = new DoctorSettingViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_setting;
    }

    @Override
    public void fillViewEvent(DoctorSettingActivity target , View view) {
        view.findViewById(R.id.pll_version_update).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick ( View view ) {
                target.clickUpdateVersion(view);
            }
        });
        view.findViewById(R.id.pll_cancle_account).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick ( View view ) {
                target.pll_cancle_account(view);
            }
        });
        view.findViewById(R.id.rl_about_us).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick ( View view ) {
                target.rl_about_us(view);
            }
        });
        view.findViewById(R.id.pll_quit_application).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick ( View view ) {
                target.click(view);
            }
        });
        // Both the account-and-security row and the quit row go to the same click method, which
        // tells them apart with a switch on view.getId().
        view.findViewById(R.id.pll_account_and_security).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick ( View view ) {
                target.click(view);
            }
        });
    }

    /**
     * Only constructor, mount and back are forwarded to the activity and return true; push,
     * refresh, render and update return false and never touch the activity.
     */
    @Override
    public boolean callPush(DoctorSettingActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(DoctorSettingActivity target) {
         target.constructor();
         return true;
    }

    @Override
    public boolean callMount(DoctorSettingActivity target) {
         target.mount();
         return true;
    }

    @Override
    public boolean callRefresh(DoctorSettingActivity target) {
        return false;
    }

    @Override
    public boolean callRender(DoctorSettingActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorSettingActivity target) {
        return false;
    }

    @Override
    public boolean callBack(DoctorSettingActivity target) {
         target.back();
         return true;
    }

    /**
     * Each call creates new LearningManageViewOper and VersionViewOper instances and copies the
     * activity's state into each through FluxHandler.stateCopy; constructor uses viewOper and
     * mount uses diagOper, so these must be set first.
     */
    @Override
    public void autowired(DoctorSettingActivity target) {
        target.diagOper = new LearningManageViewOper();
        FluxHandler.stateCopy(target , target.diagOper);
        target.viewOper = new VersionViewOper();
        FluxHandler.stateCopy(target , target.viewOper);
    }

    @Override
    public String getValue ( String name ) {
        String operation = "";
        switch ( name ) {
            case "I48_SET_VISIT_DAY":
                operation = "I48_SET_VISIT_DAY";
                break;
            case "setAutoScanQr":
                operation = "I45_SET_GENERATE_CASE";
                break;
            case "setRegisterFlag":
                operation = "I16_SET_REGISTER_FLAG";
                break;
            case "setVisitFlag":
                operation = "I17_SET_VISIT_FLAG";
                break;
            case "setAutoSendFlag":
                operation = "I14_SET_AUTO_SEND_FLAG";
                break;
            default:
                break;
        }
        return operation;
    }

    /**
     * Returns true for exactly the five remote method names listed and false for anything else,
     * including "logout".
     */
    @Override
    public boolean getIntercept ( String name ) {
        boolean isIntercept = false;
        switch ( name ) {
            case "I48_SET_VISIT_DAY":
            case "setAutoScanQr":
            case "setRegisterFlag":
            case "setVisitFlag":
            case "setAutoSendFlag":
                isIntercept = true;
                break;
            default:
                break;
        }
        return isIntercept;
    }

    /**
     * Every case, listed or not, falls through to default without assigning, so this returns false
     * for any name.
     */
    @Override
    public boolean getIgnoreError ( String name ) {
        boolean isIgnoreError = false;
        switch ( name ) {
            case "I48_SET_VISIT_DAY":
            case "setAutoScanQr":
            case "setRegisterFlag":
            case "setVisitFlag":
            case "setAutoSendFlag":
            default:
                break;
        }
        return isIgnoreError;
    }
}

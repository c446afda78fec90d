/*
 * Glue component that the injection and interception framework uses to wire
 * ConditionSearchCaseResultActivity. It creates the activity's view bundle and its three
 * view-operation services, and names the layout resource. Of the lifecycle stages, it forwards
 * only construction and back to the activity. For four activity methods, it supplies the remote
 * action codes they are intercepted with. The activity's constructor reads target.viewBundle, so
 * fillViewBundle must run before callConstructor.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @function aop+inject 注入组件
 */
public class ConditionSearchCaseResultActivity$project$component implements InjectLayoutConstraint<ConditionSearchCaseResultActivity, View>, InjectCycleConstraint<ConditionSearchCaseResultActivity>, InjectServiceConstraint<ConditionSearchCaseResultActivity>, AopRemoteConstraint {

    /**
     * Creates a single SelectPatientViewBundle and wraps it in target.viewBundle. It returns that
     * same instance in the list, so the bundle the framework fills is the one the activity reads
     * through viewBundle.getThis().
     */
    public List fillViewBundle(ConditionSearchCaseResultActivity target) {
        List viewBundles = new ArrayList();
        SelectPatientViewBundle selectPatientViewBundle = new SelectPatientViewBundle();
        target.viewBundle = new ViewBundle<>(selectPatientViewBundle);
        viewBundles.add(selectPatientViewBundle);
        return viewBundles;
    }

    public void fillViewEvent(ConditionSearchCaseResultActivity target, View fakeView) {

    }

    /**
     * Returns false because the activity has no mount handler; callPush, callRefresh, callRender
     * and callUpdate below return false for the same reason.
     */
    public boolean callMount(ConditionSearchCaseResultActivity target) {
        return (false);
    }

    @Override
    public boolean callPush(ConditionSearchCaseResultActivity target) {
        return false;
    }

    public int getLayoutResId() {
        return R.layout.activity_patient_filter_result;
    }

    /**
     * Runs the activity's constructor() hook and reports it as handled. It must run after
     * fillViewBundle and autowired, because constructor() uses both the view bundle and
     * recyclerLayoutViewOper.
     */
    public boolean callConstructor(ConditionSearchCaseResultActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRefresh(ConditionSearchCaseResultActivity target) {
        return (false);
    }

    public boolean callRender(ConditionSearchCaseResultActivity target) {
        return (false);
    }

    public boolean callUpdate(ConditionSearchCaseResultActivity target) {
        return (false);
    }

    /**
     * Forwards the back stage to the activity's BACK() hook, which finishes the screen.
     */
    public boolean callBack(ConditionSearchCaseResultActivity target) {
        target.BACK();
        return true;
    }

    /**
     * Creates each service and passes it with the activity to FluxHandler.stateCopy before the
     * next one is created.
     */
    public void autowired(ConditionSearchCaseResultActivity target) {
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
    }

    public String getValue(String methodName) {
        String actionName = "";
        switch (methodName) {
            case "I53_CANCEL_SHARE_CASE":
                actionName = "I53_CANCEL_SHARE_CASE";
                break;
            case "exportCase":
                actionName = "I47_EXPORT_CASE_APPLY";
                break;
            case "noticePatient":
                actionName = "G29_PATIENT_UPLOAD_CASE";
                break;
            case "delCaseById":
                actionName = "G25_DEL_CASE_BY_ID";
                break;
            default:
                break;
        }
        return actionName;
    }

    /**
     * True for the same four names that getValue maps, so every intercepted method has a non-empty
     * action code.
     */
    public boolean getIntercept(String methodName) {
        boolean isIntercept = false;
        switch (methodName) {
            case "I53_CANCEL_SHARE_CASE":
            case "exportCase":
            case "noticePatient":
            case "delCaseById":
                isIntercept = true;
                break;
            default:
                break;
        }
        return isIntercept;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // The switch has only a default branch, so this returns false for every method name.
        boolean igonreError = false;
        switch (methodName) {
            default:
                break;
        }
        return igonreError;
    }
}

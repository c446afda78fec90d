/*
 * Binds WesternMedicineActivity to the framework: it names the layout, creates the view bundle and
 * stores it on the activity, wires two add views to the dialog handler, forwards lifecycle hooks,
 * creates the two view-operation services and answers remote-call metadata for createDiagnosis.
 * The lifecycle hooks return true only for constructor, mount and back, the only ones the activity
 * implements; render, push, refresh and update report false. Because constructor() reads
 * viewBundle and mount() uses recyclerLayoutViewOper, fillViewBundle and autowired must both run
 * before callConstructor and callMount.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.frameset.bundle.MedicinedViewBundle;

import java.util.ArrayList;
import java.util.List;

public class WesternMedicineActivity$project$component implements
        InjectLayoutConstraint<WesternMedicineActivity,View>,
        InjectCycleConstraint<WesternMedicineActivity>,
        InjectServiceConstraint<WesternMedicineActivity>,
        AopRemoteConstraint {
    @Override
    public List fillViewBundle(final WesternMedicineActivity target) {
        List bundles = new ArrayList();
        MedicinedViewBundle viewBundle=new MedicinedViewBundle();
        // The activity's viewBundle field is only set here, so constructor() dereferencing it
        // depends on this running first.
        target.viewBundle=new ViewBundle(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }
    @Override
    public void fillViewEvent(final WesternMedicineActivity target,View contentView) {
        // The listener argument is a View, so these clicks resolve to the View overload of
        // clickChineseMedicine, which opens the naming dialog, not to the adapter overload that
        // toggles a row.
        contentView.findViewById(R.id.iv_add_drugs).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
             target.clickChineseMedicine(v);
            }
        });
        contentView.findViewById(R.id.lt_add_new_medicine).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
               target.clickChineseMedicine(v);
            }
        });
     }
    @Override
    public boolean callConstructor(WesternMedicineActivity target) {
        target.constructor();
        return true;
    }
    @Override
    public boolean callMount(WesternMedicineActivity target) {
        target.mount();
        return true;
    }
    @Override
    public boolean callRender(WesternMedicineActivity target) { return false;}
    @Override
    public boolean callBack(WesternMedicineActivity target) {
        target.back();
        return true;
    }
    @Override
    public boolean callPush(WesternMedicineActivity target) { return false;}
    @Override
    public boolean callRefresh(WesternMedicineActivity target) { return false;}
    @Override
    public boolean callUpdate(WesternMedicineActivity target) { return false;}
    @Override
    public void autowired(final WesternMedicineActivity target) {
        // Each service is handed to FluxHandler.stateCopy with the activity right after creation,
        // before mount() uses recyclerLayoutViewOper or clickChineseMedicine(View) uses viewOper.
        target.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.viewOper= new LearningManageViewOper();
        FluxHandler.stateCopy(target,target.viewOper);
    }
    @Override
    public String getValue(String methodName) {
        // Only createDiagnosis gets a key; it matches the @AopRemote value on that method and the
        // operation-data key createDiagnosis_aroundBody2 reads, and every other name falls through
        // to the initial value.
        String value = "";
        switch (methodName) {
            case "createDiagnosis":
                value="G12_CREATE_DIAGNOSIS_GROUP";
                break;
        }
        return value;
    }
    @Override
    public boolean getIntercept(String methodName) {
        // Interception is switched on for createDiagnosis alone; any other method name returns
        // false.
        boolean intercept = false;
        switch (methodName) {
            case "createDiagnosis":
                intercept=true;
                break;
        }
        return intercept;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        // The createDiagnosis case leaves the flag untouched, so every name, createDiagnosis
        // included, returns false.
        boolean ignoreError = false;
        switch (methodName) {
            case "createDiagnosis":
                break;
        }
        return ignoreError;
    }
    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on the activity.
        return R.layout.activity_western_medicine;
    }
}

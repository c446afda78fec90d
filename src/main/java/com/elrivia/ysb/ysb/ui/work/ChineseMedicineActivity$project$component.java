/*
 * Binds ChineseMedicineActivity into the framework. It supplies the layout, builds the view bundle
 * and routes the add button's click to the activity. It runs the constructor, mount and back hooks
 * and creates the two view-operation services. It also describes how the remote method
 * createDiagnosis is treated: it is intercepted, its errors are not ignored, and it maps to the
 * operation key G12_CREATE_DIAGNOSIS_GROUP, the same key the activity reads its result from.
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

public class ChineseMedicineActivity$project$component implements InjectLayoutConstraint<ChineseMedicineActivity, View>, InjectCycleConstraint<ChineseMedicineActivity>, InjectServiceConstraint<ChineseMedicineActivity>, AopRemoteConstraint {
    @Override
    public List fillViewBundle(ChineseMedicineActivity target) {
        List inflaters = new ArrayList();
        MedicinedViewBundle viewBundle = new MedicinedViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        inflaters.add(viewBundle);
        return inflaters;
    }

    @Override
    public void fillViewEvent(ChineseMedicineActivity target, View parent) {
        // Clicks on iv_add_drugs go to the View overload of clickChineseMedicine, which opens the
        // create-group dialog. The adapter-click overload is not bound here.
        parent.findViewById(R.id.iv_add_drugs).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChineseMedicine(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chines_medicine;
    }

    @Override
    public boolean callConstructor(ChineseMedicineActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ChineseMedicineActivity target) {
        // mount() loads the group list on this hook. The activity also calls mount() itself on
        // each keyword change.
        target.mount();
        return true;
    }

    /**
     * This hook and the three that follow, apart from back, return false because the activity
     * defines no methods for them.
     */
    @Override
    public boolean callRender(ChineseMedicineActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ChineseMedicineActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ChineseMedicineActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ChineseMedicineActivity target) {
        // back() finishes the activity, and returning true marks the back hook as handled.
        target.back();
        return true;
    }

    @Override
    public boolean callUpdate(ChineseMedicineActivity target) {
        return false;
    }

    @Override
    public void autowired(ChineseMedicineActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new LearningManageViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public boolean getIgnoreError(String name) {
        switch (name) {
            case "createDiagnosis":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name) {
            case "createDiagnosis":
                return true;
        }
        return false;
    }

    @Override
    public String getValue(String name) {
        switch (name) {
            case "createDiagnosis":
                return "G12_CREATE_DIAGNOSIS_GROUP";
        }
        return "";
    }
}

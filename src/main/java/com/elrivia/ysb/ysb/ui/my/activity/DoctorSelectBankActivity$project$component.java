/*
 * Connects DoctorSelectBankActivity to the framework's layout, cycle and service contracts.
 * callBack, callConstructor and callMount forward to back, constructor and mount and return true.
 * push, refresh, render and update call nothing and return false. fillViewBundle creates a
 * DoctorSelectBankViewBundle, wraps it into the activity's viewBundle and returns it in a
 * one-element list. autowired fills both @InjectService fields, and getLayoutResId gives the
 * layout the activity also names in @InjectLayout.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorSelectBankViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorSelectBankActivity$project$component implements InjectLayoutConstraint<DoctorSelectBankActivity, View>, InjectCycleConstraint<DoctorSelectBankActivity>, InjectServiceConstraint<DoctorSelectBankActivity> {
    public boolean callBack(DoctorSelectBankActivity obj) {
        obj.back();
        return true;
    }

    public boolean callConstructor(DoctorSelectBankActivity obj) {
        obj.constructor();
        return true;
    }

    public boolean callMount(DoctorSelectBankActivity obj) {
        obj.mount();
        return true;
    }

    public boolean callPush(DoctorSelectBankActivity obj) {
        return false;
    }

    public boolean callRefresh(DoctorSelectBankActivity obj) {
        return false;
    }

    public boolean callRender(DoctorSelectBankActivity obj) {
        return false;
    }

    public boolean callUpdate(DoctorSelectBankActivity obj) {
        return false;
    }

    public List fillViewBundle(DoctorSelectBankActivity obj) {
        List arrayList = new ArrayList();
        DoctorSelectBankViewBundle dataBundle = new DoctorSelectBankViewBundle();
        // The activity reaches searchEditText and recyclerView through this wrapper, so it must be
        // set before constructor runs.
        obj.viewBundle = new ViewBundle<>(dataBundle);
        arrayList.add(dataBundle);
        return arrayList;
    }

    public void fillViewEvent(DoctorSelectBankActivity obj, View view) {
    }

    public void autowired(DoctorSelectBankActivity obj) {
        // Each service is created and then handed to stateCopy along with the activity, one pair
        // per @InjectService field: commonDialogViewOper first, then viewOper.
        obj.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(obj, obj.commonDialogViewOper);
        // viewOper is the oper the activity's mount body uses to lay out the bank list vertically.
        obj.viewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(obj, obj.viewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_doctor_select_bank;
    }
}

/*
 * Connects DoctorCurativeEffectDetailsActivity to the framework's injection constraints. It names
 * the layout, creates the view bundle and stores it wrapped on the activity, and forwards the
 * constructor, mount and back lifecycle calls to the activity's own methods. Those three hooks
 * return true, while render, update, refresh and push return false and no view events are wired.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionHistoryDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorCurativeEffectDetailsActivity$project$component
        implements InjectLayoutConstraint<DoctorCurativeEffectDetailsActivity,View>,
        InjectCycleConstraint<DoctorCurativeEffectDetailsActivity> {

    @Override
    public List fillViewBundle(DoctorCurativeEffectDetailsActivity target) {
        List viewBundles = new ArrayList();
        DoctorPrescriptionHistoryDetailsViewBundle viewBundle = new DoctorPrescriptionHistoryDetailsViewBundle();
        // The activity keeps the wrapper while the returned list gets the raw bundle;
        // constructor() dereferences target.viewBundle, so this must run before callConstructor.
        target. viewBundle=new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_curative_effect_details;
    }

    @Override
    public boolean callConstructor(DoctorCurativeEffectDetailsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorCurativeEffectDetailsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(DoctorCurativeEffectDetailsActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRender(DoctorCurativeEffectDetailsActivity target) {
        // Returns false because the activity defines no render method; update, refresh and push
        // follow the same pattern below.
        return false;
    }

    @Override
    public boolean callUpdate(DoctorCurativeEffectDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorCurativeEffectDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DoctorCurativeEffectDetailsActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(DoctorCurativeEffectDetailsActivity target,View view) {

    }

}

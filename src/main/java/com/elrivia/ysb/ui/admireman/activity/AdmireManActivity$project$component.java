/*
 * Wires AdmireManActivity into the framework. It creates and stores the view bundle, names the
 * layout, attaches four click listeners that call the activity's handlers, and creates
 * AdmireViewOper. Only callConstructor runs a hook and returns true. Every other call* method
 * returns false without calling anything, because the activity defines no mount, update, refresh,
 * back, push or render hook.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.admire.AdmireViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireManViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdmireManActivity$project$component implements InjectLayoutConstraint<AdmireManActivity, View>,
        InjectCycleConstraint<AdmireManActivity>, InjectServiceConstraint<AdmireManActivity> {
    @Override
    public List fillViewBundle(AdmireManActivity activity) {
        // The same bundle object goes into the activity's ViewBundle and into the returned list.
        List vmList = new ArrayList<>();
        AdmireManViewBundle vm = new AdmireManViewBundle();
        activity.viewBundle = new ViewBundle<>(vm);
        vmList.add(vm);
        return vmList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_admire_man;
    }

    @Override
    public void fillViewEvent(AdmireManActivity activity, View container) {
        // Each id must be present in activity_admire_man, since the findViewById result is used
        // directly.
        container.findViewById(R.id.admireMeRl).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickAdmireMe(v);
            }
        });
        container.findViewById(R.id.iAdmireRl).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickiAdmire(v);
            }
        });
        container.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickSearch(v);
            }
        });
        container.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickAdd(v);
            }
        });
    }

    @Override
    public boolean callConstructor(AdmireManActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AdmireManActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AdmireManActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AdmireManActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AdmireManActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AdmireManActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AdmireManActivity target) {
        return false;
    }

    @Override
    public void autowired(AdmireManActivity activity) {
        // Must come before the constructor hook, because AdmireManActivity.constructor calls
        // admireViewOper.init without a null check.
        activity.admireViewOper = new AdmireViewOper();
        FluxHandler.stateCopy(activity, activity.admireViewOper);
    }
}

/*
 * Connects EduAddRelationActivity to the framework's layout, click, service and lifecycle
 * contracts. fillViewBundle creates the view bundle, and fillViewEvent wires the single tv_right
 * click. autowired sets the RecyclerLayoutViewOper field. callConstructor, callMount and callBack
 * forward to the activity's constructor, mount and back methods and return true. callPush,
 * callRefresh, callRender and callUpdate return false without calling into the activity.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduAddRelationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduAddRelationActivity$project$component implements InjectLayoutConstraint<EduAddRelationActivity, View>, InjectCycleConstraint<EduAddRelationActivity>, InjectServiceConstraint<EduAddRelationActivity> {
    @Override
    public List fillViewBundle(EduAddRelationActivity component) {
        // The same EduAddRelationViewBundle instance is wrapped into component.viewBundle and
        // added to the returned list. Views bound into the listed bundle are the ones the activity
        // later reaches through getThis().
        List viewBundles = new ArrayList<ViewBundle>();
        EduAddRelationViewBundle viewBundle = new EduAddRelationViewBundle();
        component.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    /**
     * root must contain tv_right, because the listener is attached through findViewById with no
     * null check. Taps on it are passed to the activity's clickView.
     */
    @Override
    public void fillViewEvent(final EduAddRelationActivity target, View root) {
        { root.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() { @Override public void onCustomClick(View v) { target.clickView(v); } });}
    }

    @Override
    public int getLayoutResId() {
        // Must match the @InjectLayout value on EduAddRelationActivity, since both name
        // activity_edu_add_relation.
        return R.layout.activity_edu_add_relation;
    }

    @Override
    public boolean callConstructor(EduAddRelationActivity component) {
        component.constructor();
        return true;
    }

    @Override
    public boolean callMount(EduAddRelationActivity component) {
        component.mount();
        return true;
    }

    @Override
    public boolean callBack(EduAddRelationActivity component) {
        component.back();
        return true;
    }

    @Override
    public void autowired(EduAddRelationActivity component) {
        // The activity never assigns recyclerLayoutViewOper itself. This is the only place it is
        // set, followed by FluxHandler.stateCopy on the activity and the new operator.
        component.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(component,component.recyclerLayoutViewOper);
    }

    @Override
    public boolean callPush(EduAddRelationActivity component) {
        return false;
    }

    @Override
    public boolean callRefresh(EduAddRelationActivity component) {
        return false;
    }

    @Override
    public boolean callRender(EduAddRelationActivity component) {
        return false;
    }

    @Override
    public boolean callUpdate(EduAddRelationActivity component) {
        return false;
    }

}

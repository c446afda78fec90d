/*
 * Connects DoctorPrestaionManagerActivity to the framework's layout, cycle and service contracts.
 * callBack, callConstructor and callMount forward to back, constructor and mount and return true.
 * push, refresh, render and update call nothing and return false. fillViewBundle creates one
 * OrderViewBundle, wraps it into the activity's viewBundle field and returns it in a one-element
 * list. autowired fills the activity's @InjectService field, and getLayoutResId names the layout.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.OrderViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorPrestaionManagerActivity$project$component implements InjectLayoutConstraint<DoctorPrestaionManagerActivity, View>, InjectCycleConstraint<DoctorPrestaionManagerActivity>, InjectServiceConstraint<DoctorPrestaionManagerActivity> {
    public boolean callBack(DoctorPrestaionManagerActivity obj) {
        obj.back();
        return true;
    }

    public boolean callConstructor(DoctorPrestaionManagerActivity obj) {
        obj.constructor();
        return true;
    }

    public boolean callMount(DoctorPrestaionManagerActivity obj) {
        obj.mount();
        return true;
    }

    public boolean callPush(DoctorPrestaionManagerActivity obj) {
        return false;
    }

    public boolean callRefresh(DoctorPrestaionManagerActivity obj) {
        return false;
    }

    public boolean callRender(DoctorPrestaionManagerActivity obj) {
        return false;
    }

    public boolean callUpdate(DoctorPrestaionManagerActivity obj) {
        return false;
    }

    public List fillViewBundle(DoctorPrestaionManagerActivity obj) {
        List arrayList = new ArrayList();
        OrderViewBundle dataBundle = new OrderViewBundle();
        // The same OrderViewBundle object goes both into the activity's wrapper and into the
        // returned list.
        obj.viewBundle = new ViewBundle<>(dataBundle);
        arrayList.add(dataBundle);
        return arrayList;
    }

    public void fillViewEvent(DoctorPrestaionManagerActivity obj, View view) {
    }

    public void autowired(DoctorPrestaionManagerActivity obj) {
        // The activity declares this field with no initializer, so it stays null until autowired
        // assigns it. The new oper is then passed to stateCopy together with the activity.
        obj.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(obj, obj.recyclerLayoutViewOper);
    }

    public int getLayoutResId() {
        // Same layout the activity names in its @InjectLayout annotation.
        return R.layout.activity_order_manager;
    }
}

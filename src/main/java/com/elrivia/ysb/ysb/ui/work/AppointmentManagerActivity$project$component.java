/*
 * Connects AppointmentManagerActivity to the framework's layout, lifecycle and service contracts.
 * It supplies the layout resource and creates the view bundle that the activity reads. It binds
 * one button click to the activity and creates the activity's two view-operator services.
 * Lifecycle calls are forwarded only for the constructor, mount and back stages; the other stages
 * report false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ysb.ViewBundle.AppointmentViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：预约管理 处理类
 */
public class AppointmentManagerActivity$project$component implements InjectLayoutConstraint<AppointmentManagerActivity, View>, InjectCycleConstraint<AppointmentManagerActivity>
        , InjectServiceConstraint<AppointmentManagerActivity> {
    @Override
    public List fillViewBundle(AppointmentManagerActivity target) {
        // The bundle is stored on the activity and also returned as the only element of the list,
        // so the activity and the framework hold the same AppointmentViewBundle instance.
        List<AppointmentViewBundle> bundle = new ArrayList<>();
        AppointmentViewBundle elements = new AppointmentViewBundle();
        target.viewBundle = new ViewBundle<>(elements);
        bundle.add(elements);
        return bundle;
    }

    @Override
    public void fillViewEvent(AppointmentManagerActivity target, View view) {
        // A click on btn_open_visit_room2 is forwarded to open_visit_room, which picks the queue
        // screen or the visit-room screen from the selected date's schedule type.
        view.findViewById(R.id.btn_open_visit_room2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {

                target.open_visit_room(v);
            }
        });
    }


    @Override
    public boolean callConstructor(AppointmentManagerActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callMount(AppointmentManagerActivity activity) {
        activity.mount();
        return true;
    }

    /**
     * The render, update, push and refresh stages return false because the activity defines
     * handlers only for constructor, mount and back.
     */
    @Override
    public boolean callRender(AppointmentManagerActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(AppointmentManagerActivity activity) {
        activity.back();
        return true;
    }

    @Override
    public boolean callUpdate(AppointmentManagerActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(AppointmentManagerActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(AppointmentManagerActivity activity) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_appointment_history;
    }

    @Override
    public void autowired(AppointmentManagerActivity target) {
        // Each service is created new and then passed with the activity to FluxHandler.stateCopy,
        // before any activity code uses the @InjectService fields.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
    }
}

/*
 * Connects AuditRecordActivity to the framework's layout, lifecycle and service hooks. It builds
 * the view bundle and forwards the constructor, render, mount and refresh stages to the activity.
 * It also creates the RecyclerLayoutViewOper that render uses to set up the list. No view
 * listeners are attached here; the activity's item handlers are bound through its adapter-click
 * annotations.
 */
package com.elrivia.ysb.ui.audit.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.audit.viewbundle.AuditRecordViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AuditRecordActivity$project$component implements
        InjectLayoutConstraint<AuditRecordActivity, View>,
        InjectCycleConstraint<AuditRecordActivity>,
        InjectServiceConstraint<AuditRecordActivity> {

    @Override
    public List fillViewBundle(AuditRecordActivity target) {
        List list = new ArrayList<>();
        AuditRecordViewBundle auditRecordViewBundle=new AuditRecordViewBundle();
        // Must run before render and mount, which read viewBundle.getThis(). The returned list
        // holds the same unwrapped bundle.
        target.viewBundle=new ViewBundle(auditRecordViewBundle);
        list.add(auditRecordViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(AuditRecordActivity target, View view) {

    }

    @Override
    public boolean callConstructor(AuditRecordActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Render is forwarded here and returns true. Push, update and back return false because the
     * activity has no method for them.
     */
    @Override
    public boolean callRender(AuditRecordActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(AuditRecordActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(AuditRecordActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AuditRecordActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AuditRecordActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(AuditRecordActivity target) {
        return false;
    }

    @Override
    public void autowired(AuditRecordActivity target) {
        // A new service for each activity instance, passed with the activity to
        // FluxHandler.stateCopy before render uses it.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_audit;
    }
}

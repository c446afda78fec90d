/*
 * Binds QueueVisitTempActivity to the framework. It names the layout, creates the
 * AppointmentViewBundle behind the activity's viewBundle, wires three click targets to activity
 * methods, supplies the two view helpers and maps the lifecycle hooks. Each call* method returns
 * true exactly when it delegates to the activity, which happens for constructor, mount and back.
 * Refresh, render, update and push return false.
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

public class QueueVisitTempActivity$project$component implements
        InjectLayoutConstraint<QueueVisitTempActivity, View>,
        InjectCycleConstraint<QueueVisitTempActivity>,
        InjectServiceConstraint<QueueVisitTempActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_appointment_history;
    }

    @Override
    public List fillViewBundle(QueueVisitTempActivity target) {
        List list = new ArrayList();
        AppointmentViewBundle viewBundle = new AppointmentViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(QueueVisitTempActivity target, View contentView) {
        contentView.findViewById(R.id.lt_notice_treament).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        contentView.findViewById(R.id.lt_share_tp).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        contentView.findViewById(R.id.btn_open_visit_room2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.open_visit_room(v);
            }
        });
    }

    @Override
    public void autowired(QueueVisitTempActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target,target.myQrCodeViewOper);
    }

    @Override
    public boolean callConstructor(QueueVisitTempActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(QueueVisitTempActivity target) {
        return false;
    }

    @Override
    public boolean callRender(QueueVisitTempActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(QueueVisitTempActivity target) {
        return false;
    }

    @Override
    public boolean callMount(QueueVisitTempActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(QueueVisitTempActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(QueueVisitTempActivity target) {
        return false;
    }
}

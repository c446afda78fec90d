/*
 * Wires QueueVisitActivity into the framework's injection hooks. It creates the activity's view
 * bundle, binds three click targets to activity methods, forwards the constructor, mount and back
 * cycles, and creates the activity's two view-oper services. The render, refresh, update and push
 * hooks call nothing on the activity and return false, while the three forwarding hooks return
 * true. The layout id returned here is the same one named in the activity's @InjectLayout.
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

public class QueueVisitActivity$project$component implements InjectLayoutConstraint<QueueVisitActivity, View>, InjectCycleConstraint<QueueVisitActivity>, InjectServiceConstraint<QueueVisitActivity> {

    @Override
    public List fillViewBundle(QueueVisitActivity target) {
        // The AppointmentViewBundle is both wrapped into target.viewBundle and returned in a
        // one-element list, so the activity and the caller work on the same instance.
        List viewBundles = new ArrayList();
        AppointmentViewBundle viewBundle = new AppointmentViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(QueueVisitActivity target, View project) {
        // lt_notice_treament and lt_share_tp both go to click, which tells them apart by view id.
        project.findViewById(R.id.lt_notice_treament).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });

        project.findViewById(R.id.lt_share_tp).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });

        // The second open-room button is routed to open_visit_room, which asks for camera and
        // audio permissions before leaving the screen.
        project.findViewById(R.id.btn_open_visit_room2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.open_visit_room(v);
            }
        });

    }

    @Override
    public boolean callConstructor(QueueVisitActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(QueueVisitActivity target) {
        return false;
    }

    @Override
    public boolean callMount(QueueVisitActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(QueueVisitActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(QueueVisitActivity target) {
        return false;
    }

    @Override
    public boolean callBack(QueueVisitActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(QueueVisitActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_appointment_history;
    }

    @Override
    public void autowired(QueueVisitActivity target) {
        // Each service is created and then passed to FluxHandler.stateCopy together with the
        // activity, so both fields are set once this returns. The activity uses
        // recyclerLayoutViewOper to bind its patient lists to RecyclerViews.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target,target.myQrCodeViewOper);
    }

}

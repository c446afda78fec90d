/*
 * Connects DoctorMyServiceActivity to the framework. It names the order manager layout, creates an
 * OrderViewBundle and stores it wrapped on the activity, and forwards the constructor, mount and
 * back hooks. It routes clicks on the three pay tabs to changeData, and in autowired it gives the
 * activity a new RecyclerLayoutViewOper. Render, update, refresh and push return false, as the
 * activity has no methods for them.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.OrderViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorMyServiceActivity$project$component
        implements InjectLayoutConstraint<DoctorMyServiceActivity,View>,
        InjectCycleConstraint<DoctorMyServiceActivity>,
        InjectServiceConstraint<DoctorMyServiceActivity> {

    @Override
    public List fillViewBundle(DoctorMyServiceActivity target) {
        List viewBundles = new ArrayList();
        OrderViewBundle viewBundle = new OrderViewBundle();
        // constructor() and changeData() read target.viewBundle, so this must run before either is
        // called.
        target. viewBundle=new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_manager;
    }

    @Override
    public boolean callConstructor(DoctorMyServiceActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorMyServiceActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(DoctorMyServiceActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRender(DoctorMyServiceActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorMyServiceActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorMyServiceActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DoctorMyServiceActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(DoctorMyServiceActivity target,View view) {
        // Each listener passes the clicked view itself, because changeData chooses the tab by the
        // view's id; all three listeners have the same body.
        view.findViewById(R.id.tv_all).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.changeData(view);
            }
        });
        view.findViewById(R.id.tv_paid).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.changeData(view);
            }
        });
        view.findViewById(R.id.tv_wait_paid).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.changeData(view);
            }
        });
    }

    @Override
    public void autowired(DoctorMyServiceActivity target) {
// changeData calls recyclerLayoutViewOper.vertical whenever orders are loaded, so the service must
// be injected before the first mount.
target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
// The state copy runs after the assignment so it reaches the new instance rather than a null
// field.
FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}

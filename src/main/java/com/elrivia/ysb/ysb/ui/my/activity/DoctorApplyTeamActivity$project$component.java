/*
 * Binds DoctorApplyTeamActivity to the framework. fillViewBundle creates the
 * DoctorApplyTeamViewBunlde, installs it in the activity and returns it. fillViewEvent routes
 * clicks on btn_apply to the activity's onClick. Constructor, mount, refresh and back are
 * forwarded and return true, while push, render and update return false without calling the
 * activity.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorApplyTeamViewBunlde;

import java.util.ArrayList;
import java.util.List;

public class DoctorApplyTeamActivity$project$component
        implements InjectLayoutConstraint<DoctorApplyTeamActivity, View>,
        InjectCycleConstraint<DoctorApplyTeamActivity> {

    @Override
    public List fillViewBundle(DoctorApplyTeamActivity target) {
        List viewList = new ArrayList<>();
        DoctorApplyTeamViewBunlde viewHandler;
        viewHandler = new DoctorApplyTeamViewBunlde();
        // The activity's constructor() and mount() read viewBundle.getThis(), so the bundle has to
        // be in place before either call is made.
        target.viewBundle = new ViewBundle<>(viewHandler);
        viewList.add(viewHandler);
        return viewList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_apply_team;
    }

    @Override
    public void fillViewEvent(DoctorApplyTeamActivity target, View contentView) {
        // The listener keeps a reference to target, and the view passed on to onClick is the
        // clicked apply button itself.
        contentView.findViewById(R.id.btn_apply).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorApplyTeamActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorApplyTeamActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(DoctorApplyTeamActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorApplyTeamActivity target) {
        // Refresh is forwarded and reported as handled, even though the activity's refresh() does
        // nothing.
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(DoctorApplyTeamActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorApplyTeamActivity target) {
        return false;
    }

    @Override
    public boolean callBack(DoctorApplyTeamActivity target) {
        target.back();
        return true;
    }
}

/*
 * Connects ServiceSettingActivity to the framework's injection contracts: it gives the layout id,
 * builds the view bundle, attaches click listeners, maps lifecycle phases to activity hooks and
 * creates the list helper. The activity's constructor hook reads viewBundle and
 * recyclerLayoutViewOper is used on refresh, so fillViewBundle and autowired have to have run
 * before those hooks. Each call method returns true when it forwarded to an activity hook, and
 * false for push, render and update, which the activity does not define.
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
import com.elrivia.ysb.ysb.ViewBundle.ServiceViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ServiceSettingActivity$project$component implements InjectLayoutConstraint<ServiceSettingActivity, View>, InjectCycleConstraint<ServiceSettingActivity>, InjectServiceConstraint<ServiceSettingActivity> {

    /**
     * Builds one ServiceViewBundle, wraps it on the activity and returns that same object as the
     * only list entry, so the framework fills the views the activity later reads through
     * viewBundle.getThis().
     */
    @Override
    public List fillViewBundle(ServiceSettingActivity bundleTarget) {
        List list = new ArrayList();
        ServiceViewBundle tempViewBundle = new ServiceViewBundle();
        bundleTarget.viewBundle = new ViewBundle<>(tempViewBundle);
        list.add(tempViewBundle);
        return list;
    }

    /**
     * All four views route to the activity's single onClick, which switches on the view id; a new
     * clickable view needs both a listener here and a case there.
     */
    @Override
    public void fillViewEvent(ServiceSettingActivity target, View view) {
        view.findViewById(R.id.tv_setting_date).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v)
            {
                target.onClick(v);
            }
        });

        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v)
            {
                target.onClick(v);
            }
        });

        view.findViewById(R.id.tb_patient_consult).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v)
            {
                target.onClick(v);
            }
        });

        view.findViewById(R.id.tb_online_appoint).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(ServiceSettingActivity target) {
        target.constructor();
        return true;
    }

    /**
     * False because the activity has no push hook; render and update below follow the same rule.
     */
    @Override
    public boolean callPush(ServiceSettingActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ServiceSettingActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ServiceSettingActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(ServiceSettingActivity target) {
        return false;
    }

    /**
     * Refresh is the phase that passes through the dispatcher aspect, since the activity's refresh
     * hands its body to DispatcherAspectWeave.
     */
    @Override
    public boolean callRefresh(ServiceSettingActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(ServiceSettingActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_setting;
    }

    /**
     * Creates the helper that fills the schedule list in refresh, then passes it with the activity
     * to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(ServiceSettingActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}

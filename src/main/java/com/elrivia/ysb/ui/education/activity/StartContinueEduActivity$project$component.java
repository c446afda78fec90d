/*
 * Supplies the activity's injected wiring: its layout, its group name CREATE_EDU_GROUP, its view
 * bundle, its click listeners, its DAO instances and its lifecycle hooks. fillViewBundle must set
 * target.viewBundle before callConstructor runs, because constructor reads the bundle's views at
 * once. autowired must set both DAOs before a create completes, since refreshLocalBody writes
 * through them. Only the constructor and refresh hooks forward to the activity.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.education.bundle.StartContinueEduBundle;

import java.util.ArrayList;
import java.util.List;

public class StartContinueEduActivity$project$component implements InjectLayoutConstraint<StartContinueEduActivity, View>, InjectGroupConstraint, InjectCycleConstraint<StartContinueEduActivity>, InjectServiceConstraint<StartContinueEduActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start_continue_edu;
    }

    @Override
    public String getGroup() {
        return "CREATE_EDU_GROUP";
    }

    @Override
    public List fillViewBundle(StartContinueEduActivity target) {
        // The one bundle is returned for view injection and is also wrapped as target.viewBundle,
        // the handle every activity method uses to reach its views.
        List views = new ArrayList<>();
        StartContinueEduBundle bundle = new StartContinueEduBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        views.add(bundle);
        return views;
    }

    @Override
    public void fillViewEvent(StartContinueEduActivity target, View rootView) {
        // These ids match the @InjectDispatcher ids declared on the activity's onClickListener and
        // clickEduIcon.
        rootView.findViewById(R.id.tv_create).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickListener(view);
            }
        });
        rootView.findViewById(R.id.fl_edu_icon).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEduIcon(view);
            }
        });
    }

    @Override
    public boolean callConstructor(StartContinueEduActivity target) {
        // Returning true reports that the hook exists; the call needs viewBundle to be set
        // already.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(StartContinueEduActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public void autowired(StartContinueEduActivity target) {
        // Each DAO gets the activity's state through stateCopy right after it is created.
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
    }

    @Override
    public boolean callMount(StartContinueEduActivity target) {
        // The activity declares only CONSTRUCTOR and REFRESH cycles, so this hook and the later
        // ones return false without calling anything.
        return false;
    }

    @Override
    public boolean callRender(StartContinueEduActivity target) {
        return false;
    }

    @Override
    public boolean callPush(StartContinueEduActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(StartContinueEduActivity target) {
        return false;
    }

    @Override
    public boolean callBack(StartContinueEduActivity target) {
        return false;
    }
}

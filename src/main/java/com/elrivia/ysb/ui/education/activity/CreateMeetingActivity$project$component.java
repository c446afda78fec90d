/*
 * Supplies the framework with what CreateMeetingActivity needs to start: its layout resource, one
 * view bundle, click wiring for five views, its lifecycle hooks and its two injected services.
 * Constructor, mount and refresh are forwarded to the activity and reported as handled with true.
 * Update, push, back and render return false without calling anything. Because constructor() reads
 * viewBundle and createMeetingViewOper, fillViewBundle and autowired must have run before
 * callConstructor.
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
import com.elrivia.ysb.service.viewoper.education.CreateMeetingViewOper;
import com.elrivia.ysb.ui.education.bundle.CreateMeetingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CreateMeetingActivity$project$component implements InjectLayoutConstraint<CreateMeetingActivity, View>, InjectCycleConstraint<CreateMeetingActivity>, InjectServiceConstraint<CreateMeetingActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_meeting;
    }

    /**
     * Creates the single CreateMeetingViewBundle, stores a ViewBundle wrapper around it in the
     * activity's viewBundle field, and returns a one-element list holding that same bundle
     * instance.
     */
    @Override
    public List fillViewBundle(CreateMeetingActivity target) {
        List viewBundleList = new ArrayList<>();
        CreateMeetingViewBundle component1 = new CreateMeetingViewBundle();
        target.viewBundle = new ViewBundle<>(component1);
        viewBundleList.add(component1);

        return viewBundleList;
    }

    @Override
    public void fillViewEvent(CreateMeetingActivity target, View v) {
        v.findViewById(R.id.tv_start_date).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        v.findViewById(R.id.tv_end_date).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        v.findViewById(R.id.iv_meeting_cover).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        v.findViewById(R.id.iv_site).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        v.findViewById(R.id.fl_choose).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(CreateMeetingActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(CreateMeetingActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CreateMeetingActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(CreateMeetingActivity target) {
        return false;
    }

    @Override
    public boolean callPush(CreateMeetingActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CreateMeetingActivity target) {
        return false;
    }

    @Override
    public boolean callRender(CreateMeetingActivity target) {
        return false;
    }

    /**
     * Builds each service and passes it, together with the activity, to FluxHandler.stateCopy;
     * each field is assigned before its own stateCopy call, so that call receives the new
     * instance.
     */
    @Override
    public void autowired(CreateMeetingActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.createMeetingViewOper = new CreateMeetingViewOper();
        FluxHandler.stateCopy(target, target.createMeetingViewOper);
    }
}

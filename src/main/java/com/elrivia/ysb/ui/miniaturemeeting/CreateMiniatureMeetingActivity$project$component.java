/*
 * Connects CreateMiniatureMeetingActivity to the framework's layout, lifecycle and service
 * injection interfaces. It creates the activity's view bundle, sends two clicks in the content
 * view to the activity's handlers, and forwards the constructor, mount, refresh and back hooks. It
 * also supplies the recycler helper and the layout id. Each callX method returns true when it
 * called a hook on the activity and false when the activity has no such hook.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.CreateMiniatureMeetingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CreateMiniatureMeetingActivity$project$component implements InjectLayoutConstraint<CreateMiniatureMeetingActivity, View>,
        InjectCycleConstraint<CreateMiniatureMeetingActivity>, InjectServiceConstraint<CreateMiniatureMeetingActivity> {
    /**
     * Creates the view bundle, wraps it into target.viewBundle so the activity can reach its views
     * through getThis(), and returns the raw bundle as the only list entry.
     */
    @Override
    public List fillViewBundle(CreateMiniatureMeetingActivity target) {
        List<Object> viewBundles = new ArrayList<>();
        CreateMiniatureMeetingViewBundle viewBundle = new CreateMiniatureMeetingViewBundle();
        target.viewBundle = new ViewBundle<CreateMiniatureMeetingViewBundle>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(CreateMiniatureMeetingActivity target, View contentView) {
        contentView.findViewById(R.id.ll_meeting_add_data).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMeetingAddData(v);
            }
        });
        contentView.findViewById(R.id.ll_meeting_invitation).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMeetingInvitaiton(v);
            }
        });
    }

    /**
     * The activity declares no push hook, so this returns false without calling anything;
     * callRender and callUpdate below do the same.
     */
    @Override
    public boolean callPush(CreateMiniatureMeetingActivity target) {
        return false;
    }

    /**
     * Runs the activity's constructor hook, which builds the lists and title bar, and returns true
     * to report that the hook exists.
     */
    @Override
    public boolean callConstructor(CreateMiniatureMeetingActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(CreateMiniatureMeetingActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CreateMiniatureMeetingActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(CreateMiniatureMeetingActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRender(CreateMiniatureMeetingActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CreateMiniatureMeetingActivity target) {
        return false;
    }

    @Override
    public void autowired(CreateMiniatureMeetingActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_miniature_meeting;
    }
}

/*
 * Tells the framework how to build and drive MeetingartipatePTeamActivity: which layout to
 * inflate, which view bundle to create, which lifecycle stages to forward, which helper to inject
 * and how its remote call is set up. fillViewBundle creates one
 * MinatureMeetingSearchMemberViewBundle, stores it wrapped in activity.viewBundle and returns it
 * in a one-element list. The remote-call methods are keyed by the method name httpAddMeetingTeam,
 * mapped to MT10_ADD_MEETING_TEAM, the key the activity's @AopRemote annotation and its result
 * lookup also use.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MeetingartipatePTeamActivity$project$component implements InjectLayoutConstraint<MeetingartipatePTeamActivity, View>
        ,
        InjectCycleConstraint<MeetingartipatePTeamActivity>,
        InjectServiceConstraint<MeetingartipatePTeamActivity>,
        AopRemoteConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_miniature_meeting_partipate_team;
    }

    @Override
    public void fillViewEvent(MeetingartipatePTeamActivity activity, View view) {

    }

    @Override
    public List fillViewBundle(MeetingartipatePTeamActivity activity) {
        List list = new ArrayList<>();
        MinatureMeetingSearchMemberViewBundle viewBundle1 = new MinatureMeetingSearchMemberViewBundle();
        // The activity's constructor and mount reach their views through
        // activity.viewBundle.getThis(), so they rely on this assignment.
        activity.viewBundle = new ViewBundle<>(viewBundle1);
        list.add(viewBundle1);
        return list;
    }

    /**
     * Returns true for the stages the activity handles (constructor, mount, back) and false for
     * push, update, render and refresh, which have no activity method here.
     */
    @Override
    public boolean callConstructor(MeetingartipatePTeamActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callMount(MeetingartipatePTeamActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callPush(MeetingartipatePTeamActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(MeetingartipatePTeamActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(MeetingartipatePTeamActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(MeetingartipatePTeamActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(MeetingartipatePTeamActivity activity) {
        activity.back();
        return  true;
    }

    @Override
    public void autowired(MeetingartipatePTeamActivity activity) {
        // The activity's later recyclerLayoutViewOper.vertical call depends on this field being
        // created here before FluxHandler.stateCopy is given both objects.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
    }

    @Override
    public String getValue(String method) {
        // Any method name other than httpAddMeetingTeam yields an empty string.
        String value = "";
        switch (method) {
            case "httpAddMeetingTeam":
                value = "MT10_ADD_MEETING_TEAM";
                break;
        }
        return value;

    }

    @Override
    public boolean getIgnoreError(String method) {
        // Both paths return false, so errors are not ignored for any method name.
        switch (method) {
            case "httpAddMeetingTeam":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String method) {
        // Interception is switched on only for httpAddMeetingTeam.
        boolean value = false;
        switch (method) {
            case "httpAddMeetingTeam":
                value = true;
                break;

        }
        return value;
    }
}

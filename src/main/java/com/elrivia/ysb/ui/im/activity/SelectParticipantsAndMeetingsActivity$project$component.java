/*
 * Wires SelectParticipantsAndMeetingsActivity into the framework. It builds the view bundle,
 * routes the title bar's right button to confirmBtn, and forwards the constructor, mount and
 * update lifecycle steps. It creates the three service objects and copies the activity's flux
 * state into each. It also supplies the remote settings for addDeduAssistant, the group name and
 * the layout.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.service.viewoper.im.ParticipantsAndMeetingsSearchOper;
import com.elrivia.ysb.ui.im.bundle.ParticipantsAndMeetingsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectParticipantsAndMeetingsActivity$project$component
        implements InjectLayoutConstraint<SelectParticipantsAndMeetingsActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<SelectParticipantsAndMeetingsActivity>,
        InjectServiceConstraint<SelectParticipantsAndMeetingsActivity>,
        AopRemoteConstraint {

    /**
     * Returns the same ParticipantsAndMeetingsViewBundle instance that is stored on the activity
     * inside a ViewBundle, so the activity's getThis() and the framework work on one object.
     */
    @Override
    public List fillViewBundle(SelectParticipantsAndMeetingsActivity target) {
        List vbs = new ArrayList();
        ParticipantsAndMeetingsViewBundle participantsAndMeetingsViewBundle = new ParticipantsAndMeetingsViewBundle();
        target.participantsAndMeetingsViewBundle = new ViewBundle<ParticipantsAndMeetingsViewBundle>(participantsAndMeetingsViewBundle);
        vbs.add(participantsAndMeetingsViewBundle);
        return vbs;
    }

    @Override
    public void fillViewEvent(SelectParticipantsAndMeetingsActivity target, View root) {
        // A click on the title bar's right button is routed to confirmBtn.
        root.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.confirmBtn(view);
            }
        });
    }

    /**
     * The three lifecycle calls that the activity handles return true after calling it; refresh,
     * render, back and push return false and call nothing.
     */
    @Override
    public boolean callConstructor(SelectParticipantsAndMeetingsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectParticipantsAndMeetingsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(SelectParticipantsAndMeetingsActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callRefresh(SelectParticipantsAndMeetingsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SelectParticipantsAndMeetingsActivity target) {
        return false;
    }

    @Override
    public void autowired(SelectParticipantsAndMeetingsActivity target) {
        // Each service is created and then gets the activity's state through
        // FluxHandler.stateCopy, so the activity and the services share one state.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.participantsAndMeetingsSearchOper = new ParticipantsAndMeetingsSearchOper();
        FluxHandler.stateCopy(target, target.participantsAndMeetingsSearchOper);
        target.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(target, target.groupChatOper);
    }

    @Override
    public boolean callBack(SelectParticipantsAndMeetingsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectParticipantsAndMeetingsActivity target) {
        return false;
    }

    @Override
    public String getValue(String opName) {
        // Only "addDeduAssistant" maps to a remote key, the same one named in its @AopRemote
        // annotation; any other name gets an empty string.
        switch (opName) {
            case "addDeduAssistant":
                return "ADD_DEDU_ASSISTANT";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String opName) {
        // Interception is on only for addDeduAssistant, matching intercept = true on its
        // annotation.
        switch (opName) {
            case "addDeduAssistant":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String opName) {
        return false;
    }

    @Override
    public String getGroup() {
        // Same group name as the activity's @InjectGroup and the group that confirmBtn finishes.
        return "PARTICIPANTS_AND_MEETINGS_CLOSED";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_participants_and_meetings;
    }
}

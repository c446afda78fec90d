/*
 * Ties GroupNameActivity into the framework. It supplies the layout, creates the view bundle, runs
 * the constructor stage, creates all four DAOs, and answers remote-call lookups keyed by method
 * name. fillViewBundle must run before callConstructor, because constructor reads
 * component.viewBundle at once. Only the constructor stage reaches the activity; the other
 * lifecycle hooks do nothing.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.group.bundle.GroupNameViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupNameActivity$project$component implements
    InjectLayoutConstraint<GroupNameActivity, View>,
    InjectCycleConstraint<GroupNameActivity>,
    InjectServiceConstraint<GroupNameActivity>,
    AopRemoteConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_name;
    }

    @Override
    public List fillViewBundle(GroupNameActivity component) {
        // Creates one GroupNameViewBundle and stores a ViewBundle wrapper on the activity. The
        // returned list holds the unwrapped bundle, not the wrapper.
        List viewBundleList = new ArrayList<ViewBundle>();
        {
            GroupNameViewBundle viewBundle = new GroupNameViewBundle();
            component.viewBundle = new ViewBundle(viewBundle);
            viewBundleList.add(viewBundle);
        }
        return viewBundleList;
    }

    @Override
    public boolean callConstructor(GroupNameActivity component) {
        // Returns true after calling the activity's constructor stage. It is the only lifecycle
        // hook here that touches the component.
        component.constructor();
        return true;
    }

    @Override
    public void fillViewEvent(GroupNameActivity component, View view) {
    }

    @Override
    public boolean callMount(GroupNameActivity component) {
        // These stage hooks call nothing on the activity and report false.
        return false;
    }

    @Override
    public boolean callRender(GroupNameActivity component) {
        return false;
    }

    @Override
    public boolean callUpdate(GroupNameActivity component) {
        return false;
    }

    @Override
    public boolean callPush(GroupNameActivity component) {
        return false;
    }

    @Override
    public boolean callRefresh(GroupNameActivity component) {
        return false;
    }

    @Override
    public boolean callBack(GroupNameActivity component) {
        return false;
    }

    @Override
    public void autowired(GroupNameActivity component) {
        // Each of the four @InjectService fields gets a fresh DAO. FluxHandler.stateCopy runs for
        // each one with the activity, only after that field has been assigned.
        component.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(component, component.chatTeamDao);
        component.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(component, component.communicationDao);
        component.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(component, component.chatTeamMemberDao);
        component.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(component, component.medchatDao);
    }


    public String getValue(String invoke) {
        // The only mapping is "isEffect" to "TEAM_TAKE_EFFECT", the key on the activity's
        // @AopRemote. Any other name gives an empty string, and a null name throws
        // NullPointerException from the string switch.
        String returnTarget = "";
        switch (invoke) {
            case "isEffect": {
                returnTarget = "TEAM_TAKE_EFFECT";
                break;
            }
        }
        return returnTarget;
    }

    public boolean getIntercept(String invoke) {
        // Returns true only for "isEffect" and false for every other name.
        boolean returnResult = false;
        switch (invoke) {
            case "isEffect": {
                returnResult = true;
                break;
            }
            default: {
                if (returnResult) return returnResult;
            }
        }
        return returnResult;
    }

    public boolean getIgnoreError(String invoke) {
        // Returns false for every method name.
        boolean returnResult = false;
        switch (invoke) {
            default: {
                if (returnResult) return returnResult;
            }
        }
        return returnResult;
    }
}

/*
 * Connects EditorialOrTeamActivity to the framework in code. It reports the layout, group and
 * duplicate mark, creates the view bundle, injects the two DAOs and forwards lifecycle stages to
 * the activity's package-private methods. fillViewBundle must run before callConstructor, because
 * constructor reads context.viewBundle at once. Only constructor, refresh and back are forwarded:
 * each call method returns true exactly when it forwards and false otherwise, and fillViewEvent
 * adds no view events.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkDuplicateConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.ui.teamdetail.bundle.EditorialOrTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditorialOrTeamActivity$project$component implements InjectLayoutConstraint<EditorialOrTeamActivity, View>, InjectGroupConstraint, InjectCycleConstraint<EditorialOrTeamActivity>, InjectServiceConstraint<EditorialOrTeamActivity>, MarkDuplicateConstraint {
    @Override
    public List fillViewBundle(EditorialOrTeamActivity context) {
        // Creates one bundle, stores it on the activity wrapped in a ViewBundle and returns it as
        // the only list element.
        List list = new ArrayList();
        EditorialOrTeamViewBundle viewBundle = new EditorialOrTeamViewBundle();
        context.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public boolean callConstructor(EditorialOrTeamActivity context) {
        context.constructor();
        return true;
    }

    @Override
    public void fillViewEvent(EditorialOrTeamActivity context, View rootView) {

    }

    @Override
    public int getLayoutResId() {
        // The layout, the group name and the duplicate mark repeat the values of the activity's
        // @InjectLayout, @InjectGroup and @MarkDuplicate annotations.
        return R.layout.activity_editorial_or_team;
    }

    @Override
    public boolean callRefresh(EditorialOrTeamActivity context) {
        context.refresh();

        return true;
    }

    @Override
    public boolean callMount(EditorialOrTeamActivity context) {
        return false;
    }

    @Override
    public boolean callPush(EditorialOrTeamActivity context) {
        return false;
    }

    @Override
    public boolean callRender(EditorialOrTeamActivity context) {
        return false;
    }

    @Override
    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    @Override
    public boolean callBack(EditorialOrTeamActivity context) {
        context.back();
        return true;
    }

    @Override
    public boolean callUpdate(EditorialOrTeamActivity context) {
        return false;
    }

    @Override
    public boolean isMarkDuplicate() {
        return true;
    }

    @Override
    public void autowired(EditorialOrTeamActivity context) {
        // Each DAO is handed to FluxHandler.stateCopy together with the activity right after it is
        // created. The activity later reads DAO results, such as COMMUNICATION_QUERY_ONE, from its
        // own state.
        context.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(context, context.communicationDao);
        context.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(context, context.chatTeamDao);
    }
}

/*
 * Connects a CMTeamFollowupListController to the framework's layout, lifecycle and service
 * injection. It builds the controller's view bundle, gives the controller a new
 * RecyclerLayoutViewOper, supplies the team follow-up layout and forwards two lifecycle calls.
 * Only callConstructor and callMount reach the controller: they run constructor() (listeners and
 * team header) and mount() (loading the visible list) and return true. The other call hooks return
 * false without touching it.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMTeamFollowupListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CMTeamFollowupListController$project$component implements InjectLayoutConstraint<CMTeamFollowupListController, View>, InjectCycleConstraint<CMTeamFollowupListController>, InjectServiceConstraint<CMTeamFollowupListController> {
    /**
     * Creates one CMTeamFollowupListViewBundle and wraps it in a ViewBundle on the controller,
     * whose methods reach every view through getThis(). The same instance is returned as the
     * list's only element.
     */
    public List fillViewBundle(CMTeamFollowupListController project) {
        List list = new ArrayList<>();
        CMTeamFollowupListViewBundle test = new CMTeamFollowupListViewBundle();
        project.viewBundle = new ViewBundle<>(test);
        list.add(test);
        return list;
    }

    public boolean callConstructor(CMTeamFollowupListController project) {
        project.constructor();
        return true;
    }

    public boolean callMount(CMTeamFollowupListController project) {
        project.mount();
        return true;
    }

    public boolean callRefresh(CMTeamFollowupListController project) {
        return false;
    }

    public boolean callRender(CMTeamFollowupListController project) {
        return false;
    }

    public boolean callUpdate(CMTeamFollowupListController project) {
        return false;
    }

    public boolean callBack(CMTeamFollowupListController project) {
        return false;
    }

    public boolean callPush(CMTeamFollowupListController project) {
        return false;
    }

    public void autowired(CMTeamFollowupListController project) {
        // Both list loaders call vertical() on this helper, so it must be set before either list
        // is loaded.
        project.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(project, project.recyclerLayoutViewOper);
    }

    public void fillViewEvent(CMTeamFollowupListController project, View o) {

    }

    public int getLayoutResId() {
        return R.layout.activity_team_followup_list;
    }
}

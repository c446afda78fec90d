/*
 * Wires TeamGrantListActivity into the injection framework: fillViewBundle creates the view bundle
 * and stores it on the activity, getLayoutResId names the layout, and callConstructor runs the
 * activity's setup. That setup dereferences viewBundle, so fillViewBundle must run first. No view
 * events are bound, and the remaining lifecycle hooks do nothing and return false.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.TeamGrantListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamGrantListActivity$project$component implements InjectLayoutConstraint<TeamGrantListActivity, View>, InjectCycleConstraint<TeamGrantListActivity> {
    @Override
    public List fillViewBundle(TeamGrantListActivity $this$) {
        List result = new ArrayList();
        TeamGrantListViewBundle teamGrantBundle = new TeamGrantListViewBundle();
        // This assignment is what the activity's constructor and onWebLoadError rely on; the
        // bundle is also the only list element returned.
        $this$.viewBundle = new ViewBundle<>(teamGrantBundle);
        result.add(teamGrantBundle);
        return result;
    }
    @Override
    public void fillViewEvent(TeamGrantListActivity $this$, View contentView) {
    }
    @Override
    public int getLayoutResId() {
        // Kept equal to the activity's @InjectLayout value.
        return R.layout.activity_team_grant_list;
    }
    @Override
    public boolean callConstructor(TeamGrantListActivity $this$) {
        $this$.constructor();
        return true;
    }
    @Override
    public boolean callUpdate(TeamGrantListActivity $this$) {
        return false;
    }
    @Override
    public boolean callRender(TeamGrantListActivity $this$) {
        return false;
    }
    @Override
    public boolean callMount(TeamGrantListActivity $this$) {
        return false;
    }
    @Override
    public boolean callBack(TeamGrantListActivity $this$) {
        return false;
    }
    @Override
    public boolean callPush(TeamGrantListActivity $this$) {
        return false;
    }
    @Override
    public boolean callRefresh(TeamGrantListActivity $this$) {
        return false;
    }
}

/*
 * Wires TeamGrantDetailActivity into the injection framework: fillViewBundle creates the view
 * bundle and stores it in the activity's viewBundle field, getLayoutResId names the layout, and
 * callConstructor runs the activity's setup. Because that setup dereferences viewBundle, the
 * bundle must be filled before callConstructor. fillViewEvent binds no views, and the remaining
 * lifecycle hooks do nothing and return false.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.TeamGrantDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamGrantDetailActivity$project$component implements InjectLayoutConstraint<TeamGrantDetailActivity, View>, InjectCycleConstraint<TeamGrantDetailActivity> {
    @Override
    public List fillViewBundle(TeamGrantDetailActivity $this$) {
        List result = new ArrayList();
        TeamGrantDetailsViewBundle teamGrantBundle = new TeamGrantDetailsViewBundle();
        // The activity reads this field in constructor and onWebLoadError; it is also the only
        // element of the returned list.
        $this$.viewBundle = new ViewBundle<>(teamGrantBundle);
        result.add(teamGrantBundle);
        return result;
    }
    @Override
    public void fillViewEvent(TeamGrantDetailActivity $this$, View contentView) {
    }
    @Override
    public int getLayoutResId() {
        // Kept equal to the activity's @InjectLayout value.
        return R.layout.activity_team_grant_detail;
    }
    @Override
    public boolean callConstructor(TeamGrantDetailActivity $this$) {
        $this$.constructor();
        return true;
    }
    @Override
    public boolean callUpdate(TeamGrantDetailActivity $this$) {
        return false;
    }
    @Override
    public boolean callRender(TeamGrantDetailActivity $this$) {
        return false;
    }
    @Override
    public boolean callMount(TeamGrantDetailActivity $this$) {
        return false;
    }
    @Override
    public boolean callBack(TeamGrantDetailActivity $this$) {
        return false;
    }
    @Override
    public boolean callPush(TeamGrantDetailActivity $this$) {
        return false;
    }
    @Override
    public boolean callRefresh(TeamGrantDetailActivity $this$) {
        return false;
    }
}

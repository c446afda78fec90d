/*
 * Connects TeamApplyDetailActivity to the framework's injection contracts. It builds the view
 * bundle, routes clicks on tv_agree and tv_name to clickMessage, and creates the view helper and
 * two DAOs. It also declares mount as the only lifecycle hook; the other hooks return false
 * without touching the activity.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.group.TeamApplyDetailViewOper;
import com.elrivia.ysb.ui.group.bundle.TeamApplyDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamApplyDetailActivity$project$component implements
        InjectLayoutConstraint<TeamApplyDetailActivity, View>,
        InjectCycleConstraint<TeamApplyDetailActivity >,
        InjectServiceConstraint<TeamApplyDetailActivity> {

    @Override
    public List fillViewBundle(TeamApplyDetailActivity target) {
        // The list and target.viewBundle share one TeamApplyDetailViewBundle instance.
        List bundles = new ArrayList();
        TeamApplyDetailViewBundle viewBundle0 = new TeamApplyDetailViewBundle ();
        target.viewBundle = new ViewBundle<TeamApplyDetailViewBundle >(viewBundle0);
        bundles.add(viewBundle0);
        return bundles;
    }

    @Override
    public void fillViewEvent(TeamApplyDetailActivity target, View content) {
        // Both views use the same handler, and clickMessage tells them apart by view id.
        content.findViewById(R.id.tv_agree).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target. clickMessage(v);
            }
        });

        content.findViewById(R.id.tv_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target. clickMessage(v);
            }
        });

    }


    @Override
    public  boolean  callMount(TeamApplyDetailActivity target) {
        // Runs mount and returns true. mount's closure reads viewOper, communicationDao and
        // medchatDao, so those fields must already be filled by autowired.
        target. mount(); return true;
    }


    @Override
    public void autowired(TeamApplyDetailActivity target) {
        // Each service is new per activity, assigned to its field, then passed with the activity
        // to FluxHandler.stateCopy, in the order viewOper, communicationDao, medchatDao.
        TeamApplyDetailViewOper service_0 = new TeamApplyDetailViewOper();
        target.viewOper = service_0;
        FluxHandler.stateCopy(target, service_0);

        CommunicationDao service_1 = new CommunicationDao();
        target.communicationDao = service_1;
        FluxHandler.stateCopy(target, service_1);

        MedchatDao service_2 = new MedchatDao();
        target.medchatDao = service_2;
        FluxHandler.stateCopy(target, service_2);

    }


    @Override
    public  boolean callBack(TeamApplyDetailActivity target) {
        return false; 
    }


    /**
     * Returns false because this activity has no CONSTRUCTOR-cycle method.
     */
    @Override
    public boolean callConstructor(TeamApplyDetailActivity target) {
        return false; 
    }


    @Override
    public boolean callPush(TeamApplyDetailActivity target) {
        return false; 
    }


    @Override
    public boolean callRefresh(TeamApplyDetailActivity target) {
        return false; 
    }


    @Override
    public  boolean callRender(TeamApplyDetailActivity target) {
        return false; 
    }


    @Override
    public boolean callUpdate(TeamApplyDetailActivity target) {
        return false; 
    }

    @Override
    public int getLayoutResId() {
        // Same layout id as the activity's @InjectLayout annotation.
        return R.layout.activity_team_apply_detail;
    }
}

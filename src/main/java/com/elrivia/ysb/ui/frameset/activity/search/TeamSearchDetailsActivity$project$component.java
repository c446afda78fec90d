/*
 * Supplies TeamSearchDetailsActivity with its layout, view bundle, lifecycle dispatch and service
 * objects through the framework's injection constraint interfaces. fillViewBundle creates one
 * SearchDetailsViewBundle, stores it on the activity wrapped in a ViewBundle, and returns it in a
 * list. autowired creates three view-operation services and passes each one to
 * FluxHandler.stateCopy together with the activity. Of the lifecycle hooks, only callConstructor
 * and callMount call into the activity, and only they return true. The activity's constructor()
 * dereferences searchViewBundle, so fillViewBundle has to run before callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamSearchDetailsActivity$project$component implements InjectLayoutConstraint<TeamSearchDetailsActivity, View>, InjectCycleConstraint<TeamSearchDetailsActivity>, InjectServiceConstraint<TeamSearchDetailsActivity>{



    @Override
    public int getLayoutResId() {
        // Names the same layout as the @InjectLayout annotation on TeamSearchDetailsActivity, so a
        // layout change has to be made in both places.
        return R.layout.activity_search_team_details;
    }

    @Override
    public void fillViewEvent(TeamSearchDetailsActivity teamSearchDetailsActivity, View contentView) {

    }

    @Override
    public List fillViewBundle(TeamSearchDetailsActivity teamSearchDetailsActivity) {
        List __viewBundleList = new ArrayList<>();
        /**
         * InjectViewBundle
         */
        {
            // The one SearchDetailsViewBundle instance is both wrapped for the activity field and
            // added to the returned list, so an object handed out through the list is the same one
            // the activity reaches through searchViewBundle.getThis().
            SearchDetailsViewBundle __viewBundle = new SearchDetailsViewBundle();
            teamSearchDetailsActivity.searchViewBundle = new ViewBundle<>(__viewBundle);
            __viewBundleList.add(__viewBundle);
        }
        return __viewBundleList;
    }

    @Override
    public boolean callConstructor(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        // Runs the activity's CONSTRUCTOR-cycle method, which seeds the search bar and registers
        // the text watcher.
        teamSearchDetailsActivity.constructor();
        return true;
    }

    @Override
    public boolean callPush(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        // The activity declares no method for this stage, so nothing is called and false is
        // returned; the remaining stages except mount follow the same pattern.
        return false;
    }

    @Override
    public boolean callBack(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        return false;
    }

    @Override
    public boolean callRefresh(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        return false;
    }

    @Override
    public boolean callUpdate(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        return false;
    }

    @Override
    public boolean callMount(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        // Runs the activity's MOUNT-cycle method, which fills and binds the result list.
        teamSearchDetailsActivity.mount();
        return true;
    }

    @Override
    public boolean callRender(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        return false;
    }

    @Override
    public void autowired(TeamSearchDetailsActivity teamSearchDetailsActivity) {

        /**
         * Autowired
         */
        teamSearchDetailsActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Each service is passed to stateCopy with the activity right after it is created; a
        // service added here needs the same pairing.
        FluxHandler.stateCopy(teamSearchDetailsActivity,teamSearchDetailsActivity.recyclerLayoutViewOper);
        /**
         * Autowired
         */
        teamSearchDetailsActivity.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(teamSearchDetailsActivity,teamSearchDetailsActivity.searchViewOper);
        /**
         * Autowired
         */
        teamSearchDetailsActivity.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(teamSearchDetailsActivity,teamSearchDetailsActivity.communicationSearchViewOper);
    }
}

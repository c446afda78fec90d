/*
 * Binds ColleagueDetailsActivity into the framework's layout, cycle and service contracts by
 * assigning its fields and calling its hooks. fillViewBundle creates the SearchDetailsViewBundle
 * that the activity reaches through searchViewBundle, and autowired creates its four view
 * operators. Only the constructor and mount hooks are forwarded. The activity's constructor uses
 * searchViewBundle, searchViewOper and recyclerLayoutViewOper, so fillViewBundle and autowired
 * must run before callConstructor. Mount reads searchTeamVos, which only the constructor creates,
 * so callMount depends on callConstructor having run first.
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
import com.elrivia.ysb.service.viewoper.im.ForwardSelectColleagueOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ColleagueDetailsActivity$project$component implements InjectLayoutConstraint<ColleagueDetailsActivity, View>, InjectCycleConstraint<ColleagueDetailsActivity>, InjectServiceConstraint<ColleagueDetailsActivity> {
    @Override
    public List fillViewBundle(ColleagueDetailsActivity controller) {
        // The list carries the unwrapped bundle, while the activity holds it inside a ViewBundle,
        // so both refer to the same bundle instance.
        List list = new ArrayList();
        SearchDetailsViewBundle searchDetailsViewBundle = new SearchDetailsViewBundle();
        controller.searchViewBundle = new ViewBundle(searchDetailsViewBundle);
        list.add(searchDetailsViewBundle);
        return list;
    }

    @Override
    public boolean callConstructor(ColleagueDetailsActivity controller) {
        controller.constructor();
        return true;
    }

    @Override
    public boolean callBack(ColleagueDetailsActivity controller) {
        return false;
    }

    @Override
    public boolean callMount(ColleagueDetailsActivity controller) {
        // Unlike ColleagueBigSearchActivity, this screen loads on mount rather than on update, so
        // callUpdate returns false.
        controller.mount();
        return true;
    }

    @Override
    public boolean callPush(ColleagueDetailsActivity controller) {
        return false;
    }

    @Override
    public boolean callRefresh(ColleagueDetailsActivity controller) {
        return false;
    }

    @Override
    public boolean callRender(ColleagueDetailsActivity controller) {
        return false;
    }

    @Override
    public boolean callUpdate(ColleagueDetailsActivity controller) {
        return false;
    }

    @Override
    public void fillViewEvent(ColleagueDetailsActivity controller, View baseView) {
    }

    @Override
    public void autowired(ColleagueDetailsActivity controller) {
        // Every operator is built fresh for this activity and handed to FluxHandler.stateCopy
        // together with it at once.
        controller.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(controller, controller.recyclerLayoutViewOper);
        controller.forwardSelectColleagueOper = new ForwardSelectColleagueOper();
        FluxHandler.stateCopy(controller, controller.forwardSelectColleagueOper);
        controller.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(controller, controller.searchViewOper);
        controller.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(controller, controller.communicationSearchViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_colleague_details;
    }
}

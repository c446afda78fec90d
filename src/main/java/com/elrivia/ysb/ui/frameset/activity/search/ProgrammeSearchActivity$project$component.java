/*
 * Wires ProgrammeSearchActivity into the framework by giving it the activity_programme_search
 * layout, building its view bundle, creating its two services and forwarding the constructor and
 * update hooks. The activity's constructor reads viewBundle and searchViewOper, so fillViewBundle
 * and autowired must have run before callConstructor. Only callConstructor and callUpdate reach
 * the activity and return true; every other cycle hook returns false without acting.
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
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ProgrammeSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeSearchActivity$project$component
        implements InjectLayoutConstraint<ProgrammeSearchActivity, View>,
        InjectCycleConstraint<ProgrammeSearchActivity>,
        InjectServiceConstraint<ProgrammeSearchActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_programme_search;
    }

    @Override
    public List fillViewBundle(ProgrammeSearchActivity state) {
        List lst = new ArrayList();
        ProgrammeSearchViewBundle bundle = new ProgrammeSearchViewBundle();
        // A single ProgrammeSearchViewBundle is wrapped onto the activity and returned in a
        // one-element list, so the framework and the activity hold the same instance.
        state.viewBundle = new ViewBundle<>(bundle);
        lst.add(bundle);
        return lst;
    }

    @Override
    public void fillViewEvent(ProgrammeSearchActivity state, View view) {
    }

    @Override
    public boolean callConstructor(ProgrammeSearchActivity state) {
        state.constructor();
        return true;
    }

    @Override
    public boolean callBack(ProgrammeSearchActivity state) {
        return false;
    }

    @Override
    public boolean callPush(ProgrammeSearchActivity state) {
        return false;
    }

    @Override
    public boolean callMount(ProgrammeSearchActivity state) {
        return false;
    }

    @Override
    public boolean callRefresh(ProgrammeSearchActivity state) {
        return false;
    }

    @Override
    public boolean callUpdate(ProgrammeSearchActivity state) {
        state.update();
        return true;
    }

    @Override
    public boolean callRender(ProgrammeSearchActivity state) {
        return false;
    }

    @Override
    public void autowired(ProgrammeSearchActivity state) {
        // Each service is freshly created, stored in its field, and then passed together with the
        // activity to FluxHandler.stateCopy.
        state.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(state, state.recyclerLayoutViewOper);
        state.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(state, state.searchViewOper);
    }
}

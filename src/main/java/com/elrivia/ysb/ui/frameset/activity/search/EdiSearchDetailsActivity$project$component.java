/*
 * Binds EdiSearchDetailsActivity to the framework's injection contracts. It reports the layout
 * resource and creates the SearchDetailsViewBundle, storing a ViewBundle built from it on the
 * activity. It creates the three view-operation services and passes each one to
 * FluxHandler.stateCopy together with the activity. Of the lifecycle hooks, only constructor and
 * mount call into the activity; the rest return false. constructor() reads searchViewBundle and
 * recyclerLayoutViewOper, so fillViewBundle and autowired have to run before callConstructor.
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

public class EdiSearchDetailsActivity$project$component implements InjectLayoutConstraint<EdiSearchDetailsActivity, View>, InjectCycleConstraint<EdiSearchDetailsActivity>, InjectServiceConstraint<EdiSearchDetailsActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_edi_search_details;
    }

    @Override
    public List fillViewBundle(EdiSearchDetailsActivity inject) {
        // The activity field receives a ViewBundle built from the same uiBinder instance that is
        // added to the returned list.
        List viewBundles = new ArrayList();
        SearchDetailsViewBundle uiBinder = new SearchDetailsViewBundle();
        inject.searchViewBundle = new ViewBundle(uiBinder);
        viewBundles.add(uiBinder);
        return viewBundles;
    }

    @Override
    public boolean callConstructor(EdiSearchDetailsActivity inject) {
        // Returns true to mark this hook as implemented, unlike the hooks below, which return
        // false without calling anything.
        inject.constructor();
        return true;
    }

    @Override
    public boolean callPush(EdiSearchDetailsActivity inject) {
        return false;
    }

    @Override
    public boolean callRefresh(EdiSearchDetailsActivity inject) {
        return false;
    }

    @Override
    public boolean callMount(EdiSearchDetailsActivity inject) {
        // mount() passes through the DoctorSearchTeamListDispatcher aspect before mountBody
        // renders the list.
        inject.mount();
        return true;
    }

    @Override
    public boolean callUpdate(EdiSearchDetailsActivity inject) {
        return false;
    }

    @Override
    public boolean callRender(EdiSearchDetailsActivity inject) {
        return false;
    }

    @Override
    public boolean callBack(EdiSearchDetailsActivity inject) {
        return false;
    }

    @Override
    public void fillViewEvent(EdiSearchDetailsActivity inject, View view) {

    }


    @Override
    public void autowired(EdiSearchDetailsActivity inject) {
        // Each service is assigned to the activity before stateCopy is called with it, so the copy
        // targets the same instance the activity uses later.
        inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
        inject.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(inject, inject.searchViewOper);
        inject.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(inject, inject.communicationSearchViewOper);
    }
}

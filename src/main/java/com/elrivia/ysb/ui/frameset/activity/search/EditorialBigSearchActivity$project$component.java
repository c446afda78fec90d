/*
 * Binds EditorialBigSearchActivity to the framework's injection contracts. It supplies the layout
 * resource and wraps a new BigSearchDetailsViewBundle into the activity's viewBundle field. It
 * creates the two view-operation services and passes each one to FluxHandler.stateCopy with the
 * activity. Only the constructor and update hooks call into the activity; mount returns false, so
 * loading starts from getData() inside constructor() and update().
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
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditorialBigSearchActivity$project$component implements InjectLayoutConstraint<EditorialBigSearchActivity, View>, InjectCycleConstraint<EditorialBigSearchActivity>, InjectServiceConstraint<EditorialBigSearchActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_editorial_big_search;
    }

    @Override
    public List fillViewBundle(EditorialBigSearchActivity inject) {
        List viewBundles = new ArrayList();
        BigSearchDetailsViewBundle uiBinder = new BigSearchDetailsViewBundle();
        // The activity field receives a ViewBundle built from the same uiBinder instance that is
        // added to the returned list.
        inject.viewBundle = new ViewBundle(uiBinder);
        viewBundles.add(uiBinder);
        return viewBundles;
    }

    @Override
    public boolean callConstructor(EditorialBigSearchActivity inject) {
        inject.constructor();
        return true;
    }

    @Override
    public boolean callPush(EditorialBigSearchActivity inject) {
        return false;
    }

    @Override
    public boolean callRefresh(EditorialBigSearchActivity inject) {
        return false;
    }

    @Override
    public boolean callMount(EditorialBigSearchActivity inject) {
        // mount is not wired for this screen; the team search starts from getData() instead.
        return false;
    }

    @Override
    public boolean callUpdate(EditorialBigSearchActivity inject) {
        // update() only calls getData() when the keyword is non-blank, so returning true here does
        // not by itself start a search.
        inject.update();
        return true;
    }

    @Override
    public boolean callRender(EditorialBigSearchActivity inject) {
        return false;
    }

    @Override
    public boolean callBack(EditorialBigSearchActivity inject) {
        return false;
    }

    @Override
    public void fillViewEvent(EditorialBigSearchActivity inject, View view) {

    }


    @Override
    public void autowired(EditorialBigSearchActivity inject) {
        // searchViewOper has to be set before callConstructor, because constructor() begins by
        // calling searchViewOper.initBigSearch.
        inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
        inject.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(inject, inject.searchViewOper);
    }
}

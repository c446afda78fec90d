/*
 * Wires SearchEssayActivity into the framework with the activity_search layout and a
 * SearchViewBundle from the group package. Only callConstructor reaches the activity and returns
 * true. Unlike on the two other search screens here, callUpdate returns false along with the other
 * hooks. autowired creates the single SearchColleagueViewOper and passes it with the activity to
 * FluxHandler.stateCopy. The constructor calls that service and reads viewBundle, so autowired and
 * fillViewBundle must run before callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchColleagueViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchEssayActivity$project$component
        implements InjectLayoutConstraint<SearchEssayActivity, View>,
        InjectCycleConstraint<SearchEssayActivity>,
        InjectServiceConstraint<SearchEssayActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public List fillViewBundle(SearchEssayActivity state) {
        List lst = new ArrayList();
        SearchViewBundle bundle = new SearchViewBundle();
        // The SearchViewBundle is wrapped onto the public viewBundle field and also returned in a
        // one-element list, so both refer to the same instance.
        state.viewBundle = new ViewBundle<>(bundle);
        lst.add(bundle);
        return lst;
    }

    @Override
    public void fillViewEvent(SearchEssayActivity state, View view) {
    }

    @Override
    public boolean callConstructor(SearchEssayActivity state) {
        state.constructor();
        return true;
    }

    @Override
    public boolean callBack(SearchEssayActivity state) {
        return false;
    }

    @Override
    public boolean callPush(SearchEssayActivity state) {
        return false;
    }

    @Override
    public boolean callMount(SearchEssayActivity state) {
        return false;
    }

    @Override
    public boolean callRefresh(SearchEssayActivity state) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchEssayActivity state) {
        return false;
    }

    @Override
    public boolean callRender(SearchEssayActivity state) {
        return false;
    }

    @Override
    public void autowired(SearchEssayActivity state) {
        state.searchColleagueViewOper = new SearchColleagueViewOper();
        FluxHandler.stateCopy(state, state.searchColleagueViewOper);
    }
}

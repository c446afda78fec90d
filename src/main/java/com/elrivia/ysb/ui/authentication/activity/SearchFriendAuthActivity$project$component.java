/*
 * Connects SearchFriendAuthActivity to the framework's injection contracts. It creates the single
 * view bundle, creates the recycler service, supplies the layout and reports the lifecycle hooks.
 * Only constructor and refresh are called, and both return true; every other hook returns false
 * without a call. Unlike the QR screen's component, it declares no group.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.SearchFriendAuthViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendAuthActivity$project$component implements InjectCycleConstraint<SearchFriendAuthActivity>,
        InjectServiceConstraint<SearchFriendAuthActivity>,
        InjectLayoutConstraint<SearchFriendAuthActivity, View> {
    @Override
    public List fillViewBundle(SearchFriendAuthActivity target) {
        List mList = new ArrayList();
        SearchFriendAuthViewBundle viewBundle = new SearchFriendAuthViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        mList.add(viewBundle);
        return mList;
    }

    @Override
    public void autowired(SearchFriendAuthActivity target) {
        // constructor() and search use recyclerLayoutViewOper, so it must be set here first; it is
        // passed to FluxHandler.stateCopy straight after it is created.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public boolean callConstructor(SearchFriendAuthActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SearchFriendAuthActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callMount(SearchFriendAuthActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SearchFriendAuthActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SearchFriendAuthActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SearchFriendAuthActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchFriendAuthActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(SearchFriendAuthActivity target, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_friend_auth;
    }
}

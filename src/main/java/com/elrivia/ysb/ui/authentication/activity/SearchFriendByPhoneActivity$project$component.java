/*
 * Binds SearchFriendByPhoneActivity to its layout, view bundle, click handler and lifecycle hooks
 * for the framework's injector. The injector reads the layout id, fills the activity's viewBundle
 * field, wires the rl_item click and asks each call hook whether it handled its cycle step. Only
 * the constructor hook calls into the activity and returns true.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.SearchFriendByPhoneViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendByPhoneActivity$project$component implements InjectLayoutConstraint<SearchFriendByPhoneActivity, View>, InjectCycleConstraint<SearchFriendByPhoneActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_friend_by_phone;
    }

    @Override
    public List fillViewBundle(SearchFriendByPhoneActivity target) {
        List list = new ArrayList();
        SearchFriendByPhoneViewBundle viewBundle = new SearchFriendByPhoneViewBundle();
        // constructor() and onPause() read editText through this field, so it must be set before
        // they run; the returned list holds the same bundle object.
        target.viewBundle = new ViewBundle<SearchFriendByPhoneViewBundle>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final SearchFriendByPhoneActivity target, View view) {
        // Clicks on the result row go to clickItem, which responds only once a search has stored a
        // result.
        view.findViewById(R.id.rl_item).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickItem(view);
            }
        });
    }

    @Override
    public boolean callConstructor(SearchFriendByPhoneActivity target) {
        // Runs the activity's setup and reports true; every other hook returns false without
        // touching the activity.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SearchFriendByPhoneActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SearchFriendByPhoneActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SearchFriendByPhoneActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SearchFriendByPhoneActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchFriendByPhoneActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SearchFriendByPhoneActivity target) {
        return false;
    }
}

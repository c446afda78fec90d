/*
 * Supplies the framework with the layout resource and lifecycle hooks for
 * UserHelperImageDetailActivity. fillViewBundle creates the activity's view holder, wraps it in a
 * ViewBundle on the target and returns the holder in a one-element list. Of the call methods, only
 * the constructor and mount cycles forward to the activity and return true; every other cycle
 * returns false without doing anything.
 */
package com.elrivia.ysb.ui.helper.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.helper.bundle.UserHelperImageDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UserHelperImageDetailActivity$project$component implements InjectLayoutConstraint<UserHelperImageDetailActivity,View>,InjectCycleConstraint<UserHelperImageDetailActivity> {

    @Override
    public int getLayoutResId(){
        return R.layout.activity_user_helper_detail_image;
    }

    @Override
    public List fillViewBundle(UserHelperImageDetailActivity target){
        List list = new ArrayList();
        UserHelperImageDetailViewBundle viewBundle0 = new UserHelperImageDetailViewBundle();
        // Both constructor() and mount() on the activity dereference target.viewBundle, so they
        // depend on this assignment having been made first.
        target.viewBundle = new ViewBundle(viewBundle0);
        list.add(viewBundle0);

        return list;
    }

    @Override
    public void fillViewEvent(UserHelperImageDetailActivity target,View view){
    }

    @Override
    public boolean callPush(UserHelperImageDetailActivity target){
        return false;
    }

    @Override
    public boolean callRender(UserHelperImageDetailActivity target){
        return false;
    }

    @Override
    public boolean callUpdate(UserHelperImageDetailActivity target){
        return false;
    }

    @Override
    public boolean callConstructor(UserHelperImageDetailActivity target){
        target.constructor();
        // Returning true reports that the hook was run, unlike the cycles that have no matching
        // method on the activity.
        return true;
    }

    @Override
    public boolean callMount(UserHelperImageDetailActivity target){
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(UserHelperImageDetailActivity target){
        return false;
    }

    @Override
    public boolean callRefresh(UserHelperImageDetailActivity target){
        return false;
    }
}

/*
 * Connects FillApplyMessageActivity to the framework's layout and lifecycle contracts by supplying
 * its layout id and view bundle and running its constructor hook, the one hook that calls into the
 * activity and returns true. No view events are bound here, because the activity attaches its send
 * listener itself in constructor, and no service is injected. fillViewBundle assigns
 * target.viewBundle, which constructor dereferences throughout, so the bundle has to be filled
 * before callConstructor runs.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personalhomepage.bundle.FillApplyMessageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FillApplyMessageActivity$project$component implements InjectLayoutConstraint<FillApplyMessageActivity, View>, InjectCycleConstraint<FillApplyMessageActivity> {
    @Override
    public boolean callConstructor(FillApplyMessageActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callMount(FillApplyMessageActivity fillApplyMessageActivity) {
        return false;
    }

    @Override
    public boolean callRender(FillApplyMessageActivity fillApplyMessageActivity) {
        return false;
    }

    @Override
    public boolean callPush(FillApplyMessageActivity fillApplyMessageActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(FillApplyMessageActivity fillApplyMessageActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(FillApplyMessageActivity fillApplyMessageActivity) {
        return false;
    }

    @Override
    public boolean callBack(FillApplyMessageActivity fillApplyMessageActivity) {
        return false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_fill_apply_message;
    }

    @Override
    public void fillViewEvent(FillApplyMessageActivity arg, View view) {

    }

    @Override
    public List fillViewBundle(FillApplyMessageActivity target) {
        // The listed bundle is the same object wrapped into target.viewBundle.
        List viewBundleList = new ArrayList();
        FillApplyMessageViewBundle viewBundle = new FillApplyMessageViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }
}

/*
 * Wires CustomServerActivity into the framework's layout and lifecycle injection. fillViewBundle
 * creates a ComplainViewBundle, installs it in the activity's viewBundle field and returns it as
 * the only list entry. getLayoutResId supplies the screen's layout. The call methods forward the
 * constructor, mount and back steps to the activity and return true. Push, refresh, render and
 * update return false without touching the activity, and fillViewEvent binds nothing because the
 * activity attaches its own submit listener.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CustomServerActivity$project$component
        implements InjectLayoutConstraint<CustomServerActivity, View>,
        InjectCycleConstraint<CustomServerActivity> {

    @Override
    public List fillViewBundle(CustomServerActivity target) {
        List viewList = new ArrayList<>();
        ComplainViewBundle viewHandler;
        viewHandler = new ComplainViewBundle();
        // The activity's constructor() dereferences viewBundle.getThis(), so this assignment has
        // to happen before callConstructor runs.
        target.viewBundle = new ViewBundle<>(viewHandler);
        viewList.add(viewHandler);
        return viewList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_customer_server;
    }

    @Override
    public void fillViewEvent(CustomServerActivity target, View contentView) {

    }

    @Override
    public boolean callConstructor(CustomServerActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(CustomServerActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(CustomServerActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(CustomServerActivity target) {
        return false;
    }

    @Override
    public boolean callRender(CustomServerActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CustomServerActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CustomServerActivity target) {
        target.back();
        return true;
    }
}

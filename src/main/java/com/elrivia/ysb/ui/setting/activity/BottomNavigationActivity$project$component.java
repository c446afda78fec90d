/*
 * Connects BottomNavigationActivity to the injection framework by supplying its layout, building
 * its view bundle and forwarding the constructor hook to the activity. fillViewBundle has to run
 * before callConstructor, because the activity's constructor reads target.viewBundle and only
 * fillViewBundle assigns it here. Every other call* hook returns false without touching the
 * activity, and fillViewEvent binds no listeners.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.setting.bundle.BottomNavigationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationActivity$project$component implements InjectLayoutConstraint<BottomNavigationActivity, View>, InjectCycleConstraint<BottomNavigationActivity> {
    @Override
    public List fillViewBundle(BottomNavigationActivity target) {
        List list = new ArrayList();
        BottomNavigationViewBundle bottomNavigationViewBundle = new BottomNavigationViewBundle();
        // One bundle instance is both wrapped on the activity and returned in the list, so both
        // sides work on the same object.
        target.viewBundle = new ViewBundle<>(bottomNavigationViewBundle);
        list.add(bottomNavigationViewBundle);
        return list;
    }
    @Override
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on the activity, or the two declarations
        // point at different layouts.
        return R.layout.activity_bottom_navigation;
    }
    @Override
    public boolean callConstructor(BottomNavigationActivity target) {
        target.constructor();
        return true;
    }
    @Override
    public void fillViewEvent(BottomNavigationActivity target, View view) {
    }
    @Override
    public boolean callRefresh(BottomNavigationActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(BottomNavigationActivity target) {
        return false;
    }

    @Override
    public boolean callMount(BottomNavigationActivity target) {
        return false;
    }

    @Override
    public boolean callPush(BottomNavigationActivity target) {
        return false;
    }

    @Override
    public boolean callRender(BottomNavigationActivity target) {
        return false;
    }

    @Override
    public boolean callBack(BottomNavigationActivity target) {
        return false;
    }
}

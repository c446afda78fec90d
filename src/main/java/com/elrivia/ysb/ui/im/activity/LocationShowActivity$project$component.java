package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.MedChatLocationShowViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, view bundle and cycles of the location screen.
 */
public class LocationShowActivity$project$component implements InjectLayoutConstraint<LocationShowActivity, View>,
        InjectCycleConstraint<LocationShowActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_location_show;
    }

    @Override
    public List fillViewBundle(LocationShowActivity target) {
        List list = new ArrayList();
        MedChatLocationShowViewBundle bundle = new MedChatLocationShowViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(LocationShowActivity target, View view) {
    }

    @Override
    public boolean callConstructor(LocationShowActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(LocationShowActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(LocationShowActivity target) {
        return false;
    }

    @Override
    public boolean callRender(LocationShowActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(LocationShowActivity target) {
        return false;
    }

    @Override
    public boolean callBack(LocationShowActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(LocationShowActivity target) {
        return false;
    }
}

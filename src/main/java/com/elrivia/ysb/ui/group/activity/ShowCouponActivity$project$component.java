/*
 * Connects ShowCouponActivity to the framework's layout and lifecycle contracts. It supplies the
 * coupon layout id and creates the CouponShowViewBundle, storing it wrapped in the activity's
 * viewBundle field. It forwards the constructor, mount and back hooks to the activity's own
 * methods. Each call method returns true only when it invoked an activity method; render, update,
 * push and refresh do nothing and return false.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.bundle.CouponShowViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ShowCouponActivity$project$component implements InjectLayoutConstraint<ShowCouponActivity, View>, InjectCycleConstraint<ShowCouponActivity> {

    @Override
    public void fillViewEvent(ShowCouponActivity view, View target) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_show;
    }

    @Override
    public List fillViewBundle(ShowCouponActivity target) {
        List bundles = new ArrayList<>();
        CouponShowViewBundle viewBundle = new CouponShowViewBundle();
        // The activity's constructor and mount both dereference target.viewBundle, so they need
        // this field set before they run.
        target.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public boolean callRender(ShowCouponActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ShowCouponActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(ShowCouponActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ShowCouponActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(ShowCouponActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ShowCouponActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ShowCouponActivity target) {
        target.onBack();
        return true;
    }
}

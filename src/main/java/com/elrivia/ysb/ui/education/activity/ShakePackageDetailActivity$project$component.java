/*
 * Binds the shake package detail screen to the framework by supplying its layout, creating its
 * view bundle, wiring its two click targets and naming which lifecycle hooks it has. Each call
 * method returns true only when it actually invoked an activity hook, here constructor and mount,
 * and false for every hook the activity lacks. Because constructor and mount both dereference
 * target.viewBundle, fillViewBundle must have run on the same activity before either hook is
 * called.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.ShakePackageDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ShakePackageDetailActivity$project$component implements
        InjectLayoutConstraint<ShakePackageDetailActivity, View>,
        InjectCycleConstraint<ShakePackageDetailActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_shake_package_detail;
    }

    @Override
    public List fillViewBundle(ShakePackageDetailActivity target) {
        // The one bundle instance goes both into the returned list and into target.viewBundle, so
        // the framework and the activity share the same views.
        List list = new ArrayList();
        ShakePackageDetailViewBundle element = new ShakePackageDetailViewBundle();
        target.viewBundle = new ViewBundle<ShakePackageDetailViewBundle>(element);
        list.add(element);
        return list;
    }

    @Override
    public void fillViewEvent(final ShakePackageDetailActivity target, View v) {
        // Each listener forwards to the activity method whose @InjectDispatcher id matches; if
        // either id were missing from the layout, findViewById would return null and
        // setOnClickListener would throw.
        v.findViewById(R.id.tv_funded_scholarship)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.fundedScholarship(v);
                    }
                });
        v.findViewById(R.id.tv_close)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.close(v);
                    }
                });
    }

    @Override
    public boolean callMount(ShakePackageDetailActivity target) {
        // True reports that the mount hook ran, which starts the package query.
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(ShakePackageDetailActivity target) {
        // False: the activity has no back hook, so nothing is called.
        return false;
    }

    @Override
    public boolean callConstructor(ShakePackageDetailActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(ShakePackageDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ShakePackageDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ShakePackageDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ShakePackageDetailActivity target) {
        return false;
    }
}

/*
 * Wires CouponListActivity into the framework's injection lifecycle: it gives the layout id,
 * creates the view bundle, attaches click listeners, injects the recycler helper and forwards
 * lifecycle calls. Each callX method returns true when it invoked a matching activity method
 * (constructor, render, mount, refresh) and false for phases the activity does not implement
 * (back, push, update). Both click listeners route to the activity's clickView, which switches on
 * the clicked view's id. fillViewBundle sets the activity's viewBundle field, which every other
 * activity method reads through getThis().
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.CouponListViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:优惠卷组件
 */
public class CouponListActivity$project$component implements InjectLayoutConstraint<CouponListActivity, View>, InjectCycleConstraint<CouponListActivity>, InjectServiceConstraint<CouponListActivity> {

    @Override
    public List fillViewBundle(CouponListActivity target) {
        List<Object> vbContainer = new ArrayList<>();
        CouponListViewBundle couponListViewBundle = new CouponListViewBundle();
        // The same bundle instance is stored on the activity and returned in the list, so the
        // caller and the activity share one object.
        target.viewBundle = new ViewBundle<>(couponListViewBundle);
        vbContainer.add(couponListViewBundle);
        return vbContainer;
    }

    @Override
    public void fillViewEvent(CouponListActivity target, View view) {
        // findViewById runs on the view passed in; if either id were missing from that view it
        // would return null and setOnClickListener would throw.
        view.findViewById(R.id.ll_order).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_hidden_expired).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(CouponListActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CouponListActivity target) {
        target.render();
        return true;
    }

    /**
     * Returning false tells the caller no back handler exists on the activity.
     */
    @Override
    public boolean callBack(CouponListActivity target) {
        return false;
    }

    @Override
    public boolean callMount(CouponListActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(CouponListActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(CouponListActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(CouponListActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_list;
    }


    @Override
    public void autowired(CouponListActivity target) {
        // A new helper per activity; FluxHandler.stateCopy then runs with the activity as source
        // and the helper as target.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}

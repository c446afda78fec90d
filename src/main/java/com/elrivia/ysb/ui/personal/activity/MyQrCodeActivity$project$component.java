/*
 * Connects MyQrCodeActivity to the framework's injection contracts. It creates the activity's view
 * bundle, binds two click targets in the given source view to the activity's handlers, and
 * forwards only the constructor and mount lifecycle hooks. It also builds the view-operation
 * service and reports the layout resource. The refresh, render, update, back and push hooks return
 * false without touching the activity.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.personal.bundle.MyQrCodeBundle;

import java.util.ArrayList;
import java.util.List;

public class MyQrCodeActivity$project$component implements InjectLayoutConstraint<MyQrCodeActivity, View>, InjectCycleConstraint<MyQrCodeActivity>, InjectServiceConstraint<MyQrCodeActivity> {
    @Override
    public List fillViewBundle(final MyQrCodeActivity target) {
        List viewBundles = new ArrayList<>();
        MyQrCodeBundle bundle = new MyQrCodeBundle();
        // This sets the activity's viewBundle field, and the same bundle object is the only
        // element of the returned list. constructor and mountBody dereference viewBundle, so they
        // throw if it has not been set.
        target.viewBundle = new ViewBundle<MyQrCodeBundle>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final MyQrCodeActivity target, View source) {
        // source must contain views with both ids. findViewById returns null for a missing id, and
        // the setOnClickListener call would then throw.
        source.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });
        source.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickBack(v);
            }
        });
    }

    @Override
    public boolean callConstructor(MyQrCodeActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(MyQrCodeActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(MyQrCodeActivity target) {
        // The activity defines no refresh, render, update, back or push method, so these hooks
        // just answer false.
        return false;
    }

    @Override
    public boolean callRender(MyQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(MyQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callBack(MyQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callPush(MyQrCodeActivity target) {
        return false;
    }

    @Override
    public void autowired(MyQrCodeActivity target) {
        // A new MyQrCodeViewOper is built on each call, replacing any earlier one. stateCopy gets
        // the activity first and the service second. Both constructor and mountBody call into this
        // field.
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the activity's @InjectLayout annotation.
        return R.layout.activity_my_qr_code;
    }
}

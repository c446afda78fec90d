/*
 * Connects the acupoint selection screen to the framework that builds it. It supplies the layout,
 * creates the view bundle and stores it on the activity, and sends clicks from six views to the
 * activity's single `clickEvent` handler. The constructor, mount and refresh hooks are passed on
 * to the activity and return true. The update, render, push and back hooks do nothing and return
 * false. `autowired` creates the `RecyclerLayoutViewOper` that the activity uses for every list it
 * draws.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.AddAcupunctureViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcupunctureActivity$project$component implements InjectLayoutConstraint<AcupunctureActivity, View>, InjectCycleConstraint<AcupunctureActivity>, InjectServiceConstraint<AcupunctureActivity> {
    @Override
    public int getLayoutResId() {
        // Same layout as the `@InjectLayout` value on the activity.
        return R.layout.activity_acupuncture;
    }

    @Override
    public List fillViewBundle(AcupunctureActivity target) {
        // The one bundle object is wrapped into `target.viewBundle` and also returned in the list
        // to the caller. The activity's constructor dereferences `viewBundle`, so this must run
        // before `callConstructor`.
        List rsp = new ArrayList();
        AddAcupunctureViewBundle viewBundle ;
        viewBundle =new AddAcupunctureViewBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        rsp.add(viewBundle);
        return rsp;
    }

    @Override
    public void fillViewEvent(AcupunctureActivity target, View rootView) {

        // All six listeners forward to `clickEvent`, which switches on the view id. A new button
        // needs a listener here and a matching case and id in the activity.
        rootView.findViewById(R.id.tv_cancle).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEvent(view);
            }
        });

        rootView.findViewById(R.id.tv_repeat_add).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEvent(view);
            }
        });

        rootView.findViewById(R.id.iv_zm).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEvent(view);
            }
        });

        rootView.findViewById(R.id.iv_cm).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEvent(view);
            }
        });

        rootView.findViewById(R.id.iv_bm).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEvent(view);
            }
        });

        rootView.findViewById(R.id.lt_closeiv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickEvent(view);
            }
        });

    }

    @Override
    public boolean callConstructor(AcupunctureActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AcupunctureActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(AcupunctureActivity target) {
        // Returns false because nothing is called on the target for this hook.
        return false;
    }

    @Override
    public boolean callRefresh(AcupunctureActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(AcupunctureActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AcupunctureActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AcupunctureActivity target) {
        return false;
    }

    @Override
    public void autowired(AcupunctureActivity target) {
        // The activity's search, reset, refresh and load code all draw through this field, so it
        // must be set before those run.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}

/*
 * Connects ApplyServiceFeeActivity to its layout and lifecycle stages. fillViewBundle creates the
 * view holder and stores it in the activity's viewBundle field. fillViewEvent routes clicks on
 * three views to the activity's handlers. Only constructor and mount are forwarded to activity
 * methods; the other stages do nothing and return false.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.qrcode.bundle.ApplyServiceFeeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ApplyServiceFeeActivity$project$component implements InjectLayoutConstraint<ApplyServiceFeeActivity, View>, InjectCycleConstraint<ApplyServiceFeeActivity> {
    @Override
    public List fillViewBundle(final ApplyServiceFeeActivity target) {
        // A raw list holding the single view bundle this screen uses.
        List viewBundles = new ArrayList();
        ApplyServiceFeeViewBundle viewBundle_1 = new ApplyServiceFeeViewBundle();
        // Both constructor and mount read target.viewBundle through getThis(), so this assignment
        // must happen before either of them runs.
        target.viewBundle = new ViewBundle<>(viewBundle_1);
        viewBundles.add(viewBundle_1);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final ApplyServiceFeeActivity target, View rootView) {
        // The cert type row and the meeting row share target.onClick, which picks its branch by
        // view id. If the layout lacked one of these ids, findViewById would return null and this
        // call would throw.
        rootView.findViewById(R.id.ll_certType).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View __v) {
                target.onClick(__v);
            }
        });
        rootView.findViewById(R.id.ll_meeting).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View __v) {
                target.onClick(__v);
            }
        });
        // Commit goes to a separate handler, which validates the ID number before it submits.
        rootView.findViewById(R.id.tv_commit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View __v) {
                target.onClickCommit(__v);
            }
        });
    }

    @Override
    public boolean callConstructor(final ApplyServiceFeeActivity target) {
        // Only the constructor and mount stages reach the activity. Back, push, refresh, render
        // and update below call nothing and return false, because the activity defines no method
        // for them.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(final ApplyServiceFeeActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(final ApplyServiceFeeActivity target) {
        return false;
    }

    @Override
    public boolean callPush(final ApplyServiceFeeActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(final ApplyServiceFeeActivity target) {
        return false;
    }

    @Override
    public boolean callRender(final ApplyServiceFeeActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(final ApplyServiceFeeActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout id as the @InjectLayout annotation on the activity.
        return R.layout.activity_apply_service_fee;
    }
}

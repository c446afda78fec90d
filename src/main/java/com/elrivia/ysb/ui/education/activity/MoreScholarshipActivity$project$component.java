/*
 * Wires the screen for entering an extra reward into the framework. It creates the single view
 * bundle and stores it on the activity, attaches the two click handlers, runs only the constructor
 * cycle, and injects a payment helper. The helper then receives the activity's state through
 * FluxHandler.stateCopy. The activity's constructor dereferences viewBundle, so fillViewBundle has
 * to run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.ui.education.bundle.MoreScholarshipViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MoreScholarshipActivity$project$component implements InjectLayoutConstraint<MoreScholarshipActivity,View>,com.elrivia.framework.constraint.InjectGroupConstraint,com.elrivia.framework.constraint.InjectCycleConstraint<MoreScholarshipActivity>,com.elrivia.framework.constraint.InjectServiceConstraint<MoreScholarshipActivity> {

    @Override
    public List fillViewBundle(MoreScholarshipActivity activity) {
        // The returned list always holds exactly one bundle, the same instance that is wrapped in
        // activity.viewBundle.
        List viewBundleList = new ArrayList();
        MoreScholarshipViewBundle moreScholarshipViewBundle = new MoreScholarshipViewBundle();
        activity.viewBundle = new ViewBundle<>(moreScholarshipViewBundle);
        viewBundleList.add(moreScholarshipViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(MoreScholarshipActivity activity, View view) {
        // tv_thank_all fills in the full package fee, and tv_next starts payment. Both delegate to
        // package-private activity methods.
        view.findViewById(R.id.tv_thank_all).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                activity.withdrawAll(view);
            }
        });
        view.findViewById(R.id.tv_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                activity.next(view);
            }
        });
    }

    @Override
    public boolean callConstructor(MoreScholarshipActivity activity) {
        // Returning true reports that a constructor cycle exists. Every other cycle hook below
        // returns false and invokes nothing.
        activity.constructor();
        return true;
    }

    @Override
    public boolean callBack(MoreScholarshipActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(MoreScholarshipActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(MoreScholarshipActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(MoreScholarshipActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(MoreScholarshipActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(MoreScholarshipActivity activity) {
        return false;
    }

    @Override
    public String getGroup() {
        // Must match the @InjectGroup value declared on MoreScholarshipActivity.
        return "GROUP_THANK";
    }

    @Override
    public void autowired(MoreScholarshipActivity activity) {
        // The helper is created first and then given the activity's state, so its calls in
        // preThankFeePayBody see the same state object.
        activity.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(activity, activity.paymentViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_scholarship;
    }
}

/*
 * Wires ConferenceTicketPurchaseInfoActivity into the framework. It creates the view bundle and
 * stores it on the activity, attaches click listeners for four views that all call clickView,
 * creates both view-oper services and passes each to FluxHandler.stateCopy with the activity, and
 * reports which lifecycle hooks exist. Each callX method either runs the matching activity method
 * and returns true (constructor, mount, refresh, back), or returns false when the activity has no
 * such hook (render, push, update). findViewById results are used without a null check, so the
 * inflated view must contain all four ids.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ConferenceTicketPurchaseInfoViewOper;
import com.elrivia.ysb.ui.education.bundle.ConferenceTicketPurchaseInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConferenceTicketPurchaseInfoActivity$project$component implements InjectLayoutConstraint<ConferenceTicketPurchaseInfoActivity, View>,
        InjectCycleConstraint<ConferenceTicketPurchaseInfoActivity>,
        InjectServiceConstraint<ConferenceTicketPurchaseInfoActivity> {

    @Override
    public List fillViewBundle(final ConferenceTicketPurchaseInfoActivity target) {
        List bundles = new ArrayList<>();
        ConferenceTicketPurchaseInfoViewBundle viewBundle = new ConferenceTicketPurchaseInfoViewBundle();
        // The activity keeps the bundle wrapped in a ViewBundle. Its constructor hook reads the
        // bundle through getThis, so this must run before callConstructor.
        target.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(final ConferenceTicketPurchaseInfoActivity target, View view) {
    
        // All four listeners forward to the same clickView, which tells the views apart by id.
        view.findViewById(R.id.iv_subtract).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.iv_add).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_my_order).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(ConferenceTicketPurchaseInfoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ConferenceTicketPurchaseInfoActivity target) {
        // false tells the framework the activity has no render hook; push and update below do the
        // same.
        return false;
    }

    @Override
    public boolean callMount(ConferenceTicketPurchaseInfoActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(ConferenceTicketPurchaseInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ConferenceTicketPurchaseInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ConferenceTicketPurchaseInfoActivity target) {
        // refresh in the activity applies results that add or edit screens left in state.data.
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(ConferenceTicketPurchaseInfoActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(ConferenceTicketPurchaseInfoActivity target) {
        // Both services are created here rather than by the activity. The activity's constructor
        // hook passes both to viewOper.init, so autowired has to run before callConstructor.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
target.viewOper = new ConferenceTicketPurchaseInfoViewOper();
FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public int getLayoutResId() {
        // Same layout resource as the @InjectLayout annotation on the activity.
        return R.layout.activity_conference_ticket_purchase_info;
    }
}

/*
 * Wires ContinueEduGrantActivity into the framework. It creates the view bundle and stores it on
 * the activity, routes clicks on five views to clickView, and reports which lifecycle hooks exist.
 * constructor, mount and refresh are called and return true; render, push, update and back return
 * false. Unlike the ticket screen's component there is no autowired step, since the activity
 * declares no injected services.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduGrantActivity$project$component implements InjectLayoutConstraint<ContinueEduGrantActivity, View>,
        InjectCycleConstraint<ContinueEduGrantActivity> {

    @Override
    public List fillViewBundle(final ContinueEduGrantActivity target) {
        List bundles = new ArrayList<>();
        ContinueEduGrantViewBundle viewBundle = new ContinueEduGrantViewBundle();
        // The activity's constructor hook reads ctb_title_bar through this wrapper, so the bundle
        // must be set before callConstructor.
        target.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(final ContinueEduGrantActivity target, View view) {
    
        // All five listeners forward to clickView, which switches on the view id; a missing id in
        // the layout would fail at setOnClickListener.
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.ll_balance_card).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.ll_unclaimed).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.ll_received).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_about_grant).setOnClickListener(new OnCustomClickListener() {
    
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(ContinueEduGrantActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ContinueEduGrantActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ContinueEduGrantActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(ContinueEduGrantActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ContinueEduGrantActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ContinueEduGrantActivity target) {
        // refresh in the activity simply runs mount again, so each refresh reloads the grant
        // figures.
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(ContinueEduGrantActivity target) {
        // No back hook, so the framework's default back handling applies.
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout resource as the @InjectLayout annotation on the activity.
        return R.layout.activity_continue_edu_grant;
    }
}

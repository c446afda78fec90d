/*
 * Connects SetPresidiumActivity to the framework's layout, lifecycle and service contracts. It
 * creates the view bundle, routes clicks on pll_add_presidium to the activity's onClick, and
 * forwards the constructor, mount, refresh and back hooks. Push, render and update invoke nothing
 * and return false. autowired creates the SetPresidiumViewOper that constructor and mount use
 * through the viewOper field.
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
import com.elrivia.ysb.service.viewoper.education.SetPresidiumViewOper;
import com.elrivia.ysb.ui.education.bundle.SetPresidiumViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SetPresidiumActivity$project$component implements InjectLayoutConstraint<SetPresidiumActivity, View>, InjectCycleConstraint<SetPresidiumActivity>, InjectServiceConstraint<SetPresidiumActivity> {
    @Override
    public List fillViewBundle(SetPresidiumActivity target) {
        List viewBundles = new ArrayList<>();
        SetPresidiumViewBundle setPresidiumViewBundle = new SetPresidiumViewBundle();
        // The bundle is stored on the activity and also returned in the list, so both refer to one
        // instance.
        target.viewBundle = new ViewBundle(setPresidiumViewBundle);
        viewBundles.add(setPresidiumViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(SetPresidiumActivity target, View rootView) {
        // Only the add-presidium row gets a click handler; each click opens AddPresidiumActivity
        // through target.onClick.
        rootView.findViewById(R.id.pll_add_presidium).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public boolean callConstructor(SetPresidiumActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Unlike the sign-in screen, mount and refresh are both forwarded and report true.
     */
    @Override
    public boolean callMount(SetPresidiumActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(SetPresidiumActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(SetPresidiumActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SetPresidiumActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callRender(SetPresidiumActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SetPresidiumActivity target) {
        return false;
    }

    @Override
    public void autowired(SetPresidiumActivity target) {
        // Fills the @InjectService field, then passes the activity and the new viewOper to
        // FluxHandler.stateCopy. constructor() calls viewOper.init, so it depends on this
        // assignment having run.
        target.viewOper = new SetPresidiumViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_presidium;
    }
}

/*
 * Connects AdmireColleaguesActivity to the framework's layout, lifecycle and service contracts by
 * calling straight into its members. fillViewBundle creates the view holder and stores it on the
 * activity. fillViewEvent wires the search icon click, and autowired creates the three view
 * operators. Each call* method tells the framework through its boolean whether the activity
 * handles that lifecycle stage. Constructor, render and mount call through and return true; every
 * other stage returns false without touching the activity.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AdmireColleaguesViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AdmireColleaguesBundle;

import java.util.ArrayList;
import java.util.List;

public class AdmireColleaguesActivity$project$component implements InjectLayoutConstraint<AdmireColleaguesActivity, View>, InjectCycleConstraint<AdmireColleaguesActivity>, InjectServiceConstraint<AdmireColleaguesActivity> {
    /**
     * Returns a one-element list; the same bundle object is also wrapped into activity.viewBundle,
     * so later stages reach these views through that wrapper.
     */
    public List fillViewBundle(AdmireColleaguesActivity admireColleaguesActivity) {
        List vBundles = new ArrayList();
        AdmireColleaguesBundle admireColleaguesBundle = new AdmireColleaguesBundle();
        admireColleaguesActivity.viewBundle = new ViewBundle(admireColleaguesBundle);
        vBundles.add(admireColleaguesBundle);
        return vBundles;
    }

    public void fillViewEvent(AdmireColleaguesActivity target, View currentView) {
        final AdmireColleaguesActivity admireColleaguesActivity = target;
        // Only the pll_icon_one view gets a listener here, and a click on it is forwarded to
        // clickSearch with the clicked view.
        currentView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                admireColleaguesActivity.clickSearch(view);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.activity_admire_colleagues;
    }

    public boolean callConstructor(AdmireColleaguesActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(AdmireColleaguesActivity target) {
        target.render();
        return true;
    }

    public boolean callMount(AdmireColleaguesActivity target) {
        target.mount();
        return true;
    }

    /**
     * Push, refresh, update and back are reported as not handled, and nothing on the activity is
     * called for them.
     */
    public boolean callPush(AdmireColleaguesActivity target) {
        return false;
    }

    public boolean callRefresh(AdmireColleaguesActivity target) {
        return false;
    }

    public boolean callUpdate(AdmireColleaguesActivity target) {
        return false;
    }

    /**
     * Each operator is created and then given the activity's state through stateCopy before the
     * next one is made. constructor and render use viewOper and recyclerLayoutViewOper, so this
     * must have run before those stages.
     */
    public void autowired(AdmireColleaguesActivity target) {
        AdmireColleaguesActivity admireColleaguesActivity = target;
        admireColleaguesActivity.viewOper = new AdmireColleaguesViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        admireColleaguesActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        admireColleaguesActivity.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(target, target.placeHolderViewOper);
    }

    public boolean callBack(AdmireColleaguesActivity target) {
        return false;
    }
}

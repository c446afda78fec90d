/*
 * Wires ModifyContinueEduNameActivity into the framework. It creates the three DAOs and links each
 * to the activity's state, builds the view bundle, hooks the title bar's right button to
 * clickComplete and names the layout. callConstructor is the only lifecycle hook that calls into
 * the activity and returns true; the other hooks return false.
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
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.ui.education.bundle.ModifyContinueEduNameViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ModifyContinueEduNameActivity$project$component implements
        InjectLayoutConstraint<ModifyContinueEduNameActivity, View>,
        InjectCycleConstraint<ModifyContinueEduNameActivity>,
        InjectServiceConstraint<ModifyContinueEduNameActivity> {

    @Override
    public void autowired(ModifyContinueEduNameActivity target) {
        // Each DAO is assigned to the activity field first, then passed with the activity to
        // FluxHandler.stateCopy.
        target.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
    }

    @Override
    public List fillViewBundle(ModifyContinueEduNameActivity target) {
        List viewBundleList = new ArrayList<>();
        ModifyContinueEduNameViewBundle modifyContinueEduNameViewBundle = new ModifyContinueEduNameViewBundle();
        // One bundle object is both wrapped in target.viewBundle and returned in the list, so the
        // activity and the framework share the same instance.
        target.viewBundle = new ViewBundle<>(modifyContinueEduNameViewBundle);
        viewBundleList.add(modifyContinueEduNameViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final ModifyContinueEduNameActivity target, View viewRoot) {
        // Only the title bar's right button gets a listener; if the layout lacked that id,
        // findViewById would return null and setOnClickListener would throw.
        viewRoot.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickComplete(view);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_cedu_name;
    }

    @Override
    public boolean callConstructor(ModifyContinueEduNameActivity target) {
        // The constructor step reads state.data and uses viewBundle at once, so fillViewBundle
        // must already have run when this is called.
        target.constructor();
        return true;
    }

    /**
     * These hooks do nothing with the activity and return false.
     */
    @Override
    public boolean callBack(ModifyContinueEduNameActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ModifyContinueEduNameActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ModifyContinueEduNameActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ModifyContinueEduNameActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ModifyContinueEduNameActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ModifyContinueEduNameActivity target) {
        return false;
    }
}

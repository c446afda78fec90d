/*
 * Connects InviteHistoryActivity to the framework's layout, lifecycle and service hooks.
 * fillViewBundle creates the view bundle and puts its wrapper on the activity. autowired creates
 * the three service objects and copies the activity's state into each. The constructor, render and
 * mount hooks forward to the activity's methods, and the other hooks do nothing.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.findpeer.viewbundle.InviteHistoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryActivity$project$component implements InjectLayoutConstraint<InviteHistoryActivity,
        View>, InjectCycleConstraint<InviteHistoryActivity>, InjectServiceConstraint<InviteHistoryActivity> {
    @Override
    public List fillViewBundle(InviteHistoryActivity target) {
        // The returned list holds the bare bundle, while the activity gets the ViewBundle wrapper,
        // so both refer to the same bundle object.
        List viewBundles = new ArrayList();
        InviteHistoryViewBundle viewBundle = new InviteHistoryViewBundle();
        ViewBundle<InviteHistoryViewBundle> viewBundleEncap = new ViewBundle<>(viewBundle);
        target.viewBundle = viewBundleEncap;
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invite_history;
    }

    @Override
    public boolean callConstructor(InviteHistoryActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(InviteHistoryActivity target) {
        target.render();
        return true;
    }

    /**
     * Returns false without touching the target. Update, push and back below do the same, unlike
     * constructor, render and mount, which call the activity's method and return true.
     */
    @Override
    public boolean callRefresh(InviteHistoryActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(InviteHistoryActivity target) {
        return false;
    }

    @Override
    public boolean callMount(InviteHistoryActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(InviteHistoryActivity target) {
        return false;
    }

    @Override
    public boolean callBack(InviteHistoryActivity target) {
        return false;
    }

    @Override
    public void autowired(InviteHistoryActivity target) {
        // Each service is set on the target before FluxHandler.stateCopy receives it. autowired
        // must run before callConstructor and callRender, because the activity's constructor() and
        // render() use these fields.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.dialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.dialogViewOper);
        target.sendTipViewOper = new CommonInviteSendTipViewOper();
        FluxHandler.stateCopy(target, target.sendTipViewOper);
    }

    /**
     * No view events are bound here; clicks reach the activity through its dispatcher-annotated
     * methods.
     */
    @Override
    public void fillViewEvent(InviteHistoryActivity target, View view) {

    }

}

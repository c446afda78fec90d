/*
 * Connects the history-list screen to the framework. It supplies the layout, builds and assigns
 * the view bundle, creates the RecyclerLayoutViewOper service, and forwards the RENDER and MOUNT
 * hooks. autowired passes the activity and the new service to FluxHandler.stateCopy. The
 * activity's render dereferences that service, so autowired has to run before callRender.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantHistoryMsgViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAssistantHistoryMsgActivity$project$component implements InjectLayoutConstraint<InteractiveAssistantHistoryMsgActivity, View>, InjectCycleConstraint<InteractiveAssistantHistoryMsgActivity>, InjectServiceConstraint<InteractiveAssistantHistoryMsgActivity> {
    /**
     * One bundle instance is both assigned to the activity and returned as the list's single
     * element.
     */
    public List fillViewBundle(InteractiveAssistantHistoryMsgActivity target) {
        List viewBundles = new ArrayList();
        InteractiveAssistantHistoryMsgViewBundle InteractiveAssistantHistoryMsgViewBundle = new InteractiveAssistantHistoryMsgViewBundle();
        target.viewBundle = new ViewBundle(InteractiveAssistantHistoryMsgViewBundle);
        viewBundles.add(InteractiveAssistantHistoryMsgViewBundle);
        return viewBundles;
    }

    /**
     * Binds no listeners to the layout view.
     */
    public void fillViewEvent(InteractiveAssistantHistoryMsgActivity target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.activity_interactive_assistant_history_msg;
    }

    /**
     * Render and mount are called and report true. Constructor and the remaining hooks return
     * false and leave the target untouched.
     */
    public boolean callRender(InteractiveAssistantHistoryMsgActivity target) {
        target.render();
        return true;
    }

    public boolean callMount(InteractiveAssistantHistoryMsgActivity target) {
        target.mount();
        return true;
    }

    /**
     * Each call replaces the field with a fresh service instance.
     */
    public void autowired(InteractiveAssistantHistoryMsgActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    public boolean callConstructor(InteractiveAssistantHistoryMsgActivity target) {
        return false;
    }

    public boolean callUpdate(InteractiveAssistantHistoryMsgActivity target) {
        return false;
    }

    public boolean callBack(InteractiveAssistantHistoryMsgActivity target) {
        return false;
    }

    public boolean callRefresh(InteractiveAssistantHistoryMsgActivity target) {
        return false;
    }

    public boolean callPush(InteractiveAssistantHistoryMsgActivity target) {
        return false;
    }
}

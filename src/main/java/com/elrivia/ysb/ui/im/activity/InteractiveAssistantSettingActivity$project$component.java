/*
 * Connects the interaction settings screen to the framework. It supplies the layout, builds and
 * assigns the view bundle, creates the CommunicationDao, binds the history-message row click, and
 * forwards the CONSTRUCTOR and MOUNT hooks. The activity's changeConfig dereferences
 * communicationDao, so autowired has to run before the first switch toggle.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantSettingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAssistantSettingActivity$project$component implements InjectLayoutConstraint<InteractiveAssistantSettingActivity, View>, InjectCycleConstraint<InteractiveAssistantSettingActivity>, InjectServiceConstraint<InteractiveAssistantSettingActivity> {
    public List fillViewBundle(InteractiveAssistantSettingActivity target) {
        List viewBundles = new ArrayList();
        InteractiveAssistantSettingViewBundle InteractiveAssistantSettingViewBundle = new InteractiveAssistantSettingViewBundle();
        target.viewBundle = new ViewBundle(InteractiveAssistantSettingViewBundle);
        viewBundles.add(InteractiveAssistantSettingViewBundle);
        return viewBundles;
    }

    /**
     * The anonymous listener captures target and calls queryHistoryMsg with the clicked view. If
     * pll_query_msg is absent from the inflated layout, findViewById returns null and
     * setOnClickListener throws NullPointerException.
     */
    public void fillViewEvent(InteractiveAssistantSettingActivity target, View view) {
        OnCustomClickListener queryMsgListener = new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.queryHistoryMsg(view);
            }
        };
        view.findViewById(R.id.pll_query_msg).setOnClickListener(queryMsgListener);
    }

    public int getLayoutResId() {
        return R.layout.activity_interactive_assistant_setting;
    }

    /**
     * Constructor and mount are the hooks this activity handles, and both report true. Render and
     * the rest return false and leave the target untouched.
     */
    public boolean callConstructor(InteractiveAssistantSettingActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(InteractiveAssistantSettingActivity target) {
        target.mount();
        return true;
    }

    public boolean callRender(InteractiveAssistantSettingActivity target) {
        return false;
    }

    /**
     * Each call creates a fresh DAO and passes it, with the activity, to FluxHandler.stateCopy.
     */
    public void autowired(InteractiveAssistantSettingActivity target) {
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
    }

    public boolean callUpdate(InteractiveAssistantSettingActivity target) {
        return false;
    }

    public boolean callBack(InteractiveAssistantSettingActivity target) {
        return false;
    }

    public boolean callRefresh(InteractiveAssistantSettingActivity target) {
        return false;
    }

    public boolean callPush(InteractiveAssistantSettingActivity target) {
        return false;
    }
}

/*
 * Connects the audit-detail screen to the framework. It supplies the layout resource, creates the
 * screen's view bundle and assigns it to the activity, and reports which lifecycle hooks the
 * activity handles. The activity's constructor dereferences viewBundle, so fillViewBundle must
 * have assigned it before callConstructor runs.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantAuditDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAssistantAuditDetailActivity$project$component implements InjectLayoutConstraint<InteractiveAssistantAuditDetailActivity, View>, InjectCycleConstraint<InteractiveAssistantAuditDetailActivity> {
    /**
     * One bundle instance is wrapped into the activity's viewBundle field and also returned as the
     * only element of the list.
     */
    public List fillViewBundle(InteractiveAssistantAuditDetailActivity target) {
        List viewBundles = new ArrayList();
        InteractiveAssistantAuditDetailViewBundle InteractiveAssistantAuditDetailViewBundle = new InteractiveAssistantAuditDetailViewBundle();
        target.viewBundle = new ViewBundle(InteractiveAssistantAuditDetailViewBundle);
        viewBundles.add(InteractiveAssistantAuditDetailViewBundle);
        return viewBundles;
    }

    /**
     * Binds no listeners; the inflated layout view is ignored.
     */
    public void fillViewEvent(InteractiveAssistantAuditDetailActivity target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.activity_interactive_assistant_audit_detail;
    }

    /**
     * Only the CONSTRUCTOR hook is forwarded, and it reports true. Every hook below returns false
     * without touching the target.
     */
    public boolean callConstructor(InteractiveAssistantAuditDetailActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(InteractiveAssistantAuditDetailActivity target) {
        return false;
    }

    public boolean callMount(InteractiveAssistantAuditDetailActivity target) {
        return false;
    }

    public boolean callUpdate(InteractiveAssistantAuditDetailActivity target) {
        return false;
    }

    public boolean callBack(InteractiveAssistantAuditDetailActivity target) {
        return false;
    }

    public boolean callRefresh(InteractiveAssistantAuditDetailActivity target) {
        return false;
    }

    public boolean callPush(InteractiveAssistantAuditDetailActivity target) {
        return false;
    }
}

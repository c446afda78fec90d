/*
 * Binds the HTML format activity to the framework: it uses the physical-report layout, wraps a new
 * PhysicalReportViewBundle for the activity and returns the raw bundle, and forwards only the
 * constructor and back hooks, returning false for the rest. It attaches no click handlers and,
 * lacking InjectServiceConstraint, has no autowired step.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.PhysicalReportViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AIHtmlFormatActivity$project$component implements InjectLayoutConstraint<AIHtmlFormatActivity, View>, InjectCycleConstraint<AIHtmlFormatActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_physical_report;
    }

    @Override
    public List fillViewBundle(AIHtmlFormatActivity target) {
        List bundles = new ArrayList();
        PhysicalReportViewBundle viewBundle = new PhysicalReportViewBundle();
        target.viewBundle = new ViewBundle<PhysicalReportViewBundle>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    /**
     * Binds nothing; the activity's title-bar click listener is set inside its own constructor
     * method instead.
     */
    @Override
    public void fillViewEvent(AIHtmlFormatActivity target, View contentView) {
    }

    @Override
    public boolean callConstructor(AIHtmlFormatActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(AIHtmlFormatActivity target) {
        return false;
    }

    /**
     * mount is not forwarded, so the activity's WebView is set up and loaded entirely in
     * constructor.
     */
    @Override
    public boolean callMount(AIHtmlFormatActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AIHtmlFormatActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AIHtmlFormatActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AIHtmlFormatActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AIHtmlFormatActivity target) {
        target.back();
        return true;
    }
}

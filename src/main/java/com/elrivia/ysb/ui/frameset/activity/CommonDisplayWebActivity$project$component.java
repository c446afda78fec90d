/*
 * Connects CommonDisplayWebActivity to the framework's injection contracts: one layout id, one
 * CommonDisplayWebViewBundle, one CommonDisplayWebViewOper, and only the CONSTRUCTOR lifecycle
 * hook. It also reports the group GROUP_CREDIT_APPLY and the duplicate mark, which match the
 * activity's @InjectGroup and @MarkDuplicate annotations. fillViewEvent attaches nothing, because
 * this activity has no click handlers of its own.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkDuplicateConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDisplayWebViewOper;
import com.elrivia.ysb.ui.frameset.bundle.CommonDisplayWebViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CommonDisplayWebActivity$project$component implements InjectLayoutConstraint<CommonDisplayWebActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CommonDisplayWebActivity>, InjectServiceConstraint<CommonDisplayWebActivity>, MarkDuplicateConstraint {

    /**
     * Stores the new bundle on the activity and returns the same instance in a one-element list.
     */
    public List fillViewBundle(CommonDisplayWebActivity injectTarget) {
        List viewBundles = new ArrayList();
        CommonDisplayWebViewBundle bundle;
        viewBundles.add(bundle = new CommonDisplayWebViewBundle());
        injectTarget.viewBundle = new ViewBundle(bundle);

        return viewBundles;
    }

    public void fillViewEvent(CommonDisplayWebActivity injectTarget, View injectSuper) {
    }

    public boolean callBack(CommonDisplayWebActivity injectTarget) {
        return false;
    }

    /**
     * This is the only hook that returns true. constructor depends on viewBundle and viewOper,
     * which fillViewBundle and autowired set.
     */
    public boolean callConstructor(CommonDisplayWebActivity injectTarget) {
        injectTarget.constructor();
        return true;
    }

    /**
     * There is no mount hook; all loading starts in constructor.
     */
    public boolean callMount(CommonDisplayWebActivity injectTarget) {
        return false;
    }

    public boolean callPush(CommonDisplayWebActivity injectTarget) {
        return false;
    }

    public boolean callRefresh(CommonDisplayWebActivity injectTarget) {
        return false;
    }

    public boolean callRender(CommonDisplayWebActivity injectTarget) {
        return false;
    }

    public boolean callUpdate(CommonDisplayWebActivity injectTarget) {
        return false;
    }

    /**
     * The operator goes through FluxHandler.stateCopy before constructor calls viewOper.init on
     * it.
     */
    public void autowired(CommonDisplayWebActivity injectTarget) {
        injectTarget.viewOper = new CommonDisplayWebViewOper();
        FluxHandler.stateCopy(injectTarget, injectTarget.viewOper);

    }

    public int getLayoutResId() {
        return R.layout.activity_web_common_display;
    }

    public boolean isMarkDuplicate() {
        return true;
    }
    public String getGroup() {
        return "GROUP_CREDIT_APPLY";
    }

}

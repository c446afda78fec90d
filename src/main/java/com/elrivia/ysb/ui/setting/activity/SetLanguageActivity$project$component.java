/*
 * Wires SetLanguageActivity into the injection framework. It builds the LanguageBundle view
 * bundle, creates the RecyclerLayoutViewOper that draws the language list, and gives the
 * activity_set_language layout id. Only the constructor and mount steps are forwarded. Render,
 * refresh, push, update and back return false without calling the activity. fillViewEvent attaches
 * nothing, so the adapter click handler clickItem is not bound here.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SetLanguageActivity$project$component implements InjectLayoutConstraint<SetLanguageActivity, View>, InjectCycleConstraint<SetLanguageActivity>, InjectServiceConstraint<SetLanguageActivity> {

    public List fillViewBundle(SetLanguageActivity target) {
        List list = new ArrayList<>();
        {
            com.elrivia.ysb.ui.setting.bundle.LanguageBundle bundle = new com.elrivia.ysb.ui.setting.bundle.LanguageBundle();
            target.viewBundle = new ViewBundle<com.elrivia.ysb.ui.setting.bundle.LanguageBundle>(bundle);
            list.add(bundle);
        }
        return list;
    }

    public boolean callConstructor(SetLanguageActivity target) {
        target.constructor();
        return true;
    }

    /**
     * mount_aroundBody0 uses this operator to lay out the recycler view vertically, so it must be
     * set before the mount step.
     */
    public void autowired(SetLanguageActivity target) {
        target.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_set_language;
    }

    public boolean callBack(SetLanguageActivity target) {
        return false;
    }

    /**
     * Mount reaches mount(), which goes through DispatcherAspectWeave before its body reads the
     * language pack list from state.
     */
    public boolean callMount(SetLanguageActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(SetLanguageActivity target) {
        return false;
    }

    public boolean callRefresh(SetLanguageActivity target) {
        return false;
    }

    public boolean callRender(SetLanguageActivity target) {
        return false;
    }

    public boolean callUpdate(SetLanguageActivity target) {
        return false;
    }

    /**
     * 事件加载
     */
    public void fillViewEvent(SetLanguageActivity target, View view) {

    }
}

/*
 * Wires CardSettingActivity into the framework's layout and lifecycle hooks. It builds the
 * activity's view bundle, names the layout resource and answers each lifecycle callback. Only the
 * mount phase reaches the activity, by calling mount, which loads the card settings into the
 * switches. Every other callback returns false without touching the target.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personal.bundle.CardSettingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CardSettingActivity$project$component implements InjectLayoutConstraint<CardSettingActivity, View>, InjectCycleConstraint<CardSettingActivity> {
    @Override
    public List fillViewBundle(CardSettingActivity target) {
        // The returned list holds the same CardSettingViewBundle instance that is wrapped into
        // target.viewBundle, so the framework and the activity work on one object.
        List viewHandlerList = new ArrayList();
        CardSettingViewBundle cardSettingViewBundle = new CardSettingViewBundle();
        target.viewBundle = new ViewBundle<>(cardSettingViewBundle);
        viewHandlerList.add(cardSettingViewBundle);
        return viewHandlerList;
    }

    /**
     * No views are bound here; the four switches get their listener in
     * CardSettingActivity.mountBody.
     */
    @Override
    public void fillViewEvent(CardSettingActivity target, View mountView) {
    }


    @Override
    public boolean callConstructor(CardSettingActivity target) {
        return false;
    }

    @Override
    public boolean callRender(CardSettingActivity target) {
        return false;
    }

    @Override
    public boolean callMount(CardSettingActivity target) {
        // True reports that the activity handles this phase; the other callbacks return false
        // because the activity has no method for them.
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(CardSettingActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CardSettingActivity target) {
        return false;
    }

    @Override
    public boolean callPush(CardSettingActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CardSettingActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Names the same layout as the @InjectLayout annotation on CardSettingActivity, and the
        // two must stay in step.
        return R.layout.activity_card_setting;
    }

}

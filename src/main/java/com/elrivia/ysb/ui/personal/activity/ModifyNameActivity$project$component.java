/*
 * Hooks ModifyNameActivity into the framework. It builds the view bundle, routes taps on
 * R.id.tv_right to clickComplete, names the layout and forwards only the constructor phase. Every
 * other lifecycle callback returns false and leaves the activity untouched.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personal.bundle.ModifyNameViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ModifyNameActivity$project$component implements InjectLayoutConstraint<ModifyNameActivity, View>, InjectCycleConstraint<ModifyNameActivity> {
    @Override
    public List fillViewBundle(ModifyNameActivity target) {
        // The list and target.viewBundle share one ModifyNameViewBundle instance, and constructor
        // reads etName and titleBar from it.
        List viewHandlerList = new ArrayList();
        ModifyNameViewBundle modifyNameViewBundle = new ModifyNameViewBundle();
        target.viewBundle = new ViewBundle<>(modifyNameViewBundle);
        viewHandlerList.add(modifyNameViewBundle);
        return viewHandlerList;
    }

    @Override
    public void fillViewEvent(ModifyNameActivity target, View mountView) {
        // Matches the @InjectDispatcher id on clickComplete, which validates the name and starts
        // the save.
        mountView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickComplete(v);
            }
        });
    }
    @Override
    public boolean callConstructor(ModifyNameActivity target) {
        // Runs the setup that fills the name field; true marks the phase as handled.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ModifyNameActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ModifyNameActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ModifyNameActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ModifyNameActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ModifyNameActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ModifyNameActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Must name the same layout as @InjectLayout on ModifyNameActivity.
        return R.layout.activity_modify_name;
    }
}

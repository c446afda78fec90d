/*
 * Binds RealNameValidateActivity to the framework. fillViewBundle creates the view bundle and
 * assigns it to the activity. fillViewEvent routes the clear and next button clicks to the
 * activity. getLayoutResId and getGroup supply the layout and group name. Of the call* lifecycle
 * hooks, only callConstructor and callRefresh invoke the activity and return true; the rest return
 * false without calling anything.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.RealNameValidateViewBundle;

import java.util.ArrayList;
import java.util.List;

public class RealNameValidateActivity$project$component implements InjectLayoutConstraint<RealNameValidateActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<RealNameValidateActivity> {
    @Override
    public List fillViewBundle(RealNameValidateActivity target) {
        List list = new ArrayList();
        RealNameValidateViewBundle realNameValidateViewBundle = new RealNameValidateViewBundle();
        // constructor() dereferences viewBundle immediately, and this is the only place it is
        // assigned, so this must run before callConstructor.
        target.viewBundle = new ViewBundle<>(realNameValidateViewBundle);
        list.add(realNameValidateViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final RealNameValidateActivity target, View layoutView) {
        // Both listeners forward to the single clickView(View), which picks its action by view id;
        // if the layout lacks either id, findViewById returns null and setting the listener
        // throws.
        layoutView.findViewById(R.id.iv_clear_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layoutView.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(RealNameValidateActivity target) {
        // Runs the keyboard and text-watcher setup in the activity, which reads viewBundle and
        // state, so both must already be filled.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(RealNameValidateActivity target) {
        // Returning false reports that the activity has no handler for this stage; callMount,
        // callUpdate, callPush and callBack do the same.
        return false;
    }

    @Override
    public boolean callRefresh(RealNameValidateActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callMount(RealNameValidateActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(RealNameValidateActivity target) {
        return false;
    }

    @Override
    public boolean callPush(RealNameValidateActivity target) {
        return false;
    }

    @Override
    public boolean callBack(RealNameValidateActivity target) {
        return false;
    }

    @Override
    public String getGroup() {
        // Same group string as the activity's @InjectGroup annotation.
        return "BANK_CARD_BINDING";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_validate;
    }
}

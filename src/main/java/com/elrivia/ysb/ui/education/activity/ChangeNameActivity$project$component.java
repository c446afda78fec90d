/*
 * Connects ChangeNameActivity to the framework's layout and lifecycle hooks. It supplies the
 * activity_change_name layout, builds the view bundle and stores it on the activity, routes clicks
 * on tv_right to clickComplete, and runs the activity's constructor step. Among the cycle hooks,
 * only callConstructor calls into the activity and returns true; every other hook returns false
 * without touching it.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.ChangeNameViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChangeNameActivity$project$component implements InjectLayoutConstraint<ChangeNameActivity, View>,InjectCycleConstraint<ChangeNameActivity> {

    @Override
    public boolean callConstructor(ChangeNameActivity t) {
        t.constructor();
        return true;
    }
    @Override
    public List fillViewBundle(ChangeNameActivity t) {
        // Assigns t.viewBundle as a side effect, so this must run before callConstructor, since
        // constructor() dereferences viewBundle.getThis() at once.
        List viewBundleConstraintList = new ArrayList();
        ChangeNameViewBundle bundle = new ChangeNameViewBundle();
        t.viewBundle = new ViewBundle<ChangeNameViewBundle>(bundle);
        viewBundleConstraintList.add(bundle);
        return viewBundleConstraintList;
    }

    @Override
    public void fillViewEvent(ChangeNameActivity activity, View view) {

            // The inflated view must contain an R.id.tv_right view, otherwise findViewById returns
            // null and setting the listener throws.
            view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View v) {
                    activity.clickComplete(v);
                }
            });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_name;
    }

    @Override
    public  boolean callBack(ChangeNameActivity t) {
        return false;
    }

    @Override
    public  boolean callMount(ChangeNameActivity t) {

        return false;
    }

    @Override
    public  boolean callPush(ChangeNameActivity t) {
        return false;
    }

    @Override
    public  boolean callRefresh(ChangeNameActivity t) {
        return false;
    }

    @Override
    public  boolean callRender(ChangeNameActivity t) {
        return false;
    }

    @Override
    public  boolean callUpdate(ChangeNameActivity t) {
        return false;
    }
}

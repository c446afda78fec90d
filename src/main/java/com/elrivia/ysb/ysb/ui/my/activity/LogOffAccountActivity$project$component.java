/*
 * Connects LogOffAccountActivity to the framework's layout and lifecycle contracts. It creates the
 * screen's ComplainViewBundle, stores it in the activity's viewBundle field and reports
 * activity_logoff_account as the layout. Only the constructor and back hooks call into the
 * activity and return true. Every other hook returns false without touching it. fillViewBundle has
 * to run before callConstructor, because the activity's constructor reads viewBundle straight
 * away.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销账号
 */
public class LogOffAccountActivity$project$component implements InjectLayoutConstraint<LogOffAccountActivity, View>, InjectCycleConstraint<LogOffAccountActivity> {


    /**
     * Works through a side effect: it assigns the wrapped bundle to the activity's field and also
     * returns that same bundle as the only element of the list.
     */
    public List fillViewBundle(LogOffAccountActivity activity) {
        List list = new ArrayList();
        ComplainViewBundle bundle = new ComplainViewBundle();
        ((LogOffAccountActivity) activity).viewBundle = new ViewBundle<ComplainViewBundle>(bundle);
        list.add(bundle);
        return list;
    }

    /**
     * Wires no click handlers, because the activity attaches its own submit listener inside
     * constructor().
     */
    @Override
    public void fillViewEvent(LogOffAccountActivity activity, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_logoff_account;
    }

    @Override
    public boolean callMount(LogOffAccountActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(LogOffAccountActivity activity) {
        return false;
    }


    @Override
    public boolean callConstructor(LogOffAccountActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(LogOffAccountActivity activity) {
        return false;
    }


    @Override
    public boolean callPush(LogOffAccountActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(LogOffAccountActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(LogOffAccountActivity activity) {
        activity.back();
        return true;
    }
}

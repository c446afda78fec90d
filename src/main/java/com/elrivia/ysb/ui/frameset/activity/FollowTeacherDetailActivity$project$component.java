/*
 * Tells the injection framework how to set up FollowTeacherDetailActivity: which layout to
 * inflate, which view bundle to create and which lifecycle hooks to call. Each call method returns
 * true only after invoking a hook the activity declares (constructor and mount), and returns
 * false, doing nothing, for every other hook.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.FollowTeacherViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FollowTeacherDetailActivity$project$component
        implements InjectLayoutConstraint<FollowTeacherDetailActivity, View>,
        InjectCycleConstraint<FollowTeacherDetailActivity> {

    public int getLayoutResId() {
        return R.layout.activity_followteacherdetail;
    }

    /**
     * Creates the one view bundle, stores its ViewBundle wrapper on the activity and returns it in
     * a single-element list; constructor() and mount() both dereference viewBundle, so this must
     * run before either hook.
     */
    public List fillViewBundle(FollowTeacherDetailActivity instance) {
        List list = new ArrayList();
        FollowTeacherViewBundle viewBundle = new FollowTeacherViewBundle();
        instance.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    public void fillViewEvent(FollowTeacherDetailActivity instance, View root) {
    }

    public boolean callRefresh(FollowTeacherDetailActivity instance) {
        return false;
    }

    public boolean callRender(FollowTeacherDetailActivity instance) {
        return false;
    }

    public boolean callConstructor(FollowTeacherDetailActivity instance) {
        instance.constructor();
        return true;
    }

    public boolean callMount(FollowTeacherDetailActivity instance) {
        instance.mount();
        return true;
    }

    public boolean callBack(FollowTeacherDetailActivity instance) {
        return false;
    }

    public boolean callPush(FollowTeacherDetailActivity instance) {
        return false;
    }

    public boolean callUpdate(FollowTeacherDetailActivity instance) {
        return false;
    }
}

/*
 * Connects IntroduceActivity to the framework's layout and lifecycle contracts. It creates the
 * IntroHobbyBundle view holder, stores it on the activity, names the activity_introduce layout,
 * and forwards only the constructor and mount hooks to the activity.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.IntroHobbyBundle;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity$project$component implements InjectLayoutConstraint<IntroduceActivity, View>, InjectCycleConstraint<IntroduceActivity> {
    /**
     * The activity's constructor() dereferences activity.viewBundle, so this assignment has to
     * happen before callConstructor. The returned list holds the single bundle.
     */
    public List fillViewBundle(final IntroduceActivity activity) {
        List list = new ArrayList<>();
        IntroHobbyBundle bundle = new IntroHobbyBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    /**
     * Each call hook returns true only when it invoked an activity method. Render, update, push,
     * back and refresh run nothing for this activity.
     */
    public boolean callRender(final IntroduceActivity activity) {
        return false;
    }

    /**
     * No click bindings are made here; the activity attaches its own listener to the right
     * title-bar text in constructor().
     */
    public void fillViewEvent(final IntroduceActivity activity, final View view) {
    }

    public boolean callUpdate(final IntroduceActivity activity) {
        return false;
    }

    public boolean callPush(final IntroduceActivity activity) {
        return false;
    }

    public boolean callBack(final IntroduceActivity activity) {
        return false;
    }

    public boolean callRefresh(final IntroduceActivity activity) {
        return false;
    }

    public boolean callConstructor(final IntroduceActivity activity) {
        activity.constructor();
        return true;
    }

    public int getLayoutResId() {
        return R.layout.activity_introduce;
    }

    public boolean callMount(final IntroduceActivity activity) {
        activity.mount();
        return true;
    }
}

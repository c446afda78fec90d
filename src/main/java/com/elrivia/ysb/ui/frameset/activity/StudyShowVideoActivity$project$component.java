/*
 * Configures the injection of StudyShowVideoActivity, returning true from a hook method only after
 * calling the activity's matching method: constructor for the constructor hook and viewCreate for
 * render. Every other hook returns false and does nothing.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.StudyShowVideoViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the layout, the view bundle (read by viewCreate() at render), the im_plus click, and the
 * constructor() and viewCreate() hooks.
 */
public class StudyShowVideoActivity$project$component implements InjectLayoutConstraint<StudyShowVideoActivity, View>, InjectCycleConstraint<StudyShowVideoActivity> {

    public int getLayoutResId() {
        return R.layout.activity_studyshowvideo;
    }

    /**
     * viewCreate() dereferences the bundle stored here, so this must run before the render hook.
     */
    public List fillViewBundle(StudyShowVideoActivity instance) {
        List list = new ArrayList();
        StudyShowVideoViewBundle viewBundle = new StudyShowVideoViewBundle();
        instance.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    public void fillViewEvent(final StudyShowVideoActivity instance, View root) {
        // im_plus must exist in the layout, or findViewById returns null and this throws; a tap
        // goes to onClickPlus, which leaves the screen.
        root.findViewById(R.id.im_plus).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                instance.onClickPlus(v);
            }
        });
    }

    public boolean callRefresh(StudyShowVideoActivity instance) {
        return false;
    }

    public boolean callRender(StudyShowVideoActivity instance) {
        instance.viewCreate();
        return true;
    }

    /**
     * constructor() is empty, yet the hook is still reported as handled with true.
     */
    public boolean callConstructor(StudyShowVideoActivity instance) {
        instance.constructor();
        return true;
    }

    public boolean callMount(StudyShowVideoActivity instance) {
        return false;
    }

    public boolean callBack(StudyShowVideoActivity instance) {
        return false;
    }

    public boolean callPush(StudyShowVideoActivity instance) {
        return false;
    }

    public boolean callUpdate(StudyShowVideoActivity instance) {
        return false;
    }
}

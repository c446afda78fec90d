package com.elrivia.ysb.ui.frameset.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;

/**
 * Only the constructor() and viewCreate() hooks are bound here. No layout, view bundle or click
 * listeners are filled by this class.
 */
public class StudyShowVideoActivity$project$component implements InjectCycleConstraint<StudyShowVideoActivity> {

    public boolean callRefresh(StudyShowVideoActivity instance) {
        return false;
    }

    public boolean callRender(StudyShowVideoActivity instance) {
        instance.viewCreate();
        return true;
    }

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

/*
 * Wires CaseNoteActivity into the framework by supplying its layout, creating its view bundle and
 * running its constructor step. Of the lifecycle hooks, only the constructor one has work to do;
 * every other hook returns false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.CaseNoteViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CaseNoteActivity$project$component implements InjectLayoutConstraint<CaseNoteActivity, View>, InjectCycleConstraint<CaseNoteActivity> {
    @Override
    public List fillViewBundle(CaseNoteActivity target) {
        List inflaters = new ArrayList();
        CaseNoteViewBundle viewBundle = new CaseNoteViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        inflaters.add(viewBundle);
        return inflaters;
    }

    @Override
    public void fillViewEvent(CaseNoteActivity target, View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_case_note;
    }

    @Override
    public boolean callConstructor(CaseNoteActivity target) {
        // Returning true marks the constructor hook as handled for this activity.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CaseNoteActivity target) {
        return false;
    }

    @Override
    public boolean callMount(CaseNoteActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(CaseNoteActivity target) {
        return false;
    }

    @Override
    public boolean callPush(CaseNoteActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CaseNoteActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(CaseNoteActivity target) {
        return false;
    }
}

/*
 * Connects JournalEditorialMemberFragment to its layout and lifecycle through the two constraint
 * interfaces it implements. It reports the layout resource, builds the EditoriaAndTeamViewBundle
 * and stores it on the fragment, and forwards only the mount cycle to the fragment. fillViewBundle
 * has to run before callMount, because mount reads the fragment's viewBundle field and would fail
 * on null.
 */
package com.elrivia.ysb.ui.im.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.teamdetail.bundle.EditoriaAndTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class JournalEditorialMemberFragment$project$component implements InjectLayoutConstraint<JournalEditorialMemberFragment, View>, InjectCycleConstraint<JournalEditorialMemberFragment> {
    /**
     * Calls the fragment's mount hook and returns true, unlike every other cycle method here.
     */
    public boolean callMount(JournalEditorialMemberFragment target) {
        target.mount();
        return true;
    }
    /**
     * This and the following cycle hooks never touch the target and return false.
     */
    public boolean callRefresh(JournalEditorialMemberFragment target) {
        return false;
    }
    public boolean callPush(JournalEditorialMemberFragment target) {
        return false;
    }
    public boolean callBack(JournalEditorialMemberFragment target) {
        return false;
    }
    public boolean callConstructor(JournalEditorialMemberFragment target) {
        return false;
    }
    public boolean callUpdate(JournalEditorialMemberFragment target) {
        return false;
    }
    public boolean callRender(JournalEditorialMemberFragment target) {
        return false;
    }
    public List fillViewBundle(JournalEditorialMemberFragment target) {
        List componentList = new ArrayList<>();
        //本层ViewBundle
        EditoriaAndTeamViewBundle $editoriaAndTeamViewBundle = new EditoriaAndTeamViewBundle();
        // Wraps the bundle and writes it into the fragment's package-private field, where mount
        // reads the webview from it.
        target.viewBundle = new ViewBundle<>($editoriaAndTeamViewBundle);
        // The same instance is also returned in the list, which holds just this one bundle.
        componentList.add($editoriaAndTeamViewBundle);

        return componentList;
    }
    public int getLayoutResId() {
        return R.layout.fragment_editorial_and_team;
    }

    /**
     * No view events are bound, so rootLayout goes unused.
     */
    public void fillViewEvent(JournalEditorialMemberFragment target, View rootLayout) {
    }
}

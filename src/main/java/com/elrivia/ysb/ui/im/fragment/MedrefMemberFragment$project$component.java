/*
 * Links MedrefMemberFragment to its layout and lifecycle through the two constraint interfaces. It
 * shares the editorial layout and the EditoriaAndTeamViewBundle type, assigns a new bundle to the
 * fragment, and calls the fragment's mount hook. The bundle must be filled first, since mount
 * reads viewBundle.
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

public class MedrefMemberFragment$project$component implements InjectLayoutConstraint<MedrefMemberFragment, View>, InjectCycleConstraint<MedrefMemberFragment> {
    /**
     * Returns true only for this mount hook, after delegating to the fragment.
     */
    public boolean callMount(MedrefMemberFragment target) {
        target.mount();
        return true;
    }
    /**
     * The refresh and later hooks are no-ops that report false.
     */
    public boolean callRefresh(MedrefMemberFragment target) {
        return false;
    }
    public boolean callPush(MedrefMemberFragment target) {
        return false;
    }
    public boolean callBack(MedrefMemberFragment target) {
        return false;
    }
    public boolean callConstructor(MedrefMemberFragment target) {
        return false;
    }
    public boolean callUpdate(MedrefMemberFragment target) {
        return false;
    }
    public boolean callRender(MedrefMemberFragment target) {
        return false;
    }
    public List fillViewBundle(MedrefMemberFragment target) {
        List componentList = new ArrayList<>();
        //本层ViewBundle
        EditoriaAndTeamViewBundle $editoriaAndTeamViewBundle = new EditoriaAndTeamViewBundle();
        // The fragment's field receives this wrapped instance; mount takes the webview from it.
        target.viewBundle = new ViewBundle<>($editoriaAndTeamViewBundle);
        componentList.add($editoriaAndTeamViewBundle);

        return componentList;
    }
    public int getLayoutResId() {
        return R.layout.fragment_editorial_and_team;
    }

    /**
     * Nothing is wired to rootLayout.
     */
    public void fillViewEvent(MedrefMemberFragment target, View rootLayout) {
    }
}

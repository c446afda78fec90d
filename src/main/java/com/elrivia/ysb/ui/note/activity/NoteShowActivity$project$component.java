/*
 * Tells the framework how to build NoteShowActivity: its layout id, its view bundle, its lifecycle
 * hooks and its NoteViewOper service. callConstructor and callMount are the only hooks that call
 * into the activity and return true; every other hook returns false and calls nothing. Two call
 * orders follow from the activity's code. fillViewBundle must run before callConstructor, because
 * constructor reads viewBundle. autowired must run before callMount, because mount reaches
 * noteViewOper through queryNoteInfo.
 */
package com.elrivia.ysb.ui.note.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.note.bundle.NoteShowViewBundle;
import com.elrivia.ysb.ui.note.viewOper.NoteViewOper;

import java.util.ArrayList;
import java.util.List;

public class NoteShowActivity$project$component implements InjectLayoutConstraint<NoteShowActivity, View>, InjectCycleConstraint<NoteShowActivity>, InjectServiceConstraint<NoteShowActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_note_show;
    }

    @Override
    public List fillViewBundle(NoteShowActivity originView) {
        List viewBundleList = new ArrayList();
        NoteShowViewBundle viewBundle = new NoteShowViewBundle();
        // The activity keeps the ViewBundle wrapper, which constructor and queryNoteInfo read
        // through getThis(). The returned list holds the bare NoteShowViewBundle.
        originView.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    /**
     * No view events are bound here. The title bar's right-icon click is set later, inside the
     * queryNoteInfo body.
     */
    @Override
    public void fillViewEvent(NoteShowActivity originView, View rootView) {

    }


    @Override
    public boolean callRender(NoteShowActivity originView) {
        return false;
    }

    @Override
    public boolean callRefresh(NoteShowActivity originView) {
        return false;
    }

    @Override
    public boolean callConstructor(NoteShowActivity originView) {
        originView.constructor();
        return true;
    }

    @Override
    public boolean callBack(NoteShowActivity originView) {
        return false;
    }

    @Override
    public boolean callMount(NoteShowActivity originView) {
        originView.mount();
        return true;
    }

    @Override
    public boolean callUpdate(NoteShowActivity originView) {
        return false;
    }

    @Override
    public boolean callPush(NoteShowActivity originView) {
        return false;
    }

    @Override
    public void autowired(NoteShowActivity originView) {
        originView.noteViewOper = new NoteViewOper();
        // The new NoteViewOper is stored on the activity before FluxHandler.stateCopy receives the
        // activity and the service in that order.
        FluxHandler.stateCopy(originView, originView.noteViewOper);
    }
}

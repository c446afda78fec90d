/*
 * Wires the delete-members activity into the injection framework. It supplies the layout, builds
 * the view bundle, binds the title-bar button click to deleteBtn, forwards the constructor, mount
 * and update lifecycle hooks, and creates the activity's two view operators. fillViewBundle has to
 * run before callConstructor, because the activity's constructor reads the viewBundle field
 * assigned here.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.DeleteParticipantsAndMeetingsOper;
import com.elrivia.ysb.ui.im.bundle.DeleteParticipantsAndMeetingsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DeleteParticipantsAndMeetingsActivity$project$component implements InjectLayoutConstraint<DeleteParticipantsAndMeetingsActivity, View>, InjectCycleConstraint<DeleteParticipantsAndMeetingsActivity>, InjectServiceConstraint<DeleteParticipantsAndMeetingsActivity>{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delete_participants_and_meetings;
    }

    @Override
    public List fillViewBundle(DeleteParticipantsAndMeetingsActivity target) {
        // The returned list holds the raw bundle, while the activity keeps the same object wrapped
        // in a ViewBundle.
        List list= new ArrayList<>();
        DeleteParticipantsAndMeetingsViewBundle object= new DeleteParticipantsAndMeetingsViewBundle();
        target.viewBundle = new ViewBundle(object);
        list.add(object);
		return list;
    }

    @Override
    public void fillViewEvent(DeleteParticipantsAndMeetingsActivity target, View root) {
        // The button is looked up under root, so root must contain btn_title_right or the lookup
        // yields nothing to attach to.
        root.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
              @Override
              public void onCustomClick(View view) {
                  target.deleteBtn(view);
              }
          });
	}

    /**
     * Only the constructor, mount and update hooks are forwarded and return true. Push, refresh,
     * back and render return false without touching the activity.
     */
    @Override
    public boolean callConstructor(DeleteParticipantsAndMeetingsActivity target) {
        target.constructor();
		return true;
    }

    @Override
    public boolean callMount(DeleteParticipantsAndMeetingsActivity target) {
        target.mount();
		return true;
    }

    @Override
    public boolean callUpdate(DeleteParticipantsAndMeetingsActivity target) {
        target.update();
		return true;
    }

    @Override
    public boolean callPush(DeleteParticipantsAndMeetingsActivity target) {
		return false;
    }

    @Override
    public boolean callRefresh(DeleteParticipantsAndMeetingsActivity target) {
		return false;
    }

    @Override
    public boolean callBack(DeleteParticipantsAndMeetingsActivity target) {
		return false;
    }

    @Override
    public boolean callRender(DeleteParticipantsAndMeetingsActivity target) {
		return false;
    }

    @Override
    public void autowired(DeleteParticipantsAndMeetingsActivity target) {
        // mount and update use these operators, so both fields must be set before those hooks run.
        // Each new operator is passed to FluxHandler.stateCopy together with the activity right
        // after it is created.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.deleteParticipantsAndMeetingsOper = new DeleteParticipantsAndMeetingsOper();
        FluxHandler.stateCopy(target, target.deleteParticipantsAndMeetingsOper);
    }

}

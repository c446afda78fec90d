/*
 * Connects ModifyParticipantsActivity to the framework: it names the layout, creates the screen's
 * view bundle and stores it on the activity, and sends clicks on the name, phone and work-unit
 * rows to the activity's handlers. For lifecycle steps, only constructor and refresh call into the
 * activity. The remote lookups map the name "ticketParticipantsVerify" to the key that the
 * activity's verify method is annotated with.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.ModifyParticipantsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ModifyParticipantsActivity$project$component implements InjectLayoutConstraint<ModifyParticipantsActivity, View>, InjectCycleConstraint<ModifyParticipantsActivity>, AopRemoteConstraint {
    @Override
    public List fillViewBundle(ModifyParticipantsActivity target) {
        // The returned list holds only the one bundle; the same instance is wrapped into
        // target.viewBundle, which the activity's constructor step dereferences, so this must
        // happen before callConstructor.
        List list = new ArrayList();
        ModifyParticipantsViewBundle modifyParticipantsViewBundle = new ModifyParticipantsViewBundle();
        target.viewBundle = new ViewBundle(modifyParticipantsViewBundle);
        list.add(modifyParticipantsViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final ModifyParticipantsActivity target, View mRootView) {
        // Each listener only forwards the clicked view to the matching activity handler; the ids
        // must exist in activity_modify_participants or findViewById yields null and this call
        // throws.
        mRootView.findViewById(R.id.ll_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickName(view);
            }
        });
        mRootView.findViewById(R.id.ll_phone_number).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPhoneNumber(view);
            }
        });
        mRootView.findViewById(R.id.ll_WorkUnit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickUnit(view);
            }
        });
    }

    @Override
    public boolean callConstructor(ModifyParticipantsActivity target) {
        // Returns true only for the steps the activity defines (constructor here, refresh below);
        // every other step returns false and calls nothing.
        target.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(ModifyParticipantsActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ModifyParticipantsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ModifyParticipantsActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(ModifyParticipantsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ModifyParticipantsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ModifyParticipantsActivity target) {
        return false;
    }

    @Override
    public String getValue(String remoteName) {
        // Any name other than "ticketParticipantsVerify" gets an empty string.
        switch (remoteName) {
            case "ticketParticipantsVerify":
                return "ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY";
        }
        return "";
    }

    @Override
    public boolean getIgnoreError(String remoteName) {
        // Both branches return false, so error handling is never ignored for any remote name.
        switch (remoteName) {
            case "ticketParticipantsVerify":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String remoteName) {
        // Only "ticketParticipantsVerify" is intercepted; every other name returns false.
        switch (remoteName) {
            case "ticketParticipantsVerify":
                return true;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on the activity, so the two must change
        // together.
        return R.layout.activity_modify_participants;
    }
}

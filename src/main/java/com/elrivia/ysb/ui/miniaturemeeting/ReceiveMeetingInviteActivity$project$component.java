/*
 * Wires ReceiveMeetingInviteActivity into the framework through direct calls: it supplies the
 * layout id, creates the view bundle and stores it on the activity, attaches the refuse and agree
 * click handlers, and forwards lifecycle calls. Each call* method that forwards to an activity
 * method returns true, and the ones with no matching activity hook return false.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.ReceiveMeetingInviteViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ReceiveMeetingInviteActivity$project$component implements InjectLayoutConstraint<ReceiveMeetingInviteActivity, View>, InjectCycleConstraint<ReceiveMeetingInviteActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_receive_meeting_invite;
    }

    /**
     * Builds the single view bundle and assigns its wrapper to the activity's viewBundle field so
     * mount can reach the views, then returns a one-element list.
     */
    @Override
    public List fillViewBundle(final ReceiveMeetingInviteActivity target) {
        List viewBundles = new ArrayList();
        ReceiveMeetingInviteViewBundle bundle = new ReceiveMeetingInviteViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final ReceiveMeetingInviteActivity target, final View view) {
        view.findViewById(R.id.ll_meeting_refuse).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRefuse(v);
            }
        });
        view.findViewById(R.id.ll_meeting_agree).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickAgree(v);
            }
        });
    }

    @Override
    public boolean callConstructor(ReceiveMeetingInviteActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ReceiveMeetingInviteActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(ReceiveMeetingInviteActivity target) {
        target.back();
        return true;
    }

    /**
     * The activity has no update, refresh or render hook, so these three report false.
     */
    @Override
    public boolean callUpdate(ReceiveMeetingInviteActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ReceiveMeetingInviteActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ReceiveMeetingInviteActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ReceiveMeetingInviteActivity target) {
        target.push();
        return true;
    }
}

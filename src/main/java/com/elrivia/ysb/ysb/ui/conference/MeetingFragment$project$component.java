/*
 * Tells the framework how to build and drive MeetingFragment: which layout to inflate, which view
 * bundle to attach, which click to bind and which fragment methods each lifecycle stage calls. The
 * stages that return true call into the fragment. The stages that return false call nothing.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorMeetingViewBudle;

import java.util.ArrayList;
import java.util.List;

public class MeetingFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<MeetingFragment, View>, InjectCycleConstraint<MeetingFragment> {
    public List fillViewBundle(final MeetingFragment target) {
        final List result = new ArrayList();
        DoctorMeetingViewBudle obj = new DoctorMeetingViewBudle();
        // The bundle is assigned to the fragment before the list is returned, so any later
        // fragment code reading viewBundle sees this same DoctorMeetingViewBudle.
        target.viewBundle = new ViewBundle<DoctorMeetingViewBudle>(obj);
        result.add(obj);
        return result;
    }

    public boolean isMarkRefresh() {
        return true;
    }

    public int getLayoutResId() {
        return R.layout.fragment_ysb_meeting;
    }

    public void fillViewEvent(final MeetingFragment target, View sourceView) {
        // Only the iv_three view gets a listener, and it forwards to onClickCreateMeeting.
        sourceView.findViewById(R.id.iv_three).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.onClickCreateMeeting(v);
            }
        });
    }

    public boolean callBack(MeetingFragment o) {
        return false;
    }

    public boolean callConstructor(MeetingFragment o) {
        o.constructor();
        return true;
    }

    /**
     * The meeting list is mounted before the invited visit-room query; both go through the
     * fragment's dispatcher wrappers.
     */
    public boolean callMount(MeetingFragment o) {
        o.mount();
        o.queryInviteVisitRoom();
        return true;
    }

    public boolean callPush(MeetingFragment o) {
        return false;
    }

    public boolean callRefresh(MeetingFragment o) {
        o.refresh();
        return true;
    }

    public boolean callRender(MeetingFragment o) {
        return false;
    }

    public boolean callUpdate(MeetingFragment o) {
        return false;
    }
}

/*
 * Fills a CreateMeetingViewBundle by casting the target object and assigning each field from
 * findViewById on the inflated root view; ids not found give null.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class CreateMeetingViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object initiator, Object object, View view) {
        CreateMeetingViewBundle viewBundle = (CreateMeetingViewBundle) object;
        // Field names differ from their ids, for example titleBar from ctb_title_bar and
        // llConference from ll_academic_conference, so match fields by the @InjectView id, not by
        // the name.
        viewBundle.titleBar = view.findViewById(R.id.ctb_title_bar);
        viewBundle.ivCover = view.findViewById(R.id.iv_meeting_cover);
        viewBundle.etMeetingName = view.findViewById(R.id.et_meeting_name);
        viewBundle.etSite = view.findViewById(R.id.et_site);
        viewBundle.tvStartDate = view.findViewById(R.id.tv_start_date);
        viewBundle.tvEndDate = view.findViewById(R.id.tv_end_date);
        viewBundle.llConference = view.findViewById(R.id.ll_academic_conference);
        viewBundle.recyclerView = view.findViewById(R.id.recyclerView);
        viewBundle.rootView = view.findViewById(R.id.rootView);
    }
}

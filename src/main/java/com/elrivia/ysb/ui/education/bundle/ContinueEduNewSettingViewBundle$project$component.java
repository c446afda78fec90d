/*
 * Copies view references into a ContinueEduNewSettingViewBundle: fillView casts the target object
 * to that bundle and assigns each of its public fields from findViewById on the supplied root
 * view. Each lookup uses the same resource id that the field's @InjectView annotation names. The
 * root must already hold the inflated layout, because lookups only search its hierarchy. A field
 * whose id is absent from that hierarchy is set to null.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * className：ContinueEduNewSettingViewBundle$project$component
 * <p>
 * packageName：com.elrivia.ysb.ui.education.bundle
 */
public class ContinueEduNewSettingViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * The initiator argument is not read; only object and view affect the result.
     */
    @Override
    public void fillView(Object initiator, Object object, View view) {
        // Throws ClassCastException if object is any other type, and that happens before any field
        // is assigned.
        ContinueEduNewSettingViewBundle viewBundle = (ContinueEduNewSettingViewBundle) object;
        // Each assignment infers the view type from the field, so a layout element of a different
        // class under this id fails here with ClassCastException.
        viewBundle.ctb_title_bar = view.findViewById(R.id.ctb_title_bar);
        // Lookups are independent of each other, so they can be reordered or extended; a new
        // bundle field needs a matching line here.
        viewBundle.sv_content = view.findViewById(R.id.sv_content);
        viewBundle.iv_head = view.findViewById(R.id.iv_head);
        viewBundle.tv_edu_name = view.findViewById(R.id.tv_edu_name);
        viewBundle.tv_edu_title = view.findViewById(R.id.tv_edu_title);
        viewBundle.tv_type_desc = view.findViewById(R.id.tv_type_desc);
        viewBundle.v_line_open_edu = view.findViewById(R.id.v_line_open_edu);
        viewBundle.pll_open_edu = view.findViewById(R.id.pll_open_edu);
        viewBundle.tv_open_edu_title = view.findViewById(R.id.tv_open_edu_title);
        viewBundle.tv_open_edu = view.findViewById(R.id.tv_open_edu);
        viewBundle.pll_grant = view.findViewById(R.id.pll_grant);
        viewBundle.tv_grant_amount = view.findViewById(R.id.tv_grant_amount);
        viewBundle.v_line_grant = view.findViewById(R.id.v_line_grant);
        viewBundle.tv_edu_creator = view.findViewById(R.id.tv_edu_creator);
        viewBundle.pll_rostrum_member = view.findViewById(R.id.pll_rostrum_member);
        viewBundle.v_rostrum_member = view.findViewById(R.id.v_rostrum_member);
        viewBundle.pll_invited_guests = view.findViewById(R.id.pll_invited_guests);
        viewBundle.tv_invited_guests = view.findViewById(R.id.tv_invited_guests);
        viewBundle.v_invited_guests = view.findViewById(R.id.v_invited_guests);
        viewBundle.tv_edu_host = view.findViewById(R.id.tv_edu_host);
        viewBundle.pll_communication_group = view.findViewById(R.id.pll_communication_group);
        viewBundle.v_line_group = view.findViewById(R.id.v_line_group);
        viewBundle.pll_offline_meeting = view.findViewById(R.id.pll_offline_meeting);
        viewBundle.v_line_offline_meeting = view.findViewById(R.id.v_line_offline_meeting);
        viewBundle.pll_open_meeting = view.findViewById(R.id.pll_open_meeting);
        viewBundle.sv_open_meeting = view.findViewById(R.id.sv_open_meeting);
        viewBundle.v_line_open = view.findViewById(R.id.v_line_open);
        viewBundle.tv_open_meeting_hint = view.findViewById(R.id.tv_open_meeting_hint);
        viewBundle.pll_open_visit = view.findViewById(R.id.pll_open_visit);
        viewBundle.v_line_visit = view.findViewById(R.id.v_line_visit);
        viewBundle.sv_open_visit = view.findViewById(R.id.sv_open_visit);
        viewBundle.sv_disturb = view.findViewById(R.id.sv_disturb);
        viewBundle.pll_recommend = view.findViewById(R.id.pll_recommend);
        viewBundle.sv_recommend = view.findViewById(R.id.sv_recommend);
        viewBundle.pfl_full_push = view.findViewById(R.id.pfl_full_push);
        viewBundle.tv_full_push = view.findViewById(R.id.tv_full_push);
        viewBundle.pll_root_view = view.findViewById(R.id.pll_root_view);
        // Any bundle field without a line here keeps its previous value, which is null for a new
        // bundle.
        viewBundle.tv_below_visit_hint = view.findViewById(R.id.tv_below_visit_hint);
    }
}

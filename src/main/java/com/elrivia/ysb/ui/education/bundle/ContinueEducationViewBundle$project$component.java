/*
 * Fills a ContinueEducationViewBundle from an inflated root view: fillView casts the target object
 * to the bundle, then looks up each of its public view fields by resource id and stores the
 * result. The ids match those in the fields' @InjectView annotations. Each result is null if its
 * id is missing from the root's hierarchy. Calls must come after the layout is inflated and before
 * code reads the bundle's fields, which stay null until then.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.StickyScrollView;

/**
 * 功能：继续教育视图Bundle注入实现
 */
public class ContinueEducationViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * initiator is ignored; the result depends only on object and view.
     */
    @Override
    public void fillView(Object initiator, Object object, View view) {
        // A target of any other class raises ClassCastException here, leaving every field
        // unassigned.
        ContinueEducationViewBundle viewBundle = (ContinueEducationViewBundle) object;
        // sv_manage alone is cast explicitly; the cast and the field type both name
        // StickyScrollView, so a different view class at this id fails here at runtime.
        viewBundle.sv_manage = (StickyScrollView) view.findViewById(R.id.sv_manage);
        viewBundle.fl_content = view.findViewById(R.id.fl_content);
        viewBundle.ll_top = view.findViewById(R.id.ll_top);
        viewBundle.view_alpha = view.findViewById(R.id.view_alpha);
        viewBundle.fl_top = view.findViewById(R.id.fl_top);
        viewBundle.ll_bottom = view.findViewById(R.id.ll_bottom);
        viewBundle.pll_content = view.findViewById(R.id.pll_content);
        viewBundle.pll_not_open = view.findViewById(R.id.pll_not_open);
        viewBundle.view_state_bar = view.findViewById(R.id.view_state_bar);
        viewBundle.rl_back = view.findViewById(R.id.rl_back);
        viewBundle.ctb_title_bar = view.findViewById(R.id.ctb_title_bar);
        viewBundle.classics_header = view.findViewById(R.id.classics_header);
        viewBundle.pll_head = view.findViewById(R.id.pll_head);
        viewBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        viewBundle.sv_edu_content = view.findViewById(R.id.sv_edu_content);
        viewBundle.ll_edu_content = view.findViewById(R.id.ll_edu_content);
        viewBundle.ll_edu_content_two = view.findViewById(R.id.ll_edu_content_two);
        viewBundle.tv_title = view.findViewById(R.id.tv_title);
        viewBundle.pll_rostrum = view.findViewById(R.id.pll_rostrum);
        viewBundle.space_one = view.findViewById(R.id.space_one);
        viewBundle.space_two = view.findViewById(R.id.space_two);
        viewBundle.space_three = view.findViewById(R.id.space_three);
        // Each speaker and host group gets three lookups: its container, its image and its text.
        viewBundle.ll_speechmaker = view.findViewById(R.id.ll_speechmaker);
        viewBundle.iv_speechmaker = view.findViewById(R.id.iv_speechmaker);
        viewBundle.tv_speechmaker = view.findViewById(R.id.tv_speechmaker);
        viewBundle.ll_compere = view.findViewById(R.id.ll_compere);
        viewBundle.iv_compere = view.findViewById(R.id.iv_compere);
        viewBundle.tv_compere = view.findViewById(R.id.tv_compere);
        viewBundle.prl_record = view.findViewById(R.id.prl_record);
        viewBundle.wave_view = view.findViewById(R.id.wave_view);
        viewBundle.iv_record = view.findViewById(R.id.iv_record);
        viewBundle.pll_member = view.findViewById(R.id.pll_member);
        viewBundle.tv_member_count = view.findViewById(R.id.tv_member_count);
        viewBundle.tv_join_meeting = view.findViewById(R.id.tv_join_meeting);
        viewBundle.line_member = view.findViewById(R.id.line_member);
        // radio_group is assigned to a LinearLayout field, so the element at this id only needs to
        // be a LinearLayout or a subclass of it.
        viewBundle.radio_group = view.findViewById(R.id.radio_group);
        viewBundle.rb_platform = view.findViewById(R.id.rb_platform);
        viewBundle.tv_platform_content = view.findViewById(R.id.tv_platform_content);
        viewBundle.iv_platform = view.findViewById(R.id.iv_platform);
        viewBundle.rb_meetingplace = view.findViewById(R.id.rb_meetingplace);
        viewBundle.tv_meetingplace_content = view.findViewById(R.id.tv_meetingplace_content);
        viewBundle.tv_meeting_new_msg = view.findViewById(R.id.tv_meeting_new_msg);
        viewBundle.rv_platform = view.findViewById(R.id.rv_platform);
        viewBundle.rv_meetingplace = view.findViewById(R.id.rv_meetingplace);
        // The block from pll_suspend onward repeats the platform and meeting-place lookups with
        // _two ids, giving separate references to a second set of views.
        viewBundle.pll_suspend = view.findViewById(R.id.pll_suspend);
        viewBundle.rb_platform_two = view.findViewById(R.id.rb_platform_two);
        viewBundle.tv_platform_content_two = view.findViewById(R.id.tv_platform_content_two);
        viewBundle.iv_platform_two = view.findViewById(R.id.iv_platform_two);
        viewBundle.rb_meetingplace_two = view.findViewById(R.id.rb_meetingplace_two);
        viewBundle.tv_meetingplace_content_two = view.findViewById(R.id.tv_meetingplace_content_two);
        viewBundle.tv_meeting_new_msg_two = view.findViewById(R.id.tv_meeting_new_msg_two);
        viewBundle.fab_send = view.findViewById(R.id.fab_send);
        viewBundle.ll_not_open = view.findViewById(R.id.ll_not_open);
        viewBundle.prl_no_data = view.findViewById(R.id.prl_no_data);
        viewBundle.pll_recycle = view.findViewById(R.id.pll_recycle);
        // The last two lookups fill the three-icon group and its message text; adding a field to
        // the bundle needs a matching line here, or that field stays null.
        viewBundle.pll_icon_three = view.findViewById(R.id.pll_icon_three);
        viewBundle.tv_new_msg_three = view.findViewById(R.id.tv_new_msg_three);
    }
}

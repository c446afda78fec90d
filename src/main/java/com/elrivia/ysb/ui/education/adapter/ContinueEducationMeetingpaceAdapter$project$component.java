/*
 * Assigns each view field of ContinueEducationMeetingpaceAdapter from an inflated meeting-place
 * row and gives the layout that row is inflated from. fillView looks up each id under the root
 * view and stores the result straight into the adapter's package-private field, cast to that
 * field's declared type. The other members add nothing. fillViewBundle returns a new empty list,
 * getPagingEntity returns null for every key, and fillViewEvent attaches no listeners. Each
 * assignment mirrors an @InjectView field on the adapter, so the ids and casts here must stay in
 * step with those declarations.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class ContinueEducationMeetingpaceAdapter$project$component
        implements InjectLayoutConstraint<ContinueEducationMeetingpaceAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(ContinueEducationMeetingpaceAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object object, Object target, View root) {
        ContinueEducationMeetingpaceAdapter controller = (ContinueEducationMeetingpaceAdapter) target;
        controller.pll_meeting = (LinearLayout) root.findViewById(R.id.pll_meeting);
        controller.biv_meeting_head = (ImageView) root.findViewById(R.id.biv_meeting_head);
        controller.tv_meeting_name = (TextView) root.findViewById(R.id.tv_meeting_name);
        controller.tv_meeting_status = (TextView) root.findViewById(R.id.tv_meeting_status);
        controller.tv_meeting_time = (TextView) root.findViewById(R.id.tv_meeting_time);
        controller.tv_meeting_content = (TextView) root.findViewById(R.id.tv_meeting_content);
        controller.tv_error_show = (TextView) root.findViewById(R.id.tv_error_show);
        controller.pfl_meeting_photo = (FrameLayout) root.findViewById(R.id.pfl_meeting_photo);
        controller.ngl_meeting_image = (NineGridlayout) root.findViewById(R.id.ngl_meeting_image);
        controller.iv_meeting_photo = (ImageView) root.findViewById(R.id.iv_meeting_photo);
        controller.iv_video_pic = (ImageView) root.findViewById(R.id.iv_video_pic);
        controller.view_line = (View) root.findViewById(R.id.view_line);
    }

    @Override
    public PagingEntity getPagingEntity(String object) {
        switch (object) {
        }
        return null;
    }

    @Override
    public void fillViewEvent(ContinueEducationMeetingpaceAdapter object, View root) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_education_meetingplace;
    }
}

/*
 * Fills the view fields of an AcademicConferenceDetailBundle from a root view for the
 * InjectViewConstraint injection step. Each assignment passes the field's layout id to
 * findViewById and casts the result to the declared type. The bundle's fields and this method's
 * assignments must be changed together. A field added only to the bundle stays null, and a type
 * changed only in one place turns into a ClassCastException at fill time.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class AcademicConferenceDetailBundle$project$component implements InjectViewConstraint<View> {
    public AcademicConferenceDetailBundle$project$component() {
    }

    /**
     * The bean argument must be an AcademicConferenceDetailBundle, or the first cast throws. Ids
     * missing from v give null fields. A view of the wrong class throws ClassCastException at its
     * assignment, and every later field in this method stays unassigned.
     */
    public void fillView(Object activity, Object bean, View v) {
        AcademicConferenceDetailBundle t = (AcademicConferenceDetailBundle)bean;
        t.ctb_title_bar = (CustomTitleBar)v.findViewById(R.id.ctb_title_bar);
        t.iv_academic_conference_head = (SpecialShapeImageView)v.findViewById(R.id.iv_academic_conference_head);
        t.iv_seminar_head = (SpecialShapeImageView)v.findViewById(R.id.iv_seminar_head);
        // iv_academic_conference_name is cast to TextView, so the layout view with this id must be
        // a TextView subclass.
        t.iv_academic_conference_name = (TextView)v.findViewById(R.id.iv_academic_conference_name);
        t.tv_seminar_title = (TextView)v.findViewById(R.id.tv_seminar_title);
        t.tv_seminar_name = (TextView)v.findViewById(R.id.tv_seminar_name);
        t.tv_import_info_meeting_date = (TextView)v.findViewById(R.id.tv_import_info_meeting_date);
        t.tv_import_info_sign_date = (TextView)v.findViewById(R.id.tv_import_info_sign_date);
        t.tv_import_info_meeting_place = (TextView)v.findViewById(R.id.tv_import_info_meeting_place);
        t.tv_credit = (TextView)v.findViewById(R.id.tv_credit);
        t.tv_ticket = (TextView)v.findViewById(R.id.tv_ticket);
        t.tv_website = (TextView)v.findViewById(R.id.tv_website);
        t.tv_meeting_introduce = (TextView)v.findViewById(R.id.tv_meeting_introduce);
        // iv_academic_conference_type is likewise cast to TextView and needs a TextView-compatible
        // layout view.
        t.iv_academic_conference_type = (TextView)v.findViewById(R.id.iv_academic_conference_type);
        t.rl_website_root = (RelativeLayout)v.findViewById(R.id.rl_website_root);
        t.rl_programme_root = (RelativeLayout)v.findViewById(R.id.rl_programme_root);
        t.rl_seminar_root = (RelativeLayout)v.findViewById(R.id.rl_seminar_root);
        t.rl_credit_root = (RelativeLayout)v.findViewById(R.id.rl_credit_root);
        t.tv_seminar_hint = (TextView)v.findViewById(R.id.tv_seminar_hint);
        t.iv_programme = (ImageView)v.findViewById(R.id.iv_programme);
        t.tv_programme = (TextView)v.findViewById(R.id.tv_programme);
        // The phone, ticket, website, programme, seminar and credit rows are fetched as
        // RelativeLayouts, and the layout must declare each of them with that class.
        t.rl_phone_root = (RelativeLayout)v.findViewById(R.id.rl_phone_root);
        t.rl_ticket_root = (RelativeLayout)v.findViewById(R.id.rl_ticket_root);
        t.iv_phone = (ImageView)v.findViewById(R.id.iv_phone);
        t.iv_website = (ImageView)v.findViewById(R.id.iv_website);
        t.tv_phone = (TextView)v.findViewById(R.id.tv_phone);
        t.tv_meeting_content_hint = (TextView)v.findViewById(R.id.tv_meeting_content_hint);
        // scrollview is cast to NestedScrollView and must match that class in the layout.
        t.scrollview = (NestedScrollView)v.findViewById(R.id.scrollview);
        t.ll_live_album_root = (LinearLayout)v.findViewById(R.id.ll_live_album_root);
        t.rl_live_root = (RelativeLayout)v.findViewById(R.id.rl_live_root);
        t.rl_album_root = (RelativeLayout)v.findViewById(R.id.rl_album_root);
    }
}

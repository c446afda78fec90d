/*
 * Holds the widgets of the academic conference detail screen as public fields, each tagged with
 * InjectView and its layout id. AcademicConferenceDetailBundle$project$component assigns every
 * field from the inflated view in its fillView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class AcademicConferenceDetailBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    /**
     * Both head images are the project's SpecialShapeImageView, so their layout views must be that
     * class for the fill cast.
     */
    @InjectView(id = R.id.iv_academic_conference_head)
    public SpecialShapeImageView iv_academic_conference_head;
    @InjectView(id = R.id.iv_seminar_head)
    public SpecialShapeImageView iv_seminar_head;
    /**
     * Typed TextView, so the view with this id must be a TextView.
     */
    @InjectView(id = R.id.iv_academic_conference_name)
    public TextView iv_academic_conference_name;
    @InjectView(id = R.id.tv_seminar_title)
    public TextView tv_seminar_title;
    @InjectView(id = R.id.tv_seminar_name)
    public TextView tv_seminar_name;
    @InjectView(id = R.id.tv_import_info_meeting_date)
    public TextView tv_import_info_meeting_date;
    @InjectView(id = R.id.tv_import_info_sign_date)
    public TextView tv_import_info_sign_date;
    @InjectView(id = R.id.tv_import_info_meeting_place)
    public TextView tv_import_info_meeting_place;
    @InjectView(id = R.id.tv_credit)
    public TextView tv_credit;
    @InjectView(id = R.id.tv_ticket)
    public TextView tv_ticket;
    @InjectView(id = R.id.tv_website)
    public TextView tv_website;
    @InjectView(id = R.id.tv_meeting_introduce)
    public TextView tv_meeting_introduce;
    /**
     * Also typed TextView, and the cast in fillView requires a matching layout view.
     */
    @InjectView(id = R.id.iv_academic_conference_type)
    public TextView iv_academic_conference_type;
    /**
     * The root rows from here down are RelativeLayouts that fillView casts directly; changing a
     * row's container class in the layout needs the field type changed too.
     */
    @InjectView(id = R.id.rl_website_root)
    public RelativeLayout rl_website_root;
    @InjectView(id = R.id.rl_programme_root)
    public RelativeLayout rl_programme_root;
    @InjectView(id = R.id.rl_seminar_root)
    public RelativeLayout rl_seminar_root;
    @InjectView(id = R.id.rl_credit_root)
    public RelativeLayout rl_credit_root;
    @InjectView(id = R.id.tv_seminar_hint)
    public TextView tv_seminar_hint;
    @InjectView(id = R.id.iv_programme)
    public ImageView iv_programme;
    @InjectView(id = R.id.tv_programme)
    public TextView tv_programme;
    @InjectView(id = R.id.rl_phone_root)
    public RelativeLayout rl_phone_root;
    @InjectView(id = R.id.rl_ticket_root)
    public RelativeLayout rl_ticket_root;
    @InjectView(id = R.id.iv_phone)
    public ImageView iv_phone;
    @InjectView(id = R.id.iv_website)
    public ImageView iv_website;
    @InjectView(id = R.id.tv_phone)
    public TextView tv_phone;
    @InjectView(id = R.id.tv_meeting_content_hint)
    public TextView tv_meeting_content_hint;
    /**
     * NestedScrollView, matching the scrollview id that fillView casts.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    /**
     * ll_live_album_root is a LinearLayout, while the live and album rows below it are
     * RelativeLayouts.
     */
    @InjectView(id = R.id.ll_live_album_root)
    public LinearLayout ll_live_album_root;
    @InjectView(id = R.id.rl_live_root)
    public RelativeLayout rl_live_root;
    @InjectView(id = R.id.rl_album_root)
    public RelativeLayout rl_album_root;
}

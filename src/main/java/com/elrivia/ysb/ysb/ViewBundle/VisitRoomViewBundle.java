/*
 * Names the views of one layout as public fields, each with the id of the view it holds.
 * VisitRoomViewBundle$project$component.fillView sets them by looking up the same ids and casting
 * to the declared types. A type here must therefore match the class the layout uses under that id.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import uk.co.senab.photoview.PhotoView;

/**
 * Has no behaviour of its own. All fields stay null until fillView runs, and any field whose id is
 * missing from the searched tree stays null after it.
 */
public class VisitRoomViewBundle {
    /**
     * fillView does not read these annotations; it repeats each id, so an id changed here must
     * also be changed in the component's lookup.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_creater_head)
    public SpecialShapeImageView iv_creater_head;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.tv_appoint_desc)
    public TextView tv_appoint_desc;
    @InjectView(id = R.id.tv_has_visited)
    public TextView tv_has_visited;
    @InjectView(id = R.id.tv_empty_appoint)
    public TextView tv_empty_appoint;
    @InjectView(id = R.id.tv_empty_video_linkline)
    public TextView tv_empty_video_linkline;
    @InjectView(id = R.id.recycle_patients)
    public RecyclerView recycle_patients;
    /**
     * NERtcVideoView is the video view of the NERTC SDK. Two of them are bound, under
     * R.id.nertc_vidwoview_doctor and R.id.nertc_vidwoview_patient.
     */
    @InjectView(id = R.id.nertc_vidwoview_doctor)
    public NERtcVideoView nertc_vidwoview_doctor;
    @InjectView(id = R.id.lt_head_doctor)
    public LinearLayout lt_head_doctor;
    @InjectView(id = R.id.iv_head_doctor)
    public ImageView iv_head_doctor;
    @InjectView(id = R.id.tv_doctor_name)
    public TextView tv_doctor_name;
    @InjectView(id = R.id.rl_doctor_leave)
    public RelativeLayout rl_doctor_leave;
    @InjectView(id = R.id.tv_docto_leave_desc)
    public TextView tv_docto_leave_desc;
    @InjectView(id = R.id.rl_patient)
    public RelativeLayout rl_patient;
    @InjectView(id = R.id.rl_has_link)
    public RelativeLayout rl_has_link;
    @InjectView(id = R.id.nertc_vidwoview_patient)
    public NERtcVideoView nertc_vidwoview_patient;
    @InjectView(id = R.id.lt_head_patient)
    public LinearLayout lt_head_patient;
    /**
     * A plain ImageView here, while VisitRoomNewViewBundle declares the same id as
     * SpecialShapeImageView, so each layout only needs to meet its own bundle's type.
     */
    @InjectView(id = R.id.iv_head_patient)
    public ImageView iv_head_patient;
    @InjectView(id = R.id.tv_patient_name)
    public TextView tv_patient_name;
    @InjectView(id = R.id.tv_handoff)
    public TextView tv_handoff;
    @InjectView(id = R.id.tv_patient_counttime)
    public TextView tv_patient_counttime;
    @InjectView(id = R.id.lt_linking)
    public RelativeLayout lt_linking;
    @InjectView(id = R.id.iv_patient_icon)
    public SpecialShapeImageView iv_patient_icon;
    @InjectView(id = R.id.tv_patient_name1)
    public TextView tv_patient_name1;
    @InjectView(id = R.id.iv_sex)
    public ImageView iv_sex;
    @InjectView(id = R.id.tv_patient_age)
    public TextView tv_patient_age;
    @InjectView(id = R.id.tv_before_handoff)
    public TextView tv_before_handoff;
    @InjectView(id = R.id.recycle_members)
    public RecyclerView recycle_members;
    @InjectView(id = R.id.tv_switch_audio)
    public TextView tv_switch_audio;
    @InjectView(id = R.id.tv_switch_video)
    public TextView tv_switch_video;
    @InjectView(id = R.id.iv_switch_audio)
    public ImageView iv_switch_audio;
    @InjectView(id = R.id.iv_switch_video)
    public ImageView iv_switch_video;
    @InjectView(id = R.id.iv_patient_audio)
    public ImageView iv_patient_audio;
    @InjectView(id = R.id.iv_patient_video)
    public ImageView iv_patient_video;
    /**
     * PhotoView, from the uk.co.senab.photoview library, must be the class under
     * R.id.iv_crop_image, or the cast in fillView fails.
     */
    @InjectView(id = R.id.iv_crop_image)
    public PhotoView iv_crop_image;
    @InjectView(id = R.id.card_avatar)
    public CardView card_avatar;
}

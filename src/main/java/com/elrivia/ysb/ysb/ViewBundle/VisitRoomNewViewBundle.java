/*
 * Declares the views one layout provides as public fields, each tagged with the layout id it is
 * bound to. VisitRoomNewViewBundle$project$component.fillView fills the fields by looking up the
 * same ids in a view tree and casting each result to the field's type. A field's declared type
 * must therefore match the view class the layout puts under its id.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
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
 * Carries no behaviour. Every field stays null until fillView assigns it, and stays null
 * afterwards if the searched tree lacks its id.
 */
public class VisitRoomNewViewBundle {
    /**
     * Changing an id here does not change the lookup in fillView, which repeats the id itself, so
     * both places must be edited together.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_creater_head)
    public SpecialShapeImageView iv_creater_head;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.tv_patient_treament_time)
    public TextView tv_patient_treament_time;
    /**
     * Bound to R.id.tv_time although the field is named tv_time_total, so searching for a field by
     * the id's name will not find this one.
     */
    @InjectView(id = R.id.tv_time)
    public TextView tv_time_total;
    @InjectView(id = R.id.btn_consulting)
    public TextView btn_consulting;
    @InjectView(id = R.id.btn_not_consult)
    public TextView btn_not_consult;
    @InjectView(id = R.id.btn_consulted)
    public TextView btn_consulted;
    @InjectView(id = R.id.tv_empty_desc)
    public TextView tv_empty_desc;
    @InjectView(id = R.id.recyclerView_not_or_has)
    public RecyclerView recyclerView_not_or_has;
    @InjectView(id = R.id.fl_consulting)
    public FrameLayout fl_consulting;
    /**
     * NERtcVideoView is the video rendering view of the NERTC SDK; fillView casts the view under
     * this id to that class.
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
    @InjectView(id = R.id.rl_doctor_right)
    public RelativeLayout rl_doctor_right;
    /**
     * Declared as SpecialShapeImageView, unlike the plain ImageView of iv_head_doctor, so the
     * layout must use that class under this id.
     */
    @InjectView(id = R.id.iv_head_patient)
    public SpecialShapeImageView iv_head_patient;
    @InjectView(id = R.id.tv_patient_name)
    public TextView tv_patient_name;
    @InjectView(id = R.id.tv_handoff)
    public TextView tv_handoff;
    @InjectView(id = R.id.lt_linking)
    public RelativeLayout lt_linking;
    @InjectView(id = R.id.iv_patient_icon)
    public SpecialShapeImageView iv_patient_icon;
    @InjectView(id = R.id.tv_patient_name_lt)
    public TextView tv_patient_name_lt;
    @InjectView(id = R.id.iv_sex)
    public ImageView iv_sex;
    @InjectView(id = R.id.tv_patient_age)
    public TextView tv_patient_age;
    @InjectView(id = R.id.tv_before_handoff)
    public TextView tv_before_handoff;
    @InjectView(id = R.id.tv_empty_desc1)
    public TextView tv_empty_desc1;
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
     * PhotoView comes from the uk.co.senab.photoview library, and fillView fails with
     * ClassCastException unless the layout holds one under this id.
     */
    @InjectView(id = R.id.iv_crop_image)
    public PhotoView iv_crop_image;
    @InjectView(id = R.id.card_avatar)
    public CardView card_avatar;
}

/*
 * Fills a VisitRoomViewBundle with references to the views of its layout. fillView casts the
 * target to that bundle and sets each public field to the result of one findViewById call on
 * proxyView, cast to the field's type. The ids here repeat those in the bundle's @InjectView
 * annotations rather than reading them, so both must be changed together. The bundle's fields are
 * null until this method has run.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import uk.co.senab.photoview.PhotoView;

/**
 * Works on a plain View root, so lookups reach that view and all of its descendants.
 */
public class VisitRoomViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * A target of any other class makes the first cast fail with ClassCastException, and no field
     * is set.
     */
    @Override
    public void fillView(Object callTarget, Object target, View proxyView) {
        VisitRoomViewBundle targetObj = (VisitRoomViewBundle) target;
        // A missing id yields null, and the field is quietly set to null. A view of the wrong
        // class under an id throws ClassCastException and stops the method, so fields after that
        // line keep their old values.
        targetObj.title_bar = (CustomTitleBar) proxyView.findViewById(R.id.title_bar);
        targetObj.iv_creater_head = (SpecialShapeImageView) proxyView.findViewById(R.id.iv_creater_head);
        targetObj.tv_desc = (TextView) proxyView.findViewById(R.id.tv_desc);
        // Here the field and id share the name tv_time, unlike the tv_time_total field of
        // VisitRoomNewViewBundle, which binds the same id.
        targetObj.tv_time = (TextView) proxyView.findViewById(R.id.tv_time);
        targetObj.tv_appoint_desc = (TextView) proxyView.findViewById(R.id.tv_appoint_desc);
        targetObj.tv_has_visited = (TextView) proxyView.findViewById(R.id.tv_has_visited);
        targetObj.tv_empty_appoint = (TextView) proxyView.findViewById(R.id.tv_empty_appoint);
        targetObj.tv_empty_video_linkline = (TextView) proxyView.findViewById(R.id.tv_empty_video_linkline);
        targetObj.recycle_patients = (RecyclerView) proxyView.findViewById(R.id.recycle_patients);
        targetObj.nertc_vidwoview_doctor = (NERtcVideoView) proxyView.findViewById(R.id.nertc_vidwoview_doctor);
        targetObj.lt_head_doctor = (LinearLayout) proxyView.findViewById(R.id.lt_head_doctor);
        targetObj.iv_head_doctor = (ImageView) proxyView.findViewById(R.id.iv_head_doctor);
        targetObj.tv_doctor_name = (TextView) proxyView.findViewById(R.id.tv_doctor_name);
        targetObj.rl_doctor_leave = (RelativeLayout) proxyView.findViewById(R.id.rl_doctor_leave);
        targetObj.tv_docto_leave_desc = (TextView) proxyView.findViewById(R.id.tv_docto_leave_desc);
        targetObj.rl_patient = (RelativeLayout) proxyView.findViewById(R.id.rl_patient);
        targetObj.rl_has_link = (RelativeLayout) proxyView.findViewById(R.id.rl_has_link);
        targetObj.nertc_vidwoview_patient = (NERtcVideoView) proxyView.findViewById(R.id.nertc_vidwoview_patient);
        targetObj.lt_head_patient = (LinearLayout) proxyView.findViewById(R.id.lt_head_patient);
        // Cast only to ImageView, so any ImageView or subclass under R.id.iv_head_patient is
        // accepted.
        targetObj.iv_head_patient = (ImageView) proxyView.findViewById(R.id.iv_head_patient);
        targetObj.tv_patient_name = (TextView) proxyView.findViewById(R.id.tv_patient_name);
        targetObj.tv_handoff = (TextView) proxyView.findViewById(R.id.tv_handoff);
        targetObj.tv_patient_counttime = (TextView) proxyView.findViewById(R.id.tv_patient_counttime);
        targetObj.lt_linking = (RelativeLayout) proxyView.findViewById(R.id.lt_linking);
        targetObj.iv_patient_icon = (SpecialShapeImageView) proxyView.findViewById(R.id.iv_patient_icon);
        // The id R.id.tv_patient_name1 is distinct from R.id.tv_patient_name above, and each field
        // takes its own view.
        targetObj.tv_patient_name1 = (TextView) proxyView.findViewById(R.id.tv_patient_name1);
        targetObj.iv_sex = (ImageView) proxyView.findViewById(R.id.iv_sex);
        targetObj.tv_patient_age = (TextView) proxyView.findViewById(R.id.tv_patient_age);
        targetObj.tv_before_handoff = (TextView) proxyView.findViewById(R.id.tv_before_handoff);
        targetObj.recycle_members = (RecyclerView) proxyView.findViewById(R.id.recycle_members);

        // The order of these lookups does not matter, since no assignment reads another field.
        targetObj.tv_switch_audio = (TextView) proxyView.findViewById(R.id.tv_switch_audio);
        targetObj.tv_switch_video = (TextView) proxyView.findViewById(R.id.tv_switch_video);
        targetObj.iv_switch_audio = (ImageView) proxyView.findViewById(R.id.iv_switch_audio);
        targetObj.iv_switch_video = (ImageView) proxyView.findViewById(R.id.iv_switch_video);
        targetObj.iv_patient_audio = (ImageView) proxyView.findViewById(R.id.iv_patient_audio);
        targetObj.iv_patient_video = (ImageView) proxyView.findViewById(R.id.iv_patient_video);
        targetObj.iv_crop_image = (PhotoView) proxyView.findViewById(R.id.iv_crop_image);
        targetObj.card_avatar = (CardView) proxyView.findViewById(R.id.card_avatar);
    }
}

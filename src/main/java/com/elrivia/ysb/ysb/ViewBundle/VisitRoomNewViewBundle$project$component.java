/*
 * Copies references to the views of one layout into a VisitRoomNewViewBundle, so other code can
 * reach them through plain fields. fillView casts the target to the bundle. Then, for each field,
 * it looks up one resource id in proxyView's subtree and stores the cast result. The ids are
 * written out here and again in the bundle's @InjectView annotations, and fillView reads no
 * annotations, so the two lists must be kept matching by hand. Until fillView has run, every field
 * of the bundle is null.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
 * Implements InjectViewConstraint for View, so every lookup goes through View.findViewById on the
 * root handed in, which searches that view and all its descendants.
 */
public class VisitRoomNewViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * target must be a VisitRoomNewViewBundle, or the cast below throws ClassCastException before
     * any field is set.
     */
    @Override
    public void fillView(Object callTarget, Object target, View proxyView) {
        VisitRoomNewViewBundle targetObj = (VisitRoomNewViewBundle) target;
        // findViewById returns null when no view in proxyView's subtree has the id, and the field
        // is then set to null without error. A view of another class under the id makes the cast
        // throw ClassCastException, leaving earlier fields set and later ones untouched.
        targetObj.title_bar = (CustomTitleBar) proxyView.findViewById(R.id.title_bar);
        targetObj.iv_creater_head = (SpecialShapeImageView) proxyView.findViewById(R.id.iv_creater_head);
        targetObj.tv_desc = (TextView) proxyView.findViewById(R.id.tv_desc);
        targetObj.tv_patient_treament_time = (TextView) proxyView.findViewById(R.id.tv_patient_treament_time);
        // The field and id names differ: tv_time_total takes the view with R.id.tv_time, the same
        // id its @InjectView annotation gives.
        targetObj.tv_time_total = (TextView) proxyView.findViewById(R.id.tv_time);
        targetObj.btn_consulting = (TextView) proxyView.findViewById(R.id.btn_consulting);
        targetObj.btn_not_consult = (TextView) proxyView.findViewById(R.id.btn_not_consult);
        targetObj.btn_consulted = (TextView) proxyView.findViewById(R.id.btn_consulted);
        targetObj.tv_empty_desc = (TextView) proxyView.findViewById(R.id.tv_empty_desc);
        targetObj.recyclerView_not_or_has = (RecyclerView) proxyView.findViewById(R.id.recyclerView_not_or_has);
        targetObj.fl_consulting = (FrameLayout) proxyView.findViewById(R.id.fl_consulting);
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
        targetObj.rl_doctor_right = (RelativeLayout) proxyView.findViewById(R.id.rl_doctor_right);
        // Cast to SpecialShapeImageView, while iv_head_doctor above is a plain ImageView, so this
        // layout must hold that class under R.id.iv_head_patient.
        targetObj.iv_head_patient = (SpecialShapeImageView) proxyView.findViewById(R.id.iv_head_patient);
        targetObj.tv_patient_name = (TextView) proxyView.findViewById(R.id.tv_patient_name);
        targetObj.tv_handoff = (TextView) proxyView.findViewById(R.id.tv_handoff);

        targetObj.lt_linking = (RelativeLayout) proxyView.findViewById(R.id.lt_linking);
        targetObj.iv_patient_icon = (SpecialShapeImageView) proxyView.findViewById(R.id.iv_patient_icon);
        targetObj.tv_patient_name_lt = (TextView) proxyView.findViewById(R.id.tv_patient_name_lt);
        targetObj.iv_sex = (ImageView) proxyView.findViewById(R.id.iv_sex);
        targetObj.tv_patient_age = (TextView) proxyView.findViewById(R.id.tv_patient_age);

        targetObj.tv_before_handoff = (TextView) proxyView.findViewById(R.id.tv_before_handoff);
        targetObj.tv_empty_desc1 = (TextView) proxyView.findViewById(R.id.tv_empty_desc1);
        targetObj.recycle_members = (RecyclerView) proxyView.findViewById(R.id.recycle_members);

        // Each assignment stands alone, so the order of these lookups changes nothing unless a
        // cast fails part way.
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

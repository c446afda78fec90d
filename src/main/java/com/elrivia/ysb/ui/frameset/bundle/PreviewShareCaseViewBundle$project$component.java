/*
 * Fills a PreviewShareCaseViewBundle from the case preview layout. fillView casts the passed
 * object to the bundle and assigns each of its fields with findViewById on the root view, casting
 * to the field's declared class. The lookups cover patient details, diagnosis texts, and lists for
 * recordings, history, tongue images, prescriptions and comments. They also cover the audio player
 * controls, the section containers, the message input and the scroll view. Each id repeats the
 * @InjectView id on the matching bundle field, so adding, removing or renaming a field means
 * editing both files.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SmoothScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PreviewShareCaseViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object parenView, Object object, View view) {
        PreviewShareCaseViewBundle bundle = (PreviewShareCaseViewBundle) object;
        // The title bar comes from R.id.custom_titlebar here, whereas MedicinedViewBundle and
        // PatientPlusViewBundle use R.id.title_bar, so this layout must declare custom_titlebar.
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.custom_titlebar);
        bundle.tv_name = (TextView) view.findViewById(R.id.tv_name);
        bundle.tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        bundle.tv_age = (TextView) view.findViewById(R.id.tv_age);
        bundle.tv_complain = (TextView) view.findViewById(R.id.tv_complain);
        bundle.recyclerView_record_audio = (RecyclerView) view.findViewById(R.id.recyclerView_record_audio);
        bundle.tv_cw_diangose = (TextView) view.findViewById(R.id.tv_cw_diangose);
        bundle.tv_xw_diangose = (TextView) view.findViewById(R.id.tv_xw_diangose);
        bundle.recyclerView_historycase = (RecyclerView) view.findViewById(R.id.recyclerView_historycase);
        bundle.recyclerView_patient_tougne = (RecyclerView) view.findViewById(R.id.recyclerView_patient_tougne);
        bundle.recyclerView_zl_prestation = (RecyclerView) view.findViewById(R.id.recyclerView_zl_prestation);
        bundle.tv_case_leavemsg = (TextView) view.findViewById(R.id.tv_case_leavemsg);
        // ll_case_sound has package-private access in the bundle, so this assignment compiles only
        // because this class sits in the same package.
        bundle.ll_case_sound = (LinearLayout) view.findViewById(R.id.ll_case_sound);
        bundle.tv_time = (TextView) view.findViewById(R.id.tv_time);
        bundle.tv_recording_desc = (TextView) view.findViewById(R.id.tv_recording_desc);
        bundle.tv_sharecase_time = (TextView) view.findViewById(R.id.tv_sharecase_time);
        bundle.tv_sharecase_alltime = (TextView) view.findViewById(R.id.tv_sharecase_alltime);
        bundle.iv_recording = (ImageView) view.findViewById(R.id.iv_recording);
        bundle.iv_previewvoice_play = (ImageView) view.findViewById(R.id.iv_previewvoice_play);
        // The cast requires the widget at R.id.seekBar_progress to be a SeekBar or a subclass; any
        // other class throws ClassCastException during binding.
        bundle.seekBar_progress = (SeekBar) view.findViewById(R.id.seekBar_progress);
        bundle.recordRl = (RelativeLayout) view.findViewById(R.id.recordRl);
        bundle.lt_sound_record = (LinearLayout) view.findViewById(R.id.lt_sound_record);
        bundle.lt_diagnose = (LinearLayout) view.findViewById(R.id.lt_diagnose);
        bundle.lt_case = (LinearLayout) view.findViewById(R.id.lt_case);
        bundle.lt_tougue = (LinearLayout) view.findViewById(R.id.lt_tougue);
        bundle.lt_cute_prestation = (LinearLayout) view.findViewById(R.id.lt_cute_prestation);
        bundle.lt_share_heart = (LinearLayout) view.findViewById(R.id.lt_share_heart);
        bundle.tv_write_msg = (TextView) view.findViewById(R.id.tv_write_msg);
        bundle.recyclerView_comment = (RecyclerView) view.findViewById(R.id.recyclerView_comment);
        bundle.lt_leave_borad = (LinearLayout) view.findViewById(R.id.lt_leave_borad);
        // rv_head is cast to RoundedImageView from the roundedimageview library, so the layout
        // must use that class at R.id.rv_head.
        bundle.rv_head = (RoundedImageView) view.findViewById(R.id.rv_head);
        bundle.tv_name_msg = (TextView) view.findViewById(R.id.tv_name_msg);
        bundle.edit_msg = (EditText) view.findViewById(R.id.edit_msg);
        bundle.rl_bottom_send=(RelativeLayout)view.findViewById(R.id.rl_bottom_send);
        // SmoothScrollView is an app class, and the layout must declare it at
        // R.id.smoothScrollView or this cast fails.
        bundle.smoothScrollView=(SmoothScrollView)view.findViewById(R.id.smoothScrollView);
    }
}

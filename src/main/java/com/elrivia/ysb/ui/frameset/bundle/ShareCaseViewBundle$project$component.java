/*
 * Fills every field of a ShareCaseViewBundle with the matching view from the given root, using one
 * findViewById call per field. The ids here mirror the @InjectView ids on the bundle's fields, so
 * adding, removing or changing a field means editing both places.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ShareCaseViewBundle$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    // The bundle argument must be a ShareCaseViewBundle, or this cast throws ClassCastException
    // before any field is set; an id missing from the view's hierarchy sets its field to null.
    ShareCaseViewBundle $ = (ShareCaseViewBundle) targetBundle;
    $.titleBar = view.findViewById(R.id.custom_titlebar);
    $.tv_name = view.findViewById(R.id.tv_name);
    $.tv_sex = view.findViewById(R.id.tv_sex);
    $.tv_age = view.findViewById(R.id.tv_age);
    $.tv_complain = view.findViewById(R.id.tv_complain);
    $.recyclerView_record_audio = view.findViewById(R.id.recyclerView_record_audio);
    $.tv_cw_diangose = view.findViewById(R.id.tv_cw_diangose);
    $.tv_xw_diangose = view.findViewById(R.id.tv_xw_diangose);
    $.recyclerView_historycase = view.findViewById(R.id.recyclerView_historycase);
    $.recyclerView_patient_tougne = view.findViewById(R.id.recyclerView_patient_tougne);
    $.recyclerView_zl_prestation = view.findViewById(R.id.recyclerView_zl_prestation);
    $.et_case_leavemsg = view.findViewById(R.id.et_case_leavemsg);
    $.ll_case_sound = view.findViewById(R.id.ll_case_sound);
    $.tv_time = view.findViewById(R.id.tv_time);
    $.tv_recording_desc = view.findViewById(R.id.tv_recording_desc);
    $.tv_sharecase_time = view.findViewById(R.id.tv_sharecase_time);
    $.tv_sharecase_alltime = view.findViewById(R.id.tv_sharecase_alltime);
    $.iv_recording = view.findViewById(R.id.iv_recording);
    // The field name and the id differ here: iv_voice_play takes the view with id iv_voice_play1.
    $.iv_voice_play = view.findViewById(R.id.iv_voice_play1);
    $.seekBar_progress = view.findViewById(R.id.seekBar_progress);
    $.recordRl = view.findViewById(R.id.recordRl);
  }
}

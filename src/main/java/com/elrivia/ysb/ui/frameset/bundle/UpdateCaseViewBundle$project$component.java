/*
 * Fills all twenty-four fields of an UpdateCaseViewBundle from a view, with one findViewById per
 * field. Each id must match the @InjectView id on the bundle field. Each view's actual class must
 * also fit the field's declared type: the generic findViewById result is cast on assignment, and a
 * mismatch throws ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class UpdateCaseViewBundle$project$component implements InjectViewConstraint<View> {
  public void fillView(Object target, Object targetBundle, View view) {
    // The bundle argument must be an UpdateCaseViewBundle, or this cast fails before any field is
    // set.
    UpdateCaseViewBundle $ = (UpdateCaseViewBundle) targetBundle;
    $.titleBar = view.findViewById(R.id.custom_titlebar);
    $.recyclerViewAddCaseVoiceList = view.findViewById(R.id.recycleview_addcase_voice);
    $.recyclerViewAddCaseIsCoatingTongueImageList = view.findViewById(R.id.recycleview_addcase_coating_tongue_image);
    $.recyclerViewAddCasePrescriptionImageList = view.findViewById(R.id.recycleview_addcase_prescription_image);
    // recyclerViewAddCaseIsLodeMore takes id recycleview_addcase_case_image, and
    // llAddCaseIsLodeMore below takes ll_addcase_case_image; the names do not follow the ids.
    $.recyclerViewAddCaseIsLodeMore = view.findViewById(R.id.recycleview_addcase_case_image);
    $.llAddCaseIsCoatingTongueImageList = view.findViewById(R.id.ll_addcase_coating_tongue_image);
    $.llAddCasePrescriptionImageList = view.findViewById(R.id.ll_addcase_prescription_image);
    $.llAddCaseIsLodeMore = view.findViewById(R.id.ll_addcase_case_image);
    $.tv_time = view.findViewById(R.id.tv_time);
    $.tvBirthday = view.findViewById(R.id.tv_addcase_birthday);
    $.tvAge = view.findViewById(R.id.tv_addcase_age);
    $.tvGender = view.findViewById(R.id.tv_gender);
    $.tvData = view.findViewById(R.id.tv_data);
    $.tvWesternMedicineValue = view.findViewById(R.id.tv_western_medicine_value);
    $.tvChineseMedicineValue = view.findViewById(R.id.tv_chinese_medicine_value);
    $.etMobile = view.findViewById(R.id.et_addcase_mobile);
    $.etName = view.findViewById(R.id.et_addcase_name);
    $.tvRecordingDesc = view.findViewById(R.id.tv_recording_desc);
    $.ivRecording = view.findViewById(R.id.iv_recording);
    $.llCaseSound = view.findViewById(R.id.ll_case_sound);
    $.llBirthday = view.findViewById(R.id.ll_birthday);
    // llData holds the view with id rl_data, and the bundle declares it as a RelativeLayout.
    $.llData = view.findViewById(R.id.rl_data);
    $.rl_chinese_medicine = view.findViewById(R.id.rl_chinese_medicine);
    $.rl_western_medicine = view.findViewById(R.id.rl_western_medicine);
  }
}

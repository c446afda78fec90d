/*
 * Binds the views of an inflated add-case layout into an AddCaseViewBundle by hand. fillView casts
 * injectedSource to the bundle, then, for each of its 62 annotated fields, calls
 * rootView.findViewById with the id that field's @InjectView names and casts the result to the
 * field's declared type. The lookups are independent of one another, so their order does not
 * matter. rootView must already hold a layout with these ids, or the fields come back null.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.view.SmoothScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Has no fields of its own and keeps no state between calls, so one instance can fill any number
 * of bundles.
 */
public class AddCaseViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object injectedSource, View rootView) {

        // A source of any other type throws ClassCastException here. A null source passes the
        // cast, then fails with NullPointerException at the first field write.
        AddCaseViewBundle bundle = (AddCaseViewBundle) injectedSource;

        // findViewById searches rootView and all its descendants. When no view has the id, the
        // field is set to null without failing. A view of a different class under the id throws
        // ClassCastException and leaves every later field in this method unassigned.
        bundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.custom_titlebar);
        bundle.smoothScrollView = (SmoothScrollView) rootView.findViewById(R.id.smoothScrollView);
        bundle.recyclerViewAddCaseVoiceList = (RecyclerView) rootView.findViewById(R.id.recycleview_addcase_voice);
        bundle.recyclerViewAddCaseIsCoatingTongueImageList  = (RecyclerView) rootView.findViewById(R.id.recycleview_addcase_coating_tongue_image);
        bundle.recyclerViewAddCasePrescriptionImageList  = (RecyclerView) rootView.findViewById(R.id.recycleview_addcase_prescription_image);
        bundle.recyclerViewAddCaseIsLodeMore  = (RecyclerView) rootView.findViewById(R.id.recycleview_addcase_case_image);

        // There is no cast here because the generic form of findViewById infers TextView from the
        // field's type. A runtime type check is still inserted at the assignment, as with the
        // explicit casts.
        bundle.tv_time = rootView.findViewById(R.id.tv_time);
        bundle.tvBirthday = (TextView) rootView.findViewById(R.id.tv_addcase_birthday);
        // tvAge is an EditText despite its tv prefix, so the view under tv_addcase_age must be an
        // EditText or a subclass of it.
        bundle.tvAge = (EditText) rootView.findViewById(R.id.tv_addcase_age);
        bundle.tvGender = (TextView) rootView.findViewById(R.id.tv_gender);
        bundle.tvData = (TextView) rootView.findViewById(R.id.tv_data);
        bundle.tvWesternMedicineValue = (TextView) rootView.findViewById(R.id.tv_western_medicine_value);
        bundle.tvChineseMedicineValue= (TextView) rootView.findViewById(R.id.tv_chinese_medicine_value);
        bundle.etMobile= (AppCompatEditText) rootView.findViewById(R.id.et_addcase_mobile);
        bundle.etName = (AppCompatEditText) rootView.findViewById(R.id.et_addcase_name);
        bundle.tvRecordingDesc = (TextView) rootView.findViewById(R.id.tv_recording_desc);
        bundle.ivRecording = (ImageView) rootView.findViewById(R.id.iv_recording);
        bundle.llCaseSound = (LinearLayout) rootView.findViewById(R.id.ll_case_sound);
        bundle.llBirthday = (LinearLayout) rootView.findViewById(R.id.ll_birthday);
        // llData is cast as RelativeLayout, matching the rl_data id rather than its ll prefix.
        bundle.llData = (RelativeLayout) rootView.findViewById(R.id.rl_data);
        // This field and rl_western_medicine are LinearLayouts even though their names start with
        // rl.
        bundle.rl_chinese_medicine = (LinearLayout) rootView.findViewById(R.id.rl_chinese_medicine);
        bundle.rl_western_medicine = (LinearLayout) rootView.findViewById(R.id.rl_western_medicine);

        bundle.lt_note_tongue = (LinearLayout) rootView.findViewById(R.id.lt_note_tongue);
        bundle.tv_note_tongue  = (TextView) rootView.findViewById(R.id.tv_note_tongue);
        bundle.iv_note_tongue = (ImageView) rootView.findViewById(R.id.iv_note_tongue);

        bundle.lt_note_case = (LinearLayout) rootView.findViewById(R.id.lt_note_case);
        bundle.tv_note_case  = (TextView) rootView.findViewById(R.id.tv_note_case);
        bundle.iv_note_case = (ImageView) rootView.findViewById(R.id.iv_note_case);

        bundle.lt_note_precipe = (LinearLayout) rootView.findViewById(R.id.lt_note_precipe);
        bundle.tv_note_precipe  = (TextView) rootView.findViewById(R.id.tv_note_precipe);
        bundle.iv_note_precipe = (ImageView) rootView.findViewById(R.id.iv_note_precipe);

        bundle.recycle_view_video = (RecyclerView) rootView.findViewById(R.id.recycle_view_video);
        bundle.recycle_view_file  = (RecyclerView) rootView.findViewById(R.id.recycle_view_file);
        bundle.recycle_view_zhenjiu   = (RecyclerView) rootView.findViewById(R.id.recycle_view_zhenjiu);
        bundle.tv_upload_zhenjiu = (TextView) rootView.findViewById(R.id.tv_upload_zhenjiu);


        bundle.lt_male = (LinearLayout) rootView.findViewById(R.id.lt_male);
        bundle.lt_female  = (LinearLayout) rootView.findViewById(R.id.lt_female);
        bundle.tv_male = (TextView) rootView.findViewById(R.id.tv_male);
        bundle.iv_male= (ImageView) rootView.findViewById(R.id.iv_male);
        bundle.iv_female = (ImageView) rootView.findViewById(R.id.iv_female);
        bundle.tv_female= (TextView) rootView.findViewById(R.id.tv_female);
        bundle.tb_water_marker= (ToggleButton) rootView.findViewById(R.id.tb_water_marker);
        bundle.ltWatermarker= (LinearLayout) rootView.findViewById(R.id.ltWatermarker);
        bundle.iv_close= (ImageView) rootView.findViewById(R.id.iv_close);

        // The field name and the id differ: searchEditText is filled from tv_patient_desc, and
        // that view must be a SearchEditText.
        bundle.searchEditText= (SearchEditText) rootView.findViewById(R.id.tv_patient_desc);
        bundle.view_mask = (RoundedImageView) rootView.findViewById(R.id.view_mask);
        // tv_case_example is filled from tv_see_example, so search the layout by the id, not the
        // field name.
        bundle.tv_case_example = (TextView) rootView.findViewById(R.id.tv_see_example);

        // lt_zifei and lt_yibao read ids with a _type suffix that the field names lack.
        bundle.lt_zifei= (LinearLayout) rootView.findViewById(R.id.lt_zifei_type);
        bundle.tv_zifei= (TextView) rootView.findViewById(R.id.tv_zifei);

        bundle.lt_yibao= (LinearLayout) rootView.findViewById(R.id.lt_yibao_type);
        bundle.tv_yibao = (TextView) rootView.findViewById(R.id.tv_yibao);

        bundle.tv_other_compare= (TextView) rootView.findViewById(R.id.tv_other_compare);
        bundle.tv_tongue_compare= (TextView) rootView.findViewById(R.id.tv_tongue_compare);
        bundle.tv_case_compare= (TextView) rootView.findViewById(R.id.tv_case_compare);
        bundle.tv_prescription_compare= (TextView) rootView.findViewById(R.id.tv_prescription_compare);

        // rl_upload_zhenjiu is cast to TextView, so the view under this id must be a TextView even
        // though its prefix suggests a layout.
        bundle.rl_upload_zhenjiu= (TextView) rootView.findViewById(R.id.rl_upload_zhenjiu);
        bundle.alert1= (TextView) rootView.findViewById(R.id.alert1);
        bundle.alert2= (TextView) rootView.findViewById(R.id.alert2);
        bundle.alert3= (TextView) rootView.findViewById(R.id.alert3);
        bundle.alert4= (TextView) rootView.findViewById(R.id.alert4);

        bundle.tv_sacn_signin= (TextView) rootView.findViewById(R.id.tv_sacn_signin);
        // This is the last of the 62 assignments. Any field added to AddCaseViewBundle needs its
        // own line here, or fillView leaves it unset.
        bundle.ll_look_patient_idea= (LinearLayout) rootView.findViewById(R.id.ll_look_patient_idea);

    }
}

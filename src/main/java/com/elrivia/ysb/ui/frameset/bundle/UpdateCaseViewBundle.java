/*
 * Holds the views of the case-editing screen. These are the title bar, four RecyclerViews for
 * voice, tongue-coating, prescription and case images, and the LinearLayouts that wrap the three
 * image lists. It also holds the patient text and edit fields and the recording controls.
 * UpdateCaseViewBundle$project$component sets each field from the given view.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UpdateCaseViewBundle {
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recycleview_addcase_voice)
    public RecyclerView recyclerViewAddCaseVoiceList;
    @InjectView(id = R.id.recycleview_addcase_coating_tongue_image)
    public RecyclerView recyclerViewAddCaseIsCoatingTongueImageList;
    @InjectView(id = R.id.recycleview_addcase_prescription_image)
    public RecyclerView recyclerViewAddCasePrescriptionImageList;
    @InjectView(id = R.id.recycleview_addcase_case_image)
    public RecyclerView recyclerViewAddCaseIsLodeMore;
    /**
     * Each image list has its own wrapping LinearLayout, separate from the RecyclerView fields
     * above, so each list and its container are held as distinct references.
     */
    @InjectView(id = R.id.ll_addcase_coating_tongue_image)
    public LinearLayout llAddCaseIsCoatingTongueImageList;
    @InjectView(id = R.id.ll_addcase_prescription_image)
    public LinearLayout llAddCasePrescriptionImageList;
    @InjectView(id = R.id.ll_addcase_case_image)
    public LinearLayout llAddCaseIsLodeMore;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.tv_addcase_birthday)
    public TextView tvBirthday;
    @InjectView(id = R.id.tv_addcase_age)
    public TextView tvAge;
    @InjectView(id = R.id.tv_gender)
    public TextView tvGender;
    @InjectView(id = R.id.tv_data)
    public TextView tvData;
    @InjectView(id = R.id.tv_western_medicine_value)
    public TextView tvWesternMedicineValue;
    @InjectView(id = R.id.tv_chinese_medicine_value)
    public TextView tvChineseMedicineValue;
    /**
     * etMobile and etName are AppCompatEditText, so their layout views must be that class or a
     * subclass for the assignment to succeed.
     */
    @InjectView(id = R.id.et_addcase_mobile)
    public AppCompatEditText etMobile;
    @InjectView(id = R.id.et_addcase_name)
    public AppCompatEditText etName;
    @InjectView(id = R.id.tv_recording_desc)
    public TextView tvRecordingDesc;
    @InjectView(id = R.id.iv_recording)
    public ImageView ivRecording;
    @InjectView(id = R.id.ll_case_sound)
    public LinearLayout llCaseSound;
    @InjectView(id = R.id.ll_birthday)
    public LinearLayout llBirthday;
        /**
         * Named with an ll prefix but typed RelativeLayout and bound to id rl_data, so the rl_data
         * view must be a RelativeLayout.
         */
        @InjectView(id = R.id.rl_data)
    public RelativeLayout llData;
    /**
     * Named with an rl prefix but typed LinearLayout; the views with ids rl_chinese_medicine and
     * rl_western_medicine must be LinearLayouts.
     */
    @InjectView(id = R.id.rl_chinese_medicine)
    public LinearLayout rl_chinese_medicine;
    @InjectView(id = R.id.rl_western_medicine)
    public LinearLayout rl_western_medicine;

}

/*
 * Binds one patient search result row from the adapter's current DoctorSearchPatientVo: avatar,
 * name, age, gender icon, masked mobile number, Chinese and Western medicine diagnoses, visit date
 * and a WeChat-source marker. Each optional field is shown with its label when the value object
 * has text for it and hidden otherwise, and visibility is set on both paths, so a row never keeps
 * what an earlier bind showed. The widget fields are assigned by
 * DoctorSearchPatientAdatper$project$component's fillView, which has to run before bindView.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_layout_doctor_search_patient)
public class DoctorSearchPatientAdatper {
    @InjectView(id = R.id.patient_root_view)
    @InjectAdapterClick
    RelativeLayout patientRootView;
    @InjectView(id = R.id.iv_servIcon)
    @InjectAdapterClick
    SpecialShapeImageView imageView;
    State state;
    @InjectView(id = R.id.tv_diagnosisDesc)
    TextView tvDesc;
    @InjectView(id = R.id.tv_servname)
    TextView tvName;
    @InjectView(id = R.id.tv_age)
    TextView tvAge;
    @InjectView(id = R.id.iv_gender)
    ImageView ivGender;
    @InjectView(id = R.id.ll_wechat_icon)
    LinearLayout llWechatIcon;
    @InjectView(id = R.id.tv_item_mobile_desc)
    TextView mobileDesc;
    @InjectView(id = R.id.tv_wm_desc)
    TextView tvWmDesc;
    @InjectView(id = R.id.tv_cm_desc)
    TextView tvCmDesc;
    @InjectView(id = R.id.tv_time_desc)
    TextView tvTimeDesc;
    @InjectView(id = R.id.ll_follow_up)
    LinearLayout llFollowUp;
    @InjectView(id = R.id.btn_combileCase)
    @InjectAdapterClick
    Button btnCombileCase;
    @InjectView(id = R.id.btn_add_patient)
    @InjectAdapterClick
    Button btnAddPatient;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().getPatientIcon()).into(imageView);
        tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().getPatientName()));

        // A missing or empty age still shows the age suffix, with N in place of the number.
        if (!TextUtils.isEmpty(adapter.vo().getAge())) {
            tvAge.setText(adapter.vo().getAge() + "岁");
        } else {
            tvAge.setText("N岁");
        }
        // Only the exact value "M" selects the male icon; any other non-empty gender, lower-case
        // "m" included, shows the female icon.
        if(!TextUtils.isEmpty(adapter.vo().getGender())){
            ivGender.setVisibility(View.VISIBLE);
            if (adapter.vo().getGender().equals("M")) {
                ivGender.setImageResource(R.drawable.doctor_img_male_icon);
            } else {
                ivGender.setImageResource(R.drawable.doctor_img_female);
            }
        }else {
            ivGender.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(adapter.vo().getMobile())) {
            mobileDesc.setVisibility(View.VISIBLE);
            String mobileStr = adapter.vo().getMobile();
            // Only 11-character numbers are masked, keeping the first three and last three
            // characters: "12345678901" becomes "123****901". Numbers of any other length are
            // shown in full.
            if (mobileStr.length() == 11) {
                mobileStr = mobileStr.substring(0, 3) + "****" + mobileStr.substring(8);
            }

            mobileDesc.setText("联系电话:" + mobileStr);
        } else {
            mobileDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(adapter.vo().getCmStr())) {
            tvCmDesc.setVisibility(View.VISIBLE);
            tvCmDesc.setText("中医诊断:" + adapter.vo().getCmStr());
        } else {
            tvCmDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(adapter.vo().getWmStr())) {
            tvWmDesc.setVisibility(View.VISIBLE);
            tvWmDesc.setText("西医诊断:" + adapter.vo().getWmStr());
        } else {
            tvWmDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(adapter.vo().getDiagnosisDate())) {
            tvTimeDesc.setVisibility(View.VISIBLE);
            tvTimeDesc.setText("就诊时间:" + adapter.vo().getDiagnosisDate());
        } else {
            tvTimeDesc.setVisibility(View.GONE);
        }

        // Only the exact, case-sensitive value "WECHAT" shows the WeChat marker; every other
        // source hides it.
        if (adapter.vo().getPatientSource().equals("WECHAT")) {
            llWechatIcon.setVisibility(View.VISIBLE);
        } else {
            llWechatIcon.setVisibility(View.GONE);
        }

    }
}

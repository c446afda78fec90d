/*
 * Shows one appointed PatientVo per row: running number, name, sex icon, age, appointment
 * interval, payment line, avatar and source hospital. Views are injected from item_appoint_patient
 * through the field annotations. The prescription and consult-invite text views carry the adapter
 * click annotation.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.PatientVo;

@InjectLayout(R.layout.item_appoint_patient)
public class AppointPatientAdapter {
    @InjectView(id = R.id.tv_no)
    TextView tv_no;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_source)
    TextView tv_source;
    @InjectView(id = R.id.iv_sex)
    ImageView iv_sex;
    @InjectView(id = R.id.tv_age)
    TextView tv_age;
    @InjectView(id = R.id.tv_interval)
    TextView tv_interval;
    @InjectView(id = R.id.tv_pay_status)
    TextView tv_pay_status;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_open_prescription1)
    TextView tv_open_prescription;
    @InjectView(id = R.id.tv_invite_consult)
    @InjectAdapterClick
    TextView tv_invite_consult;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientVo> recyclerViewAdapter) {
        PatientVo patientVo = recyclerViewAdapter.vo();
        // The number comes from the list position plus one, not from a PatientVo field, so
        // position 0 shows 1.
        tv_no.setText((recyclerViewAdapter.position + 1) + "");
        tv_name.setText(patientVo.patientName);
        // Only sex f, in any case, gets the female icon; every other value, null included, gets
        // the male icon.
        if ("f".equalsIgnoreCase(patientVo.sex)) {
            iv_sex.setImageResource(R.drawable.ic_female_select);
        } else {
            iv_sex.setImageResource(R.drawable.ic_male_not_select);
        }
        // A payState of Y in any case selects 已支付, anything else 未支付. appointFee is appended as is
        // with the 元 unit, so a fee of 50 reads 50元.
        tv_pay_status.setText("缴费状态：" + ("Y".equalsIgnoreCase(patientVo.payState) ? "已支付" : "未支付") + " " + patientVo.appointFee + "元");
        tv_age.setText(patientVo.age + "岁");
        tv_interval.setText("预约时段：" + patientVo.interval);
        // A null or empty icon clears the image, so a reused row shows no stale avatar.
        if (!TextUtils.isEmpty(patientVo.patientIcon))
            ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(iv_head);
        else
            iv_head.setImageDrawable(null);
        // A null or empty hospitalOfficialName falls back to 未知.
        tv_source.setText("来源："+(TextUtils.isEmpty(patientVo.hospitalOfficialName)?"未知":patientVo.hospitalOfficialName));
    }
}

/*
 * Binds one scanned-patient row from a PatientBean: avatar, name, age, source account, scan time
 * and a gender icon. The view fields are set from their @InjectView ids before bindView runs. The
 * "perfect case" button, not the row root, is marked as the click target.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.today_scan_patient_item)
public class TodayScanPatientAdapter {

    @InjectView(id = R.id.cardview_workstation_item_servIcon)
    SpecialShapeImageView head;

    @InjectView(id = R.id.iv_gender)
    ImageView iv_gender;

    @InjectView(id = R.id.workstation_item_servname)
    TextView workstation_item_servname;

    @InjectView(id = R.id.tv_age)
    TextView tv_age;

    @InjectView(id = R.id.workstation_item_wm_desc)
    TextView workstation_item_wm_desc;

    @InjectView(id = R.id.workstation_item_cm_desc)
    TextView workstation_item_cm_desc;

    /**
     * Click handling is tied to this button, so taps elsewhere on the row are not reported as item
     * clicks.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.btn_perfect_case)
    Button btn_perfect_case;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        // The bean comes from the wrapping RecyclerViewAdapter, which supplies the item for the
        // current position.
        PatientBean patientBean = recyclerViewAdapter.vo();
        ImageLoader.loadHeaderNotSize(patientBean.patientIcon).into(head);
        workstation_item_servname.setText(patientBean.patientName);
        // The age is concatenated directly with "岁" (years), so an age of 30 shows as "30岁".
        tv_age.setText(patientBean.age + "岁");
        // "来源：" means "Source:". Java string concatenation prints a null officialName as "null".
        workstation_item_wm_desc.setText("来源：" + patientBean.officialName);
        // The stored time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into a Date.
        // DateUtil.getTimestampString then formats it for display after "扫码时间：" (scan time).
        workstation_item_cm_desc.setText("扫码时间：" + DateUtil.getTimestampString(DateUtil.formatString2Date(patientBean.time, "yyyy-MM-dd HH:mm:ss")));
        // A null, blank or all-space gender uses INVISIBLE, so the icon keeps its space and the row does
        // not shift. Any non-blank value other than M, in either case, shows the female icon.
        if (patientBean.gender != null && !TextUtils.isEmpty(patientBean.gender.trim())) {
            iv_gender.setVisibility(View.VISIBLE);
            if (patientBean.gender.equalsIgnoreCase("M")) {
                iv_gender.setImageResource(R.drawable.doctor_img_male_icon);
            } else {
                iv_gender.setImageResource(R.drawable.doctor_img_female);
            }
        } else {
            iv_gender.setVisibility(View.INVISIBLE);
        }
    }
}

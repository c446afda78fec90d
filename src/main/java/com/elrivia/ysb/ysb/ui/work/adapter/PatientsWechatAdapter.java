/*
 * Fills a patient list row from a PatientBean: avatar, name, age in years, a sex icon, and a
 * source line built from officialName. The help-appointment text view carries the adapter click
 * annotation, and bindView does not change it.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_patient)
public class PatientsWechatAdapter {
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.iv_sex)
    ImageView iv_sex;
    @InjectView(id = R.id.tv_age)
    TextView tv_age;
    @InjectView(id = R.id.tv_source_officia)
    TextView tv_source_officia;
    @InjectView(id = R.id.tv_help_appoint)
    @InjectAdapterClick
    TextView tv_help_appoint;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {

        PatientBean patientBean = recyclerViewAdapter.vo();
        ImageLoader.loadHeaderNotSize(patientBean.patientIcon).into(iv_head);
        tv_name.setText(patientBean.patientName);
        // Age is concatenated with 岁, so an age of 30 shows 30岁.
        tv_age.setText(patientBean.age + "岁");
        // Only gender M, in any case, gets the male icon; any other value, null included, gets the
        // female icon. This is the reverse default of AppointPatientAdapter, which tests for f.
        if ("M".equalsIgnoreCase(patientBean.gender)) {
            iv_sex.setImageDrawable(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.ic_male_not_select));
        } else {
            iv_sex.setImageDrawable(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.ic_female_select));
        }
        // Unlike AppointPatientAdapter, no 未知 fallback is applied here when officialName is empty.
        tv_source_officia.setText("来源：" + patientBean.officialName);
    }
}

/*
 * Fills one patient row from a PatientBean on each bind: avatar, name, age, selection mark, gender
 * icon, the two diagnosis lines, report date and time, and a treatment description. The root view,
 * select icon and detail button carry click annotations, so taps reach listeners on the framework
 * adapter rather than being handled here.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;

@InjectLayout(R.layout.item_combilecase)
public class SearchCombileCaseAdapter {
    @InjectView(id = R.id.root_view)
    @InjectAdapterClick
    LinearLayout root_view;

    @InjectView(id = R.id.workstation_item_servname)
    TextView tvname;

    @InjectView(id = R.id.workstation_item_servIcon)
    ImageView iv_head;

    @InjectView(id = R.id.ivSelect)
    @InjectAdapterClick
    ImageView ivSelect;

    @InjectView(id = R.id.iv_gender)
    ImageView iv_gender;

    @InjectView(id = R.id.btnCaseDetail)
    @InjectAdapterClick
    Button btnCaseDetail;

    @InjectView(id = R.id.workstation_item_time_desc)
    TextView tvTreamCount;

    @InjectView(id = R.id.tv_age)
    TextView tv_age;

    @InjectView(id = R.id.tv_date)
    TextView tv_date;

    @InjectView(id = R.id.wm_desc)
    TextView wm_desc;

    @InjectView(id = R.id.cm_desc)
    TextView cm_desc;


    @InjectAdapterBindView
    void bindCaseView(RecyclerViewAdapter<PatientBean> adapter) {

        PatientBean bean = adapter.vo();
        // An empty icon URL falls back to the default head, so a recycled view never keeps another
        // patient's picture.
        if (!TextUtils.isEmpty(bean.patientIcon)) {
            ImageLoader.loadHeaderNotSize(bean.patientIcon).into(iv_head);
        } else {
            iv_head.setImageResource(R.drawable.def_head);
        }
        // An empty or null name shows a fixed placeholder text instead.
        tvname.setText(TextUtils.isEmpty(bean.patientName) ? "未填写" : bean.patientName);

        tv_age.setText(bean.age+ "岁") ;
        // The selection mark is drawn only from the bean's isSelect flag, so toggling that flag
        // takes a rebind of this position to show. The next line compares the gender
        // case-insensitively with "m", so any other value, including null, gets the female icon.
        ivSelect.setImageResource(bean.isSelect ? R.drawable.img_select_auth : R.drawable.img_select_auth_white);
        //设置性别ico
        iv_gender.setImageResource("m".equalsIgnoreCase(bean.getGender()) ? R.drawable.doctor_img_male_icon : R.drawable.doctor_img_female);

        // When a diagnosis string is present, the view is made visible and the string is prefixed
        // with a label. When it is empty, a placeholder label is shown and visibility is left as
        // it was.
        if(!TextUtils.isEmpty(bean.cmStr)){
            cm_desc.setVisibility(View.VISIBLE);
            cm_desc.setText("中医诊断:"+bean.cmStr);
        }else {
            cm_desc.setText("中医诊断:未添加诊断");
        }

        if(!TextUtils.isEmpty(bean.wmStr)){
            wm_desc.setVisibility(View.VISIBLE);
            wm_desc.setText("西医诊断:"+bean.wmStr);
        }
        else {
            wm_desc.setText("西医诊断:未添加诊断");
        }

        // Date and time are joined with one space; a null field prints as "null" through string
        // concatenation.
        tv_date.setText(bean.reportDateDesc + " " + bean.reportTimeDesc);
        tvTreamCount.setText(bean.diagnosisDesc);

    }


}

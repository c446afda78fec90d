/*
 * Renders one patient row. bindView reads the current PatientBean from the list adapter and writes
 * the head image, the name, a gender-and-age line and a source line. It writes them into views
 * that the companion component class assigns before binding. Four views are marked
 * @InjectAdapterClick, and this class has no click handling of its own for them.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 将资源文件layout布局与adapter适配器
 */
@InjectLayout(R.layout.item_patient_vo)
public class PatientsWechatVoAdapter {

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_age)
    TextView tv_age;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_send_news)
    TextView tv_send_news;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_dial_patient)
    TextView tv_dial_patient;
    @InjectView(id = R.id.tv_source)
    TextView tv_source;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_more)
    ImageView iv_more;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_dial_open_prestation)
    TextView tv_dial_open_prestation;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientBean> patientAdapter) {
        LogUtil.testDebug(patientAdapter.vo().toString());
        // 设置数据信息
        PatientBean patientVo = patientAdapter.vo();
        ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(iv_head);
        tv_name.setText(patientVo.patientName);
        StringBuffer buffer = new StringBuffer();
        // Gender shows 男 only when gender equals "M", ignoring case, and any other value, null
        // included, shows 女. For example, gender "m" with age 35 gives "男 | 35岁".
        buffer.append("M".equalsIgnoreCase(patientVo.gender) ? "男" : "女").append(" | ").append(patientVo.age + "岁");
        tv_age.setText(buffer.toString());
        // officialName is joined by string concatenation, so a null value shows as the text "null"
        // after "来源：".
        tv_source.setText("来源：" + patientAdapter.vo().officialName);
    }
}

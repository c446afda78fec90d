/*
 * Holds the views of one visited-patient row and fills them from the adapter's current PatientVo.
 * The field ids match the lookups in the companion component's fillView, and the two buttons are
 * marked for the adapter's click handling. bindView reads adapter.vo() and writes the avatar, a
 * name line combining name, sex and age, and a source line naming the hospital.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.TextUtils;
import android.widget.Button;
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

@InjectLayout(R.layout.item_visited_patient)
public class VisitedPatientAdapter {

    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_source)
    public TextView tv_source;

    @InjectAdapterClick
    @InjectView(id = R.id.btn_online_link)
    public Button btn_online_link;

    @InjectAdapterClick
    @InjectView(id = R.id.btn_online_open_prestation)
    public Button btn_online_open_prestation;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientVo> adapter) {
        PatientVo vo = adapter.vo();
        // The icon is loaded only when a URL is present. Otherwise iv_head is cleared.
        if (!TextUtils.isEmpty(vo.patientIcon)) {
            ImageLoader.loadHeaderNotSize(vo.patientIcon).into(iv_head);
        } else {
            iv_head.setImageDrawable(null);
        }

        // Example: name "A", sex "F", age 30 gives "A 女 30岁". Any sex other than "f" in either
        // case, including null, shows 男 without throwing, because the literal is the receiver of
        // equalsIgnoreCase. A null age prints as "null".
        tv_name.setText(vo.patientName + " " + ("f".equalsIgnoreCase(vo.sex)?"女":"男") + " " + vo.age + "岁");
        // The hospital name is concatenated as is, so a null value shows as "来源：null".
        tv_source.setText("来源：" + adapter.vo().hospitalOfficialName);
    }
}

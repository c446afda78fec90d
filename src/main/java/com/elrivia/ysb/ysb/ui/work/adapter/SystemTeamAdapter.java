/*
 * Reuses the patient row layout to show a team. bindView puts the team icon, team name and source
 * account into the row, relabels the action text as "分享", and hides the age and sex views that the
 * layout has for patients.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 将资源文件layout布局与adapter适配器
 */
@InjectLayout(R.layout.item_patient)
public class SystemTeamAdapter {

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
    @InjectAdapterClick
    @InjectView(id = R.id.tv_help_appoint)
    TextView tv_help_appoint;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CreateListVo> teamAdapter) {
        CreateListVo patientVo = teamAdapter.vo();
        // Icon and name come through getTeamIcon and getTeamName, while the source line uses the
        // officialName field directly.
        ImageLoader.loadHeaderNotSize(patientVo.getTeamIcon()).into(iv_head);
        tv_name.setText(patientVo.getTeamName());
        tv_source_officia.setText("来源：" + patientVo.officialName);
        tv_help_appoint.setText("分享");
        // Both views are set GONE on each bind, so the age and sex views take no space in a team
        // row.
        tv_age.setVisibility(View.GONE);
        iv_sex.setVisibility(View.GONE);
    }
}

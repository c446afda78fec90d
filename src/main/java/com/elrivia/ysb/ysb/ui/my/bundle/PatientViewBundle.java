/*
 * Holds one screen's widgets: a header, three count labels, two entry rows with buttons and
 * underlines, a list and a scroll container. Each public field is bound by @InjectView to the
 * layout id that PatientViewBundle$project$component reads.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * iv_head is a SpecialShapeImageView, rl_patient and rl_meetings are RelativeLayouts, the two
 * underline fields are plain Views and scroll is a ScrollView; the binder casts to these same
 * types.
 */
public class PatientViewBundle {

    //标题栏
    @InjectView(id = R.id.custom_title_bar)
    public CustomTitleBar titleBar;

    //签约患者
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    /**
     * Typed SmartRefreshLayout under the refreshLayout id, the same class and id that
     * OrderViewBundle uses.
     */
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    //头像
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;

    //职务
    @InjectView(id = R.id.tv_duty)
    public TextView tv_duty;

    //签约患者视图
    @InjectView(id = R.id.tv_no_patients_sign)
    public TextView tv_no_patients_sign;

    //医院
    @InjectView(id = R.id.tv_hospital)
    public TextView tv_hospital;

    //姓名
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    //签约患者数
    @InjectView(id = R.id.tv_patient_count)
    public TextView tv_patient_count;

    //被学生总数
    @InjectView(id = R.id.tv_student_count)
    public TextView tv_student_count;

    //直播次数
    @InjectView(id = R.id.tv_live_count)
    public TextView tv_live_count;

    //签约患者入口
    @InjectView(id = R.id.rl_patient)
    public RelativeLayout rl_patient;

    //签约患者按钮
    @InjectView(id = R.id.tv_patient_btn)
    public TextView tv_patient_btn;

    //签约患者底层线
    @InjectView(id = R.id.line_patient)
    public View line_patient;

    //我的会议入口
    @InjectView(id = R.id.rl_meetings)
    public RelativeLayout rl_meetings;

    //我的会议按钮
    @InjectView(id = R.id.tv_meeting_btn)
    public TextView tv_meeting_btn;

    //我的会议底层线
    @InjectView(id = R.id.line_meeting)
    public View line_meeting;

    //滑动控件
    @InjectView(id = R.id.scroll)
    public ScrollView scroll;
}

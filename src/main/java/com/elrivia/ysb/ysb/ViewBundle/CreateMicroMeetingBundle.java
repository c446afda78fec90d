/*
 * Holds public references to widgets bound by layout id, each field tagged with @InjectView naming
 * its id. No logic lives here. CreateMicroMeetingBundle$project$component.fillView fills the
 * fields from a root view, and each field is null until that runs.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * The component's fillView stores into these fields by name. A renamed field therefore breaks its
 * compile, and a newly added field stays null through it unless a matching assignment is added
 * there.
 */
public class CreateMicroMeetingBundle {
    /****会议的基本设置***/
    //标题
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    //会议标题输入框
    @InjectView(id = R.id.et_meeting_title)
    public BundleEditText et_meeting_title;
    //会议开始时间
    @InjectView(id = R.id.lt_meeting_date)
    public LinearLayout lt_meeting_date;
    //会议结束时间
    @InjectView(id = R.id.lt_meeting_enddate)
    public LinearLayout lt_meeting_enddate;
    /**
     * Bound separately from lt_meeting_enddate, so either one can be null on its own if the layout
     * lacks its id.
     */
    @InjectView(id = R.id.tv_meeting_enddate)
    public TextView tv_meeting_enddate;
    //直播内容标题
    @InjectView(id = R.id.tv_living)
    public TextView tv_living;
    //院外约会
    @InjectView(id = R.id.tv_ablout_live)
    public TextView tv_ablout_live;
    //学术直播
    @InjectView(id = R.id.tv_academic_live)
    public TextView tv_academic_live;
    //患者直播
    @InjectView(id = R.id.tv_patient_live)
    public TextView tv_patient_live;
    //学术描述
    @InjectView(id = R.id.lt_acadmic_desc)
    public LinearLayout lt_acadmic_desc;
    //患者描述
    @InjectView(id = R.id.lt_patient_desc)
    public LinearLayout lt_patient_desc;
    //发送通知
    @InjectView(id = R.id.tb_patient_switch)
    public ToggleButton tb_patient_switch;
    //开始日期
    @InjectView(id = R.id.lt_meeting_startdate)
    public LinearLayout lt_meeting_startdate;
    /**
     * Bound separately from its container lt_meeting_startdate above. The text view and the layout
     * are two independent lookups.
     */
    @InjectView(id = R.id.tv_meeting_startdate)
    public TextView tv_meeting_startdate;
    /****邀请人员***/
    @InjectView(id = R.id.lt_invite_speaker)
    public LinearLayout lt_invite_speaker;    //邀请演讲者
    @InjectView(id = R.id.lt_invite_partipate)
    public LinearLayout lt_invite_partipate; //邀请参与者
    //参与者列表
    @InjectView(id = R.id.lt_recyclerView_partipate)
    public LinearLayout lt_recyclerView_partipate;
    //演讲者列表
    @InjectView(id = R.id.lt_recyclerView_speaker)
    public LinearLayout lt_recyclerView_speaker;
    //演讲者列表
    @InjectView(id = R.id.recyclerView_speaker)
    public RecyclerView recyclerView_speaker;
    /**
     * Its container lt_recyclerView_partipate is a separate binding, so the list and its wrapper
     * can be handled independently.
     */
    @InjectView(id = R.id.recyclerView_partipate)
    public RecyclerView recyclerView_partipate;
    @InjectView(id = R.id.lt_live_cover)
    public LinearLayout lt_live_cover; //直播封面
    @InjectView(id = R.id.lt_start_meeting)
    public LinearLayout lt_start_meeting;//专门提供开始直播的
    @InjectView(id = R.id.tv_start_meeting)
    public TextView tv_start_meeting;//专门提供开始直播的
    /**
     * This label and tv_delete_introduce below carry the same existing comment but bind different
     * ids. Tell them apart by id.
     */
    @InjectView(id = R.id.tv_delete_cover)
    public TextView tv_delete_cover;//删除
    @InjectView(id = R.id.tv_delete_introduce)
    public TextView tv_delete_introduce;//删除
    //分割线
    @InjectView(id = R.id.line_seperate)
    public View line_seperate;
    //直播封面图
    @InjectView(id = R.id.iv_live_cover)
    public ImageView iv_live_cover;

    /**
     * Declaration order here has no effect on binding; the component assigns fields in its own
     * order.
     */
    @InjectView(id = R.id.recyclerView_intrduce)
    public RecyclerView recyclerView_intrduce;
}

/*
 * Holds twenty-two widgets as public fields, each tagged with the resource id that
 * DoctorWorkstationViewBundle$project$component passes to findViewById. Field order here does not
 * need to match the lookup order there. Only each field's id and type must agree with the layout.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorWorkstationViewBundle {
    @InjectView(id = R.id.title_bat)
    public CustomTitleBar titleBar;//标题栏
    @InjectView(id = R.id.iv_workstation_head)
    public SpecialShapeImageView ivWorkstaticonHead;//医生头像
    @InjectView(id = R.id.tv_workstation_leaderName)
    public TextView tvWorkstationLeaderName;//工作站的上司
    @InjectView(id = R.id.tv_team_name)
    public TextView tvWorkstaticonTeamname;//工作站的名字
    @InjectView(id = R.id.iv_switch_team)
    public ImageView iv_switch_team;//切换团队
    @InjectView(id = R.id.card_avatar)
    public CardView card_avatar;//头像
    @InjectView(id = R.id.rl_workstation_search_case)
    public RelativeLayout rl_workstation_search_case;//搜索患者
    @InjectView(id = R.id.rl_workstation_add_case)
    public RelativeLayout rl_workstation_add_case;//添加病例
    @InjectView(id = R.id.rl_workstation_qrcode)
    public RelativeLayout rl_workstation_qrcode;//添加二维码
    @InjectView(id = R.id.rl_workstation_switch_team)
    public RelativeLayout rl_workstation_switch_team;//切换团队
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recycle_view)
    public RecyclerView recyclerView;
    /**
     * noPatientSign is a TextView read from tv_no_patients_sign. Its name differs from the id, so
     * search by the id when tracing it in the layout.
     */
    @InjectView(id = R.id.tv_no_patients_sign)
    public TextView noPatientSign;
    @InjectView(id = R.id.iv_new_colleague)
    public ImageView ivNewColleague;
    @InjectView(id = R.id.iv_earth)
    public ImageView iv_earth;
    @InjectView(id = R.id.rl_black_bg)
    public RelativeLayout rl_black_bg;
    @InjectView(id = R.id.btn_open_service)
    public Button btn_open_service;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.tv_today_appoint_count)
    public TextView tv_today_appoint_count;
    /**
     * caseUploadInfoView is typed as a plain View, so the layout may use any widget class under
     * case_upload_info_view. The text view and icon below it must be a TextView and an ImageView.
     */
    @InjectView(id = R.id.case_upload_info_view)
    public View caseUploadInfoView;
    @InjectView(id = R.id.case_upload_info_textview)
    public TextView caseUploadInfoTextView;
    @InjectView(id = R.id.case_upload_info_icon)
    public ImageView caseUploadInfoIcon;
}

/*
 * Fills a DoctorWorkstationViewBundle from an inflated view with twenty-two findViewById lookups.
 * Each result is cast to its field's declared type and stored straight into the bundle. The ids
 * mirror the @InjectView annotations on DoctorWorkstationViewBundle, so adding or renaming a
 * widget means editing both classes.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorWorkstationViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Order matters only on failure. A widget of the wrong class throws ClassCastException at its
     * line, and every field below it stays null. An id missing from the layout quietly leaves just
     * that field null.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((DoctorWorkstationViewBundle) castTarget).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bat);
        ((DoctorWorkstationViewBundle) castTarget).ivWorkstaticonHead = (SpecialShapeImageView) view.findViewById(R.id.iv_workstation_head);
        ((DoctorWorkstationViewBundle) castTarget).tvWorkstaticonTeamname = (TextView) view.findViewById(R.id.tv_team_name);
        ((DoctorWorkstationViewBundle) castTarget).tvWorkstationLeaderName = (TextView) view.findViewById(R.id.tv_workstation_leaderName);
        ((DoctorWorkstationViewBundle) castTarget).iv_switch_team = (ImageView) view.findViewById(R.id.iv_switch_team);
        ((DoctorWorkstationViewBundle) castTarget).card_avatar = (CardView) view.findViewById(R.id.card_avatar);
        ((DoctorWorkstationViewBundle) castTarget).rl_workstation_search_case = (RelativeLayout) view.findViewById(R.id.rl_workstation_search_case);
        ((DoctorWorkstationViewBundle) castTarget).rl_workstation_add_case = (RelativeLayout) view.findViewById(R.id.rl_workstation_add_case);
        ((DoctorWorkstationViewBundle) castTarget).rl_workstation_qrcode = (RelativeLayout) view.findViewById(R.id.rl_workstation_qrcode);
        ((DoctorWorkstationViewBundle) castTarget).rl_workstation_switch_team = (RelativeLayout) view.findViewById(R.id.rl_workstation_switch_team);
        ((DoctorWorkstationViewBundle) castTarget).smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        ((DoctorWorkstationViewBundle) castTarget).recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        ((DoctorWorkstationViewBundle) castTarget).noPatientSign = (TextView) view.findViewById(R.id.tv_no_patients_sign);
        ((DoctorWorkstationViewBundle) castTarget).ivNewColleague = (ImageView) view.findViewById(R.id.iv_new_colleague);
        ((DoctorWorkstationViewBundle) castTarget).iv_earth = (ImageView) view.findViewById(R.id.iv_earth);
        ((DoctorWorkstationViewBundle) castTarget).rl_black_bg = (RelativeLayout) view.findViewById(R.id.rl_black_bg);
        ((DoctorWorkstationViewBundle) castTarget).btn_open_service = (Button) view.findViewById(R.id.btn_open_service);
        ((DoctorWorkstationViewBundle) castTarget).tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        ((DoctorWorkstationViewBundle) castTarget).tv_today_appoint_count = (TextView) view.findViewById(R.id.tv_today_appoint_count);
        ((DoctorWorkstationViewBundle) castTarget).caseUploadInfoView = view.findViewById(R.id.case_upload_info_view);
        ((DoctorWorkstationViewBundle) castTarget).caseUploadInfoTextView = (TextView) view.findViewById(R.id.case_upload_info_textview);
        ((DoctorWorkstationViewBundle) castTarget).caseUploadInfoIcon = (ImageView) view.findViewById(R.id.case_upload_info_icon);
    }
}

/*
 * Fills the twelve row widgets of a CMTeamFollowupPatientAdapter by looking up each id under the
 * given parent view and casting the result to the field's widget type. getLayoutResId pairs the
 * adapter with item_team_followup_patient. fillViewBundle returns a fresh empty list and
 * fillViewEvent does nothing for this adapter.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CMTeamFollowupPatientAdapter$project$component implements InjectLayoutConstraint<CMTeamFollowupPatientAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(CMTeamFollowupPatientAdapter cMTeamFollowupPatientAdapter) {
        return new ArrayList();
    }

    /**
     * rl_top_head must be found here, because the adapter's bindView calls setVisibility on it for
     * every row. If its id is missing, findViewById returns null and that call throws
     * NullPointerException. A widget of another type under any of these ids fails its cast with
     * ClassCastException.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((CMTeamFollowupPatientAdapter) fragment).rl_followup_patient_item = ((RelativeLayout) viewParent.findViewById(R.id.rl_followup_patient_item));
        ((CMTeamFollowupPatientAdapter) fragment).rl_top_head = ((RelativeLayout) viewParent.findViewById(R.id.rl_top_head));
        ((CMTeamFollowupPatientAdapter) fragment).tv_count = ((TextView) viewParent.findViewById(R.id.tv_count));
        ((CMTeamFollowupPatientAdapter) fragment).btn_statistics = ((Button) viewParent.findViewById(R.id.btn_statistics));
        ((CMTeamFollowupPatientAdapter) fragment).im_avatar = ((ImageView) viewParent.findViewById(R.id.im_avatar));
        ((CMTeamFollowupPatientAdapter) fragment).tv_patient_name = ((TextView) viewParent.findViewById(R.id.tv_patient_name));
        ((CMTeamFollowupPatientAdapter) fragment).tv_patient_info = ((TextView) viewParent.findViewById(R.id.tv_patient_info));
        ((CMTeamFollowupPatientAdapter) fragment).tv_patient_from = ((TextView) viewParent.findViewById(R.id.tv_patient_from));
        ((CMTeamFollowupPatientAdapter) fragment).tv_patient_offical = ((TextView) viewParent.findViewById(R.id.tv_patient_offical));
        ((CMTeamFollowupPatientAdapter) fragment).btn_message = ((Button) viewParent.findViewById(R.id.btn_message));
        ((CMTeamFollowupPatientAdapter) fragment).btn_video = ((Button) viewParent.findViewById(R.id.btn_video));
        ((CMTeamFollowupPatientAdapter) fragment).btn_phone = ((Button) viewParent.findViewById(R.id.btn_phone));
    }

    @Override
    public void fillViewEvent(CMTeamFollowupPatientAdapter cMTeamFollowupPatientAdapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_team_followup_patient;
    }
}

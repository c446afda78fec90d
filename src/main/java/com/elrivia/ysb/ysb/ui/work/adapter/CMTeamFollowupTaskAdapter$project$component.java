/*
 * Fills the eight row widgets of a CMTeamFollowupTaskAdapter with views found by id under the
 * given parent. getLayoutResId pairs the adapter with the item_team_followup_task layout.
 * fillViewBundle returns a fresh empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CMTeamFollowupTaskAdapter$project$component implements InjectLayoutConstraint<CMTeamFollowupTaskAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(CMTeamFollowupTaskAdapter cMTeamFollowupTaskAdapter) {
        return new ArrayList();
    }

    /**
     * Each result is cast to its field's type, so a view of another class under one of these ids
     * throws ClassCastException. An id that viewParent lacks leaves its field null. tv_index and
     * btn_send share id names with CMFollowupProgressListAdapter, which works because each lookup
     * searches only its own viewParent.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((CMTeamFollowupTaskAdapter) fragment).tv_index = ((TextView) viewParent.findViewById(R.id.tv_index));
        ((CMTeamFollowupTaskAdapter) fragment).tv_title = ((TextView) viewParent.findViewById(R.id.tv_title));
        ((CMTeamFollowupTaskAdapter) fragment).tv_followup_type = ((TextView) viewParent.findViewById(R.id.tv_followup_type));
        ((CMTeamFollowupTaskAdapter) fragment).tv_followup_title = ((TextView) viewParent.findViewById(R.id.tv_followup_title));
        ((CMTeamFollowupTaskAdapter) fragment).tv_followup_trigger = ((TextView) viewParent.findViewById(R.id.tv_followup_trigger));
        ((CMTeamFollowupTaskAdapter) fragment).btn_delete = ((Button) viewParent.findViewById(R.id.btn_delete));
        ((CMTeamFollowupTaskAdapter) fragment).btn_send = ((Button) viewParent.findViewById(R.id.btn_send));
        ((CMTeamFollowupTaskAdapter) fragment).btn_look = ((Button) viewParent.findViewById(R.id.btn_look));
    }

    @Override
    public void fillViewEvent(CMTeamFollowupTaskAdapter cMTeamFollowupTaskAdapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_team_followup_task;
    }
}

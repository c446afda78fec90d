/*
 * Binds the widgets of the item_followup_progress_view layout to the fields of a
 * CMFollowupProgressListAdapter by looking each one up by id under a given parent view.
 * getLayoutResId names that layout and fillView does the lookups and casts. fillViewBundle and
 * fillViewEvent add nothing for this adapter.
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

public class CMFollowupProgressListAdapter$project$component implements InjectLayoutConstraint<CMFollowupProgressListAdapter, View>, InjectViewConstraint<View> {
    /**
     * Returns a fresh empty list on every call.
     */
    @Override
    public List fillViewBundle(CMFollowupProgressListAdapter cMFollowupProgressListAdapter) {
        return new ArrayList();
    }

    /**
     * The second argument is cast to CMFollowupProgressListAdapter, so any other object type
     * throws ClassCastException. An id that viewParent does not contain makes findViewById return
     * null, which leaves that field null.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((CMFollowupProgressListAdapter) fragment).tv_index = ((TextView) viewParent.findViewById(R.id.tv_index));
        ((CMFollowupProgressListAdapter) fragment).tv_time = ((TextView) viewParent.findViewById(R.id.tv_time));
        ((CMFollowupProgressListAdapter) fragment).tv_followup_task = ((TextView) viewParent.findViewById(R.id.tv_followup_task));
        ((CMFollowupProgressListAdapter) fragment).tv_followup_task_status = ((TextView) viewParent.findViewById(R.id.tv_followup_task_status));
        ((CMFollowupProgressListAdapter) fragment).tv_followup_from_title = ((TextView) viewParent.findViewById(R.id.tv_followup_from_title));
        ((CMFollowupProgressListAdapter) fragment).btn_detail = ((Button) viewParent.findViewById(R.id.btn_detail));
        ((CMFollowupProgressListAdapter) fragment).btn_send = ((Button) viewParent.findViewById(R.id.btn_send));
    }

    @Override
    public void fillViewEvent(CMFollowupProgressListAdapter cMFollowupProgressListAdapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_followup_progress_view;
    }
}

/*
 * Holds the widgets of one follow-up progress row, each tagged with the view id that the matching
 * component class uses to fill it. The fields are package-private so that component, in the same
 * package, can assign them directly. btn_detail and btn_send also carry InjectAdapterClick.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMTeamFollowupTaskInfo;

public class CMFollowupProgressListAdapter {

    /**
     * Field names and ids must stay in step with fillView in
     * CMFollowupProgressListAdapter$project$component, which assigns these fields by name.
     */
    @InjectView(id = R.id.tv_index)
    TextView tv_index;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.tv_followup_task)
    TextView tv_followup_task;
    @InjectView(id = R.id.tv_followup_task_status)
    TextView tv_followup_task_status;
    @InjectView(id = R.id.tv_followup_from_title)
    TextView tv_followup_from_title;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_detail)
    Button btn_detail;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_send)
    Button btn_send;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CMTeamFollowupTaskInfo> taskInfoRecyclerViewAdapter) {

    }

}

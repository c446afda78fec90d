/*
 * Holds the widgets of one team follow-up task row, each tagged with the id the matching component
 * class uses when it assigns the field by name. btn_delete, btn_send and btn_look carry
 * InjectAdapterClick. The fields are package-private so the same-package component can write them
 * directly.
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

public class CMTeamFollowupTaskAdapter {

    /**
     * Renaming a field or changing its id needs the same change in fillView of
     * CMTeamFollowupTaskAdapter$project$component.
     */
    @InjectView(id = R.id.tv_index)
    TextView tv_index;
    @InjectView(id = R.id.tv_title)
    TextView tv_title;
    @InjectView(id = R.id.tv_followup_type)
    TextView tv_followup_type;
    @InjectView(id = R.id.tv_followup_title)
    TextView tv_followup_title;
    @InjectView(id = R.id.tv_followup_trigger)
    TextView tv_followup_trigger;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_delete)
    Button btn_delete;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_send)
    Button btn_send;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_look)
    Button btn_look;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CMTeamFollowupTaskInfo> recyclerViewAdapter) {

    }

}

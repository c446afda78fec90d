/*
 * Describes one row of the team follow-up patient list. The fields are the row widgets, filled by
 * id through the matching component class, and bindView shows the header block rl_top_head only on
 * the first row.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMTeamFollowupPatientInfo;

public class CMTeamFollowupPatientAdapter {

    /**
     * The fields are package-private so the component class in the same package can assign them.
     * Five of them also carry InjectAdapterClick.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.rl_followup_patient_item)
    RelativeLayout rl_followup_patient_item;
    @InjectView(id = R.id.rl_top_head)
    RelativeLayout rl_top_head;
    @InjectView(id = R.id.tv_count)
    TextView tv_count;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_statistics)
    Button btn_statistics;
    @InjectView(id = R.id.im_avatar)
    ImageView im_avatar;
    @InjectView(id = R.id.tv_patient_name)
    TextView tv_patient_name;
    @InjectView(id = R.id.tv_patient_info)
    TextView tv_patient_info;
    @InjectView(id = R.id.tv_patient_from)
    TextView tv_patient_from;
    @InjectView(id = R.id.tv_patient_offical)
    TextView tv_patient_offical;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_message)
    Button btn_message;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_video)
    Button btn_video;
    @InjectAdapterClick
    @InjectView(id = R.id.btn_phone)
    Button btn_phone;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CMTeamFollowupPatientInfo> recyclerViewAdapter) {
        // Position 0 shows the header. Positions 1, 2 and onward hide it with GONE, so it takes no
        // layout space. The else branch is needed because a row view bound earlier at position 0
        // stays VISIBLE until it is reset here.
        if(recyclerViewAdapter.position == 0){
            rl_top_head.setVisibility(View.VISIBLE);
        }else{
            rl_top_head.setVisibility(View.GONE);
        }

    }

}

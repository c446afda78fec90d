/*
 * Binds one team row of a selection list from a MeetingSelectedTeamVo. The row shows a checked or
 * unchecked icon from isClick, a label with the team name and member count, and a divider that is
 * hidden on the last row. The static isSelect flag switches every row between showing that icon
 * and showing a delete icon.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;

@InjectLayout(R.layout.item_meeting_select_team_layout)
public class MeetingSelectedAttributeTeamAdapter {
    
    @InjectView(id = R.id.medicine_desc)
    TextView desc;
    @InjectView(id = R.id.iv_medicine)
    ImageView box;
    @InjectView(id = R.id.line)
    View line;

    @InjectView(id = R.id.iv_del_team)
    @InjectAdapterClick
    ImageView iv_del;

    /**
     * This is static, so one value covers every row of every instance. Rows already on screen only
     * change when they are bound again.
     */
    public static boolean isSelect = true;

    @InjectView(id = R.id.view_root)
    @InjectAdapterClick
    RelativeLayout relativeLayout;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<MeetingSelectedTeamVo> recyclerViewAdapter) {
        if (recyclerViewAdapter.vo().isClick()) {
            box.setImageResource(R.drawable.doctor_img_more_select_uesd);
        } else {
            box.setImageResource(R.drawable.doctor_img_more_select_unuesd);
        }
        // For a teamName of "A" and a count of 3, the label reads A(3个学员).
        desc.setText(recyclerViewAdapter.vo().teamName + "(" + recyclerViewAdapter.vo().count + "个学员)");

        if (isSelect) {
            box.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
        } else {
            box.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
        }

        // With 4 items, position 3 hides the divider and positions 0 to 2 show it.
        line.setVisibility(recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }
}

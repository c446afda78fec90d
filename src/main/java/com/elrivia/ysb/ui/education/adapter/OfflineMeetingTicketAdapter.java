/*
 * Renders one row of a selectable ticket list, with rows taken from the
 * QUERY_EDU_OFFLINE_MEETING_TICKET_LIST operation data in the shared State. The chosen ticket id
 * lives in state.data under "ticketId". The row at position 0 seeds it when nothing is chosen yet,
 * and every row compares its own id against it to show or hide the check mark.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;

import java.util.List;

@InjectLayout(R.layout.item_offline_meeting_ticket)
public class OfflineMeetingTicketAdapter {

    @InjectView(id = R.id.ll_item)
    @InjectAdapterClick
    LinearLayout llItemView;
    @InjectView(id = R.id.point)
    View point;
    @InjectView(id = R.id.tv_ticket_name)
    TextView tvTicketName;
    @InjectView(id = R.id.tv_ticket_noDesc)
    TextView tvTicketNoDesc;
    @InjectView(id = R.id.iv_check)
    ImageView ivCheck;
    @InjectView(id = R.id.line)
    View line;

    State state;

    @InjectAdapterItem
    List getItem() {
        // The adapter's items are the rows of that operation's data, so the list follows whatever
        // that operation last stored in State.
        return state.getOperationData("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MeetingTicketsVo> adapter) {
        MeetingTicketsVo meetingTicketsVo = adapter.vo();

        // Selects the first ticket by default: position 0 writes its id only when no "ticketId"
        // entry exists yet, so an earlier choice is never overwritten.
        if (adapter.position == 0 && !state.data.containsKey("ticketId")) {
            state.data.put("ticketId", meetingTicketsVo.getTicketId());
        }

        // Both colour strings go through Color.parseColor, which throws IllegalArgumentException
        // on a value it cannot parse. The result is an oval dot shaded from the start colour at
        // the bottom to the end colour at the top.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.parseColor(meetingTicketsVo.getTicketColorStart()), Color.parseColor(meetingTicketsVo.getTicketColorEnd())});
        gd.setShape(GradientDrawable.OVAL);
        point.setBackground(gd);
        tvTicketName.setText(meetingTicketsVo.getTicketName());
        tvTicketNoDesc.setText(meetingTicketsVo.getTicketNoDesc());

        if (meetingTicketsVo.getTicketId().equals(state.data.get("ticketId"))) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check icon's space, so the text does not shift
            // when the selection changes.
            ivCheck.setVisibility(View.INVISIBLE);
        }


        // With 3 items, only position 2 (3 - 1) hides its divider, so no line is drawn below the
        // last row.
        if (adapter.position == adapter.getItemCount() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

}

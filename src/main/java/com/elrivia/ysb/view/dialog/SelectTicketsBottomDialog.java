package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TicketListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.ConferenceTicketListDispatcher;
import com.elrivia.ysb.ui.education.activity.ConferenceTicketPurchaseInfoActivity;

import java.util.List;

/**
 * Bottom dialog of an academic conference's detail screen: lists the conference's tickets
 * (QUERY_ACADEMIC_CONFERENCE_TICKET_LIST, by the academicConferenceId in the screen's state); the
 * ticket tapped is bought on ConferenceTicketPurchaseInfoActivity (ticketId).
 */
public class SelectTicketsBottomDialog extends Dialog {

    State state;
    private final Activity activity;
    private final LinearLayout ticketsView;

    public SelectTicketsBottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.state = FluxHandler.getState(activity);
        View rootView = View.inflate(activity, R.layout.dialog_select_tickets, null);
        setContentView(rootView);
        ticketsView = rootView.findViewById(R.id.ll_tickets);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        queryTickets();
    }

    /** Runs after the ticket list query: one row per ticket, its name and price. */
    @AopDispatcher(ConferenceTicketListDispatcher.class)
    void queryTickets() {
        ticketsView.removeAllViews();
        List<TicketListVo> tickets = state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_LIST").rows();
        if (tickets == null || tickets.isEmpty()) {
            TextView none = new TextView(activity);
            none.setText(R.string.str_select_tickets_none);
            ticketsView.addView(none);
            return;
        }
        for (TicketListVo ticket : tickets) {
            TextView row = new TextView(activity);
            row.setMinHeight((int) (44 * activity.getResources().getDisplayMetrics().density));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setText(TextUtils.isEmpty(ticket.ticketPriceDesc) ? ticket.ticketName : ticket.ticketName + "  " + ticket.ticketPriceDesc);
            row.setOnClickListener(v -> {
                dismiss();
                state.post.put("ticketId", ticket.ticketId);
                ContextHandler.goForward(ConferenceTicketPurchaseInfoActivity.class, state);
            });
            ticketsView.addView(row);
        }
    }
}

/*
 * Binds the views of the item_offline_meeting_ticket row layout to OfflineMeetingTicketAdapter:
 * getLayoutResId returns the same layout id as the adapter's @InjectLayout annotation, and
 * fillView copies each view found by id into the matching field of the adapter. fillViewBundle
 * returns a new empty list, and fillViewEvent attaches no listeners.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineMeetingTicketAdapter$project$component implements InjectLayoutConstraint<OfflineMeetingTicketAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(OfflineMeetingTicketAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_offline_meeting_ticket;
    }

    @Override
    public void fillView(Object dataBundle, Object targetObject, View contentView) {
        // The target arrives as Object and is cast, so passing anything other than an
        // OfflineMeetingTicketAdapter throws ClassCastException; each field then receives the view
        // with the id named in its @InjectView annotation.
        OfflineMeetingTicketAdapter target = (OfflineMeetingTicketAdapter) targetObject;
        target.llItemView = contentView.findViewById(R.id.ll_item);
        target.point = contentView.findViewById(R.id.point);
        target.tvTicketName = contentView.findViewById(R.id.tv_ticket_name);
        target.tvTicketNoDesc = contentView.findViewById(R.id.tv_ticket_noDesc);
        target.ivCheck = contentView.findViewById(R.id.iv_check);
        target.line = contentView.findViewById(R.id.line);
    }

    @Override
    public void fillViewEvent(OfflineMeetingTicketAdapter target, View contentView) {

    }
}

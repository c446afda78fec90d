/*
 * Binds ConferenceTicketPurchaseInfoAdapter to its row layout for the injection framework.
 * getLayoutResId returns the same layout that the adapter's @InjectLayout names. fillView looks up
 * each view by id in a row's root view and stores it in the owner's package-private fields.
 * bindView dereferences those fields, so fillView has to run on the root view before a row is
 * bound. fillViewBundle hands back a new empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConferenceTicketPurchaseInfoAdapter$project$component
        implements InjectLayoutConstraint<ConferenceTicketPurchaseInfoAdapter, View>,
        InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_conference_ticket_purchase_info;
    }

    @Override
    public List fillViewBundle(ConferenceTicketPurchaseInfoAdapter owner) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(ConferenceTicketPurchaseInfoAdapter owner, View viewBundle) {

    }

    @Override
    public void fillView(final Object objectState, Object owner, View rootView) {
        // owner must be a ConferenceTicketPurchaseInfoAdapter or this cast throws
        // ClassCastException; an id missing from the layout leaves its field null, since
        // findViewById returns null.
        ConferenceTicketPurchaseInfoAdapter temp = (ConferenceTicketPurchaseInfoAdapter) owner;
        temp.ll_content = (LinearLayout) rootView.findViewById(R.id.ll_content);
        temp.ll_serv = (LinearLayout) rootView.findViewById(R.id.ll_serv);
        temp.swipe_menu_layout = (SwipeMenuLayout) rootView.findViewById(R.id.swipe_menu_layout);
        temp.iv_delete = (ImageView) rootView.findViewById(R.id.iv_delete);
        temp.ll_serv_info = (LinearLayout) rootView.findViewById(R.id.ll_serv_info);
        temp.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        temp.tv_mobile = (TextView) rootView.findViewById(R.id.tv_mobile);
        temp.tv_work_Unit = (TextView) rootView.findViewById(R.id.tv_work_Unit);
        temp.tv_delete = (TextView) rootView.findViewById(R.id.tv_delete);
        temp.ll_add = (LinearLayout) rootView.findViewById(R.id.ll_add);
        temp.ll_line_bottom = (LinearLayout) rootView.findViewById(R.id.ll_line_bottom);
    }

}

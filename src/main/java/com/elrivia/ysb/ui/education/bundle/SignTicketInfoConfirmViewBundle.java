/*
 * Holds the views of a conference sign-up confirmation screen as public fields.
 * SignTicketInfoConfirmViewBundle$project$component assigns each one from the id named in its
 * @InjectView annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class SignTicketInfoConfirmViewBundle {

    @InjectView(id = R.id.iv_conference_logo)
    public ImageView ivConferenceLogo;

    @InjectView(id = R.id.tv_conference_title)
    public TextView tvConferenceTitle;

    @InjectView(id = R.id.tv_conference_address)
    public TextView tvConferenceAddress;

    @InjectView(id = R.id.tv_conference_date)
    public TextView tvConferenceDate;

    /**
     * THankFeeDetailViewBundle binds tv_serv_name too, but there the field is named tvName.
     */
    @InjectView(id = R.id.tv_serv_name)
    public TextView tvServName;

    @InjectView(id = R.id.tv_mobile)
    public TextView tvMobile;

    @InjectView(id = R.id.tv_work_unit)
    public TextView tvWorkUnit;

    @InjectView(id = R.id.tv_sign_up_date)
    public TextView tvSignUpDate;

    /**
     * The same two ticket ids appear in SignServInfoConfirmViewBundle.
     */
    @InjectView(id = R.id.ticket_ll)
    public LinearLayout llTicket;

    @InjectView(id = R.id.recyclerView_ticket)
    public RecyclerView rvTicket;
}

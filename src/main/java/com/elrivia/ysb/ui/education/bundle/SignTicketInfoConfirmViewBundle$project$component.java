/*
 * Fills SignTicketInfoConfirmViewBundle's fields from an inflated layout. fillView casts the
 * bundle and assigns each field the view found under the id its @InjectView annotation names. The
 * state argument is unused.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SignTicketInfoConfirmViewBundle$project$component implements InjectViewConstraint<View>  {
    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        // A bundle of any other class throws ClassCastException here.
        SignTicketInfoConfirmViewBundle vb = (SignTicketInfoConfirmViewBundle) viewBundle;

        vb.ivConferenceLogo=(ImageView)root.findViewById(R.id.iv_conference_logo);
        vb.tvConferenceTitle=(TextView)root.findViewById(R.id.tv_conference_title);
        vb.tvConferenceAddress=(TextView)root.findViewById(R.id.tv_conference_address);
        vb.tvConferenceDate=(TextView)root.findViewById(R.id.tv_conference_date);
        vb.tvServName=(TextView)root.findViewById(R.id.tv_serv_name);
        vb.tvMobile=(TextView)root.findViewById(R.id.tv_mobile);
        vb.tvWorkUnit=(TextView)root.findViewById(R.id.tv_work_unit);
        vb.tvSignUpDate=(TextView)root.findViewById(R.id.tv_sign_up_date);
        // The ticket container and list ids match those bound for SignServInfoConfirmViewBundle.
        vb.llTicket=(LinearLayout)root.findViewById(R.id.ticket_ll);
        vb.rvTicket=(RecyclerView)root.findViewById(R.id.recyclerView_ticket);

    }
}

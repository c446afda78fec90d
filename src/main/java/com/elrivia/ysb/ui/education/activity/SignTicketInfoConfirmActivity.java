/*
 * Shows a confirmation screen for signing in to an offline conference. Mount fills the text and
 * logo views from the sign-in ticket info operation data, and shows the ticket block only when the
 * ticket list operation returned rows. Tapping a list item stores its ticketId in the shared
 * state. Tapping sign in disables the button until the signIn body re-enables it.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;
import com.elrivia.ysb.model.vo.SignInTicketInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.OfflineMeetingTicketListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingSignInTicketInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SignInDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.OfflineMeetingTicketAdapter;
import com.elrivia.ysb.ui.education.bundle.SignTicketInfoConfirmViewBundle;


@InjectLayout(R.layout.activity_sign_ticket_info_confirm)
public class SignTicketInfoConfirmActivity extends BaseActivity {


    /**
     * Created in the generated component's autowired hook, not in this class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Set by the generated fillViewBundle. Every view access here goes through getThis().
     */
    ViewBundle<SignTicketInfoConfirmViewBundle> viewBundle;
    /**
     * Holds operation results keyed by query name plus a data map. Mount and onSelectTicket call
     * update() after changing what it shows.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

        // Lays the ticket RecyclerView out vertically with OfflineMeetingTicketAdapter. The third
        // argument is passed as null.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rvTicket, OfflineMeetingTicketAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(
            {QueryEduOfflineMeetingSignInTicketInfoDispatcher.class,
            OfflineMeetingTicketListDispatcher.class})
    public void mount(){
        // The cast expects the operation's object to be a SignInTicketInfoVo. The key names the
        // same query as the first dispatcher listed on this method.
        SignInTicketInfoVo data = (SignInTicketInfoVo) state.getOperationData("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO").object();
        // Loads the logo using the 250px style size into the conference logo ImageView.
        ImageLoader.loadPermImg(data.getAcademicConferenceLogo()).size("style/250px_style").into(viewBundle.getThis().ivConferenceLogo);
        viewBundle.getThis().tvConferenceTitle.setText(data.getAcademicConferenceTitle());
        viewBundle.getThis().tvConferenceAddress.setText(data.getAcademicConferenceAddress());
        viewBundle.getThis().tvConferenceDate.setText(data.getAcademicConferenceDate());
        viewBundle.getThis().tvServName.setText(data.getServName());
        viewBundle.getThis().tvMobile.setText(data.getMobile());
        viewBundle.getThis().tvWorkUnit.setText(data.getWorkUnit());
        viewBundle.getThis().tvSignUpDate.setText(data.getSignUpDate());

        // Example: a list with 0 rows sets llTicket to GONE, so it takes no layout space. A list
        // with 1 or more rows makes it visible.
        if(state.getOperationData("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST").rows().size()>0){
            viewBundle.getThis().llTicket.setVisibility(View.VISIBLE);
        }else{
            viewBundle.getThis().llTicket.setVisibility(View.GONE);
        }

        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void onSelectTicket(RecyclerViewAdapter<MeetingTicketsVo> adapter) {
        // adapter.vo() gives the tapped row's MeetingTicketsVo. A later tap overwrites the stored
        // ticketId, so only the last selection is kept.
        state.data.put("ticketId", adapter.vo().ticketId);
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_sign_in)
    void clickSignIn(View view) {
        // Block repeated taps while the sign-in request runs
        view.setEnabled(false);
        signIn(view);
    }

    @AopDispatcher(SignInDispatcher.class)
    void signIn(View view) {
        // Re-enables the button disabled in clickSignIn. If this body is never reached, the button
        // stays disabled.
        view.setEnabled(true);
    }

}

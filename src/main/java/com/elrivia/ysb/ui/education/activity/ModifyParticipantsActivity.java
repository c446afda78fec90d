/*
 * Lets the user edit a conference-ticket participant's name, phone number and work unit, starting
 * from the ConferenceTicketServVo found in state.data under FieldContent.data. The constructor
 * shows that record and copies its fields into state.data, which serves as the working copy. Row
 * clicks open editor screens with the current values in state.post, and refresh shows whatever
 * those screens left in state.data. On "complete", an unchanged phone and country go straight to
 * the fill-list query, while a changed one first goes through the annotated verify remote call.
 * The first row of the query result is then posted back with ContextHandler.response.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketServFillListDispatcher;
import com.elrivia.ysb.ui.authentication.activity.YourNameActivity;
import com.elrivia.ysb.ui.authentication.activity.YourWorkUnitActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ModifyParticipantsViewBundle;

import java.util.Arrays;
import java.util.List;

/**
 * 修改参会人信息
 */
@InjectLayout(R.layout.activity_modify_participants)
public class ModifyParticipantsActivity extends BaseActivity {
    /**
     * Set from outside through the companion fillViewBundle; state.data holds the edited fields
     * and state.post carries values to the next screen or back to the caller.
     */
    ViewBundle<ModifyParticipantsViewBundle> viewBundle;
    State state;
    /**
     * The original participant record, kept unchanged so later steps can tell whether the phone
     * was edited.
     */
    private ConferenceTicketServVo servVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setRightBtnText(getString(R.string.str_complete));
        // Must be present; the lines below read its fields directly and would throw on null.
        servVo = (ConferenceTicketServVo) this.state.data.get(FieldContent.data);
        viewBundle.getThis().titleBar.getRightButton().setOnClickListener(v -> {
            // Compares the original mobile and countryId with the current working values. If only
            // the name or work unit changed, both match and verification is skipped. A new phone
            // takes the else branch. A null original mobile or countryId throws here.
            if (this.servVo.getMobile().equals(this.state.data.get("mobile")) && this.servVo.getCountryId().equals(this.state.data.get("countryId"))) {
                // Builds the same one-element mobileInfoArr payload that ticketParticipantsVerify
                // builds.
                ConferenceTicketServVo conferenceTicketServVo = new ConferenceTicketServVo();
                conferenceTicketServVo.setServName((String) this.state.data.get("servName"));
                conferenceTicketServVo.setMobile((String) this.state.data.get("mobile"));
                conferenceTicketServVo.setCountryId((String) this.state.data.get("countryId"));
                conferenceTicketServVo.setWorkUnit((String) this.state.data.get("workUnit"));
                this.state.data.put("mobileInfoArr", Arrays.asList(conferenceTicketServVo));
                queryAcademicConferenceTicketServInfo();
            } else {
                ticketParticipantsVerify();
            }
        });
        this.viewBundle.getThis().tvServName.setText(servVo.servName);
        this.state.data.put("servName", servVo.servName);
        // The label shows the formatted mobileDesc, but state.data keeps the raw mobile and
        // countryId, which the comparisons and editors use.
        this.viewBundle.getThis().tvMobile.setText(servVo.mobileDesc);
        this.state.data.put("countryId", servVo.countryId);
        this.state.data.put("mobile", servVo.mobile);
        this.viewBundle.getThis().tvWorkUnit.setText(servVo.workUnit);
        this.state.data.put("workUnit", servVo.workUnit);
        // Authenticated participants can't be edited: all three rows are disabled, their text is
        // greyed and the tip is shown.
        if (servVo.isAuth) {
            viewBundle.getThis().LLName.setEnabled(false);
            viewBundle.getThis().LLMobile.setEnabled(false);
            viewBundle.getThis().LLWorkUnit.setEnabled(false);
            viewBundle.getThis().tvServName.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            viewBundle.getThis().tvMobile.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            viewBundle.getThis().tvWorkUnit.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            viewBundle.getThis().tvTip.setVisibility(View.VISIBLE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Each field is overwritten only by a non-empty value, so an editor that returns nothing
        // leaves the previous text in place.
        if (state.data.containsKey("servName") && !TextUtils.isEmpty((String) this.state.data.get("servName"))) {
            this.viewBundle.getThis().tvServName.setText((String) this.state.data.get("servName"));
        }
        // Needs both keys, and the constructor never sets countryCode, so the initial mobileDesc
        // stays until the phone editor supplies one. For example, "+86" and "13800000000" display
        // as "+86 13800000000".
        if (state.data.containsKey("mobile") && state.data.containsKey("countryCode")) {
            String mobile = (String) this.state.data.get("mobile");
            String countryCode = (String) this.state.data.get("countryCode");
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(countryCode)) {
                this.viewBundle.getThis().tvMobile.setText(countryCode + " " + mobile);
            }
        }
        if (state.data.containsKey("workUnit") && !TextUtils.isEmpty((String) this.state.data.get("workUnit"))) {
            this.viewBundle.getThis().tvWorkUnit.setText((String) this.state.data.get("workUnit"));
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_name)
    void onClickName(final View view) {
        // Sends the text currently displayed, which may already be an edited value.
        this.state.post.put("servName", viewBundle.getThis().tvServName.getText().toString());
        ContextHandler.goForward(YourNameActivity.class, this.state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_WorkUnit)
    void onClickUnit(final View view) {
        this.state.post.put("workUnit", viewBundle.getThis().tvWorkUnit.getText().toString());
        ContextHandler.goForward(YourWorkUnitActivity.class, this.state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_phone_number)
    void onClickPhoneNumber(final View view) {
        final String mobile = viewBundle.getThis().tvMobile.getText().toString();
        // Passes the raw stored mobile and countryId rather than the displayed text, which can
        // include a country code.
        this.state.post.put("mobile", this.state.data.get("mobile"));
        this.state.post.put("countryId", this.state.data.get("countryId"));
        ContextHandler.goForward(InputPhoneNumberActivity.class, this.state);
    }

    @AopRemote("ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY")
    void ticketParticipantsVerify() {
        ConferenceTicketServVo conferenceTicketServVo = new ConferenceTicketServVo();
        conferenceTicketServVo.setServName((String) this.state.data.get("servName"));
        conferenceTicketServVo.setMobile((String) this.state.data.get("mobile"));
        conferenceTicketServVo.setCountryId((String) this.state.data.get("countryId"));
        conferenceTicketServVo.setWorkUnit((String) this.state.data.get("workUnit"));
        this.state.data.put("mobileInfoArr", Arrays.asList(conferenceTicketServVo));
        queryAcademicConferenceTicketServInfo();
    }

    @AopDispatcher(QueryAcademicConferenceTicketServFillListDispatcher.class)
    void queryAcademicConferenceTicketServInfo() {
        // Reads the rows of the fill-list operation result. On an empty list nothing is posted and
        // the screen stays open.
        List list = this.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST").rows();
        if (!list.isEmpty()) {
            ConferenceTicketServVo conferenceTicketServVo = (ConferenceTicketServVo) list.get(0);
            // Same phone as the original participant: keep the original person id
            if (this.servVo.getMobile().equals(conferenceTicketServVo.getMobile()) && this.servVo.getCountryId().equals(conferenceTicketServVo.getCountryId())) {
                conferenceTicketServVo.setPersonId(this.servVo.personId);
            }
            // Returns the chosen record under the same FieldContent.data key the constructor read
            // its input from.
            this.state.post.put(FieldContent.data, conferenceTicketServVo);
            ContextHandler.response(this.state);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation; it must follow super.finish() to take effect for
        // this close.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}

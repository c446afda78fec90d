package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * "Apply for a conference service fee": the form comes filled with the doctor and the
 * conference; an identity card number that is not one is refused before anything is sent, a right
 * one sends the application.
 */
public class ConferenceServiceFeeJobTest extends EducationJobTest {
    static final String FORM = APP + ".ui.qrcode.activity.ApplyServiceFeeActivity";

    @Test
    public void anApplicationIsSentOnceTheIdNumberIsRight() throws Exception {
        open(FORM, "academicConferenceId", "ac-3001");
        assertEquals("ac-3001", text(sent("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_INFO"), "academicConferenceId"));
        assertTrue(screen(), shows("2030 全国心血管病学术年会"));
        assertTrue(screen(), shows("主会场"));

        app.type("et_bank_deposit", "招商银行北京分行").type("et_bank_account", "6225880100000001");
        app.type("et_id_number", "110105194912310021").tap("tv_commit");
        assertTrue(app.toasts().toString(), app.toasts().contains(app.top().getString(com.elrivia.ysb.R.string.str_id_card_error)));
        assertFalse(GatewayStandIn.apiTypes().contains("ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT"));

        app.type("et_id_number", "11010519491231002X").tap("tv_commit");
        assertEquals("11010519491231002X", text(sent("ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT"), "certNum"));
        assertEquals("6225880100000001", text(sent("ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT"), "bankCardAccount"));
        assertEquals(1, GatewayStandIn.table("service_fee_apply").size());
    }

    @Test
    public void aPickedMeetingPlaceIsSentWithTheApplication() throws Exception {
        open(FORM, "academicConferenceId", "ac-3001");
        app.tap("ll_meeting");
        assertEquals("ac-3001", text(sent("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_MEETINGPLACE_LIST"), "academicConferenceId"));
        // all three come chosen: two are taken off
        app.tap("\"主会场：心衰新进展\"").tap("\"分会场：心律失常\"").tap("\"确定\"");
        app.type("et_id_number", "11010519491231002X").type("et_bank_deposit", "招商银行北京分行")
                .type("et_bank_account", "6225880100000001").tap("tv_commit");
        assertEquals("[\"mp-3001-2\"]", sent("ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT").get("meetingplaceIdArr").toString());
    }
}

package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Add a new patient case (Area 3), from the workstation: the patient's name, mobile and complaint. */
public class AddCaseJobTest extends WorkJobTest {
    static final String ADD_CASE = "com.elrivia.ysb.ysb.ui.work.AddCaseActivity";

    @Test
    public void addACaseToTheCurrentTeam() throws Exception {
        needs(LOGIN, HOME, ADD_CASE);
        loginToWorkstation();
        app.tap("rl_workstation_add_case");
        assertEquals(ADD_CASE, app.topName());
        app.type("et_addcase_name", "赵敏");
        app.type("et_addcase_mobile", "13900000013");
        app.type("tv_patient_desc", "咳嗽一周，痰黄");
        app.tap("tv_right");
        assertEquals("赵敏", text(sent("G09_CREATE_CASE"), "patientName"));
        assertEquals("13900000013", text(sent("G09_CREATE_CASE"), "mobile"));
        assertEquals("咳嗽一周，痰黄", text(sent("G09_CREATE_CASE"), "patientComplaint"));
        assertEquals("T0001", text(sent("G09_CREATE_CASE"), "teamId"));
        assertEquals("13900000013", GatewayStandIn.row("patient_case", "patientName", "赵敏").get("mobile").getAsString());
        assertEquals(HOME, app.topName());
    }
}

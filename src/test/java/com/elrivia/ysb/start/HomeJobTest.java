package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The home screen after a login: its tabs, the doctor's data and the version check. */
public class HomeJobTest extends JobTest {

    @Test
    public void homeAfterLoginLoadsDoctorDataAndChecksTheVersion() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", MOBILE).type("login_edit_password", PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME, app.topName());
        assertTrue(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("Q02_QUERY_SERV_INFO"));
        assertTrue(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("S08_VERSION"));
    }
}

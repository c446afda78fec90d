package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Grab a course's grant by shaking the phone: a shake on the course page brings its
 * offline meeting's grant packet; a second shake (or a tap) grabs a share, kept as the doctor's and
 * shown with the giver's note; a doctor who took his share already is told so.
 */
public class ShakeGrantJobTest extends JobTest {
    static final String COURSE = "com.elrivia.ysb.ui.education.activity.ContinueEducationActivity";
    static final String GRABBED = "com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity";

    @Test
    public void aShakeGrabsOneShareOfTheGrant() throws Exception {
        needs(COURSE, GRABBED);
        logIn();
        app.go(".ui.education.activity.ContinueEducationActivity?eduId=edu-4002");
        app.shake();
        assertEquals("edu-4002", text(sent("QUERY_EDU_SHAKE_RESULT"), "eduId"));
        assertTrue(app.texts().toString(), app.texts().contains("签到有礼，感谢参加房颤管理线下培训"));

        app.shake();
        assertEquals("EG400201", text(sent("ROB_EDU_GRANT_PACKAGE"), "tradeNo"));
        assertEquals(GRABBED, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("10.00"));
        assertEquals("10000001", GatewayStandIn.row("edu_grant_package_serv", "tradeNo", "EG400201").get("servId").getAsString());

        // the share is taken: the packet comes again, a grab is refused
        app.back();
        assertEquals(COURSE, app.topName());
        // the page takes a shake from 2 s after it shows again
        app.settle(2000);
        app.shake();
        app.tap("fl_package");
        assertEquals(COURSE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("你已领取过该红包"));
    }
}

package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/**
 * "Answer staff invites": an invite to become a hospital's staff (opened from the message
 * notifications with its spInviteLogId) is shown and accepted; it then says so and can't be
 * answered again.
 */
public class StaffInviteJobTest extends EducationJobTest {

    @Test
    public void aStaffInviteIsAccepted() throws Exception {
        open(APP + ".ui.im.activity.StaffInviteActivity", "spInviteLogId", "si-8001");
        assertEquals("si-8001", text(sent("QUERY_SP_STAFF_INVITE_STATUS"), "spInviteLogId"));
        assertTrue(screen(), shows("第一人民医院邀请您成为学术推广专员"));

        app.tap("staff_invite_detail_confirm");
        assertEquals("si-8001", text(sent("SP_STAFF_INVITE_AGREE"), "spInviteLogId"));
        assertTrue(screen(), shows("您已接受邀请"));
        assertEquals(View.GONE, app.find("staff_invite_detail_confirm").getVisibility());
        assertEquals(View.GONE, app.find("staff_invite_detail_cancel").getVisibility());
    }
}

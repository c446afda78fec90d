package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * "Answer education invitations": the invitations received are listed; opening the course
 * of one (the invitation tapped) waits for a verified identity (@InjectIdentification), which
 * the sample doctor lacks: he is asked to authenticate.
 */
public class EduInvitationJobTest extends EducationJobTest {

    @Test
    public void invitationsAreListedAndACourseWaitsForAVerifiedIdentity() throws Exception {
        login();
        open(APP + ".ui.im.activity.EduInviteHisActivity");
        sent("QUERY_EDU_INVITE_HIS_LIST");
        assertTrue(screen(), shows("陈教授"));
        assertTrue(screen(), shows("邀请您加入「心血管继续教育」"));

        app.tap("\"邀请您加入「心血管继续教育」\"");
        assertEquals(APP + ".ui.im.activity.EduInviteHisActivity", app.topName());
        assertFalse(GatewayStandIn.apiTypes().contains("QUERY_CEDU_SPEECH_INFO"));
        assertTrue("the prompt to authenticate: " + screen(), shows("完成身份认证后可用，去认证"));
    }
}

package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "Administer a course: members": the course's members are asked for when the screen
 * opens and shown under their headings (presidium, host, founder, participants); one of them
 * picked for the rostrum is kept on it.
 */
public class CourseMembersJobTest extends EducationJobTest {

    @Test
    public void theMembersOfTheCourseAreShown() throws Exception {
        open(EDU + "PresidiumParticipantsActivity", "eduId", "edu-4001");
        assertEquals("edu-4001", text(sent("QUERY_CEDU_JOINED_INFO"), "eduId"));
        assertTrue(screen(), shows("主席团"));
        assertTrue(screen(), shows("陈教授"));
        assertTrue(screen(), shows("王主任"));
        assertTrue(screen(), shows("赵医生"));
        // a member's page shows his card: hospital, department and title
        app.tap("\"赵医生\"");
        assertEquals(APP + ".ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("serv-2004", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(screen(), shows("社区卫生服务中心 全科 住院医师"));
    }

    /** A heading's block (its title above its grid) comes back whole, ready to be put on the screen. */
    @Test
    public void aHeadingsBlockComesBackWithItsTitleAndGrid() {
        View[] views = new GridViewDragViewOper().dynamicPresidiumParticipantsView(RuntimeEnvironment.getApplication(), false, null, null, "主持人");
        assertSame(views[0].getParent(), views[2]);
    }

    @Test
    public void aTapOnAMeetingPlaceMemberOpensHisPage() throws Exception {
        open(EDU + "MoreConfereeActivity", "eduId", "edu-4001", "TYPE", "PLUS_DEL");
        app.tap("pll_conferee_item#2");
        assertEquals(APP + ".ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("serv-2004", text(sent("QUERY_SERV_INFO"), "servId"));
    }

    @Test
    public void aMemberPickedForTheRostrumIsKeptOnIt() throws Exception {
        open(APP + ".ui.im.activity.SelectParticipantsAndMeetingsActivity", "eduId", "edu-4001", "SELECT_MEMBER_EXT", "CEDU_ROSTRUM");
        assertEquals("edu-4001", text(sent("QUERY_CEDU_ALL_SERV_LIST"), "eduId"));
        assertTrue(screen(), shows("赵医生"));

        app.tap("ll_contacts_root#2").tap("btn_title_right");
        assertEquals("[\"serv-2004\"]", sent("ADD_CEDU_ROSTRUM_SERV").get("servIdArr").toString());
        assertTrue(GatewayStandIn.row("cedu", "eduId", "edu-4001").get("rostrumServInfoArr").toString().contains("赵医生"));
    }
}

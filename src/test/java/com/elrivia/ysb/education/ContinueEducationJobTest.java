package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Area 6, "start a new course and list mine", "enter a continuing-education course" and "join a
 * course from an invite / QR code": the courses I created are listed and one opens on its
 * content; an invitation card opens the course it invites to.
 */
public class ContinueEducationJobTest extends EducationJobTest {
    static final String MINE = EDU + "MyCreateRostrumListActivity";
    static final String COURSE = EDU + "ContinueEducationActivity";
    static final String QR_CONFIRM = EDU + "EduQrConfirmActivity";

    @Test
    public void myCourseIsListedAndOpensOnItsContent() throws Exception {
        open(MINE);
        sent("QUERY_SELF_EDU_LIST");
        assertTrue(screen(), shows("2030 年度心血管病继续教育项目"));

        app.tap("ll_item_edu");
        assertEquals(COURSE, app.topName());
        assertEquals("edu-4001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
        assertEquals("edu-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_LIST"), "eduId"));
        assertTrue(screen(), shows("陈教授"));
        assertTrue(screen(), shows("128 people"));
    }

    @Test
    public void anInvitationCardOpensTheCourse() throws Exception {
        open(QR_CONFIRM, "eduId", "edu-4001", "eduType", "CEDU");
        assertEquals("edu-4001", text(sent("QUERY_CEDU_INVITE_CONFIRM_INFO"), "eduId"));
        assertTrue(screen(), shows("心血管继续教育"));
        assertTrue(screen(), shows("128 人已参加"));

        app.tap("tv_entry_edu");
        assertEquals(COURSE, app.topName());
        assertEquals("edu-4001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
    }

    @Test
    public void joiningACourseShowsItAsJoined() throws Exception {
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4002");
        assertTrue(screen(), shows("Join meeting"));

        app.tap("tv_join_meeting");
        assertEquals("edu-4002", text(sent("JOIN_CEDU"), "eduId"));
        app.back();
        open(COURSE, "eduId", "edu-4002");
        assertTrue(screen(), shows("57 people"));
        assertTrue(screen(), !shows("Join meeting"));
    }
}

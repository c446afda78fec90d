package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Area 6, "administer a course: members": the course's members are asked for when the screen
 * opens and shown under their headings (presidium, host, founder, participants).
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
    }
}

package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/**
 * "Answer meeting relations": a course's request to be related to an academic conference
 * (opened from the message notifications with its eduMeetingRelationId) is shown and agreed; it
 * then says so and can't be answered again.
 */
public class EduMeetingRelationJobTest extends EducationJobTest {

    @Test
    public void aMeetingRelationIsAgreed() throws Exception {
        open(APP + ".ui.im.activity.EduMeetingRelationActivity", "eduMeetingRelationId", "mr-7001");
        assertEquals("mr-7001", text(sent("QUERY_EDU_MEETING_RELATION_STATE"), "eduMeetingRelationId"));
        assertTrue(screen(), shows("请求关联学术会议「2030 全国心血管病学术年会」"));
        assertEquals(View.VISIBLE, app.find("staff_invite_detail_confirm").getVisibility());

        app.tap("staff_invite_detail_confirm");
        assertEquals("mr-7001", text(sent("EDU_MEETING_RELATION_AGREE"), "eduMeetingRelationId"));
        assertTrue(screen(), shows("您已同意关联"));
        assertEquals(View.GONE, app.find("staff_invite_detail_confirm").getVisibility());
        assertEquals(View.GONE, app.find("staff_invite_detail_cancel").getVisibility());
    }
}

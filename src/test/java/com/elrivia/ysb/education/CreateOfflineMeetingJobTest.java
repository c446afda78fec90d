package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.elrivia.ysb.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * "Run offline meetings: create": a course's new offline meeting, with its place, its
 * days and the academic conference it belongs to, is created and listed. A meeting must end on a
 * later day than it starts.
 */
public class CreateOfflineMeetingJobTest extends EducationJobTest {
    static final String LIST = EDU + "OfflineMeetingActivity";
    static final String CREATE = EDU + "CreateMeetingActivity";

    @Test
    public void aMeetingIsCreatedAndListed() throws Exception {
        open(LIST, "eduId", "edu-4001");
        app.tap("tv_create_activity");
        assertEquals(CREATE, app.topName());
        assertEquals("edu-4001", text(sent("QUERY_EDU_ACADEMIC_CONFERENCE_LIST"), "eduId"));
        assertTrue(screen(), shows("2030 全国心血管病学术年会"));

        app.type("et_meeting_name", "房颤抗凝病例讨论会").type("et_site", "第一人民医院 3 号会议室");
        // both days are today at first: refused
        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_select_correct_time)));
        assertEquals(CREATE, app.topName());

        LocalDate yesterday = LocalDate.now().minusDays(1);
        app.tap("tv_start_date");
        app.pick(yesterday.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
        RecyclerView conferences = (RecyclerView) app.find("recyclerView");
        conferences.getChildAt(0).findViewById(R.id.itemView).performClick();
        app.settle(500);
        app.tap("tv_right");

        JsonObject created = sent("CREATE_EDU_OFFLINE_MEETING");
        assertEquals("edu-4001", text(created, "eduId"));
        assertEquals("房颤抗凝病例讨论会", text(created, "eduOfflineMeetingTitle"));
        assertEquals("第一人民医院 3 号会议室", text(created, "locationName"));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy-M-d");
        assertEquals(yesterday, LocalDate.parse(text(created, "startDate"), day));
        assertEquals(LocalDate.now(), LocalDate.parse(text(created, "endDate"), day));
        assertEquals("ac-3001", text(created, "academicConferenceId"));
        assertEquals(LIST, app.topName());
        assertTrue(screen(), shows("房颤抗凝病例讨论会"));
        assertTrue(screen(), shows("心血管病例线下研讨会"));
    }
}

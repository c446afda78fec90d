package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A doctor's profile and his rostrums (no present screen opens them): the profile shows
 * the sections he filled in and none he left empty; the rostrums list the courses he speaks in,
 * and one opens its course.
 */
public class HisPagesJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String PROFILE = "com.elrivia.ysb.ui.introduce.activity.HisProfileActivity";
    static final String ROSTRUM = "com.elrivia.ysb.ui.personalhomepage.activity.HisRostrumActivity";
    static final String COURSE = "com.elrivia.ysb.ui.education.activity.ContinueEducationActivity";

    private void openHis(String screen) throws Exception {
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("servId", "10000003");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(screen, app.topName());
    }

    @Test
    public void hisProfileShowsTheSectionsHeFilledIn() throws Exception {
        needs(LOGIN, PROFILE);
        openHis(PROFILE);
        assertEquals("10000003", text(sent("QUERY_SERV_PROFILE_INFO"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_office_title)));
        assertTrue(app.texts().toString(), app.texts().contains("协和中医内科，擅长脾胃病"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_paper_title)));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_education_experience)));
        assertTrue(app.texts().toString(), app.texts().contains("复旦大学上海医学院 本科"));
        assertFalse(app.texts().toString(), app.texts().contains(string(R.string.str_achievement_title)));
    }

    @Test
    public void aRostrumOfHisOpensItsCourse() throws Exception {
        needs(LOGIN, ROSTRUM, COURSE);
        openHis(ROSTRUM);
        assertEquals("10000003", text(sent("QUERY_SERV_EDU_LIST"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("心血管继续教育"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rostrum_count, 1)));

        app.tap("prl_rostrum_item");
        assertEquals(COURSE, app.topName());
        assertEquals("edu-4001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}

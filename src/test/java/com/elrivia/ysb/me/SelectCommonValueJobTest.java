package com.elrivia.ysb.me;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Pick a common value: a hospital found by typing part of its name, an education level from the list. */
public class SelectCommonValueJobTest extends JobTest {
    static final String SELECT_HOSPITAL = "com.elrivia.ysb.ui.commonselect.activity.SelectHospitalActivity";
    static final String SELECT_EDUCATION = "com.elrivia.ysb.ui.commonselect.activity.SelectEducationActivity";
    static final String EDUCATION_DATA = "com.elrivia.ysb.base.sharedata.EducationShareData";

    @Test
    public void typingPartOfAHospitalNameListsTheMatchesAndATapPicksOne() throws Exception {
        needs(SELECT_HOSPITAL);
        app.open(SELECT_HOSPITAL);
        app.type("et_hospital_name", "北京");
        shown("北京协和医院");
        assertEquals("北京", text(sent("HOSPITAL_LIST"), "keyword"));
        assertTrue(app.texts().toString(), app.texts().contains("北京协和医院"));
        assertTrue(app.texts().toString(), app.texts().contains("北京大学第一医院"));
        assertFalse(app.texts().toString(), app.texts().contains("四川大学华西医院"));

        app.tap("\"北京协和医院\"");
        assertNotEquals(SELECT_HOSPITAL, app.topName());
    }

    @Test
    public void emptyingTheFieldAsksNothing() throws Exception {
        needs(SELECT_HOSPITAL);
        app.open(SELECT_HOSPITAL);
        app.type("et_hospital_name", "");
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("HOSPITAL_LIST"));
        assertEquals(SELECT_HOSPITAL, app.topName());
    }

    @Test
    public void educationLevelsComeFromTheGatewayAndATapPicksOne() throws Exception {
        needs(SELECT_EDUCATION, EDUCATION_DATA);
        // The levels are kept for the app's run once loaded; this run starts without them.
        Class.forName(EDUCATION_DATA).getMethod("clear").invoke(null);
        app.open(SELECT_EDUCATION);
        shown("硕士");
        sent("EDUCATION_LIST");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("大专", "本科", "硕士", "博士")));

        app.tap("\"硕士\"");
        assertNotEquals(SELECT_EDUCATION, app.topName());
    }

    /**
     * Lets the app run until the screen shows this text (at most 15 s): the request goes to the
     * gateway stand-in on a background thread, which the driver's settle does not wait for.
     */
    private void shown(String text) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!app.texts().contains(text) && System.currentTimeMillis() < deadline) {
            app.settle(200);
        }
    }
}

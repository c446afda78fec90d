package com.elrivia.ysb.work;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search patients and teams from the workstation (Area 3): a name typed, the keyboard's search key. */
public class WorkSearchJobTest extends WorkJobTest {
    static final String SEARCH = "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity";

    @Test
    public void searchPatientsAndTeams() throws Exception {
        needs(LOGIN, HOME, SEARCH);
        loginToWorkstation();
        app.tap("pll_icon_two");
        assertEquals(SEARCH, app.topName());
        app.type("et_search", "张");
        // the keyboard's search key
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        assertEquals("张", text(sent("F06_ALL_SEARCH_LIST"), "keyword"));
        assertEquals("ALL", text(sent("F06_ALL_SEARCH_LIST"), "queryType"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("张仲景学术团队"));
    }
}

package com.elrivia.ysb.peers;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search among the doctors I admire: the admire screen's search icon opens the search;
 * an empty search is refused; a name finds the doctor, whose row opens his academic space.
 */
public class AdmireSearchJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ADMIRE = "com.elrivia.ysb.ui.admireman.activity.AdmireManActivity";
    static final String SEARCH = "com.elrivia.ysb.ui.admireman.activity.AdmireManSearchActivity";
    static final String SPACE = "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity";

    @Test
    public void aNameFindsADoctorIAdmire() throws Exception {
        needs(LOGIN, ADMIRE, SEARCH, SPACE);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ADMIRE);
        app.tap("pll_icon_one");
        assertEquals(SEARCH, app.topName());

        search("  ");
        assertTrue(app.toasts().toString(), app.toasts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_hint_none_content)));

        search("王");
        assertEquals("王", text(sent("QUERY_ADMIRE_LIST"), "keyword"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertFalse(app.texts().toString(), app.texts().contains("张伟"));

        app.tap("pll_item");
        assertEquals(SPACE, app.topName());
        assertEquals("10000003", text(sent("QUERY_OTHER_ZONE_LIST"), "servId"));
    }

    @Test
    public void aFoundRowOfTheAddSearchIsEntered() throws Exception {
        String addSearch = "com.elrivia.ysb.ui.admireman.activity.AdmireManAddSearchActivity";
        needs(LOGIN, addSearch);
        logIn();
        app.go(addSearch);
        app.type("et_search", "李").tap("pll_search_item").tap("pll_item");
        assertTrue(app.toasts().toString(), app.toasts().contains("进入李0"));
    }

    private void search(String words) throws Exception {
        app.type("et_search", words).key("et_search");
    }
}

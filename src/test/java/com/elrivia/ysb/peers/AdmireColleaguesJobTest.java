package com.elrivia.ysb.peers;

import android.content.Intent;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The peers who admire a doctor (no present screen opens the list): they and how many of
 * them are my peers are shown, a row opens that peer's page; the search finds them by name (a name
 * none of them has finds nothing).
 */
public class AdmireColleaguesJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String COLLEAGUES = "com.elrivia.ysb.ui.personalhomepage.activity.AdmireColleaguesActivity";
    static final String SEARCH = "com.elrivia.ysb.ui.personalhomepage.activity.SearchAdmireColleagueActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openColleagues() throws Exception {
        needs(LOGIN, COLLEAGUES, SEARCH, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("servId", "10000003");
        post.put("title", "关注王芳的同行");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), COLLEAGUES)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(COLLEAGUES, app.topName());
    }

    @Test
    public void hisAdmirersAndOnesPage() throws Exception {
        openColleagues();
        assertEquals("10000003", text(sent("QUERY_OTHER_ADMIRED_LIST"), "servId"));
        sent("QUERY_ADMIRED_FRIEND_COUNT");
        assertTrue(app.texts().toString(), app.texts().contains("陈静"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.str_admire_friend_count, 1, 1)));

        app.tap("pll_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0006", text(sent("QUERY_SERV_INFO"), "servId"));
    }

    @Test
    public void aNameFindsOneOfHisAdmirers() throws Exception {
        openColleagues();
        app.tap("pll_icon_one");
        assertEquals(SEARCH, app.topName());
        app.type("et_search", "孙");
        assertEquals(View.VISIBLE, app.find("tv_search_none").getVisibility());
        app.type("et_search", "张");
        assertEquals(View.GONE, app.find("tv_search_none").getVisibility());
        assertEquals("张", text(sent("QUERY_OTHER_ADMIRED_LIST"), "keyword"));
        assertEquals("10000003", text(sent("QUERY_OTHER_ADMIRED_LIST"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertFalse(app.texts().toString(), app.texts().contains("陈静"));

        app.tap("pll_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
    }
}

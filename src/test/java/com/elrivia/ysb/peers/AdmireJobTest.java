package com.elrivia.ysb.peers;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Admire doctors: the doctors I admire are listed; a tap on one opens his academic space,
 * a tap on his picture his personal page; the other tab lists the doctors who admire me.
 */
public class AdmireJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ADMIRE = "com.elrivia.ysb.ui.admireman.activity.AdmireManActivity";
    static final String SPACE = "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openAdmired() throws Exception {
        needs(LOGIN, ADMIRE, SPACE, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ADMIRE);
        sent("QUERY_ADMIRE_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
    }

    @Test
    public void aTapOnAnAdmiredDoctorOpensHisAcademicSpace() throws Exception {
        openAdmired();
        app.tap("pll_item");
        assertEquals(SPACE, app.topName());
        assertEquals("10000003", text(sent("QUERY_OTHER_ZONE_LIST"), "servId"));
    }

    @Test
    public void theOtherTabListsWhoAdmiresMe() throws Exception {
        openAdmired();
        app.tap("admireMeRl");
        sent("QUERY_SELF_ADMIRED_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("陈静"));
    }

    @Test
    public void aTapOnHisPictureOpensHisPersonalPage() throws Exception {
        openAdmired();
        app.tap("iv_icon");
        assertEquals(PERSONAL, app.topName());
        assertEquals("10000003", text(sent("QUERY_SERV_INFO"), "servId"));
    }
}

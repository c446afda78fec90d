package com.elrivia.ysb.peers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Admire histories: from the admire screen each tab's list leads to its history, the
 * doctors I admired before and those who admired me before; a history row opens that doctor's page.
 */
public class AdmireHistoryJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ADMIRE = "com.elrivia.ysb.ui.admireman.activity.AdmireManActivity";
    static final String I_HISTORY = "com.elrivia.ysb.ui.admireman.activity.IAdmireHistoryActivity";
    static final String ME_HISTORY = "com.elrivia.ysb.ui.admireman.activity.AdmireMeHistoryActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openAdmire() throws Exception {
        needs(LOGIN, ADMIRE, I_HISTORY, ME_HISTORY, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ADMIRE);
    }

    @Test
    public void whomIAdmiredBeforeAndHisPage() throws Exception {
        openAdmire();
        app.tap("tv_history");
        assertEquals(I_HISTORY, app.topName());
        sent("QUERY_ADMIRE_HIS_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("北京大学第一医院"));

        app.tap("pfl_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
    }

    @Test
    public void whoAdmiredMeBeforeAndHisPage() throws Exception {
        openAdmire();
        app.tap("admireMeRl");
        // both tabs' lists are on the screen: the history link of the admire-me tab's list
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("AdmireMeFragment")) f.getView().findViewById(R.id.tv_history).performClick();
        }
        app.settle(2000);
        assertEquals(ME_HISTORY, app.topName());
        sent("QUERY_ADMIRED_HIS_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("陈静"));

        // the row itself (not only its head) opens the page
        app.tap("pfl_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
    }
}

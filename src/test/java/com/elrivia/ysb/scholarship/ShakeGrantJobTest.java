package com.elrivia.ysb.scholarship;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Grab a course's grant by shaking the phone: a shake on the course page brings its
 * offline meeting's grant packet; a second shake (or a tap) grabs a share, kept as the doctor's and
 * shown with the giver's note; a doctor who took his share already is told so.
 */
public class ShakeGrantJobTest extends JobTest {
    static final String COURSE = "com.elrivia.ysb.ui.education.activity.ContinueEducationActivity";
    static final String GRABBED = "com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity";
    static final String ADVERT = "com.elrivia.ysb.view.dialog.EduAdvertisementDialog";

    @Test
    public void aShakeGrabsOneShareOfTheGrant() throws Exception {
        needs(COURSE, GRABBED);
        logIn();
        app.go(".ui.education.activity.ContinueEducationActivity?eduId=edu-4002");
        app.shake();
        assertEquals("edu-4002", text(sent("QUERY_EDU_SHAKE_RESULT"), "eduId"));
        assertTrue(app.texts().toString(), app.texts().contains("签到有礼，感谢参加房颤管理线下培训"));

        app.shake();
        assertEquals("EG400201", text(sent("ROB_EDU_GRANT_PACKAGE"), "tradeNo"));
        assertEquals(GRABBED, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("10.00"));
        assertEquals("10000001", GatewayStandIn.row("edu_grant_package_serv", "tradeNo", "EG400201").get("servId").getAsString());

        // the share is taken: the packet comes again, a grab is refused
        app.back();
        assertEquals(COURSE, app.topName());
        // the page takes a shake from 2 s after it shows again
        app.settle(2000);
        app.shake();
        app.tap("fl_package");
        assertEquals(COURSE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("你已领取过该红包"));
    }

    /** A shake on a course with an advert shows it; brought back by the system after a restore, it shows again. */
    @Test
    public void aShakenAdvertShowsAgainAfterARestore() throws Exception {
        needs(COURSE, ADVERT);
        logIn();
        app.go(".ui.education.activity.ContinueEducationActivity?eduId=edu-4001");
        app.shake();
        assertTrue(app.texts().toString(), app.texts().contains("心血管前沿"));

        // as the system restores it: a new instance of its class with its arguments, added by tag
        FragmentManager fm = ((FragmentActivity) app.top()).getSupportFragmentManager();
        DialogFragment shown = (DialogFragment) fm.findFragmentByTag(ADVERT);
        DialogFragment restored = (DialogFragment) Class.forName(ADVERT).newInstance();
        restored.setArguments(shown.getArguments());
        fm.beginTransaction().remove(shown).add(restored, ADVERT).commitNowAllowingStateLoss();
        app.settle(500);
        assertEquals(COURSE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("心血管前沿"));
    }
}

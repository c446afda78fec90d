package com.elrivia.ysb.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Pushes over IM reaching their plugins: each arrives as a custom IM message through the IM
 * stand-in and PushOperationHandler hands it to the plugin registered for its type. A colleague's
 * meeting invite (MeetingInvitePlugin asks the gateway for the meeting, posts a notification and
 * opens the invite screen with the inviter and the meeting's title; the doctor declines it), and a
 * colleague's application to join the doctor's team (ApplyJoinTeamPlugin marks the workstation's
 * messages until the doctor reads them).
 */
public class PushJobTest extends JobTest {
    static final String LOGIN_SCREEN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME_SCREEN = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";
    static final String INVITE_SCREEN = "com.elrivia.ysb.ui.miniaturemeeting.ReceiveMeetingInviteActivity";
    static final String DOCTOR_IM = "10000001";
    static final String COLLEAGUE_IM = "10000003";

    private void login() throws Exception {
        app.open(LOGIN_SCREEN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME_SCREEN, app.topName());
    }

    /** The colleague's IM account sends the push (a custom message) to the doctor. */
    private void colleaguePushes(String json) throws Exception {
        app.receive(COLLEAGUE_IM, json);
    }

    private static List<Notification> notifications() {
        NotificationManager m = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(m).getAllNotifications();
    }

    @Test
    public void aMeetingInviteOverImOpensTheInviteScreen() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, INVITE_SCREEN);
        login();
        colleaguePushes("{\"pushType\":\"MEETING_INVITE\",\"refId\":\"meeting-invite-1\",\"content\":\"王芳邀请您参加会议\"}");

        assertEquals("meeting-invite-1", text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertEquals(INVITE_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertTrue(app.texts().toString(), app.texts().contains("周三疑难病例讨论"));
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("王芳邀请您参加会议", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        app.tap("ll_meeting_refuse");

        assertEquals(HOME_SCREEN, app.topName());
    }

    @Test
    public void aTeamJoinApplicationOverImMarksTheWorkstationsMessages() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, "com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity");
        login();
        assertEquals(android.view.View.GONE, app.find("iv_new_colleague").getVisibility());
        colleaguePushes("{\"pushType\":\"APPLY_JOIN_TEAM\",\"refId\":\"T0001\",\"content\":\"王芳申请加入团队\"}");
        assertEquals(HOME_SCREEN, app.topName());
        assertEquals(android.view.View.VISIBLE, app.find("iv_new_colleague").getVisibility());

        // reading the workstation's messages takes the mark away
        app.tap("pll_icon_one");
        assertEquals("com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity", app.topName());
        app.back();
        assertEquals(HOME_SCREEN, app.topName());
        assertEquals(android.view.View.GONE, app.find("iv_new_colleague").getVisibility());
    }

    /** A push of no type and a meeting invite arrive in one batch: the invite still opens its screen. */
    @Test
    public void aMeetingInviteAfterAPushOfNoTypeInOneBatchOpensTheInviteScreen() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, INVITE_SCREEN);
        login();
        com.netease.nimlib.standin.LocalServer.get().receive(COLLEAGUE_IM, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom,
                null, "{\"refId\":\"meeting-invite-1\",\"content\":\"x\"}");
        colleaguePushes("{\"pushType\":\"MEETING_INVITE\",\"refId\":\"meeting-invite-1\",\"content\":\"王芳邀请您参加会议\"}");

        assertEquals(INVITE_SCREEN, app.topName());
    }

    @Test
    public void aPushOfATypeNoPluginTakesChangesNothing() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, INVITE_SCREEN);
        login();
        colleaguePushes("{\"pushType\":\"UNKNOWN_TYPE\",\"refId\":\"meeting-invite-1\",\"content\":\"x\"}");
        assertEquals(HOME_SCREEN, app.topName());
        assertTrue(notifications().isEmpty());
    }
}

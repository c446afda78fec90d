package com.elrivia.ysb.me;

import org.junit.Test;

import com.elrivia.ysb.start.GatewayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Invite doctors: from the Me tab, see the invite history and bind a colleague's invite code. */
public class InviteJobTest extends MeJobTest {
    static final String SHARE = "com.elrivia.ysb.ysb.ui.my.activity.InviteShareActivity";
    static final String HISTORY = "com.elrivia.ysb.ysb.ui.my.activity.InviteRegisterHistoryActivity";

    @Test
    public void theHistoryListsTheInvitedAndACodeIsBound() throws Exception {
        needs(SHARE, HISTORY);
        meTab();
        app.tap("lt_invite_download");
        assertEquals(SHARE, app.topName());
        assertTrue(screen(), shows("李明教授"));

        app.tap("tv_right");
        assertEquals(HISTORY, app.topName());
        shown("王芳");
        sent("I43_QUERY_INVITE_LIST");
        assertTrue(screen(), shows("我邀请的医生（2)"));
        assertTrue(screen() + " " + list("recycle_bind_my"), shows("赵强"));

        app.type("et_code", "G7H8J9");
        app.tap("btn_bind_code");
        assertEquals("G7H8J9", text(sent("I44_BIND_INVITE_CODE"), "inviteCode"));
        assertTrue(app.toasts().toString(), app.toasts().contains("绑定成功"));
        // the history asked again shows the doctor whose code it is
        shown("邀请码：G7H8J9");
        assertTrue(screen(), shows("主任医师 北京大学第一医院"));
        assertEquals(android.view.View.GONE, app.find("rl_unbind").getVisibility());
    }

    @Test
    public void theLinkIsCopiedAndTheCardIsSharedAsAPicture() throws Exception {
        needs(SHARE);
        meTab();
        app.tap("lt_invite_download");
        app.tap("lt_clip");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) app.top().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.example/invite/inviteDownload.html?servId=10000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // the card (avatar, name, QR code, invite code) has a size to be drawn into the picture shared
        android.view.View card = app.find("lt_cling");
        assertTrue(card.getWidth() + "x" + card.getHeight(), card.getWidth() > 0 && card.getHeight() > 0);
        app.tap("lt_weixin");
        app.settle(1000);
        assertEquals(SHARE, app.topName());
    }

    @Test
    public void anEmptyCodeIsNotSentAndAnUnknownOneIsRefused() throws Exception {
        needs(HISTORY);
        login();
        app.open(HISTORY);
        app.type("et_code", "  ");
        app.tap("btn_bind_code");
        assertTrue(app.toasts().toString(), app.toasts().contains("邀请码不能为空"));
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("I44_BIND_INVITE_CODE"));

        app.type("et_code", "ZZZ999");
        app.tap("btn_bind_code");
        assertEquals("ZZZ999", text(sent("I44_BIND_INVITE_CODE"), "inviteCode"));
        assertTrue(app.toasts().toString(), app.toasts().contains("邀请码不存在"));
        assertFalse(GatewayStandIn.row("account", "mobile", DOCTOR).has("inviteMeServInfo"));
    }
}

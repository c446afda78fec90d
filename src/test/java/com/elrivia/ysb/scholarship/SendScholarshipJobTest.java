package com.elrivia.ysb.scholarship;

import android.content.Intent;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Send a scholarship red packet to one doctor in a chat: the order is made with the
 * amount typed and the packet's default note, then paid; without a payment password the payment
 * stops, the order stays unpaid and the doctor is led to set a password.
 */
public class SendScholarshipJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String SEND = "com.elrivia.ysb.ui.redpacket.activity.SendScholarshipActivity";
    static final String SET_PASSWORD = "com.elrivia.ysb.ui.scholarship.activity.SetPaymentPasswordActivity";
    static final String CONFIRM_PASSWORD = "com.elrivia.ysb.ui.scholarship.activity.ConfirmPaymentPasswordActivity";

    private void openSend() throws Exception {
        openSend("10000003", "SERV");
    }

    private void openSend(String chatId, String chatType) throws Exception {
        needs(LOGIN, SEND, SET_PASSWORD);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the chat opens it (SendScholarshipActivity.goForward): the chat's id and type
        HashMap<String, Object> post = new HashMap<>();
        post.put("CHAT_ID", chatId);
        post.put("CHAT_TYPE", chatType);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SEND)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(SEND, app.topName());
        sent("QUERY_SCHOLARSHIP_PACKAGE_RULE");
        sent("QUERY_SCHOLARSHIP_INFO");
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_three, "128.50")));
        // nothing typed yet: nothing to send
        assertFalse(app.find("sendTv").isEnabled());
    }

    @Test
    public void theOrderIsMadeButStaysUnpaidWithoutAPaymentPassword() throws Exception {
        openSend();
        // one doctor, one packet: no count to fill in, no other packet type to switch to
        assertFalse(app.texts().toString(), app.texts().contains(string(R.string.money_packet_change)));
        assertFalse(app.find("countEt").isShown());
        app.type("inputMoneyEt", "8.8");
        app.tap("sendTv");
        JsonObject order = sent("CREATE_SCHOLARSHIP_SINGLE_PACKAGE");
        assertEquals("8.8", text(order, "fee"));
        assertEquals("10000003", text(order, "servId"));
        assertEquals("学业进步", text(order, "note"));
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("PAYMENT"));
        assertEquals("UNPAID", GatewayStandIn.row("scholarship_package", "note", "学业进步").get("status").getAsString());
        assertEquals(SEND, app.topName());
        assertTrue(app.find("sendTv").isEnabled());

        app.tap("\"" + string(R.string.str_setting) + "\"");
        assertEquals(SET_PASSWORD, app.topName());
    }

    @Test
    public void withAPaymentPasswordSetThePaymentIsRefusedAsUnpaid() throws Exception {
        openSend();
        app.type("inputMoneyEt", "8.8");
        app.tap("sendTv");
        app.tap("\"" + string(R.string.str_setting) + "\"");
        keys(6);
        assertEquals(CONFIRM_PASSWORD, app.topName());
        keys(6);
        app.tap("btn_complete");
        sent("SET_PAYMENT_PASSWORD");
        assertEquals(SEND, app.topName());

        app.tap("sendTv");
        String tradeNo = text(sent("QUERY_PRE_PAYMENT_INFO"), "tradeNo");
        assertEquals("8.8", GatewayStandIn.row("scholarship_package", "tradeNo", tradeNo).get("fee").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("8.8"));
        keys(6);
        assertEquals(tradeNo, text(sent("PAYMENT"), "tradeNo"));
        // the stand-in never pays: the app says so, sends no packet message and lets the doctor try again
        assertTrue(app.toasts().toString(), app.toasts().contains("支付暂未开通，订单未支付"));
        assertEquals("UNPAID", GatewayStandIn.row("scholarship_package", "tradeNo", tradeNo).get("status").getAsString());
        assertEquals(SEND, app.topName());
        assertTrue(app.find("sendTv").isEnabled());
    }

    /** 周敏's packet SP100001 to 王芳 in their chat: its bubble opens the dialog to open it, 开 gets it and shows its details. */
    @Test
    public void aPacketInTheChatIsOpenedFromItsBubble() throws Exception {
        openPacketFromItsBubble();
        assertTrue(app.texts().toString(), app.texts().toString().contains("6.66"));
    }

    /** 王芳 thanks 周敏 on the packet she got (留言): the note is kept on it and shown when the details reload. */
    @Test
    public void aThankYouNoteIsKeptOnTheReceivedPacket() throws Exception {
        openPacketFromItsBubble();
        app.tap("scholarship_item_note");
        app.type("et_comment", "谢谢周老师").tap("btn_comment");
        JsonObject note = sent("RECEIVE_SCHOLARSHIP_PACKAGE_NOTE");
        assertEquals("SP100001", text(note, "tradeNo"));
        assertEquals("谢谢周老师", text(note, "note"));
        TextView shown = (TextView) app.find("scholarship_item_note_show");
        for (int i = 0; i < 20 && !shown.isShown(); i++) app.settle(500);
        assertEquals("谢谢周老师", shown.getText().toString());
        assertTrue(shown.isShown());
        assertFalse(app.find("scholarship_item_note").isShown());
    }

    private void openPacketFromItsBubble() throws Exception {
        String details = "com.elrivia.ysb.ui.im.activity.IMScholarshipDetailsActivity";
        needs("com.elrivia.ysb.ui.im.activity.IMActivity", details);
        logIn(AUTHENTICATED);
        app.receive("10010010", "会诊辛苦了");
        // then her packet message, kept as a chat's incoming messages are (IMMessageOperPlugin)
        MessagePushVo<MessageDetailsVo> push = new MessagePushVo<>();
        push.pushType = "IM_MESSAGE";
        push.pushParam = new MessageDetailsVo("SERV", "10010010", "10010010", "SCHOLARSHIP_PACKAGE_NEW",
                "{\"custom\":{\"status\":\"NORMAL\",\"tradeNo\":\"SP100001\",\"note\":\"会诊辛苦了，请你喝杯咖啡\"}}",
                String.valueOf(System.currentTimeMillis()), 3, 0);
        PushOperationHandler.operation(push, 0);
        app.go(".ui.im.activity.IMActivity?CHAT_ID=10010010&CHAT_TYPE=SERV");
        app.tap("bubble#2"); // her text, then the packet
        assertEquals("SP100001", text(sent("CHECK_SCHOLARSHIP_PACKAGE"), "tradeNo"));
        app.tap("dialog_scholarship_icon");
        for (int i = 0; i < 20 && !app.texts().toString().contains("6.66"); i++) app.settle(500);
        assertEquals("SP100001", text(sent("ROB_SCHOLARSHIP_PACKAGE"), "tradeNo"));
        assertEquals(details, app.topName());
    }

    /** Taps the payment keyboard's "1" key n times. */
    private void keys(int n) throws Exception {
        for (int i = 0; i < n; i++) app.tap("pay_keyboard_one");
    }

    @Test
    public void aGroupsLuckAndQuotaPacketsAreOrderedForItsChat() throws Exception {
        openSend("T0001", "TEAM");
        app.type("countEt", "3").type("inputMoneyEt", "37.5");
        app.tap("sendTv");
        JsonObject luck = sent("CREATE_SCHOLARSHIP_LUCK_PACKAGE");
        assertEquals("T0001", text(luck, "chatTeamId"));
        assertEquals("37.5", text(luck, "allFee"));
        assertEquals("UNPAID", GatewayStandIn.row("scholarship_package", "kind", "LUCK").get("status").getAsString());
        assertEquals(SEND, app.topName());

        app.tap("changeTv");
        app.type("countEt", "4").type("inputMoneyEt", "6.25");
        app.tap("sendTv");
        JsonObject quota = sent("CREATE_SCHOLARSHIP_QUOTA_PACKAGE");
        assertEquals("6.25", text(quota, "fee"));
        assertEquals("25.00", text(quota, "allFee"));
        assertEquals("UNPAID", GatewayStandIn.row("scholarship_package", "kind", "QUOTA").get("status").getAsString());
    }

    /** On a phone whose numbers take a decimal comma, the group's total of 37.5 for 3 becomes 12.50 a packet. */
    @Test
    public void switchingAGroupsPacketTypeOnADecimalCommaPhoneKeepsTheAmount() throws Exception {
        openSend("T0001", "TEAM");
        app.type("countEt", "3").type("inputMoneyEt", "37.5");
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            app.tap("changeTv");
        } finally {
            java.util.Locale.setDefault(locale);
        }
        assertEquals("12.50", ((TextView) app.find("inputMoneyEt")).getText().toString());
        assertTrue(app.find("sendTv").isEnabled());
    }

    @Test
    public void anAmountAboveTheRuleIsRefusedBeforeAnyOrder() throws Exception {
        openSend();
        app.type("inputMoneyEt", "120");
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_scholar_simple_max_limit_tip, 100)));
        assertFalse(app.find("sendTv").isEnabled());
        assertFalse(GatewayStandIn.apiTypes().contains("CREATE_SCHOLARSHIP_SINGLE_PACKAGE"));
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}

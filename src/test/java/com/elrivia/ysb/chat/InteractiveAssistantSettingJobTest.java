package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * "Notification and interactive-assistant chats: settings": the assistant chat's setting
 * screen (opened from the assistant chat with its chatId) shows whether its messages notify, the
 * doctor turns them off, and the screen opened again shows them off.
 */
public class InteractiveAssistantSettingJobTest extends JobTest {
    static final String SETTING_SCREEN = "com.elrivia.ysb.ui.im.activity.InteractiveAssistantSettingActivity";

    private void openSetting() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("chatId", "IA0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SETTING_SCREEN)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
    }

    @Test
    public void theAssistantsMessagesAreTurnedOffAndStayOff() throws Exception {
        needs(SETTING_SCREEN);
        openSetting();
        assertEquals("IA0001", text(sent("QUERY_CHAT_INTERACTION_CONFIG_INFO"), "chatId"));
        assertTrue(((CompoundButton) app.find("tb_msg_notification")).isChecked());

        // one tap (AppDriver.tap toggles a compound button a second time when no click listener takes it)
        app.find("tb_msg_notification").performClick();
        app.settle(2000);
        assertEquals("IA0001", text(sent("CHANGE_CHAT_INTERACTION_CONFIG"), "chatId"));
        assertEquals("disturbFlag", text(sent("CHANGE_CHAT_INTERACTION_CONFIG"), "configKey"));
        assertEquals("Y", text(sent("CHANGE_CHAT_INTERACTION_CONFIG"), "configValue"));

        app.back();
        openSetting();
        assertFalse(((CompoundButton) app.find("tb_msg_notification")).isChecked());
    }

    @Test
    public void theAssistantsLandingPagesAndTransmitPlansAreListed() throws Exception {
        String assistant = "com.elrivia.ysb.ui.im.activity.InteractiveAssistantActivity";
        needs(assistant);
        logIn(AUTHENTICATED);
        ChatScreens.open(app, assistant, "CHAT_ID", "S9002", "CHAT_TYPE", "SERV", "CHAT_NAME", "互动助手");
        app.tap("rl_advert_page");
        ChatScreens.until(app, "the landing pages listed", () -> app.texts().contains("吸入制剂使用视频讲解"));
        app.back();
        app.tap("rl_spread_plan");
        ChatScreens.until(app, "the transmit plans listed", () -> app.texts().contains("儿童社区获得性肺炎用药推文"));
        assertTrue(app.texts().contains("未开始"));
    }

    @Test
    public void aTransmitPlansDetailShowsWhatItSpreadsAndWhere() throws Exception {
        String detail = "com.elrivia.ysb.ui.im.activity.AdvertInteractionTransmitPlanDetailActivity";
        needs(detail);
        logIn(AUTHENTICATED);
        ChatScreens.open(app, detail, "transmitPlanId", "TP0002");
        assertEquals("TP0002", text(sent("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL"), "transmitPlanId"));
        ChatScreens.until(app, "the plan's article and channel", () -> app.texts().containsAll(java.util.List.of("儿童社区获得性肺炎的抗生素选择", "儿科学术文章频道")));
    }

    @Test
    public void aTransmitPlanTappedInTheListAndInTheSearchOpensItsDetail() throws Exception {
        String assistant = "com.elrivia.ysb.ui.im.activity.InteractiveAssistantActivity";
        String detail = "com.elrivia.ysb.ui.im.activity.AdvertInteractionTransmitPlanDetailActivity";
        needs(assistant, detail);
        logIn(AUTHENTICATED);
        ChatScreens.open(app, assistant, "CHAT_ID", "S9002", "CHAT_TYPE", "SERV", "CHAT_NAME", "互动助手");
        app.tap("rl_spread_plan");
        ChatScreens.until(app, "the transmit plans listed", () -> app.texts().contains("新型吸入制剂临床应用推广"));
        app.tap("\"新型吸入制剂临床应用推广\"");
        assertEquals(detail, app.topName());
        assertEquals("TP0001", text(sent("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL"), "transmitPlanId"));

        app.back();
        app.tap("pll_icon_one").type("et_search", "儿童").key("et_search");
        ChatScreens.until(app, "the plan found", () -> app.texts().contains("儿童社区获得性肺炎用药推文"));
        app.tap("\"儿童社区获得性肺炎用药推文\"");
        assertEquals(detail, app.topName());
        assertEquals("TP0002", text(sent("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL"), "transmitPlanId"));

        app.back();
        app.type("et_search", "无此推广词").key("et_search");
        ChatScreens.until(app, "the no-hit text", () -> app.texts().contains("暂无数据"));
    }

    @Test
    public void aNotificationChatsRemindersAreMutedAndStayMuted() throws Exception {
        String reminder = "com.elrivia.ysb.ui.im.activity.NotificationReminderDetailActivity";
        needs(reminder);
        logIn(AUTHENTICATED);
        ChatScreens.open(app, reminder, "chatId", "N0001");
        assertTrue(((CompoundButton) app.find("sv_reminder")).isChecked());
        app.tap("sv_reminder");
        assertEquals("Y", text(sent("CHANGE_CHAT_REMIND_CONFIG"), "configValue"));
        app.back();
        ChatScreens.open(app, reminder, "chatId", "N0001");
        assertEquals("N0001", text(sent("QUERY_CHAT_REMIND_CONFIG"), "configKey"));
        assertFalse(((CompoundButton) app.find("sv_reminder")).isChecked());
    }

    /** A notice of a kind the chat has no layout for: a tap on its 查看详情 asks for no reminder setting, and the chat stays. */
    @Test
    public void anUnlistedNoticesDetailsTapAsksNothing() throws Exception {
        String chat = "com.elrivia.ysb.ui.im.activity.IMActivity";
        needs(chat);
        logIn(AUTHENTICATED);
        com.elrivia.ysb.dao.MedchatDao dao = new com.elrivia.ysb.dao.MedchatDao();
        dao.setState(new com.elrivia.framework.flux.State(dao));
        String remind = "{\"type\":\"MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS\",\"title\":\"文章审核通过\",\"messageContent\":\"{}\"}";
        dao.operateMedchatDataTable(new com.elrivia.ysb.model.im.MessageDetailsVo("SERV", "10000002",
                com.elrivia.ysb.base.sharedata.ServShareData.loginInfoVo().servId, "NOTIFICATION_REMIND", remind, String.valueOf(System.currentTimeMillis()), -1, 1));
        ChatScreens.open(app, chat, "CHAT_ID", "10000002", "CHAT_TYPE", "SERV");
        app.tap("message_remind_click");
        assertEquals(chat, app.topName());
        assertFalse(com.elrivia.ysb.start.GatewayStandIn.apiTypes().contains("QUERY_CHAT_REMIND_CONFIG"));
    }

    /** A live stream's interruption alarm for an audio live stream opens that live stream's audio page. */
    @Test
    public void anAudioLiveStreamsInterruptionAlarmOpensItsAudioPage() throws Exception {
        String assistant = "com.elrivia.ysb.ui.im.activity.InteractiveAssistantActivity";
        String audio = "com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity";
        needs(assistant, audio);
        logIn(AUTHENTICATED);
        com.elrivia.ysb.dao.InteractiveAssistantDao dao = new com.elrivia.ysb.dao.InteractiveAssistantDao();
        java.lang.reflect.Field state = dao.getClass().getDeclaredField("state");
        state.setAccessible(true);
        state.set(dao, new com.elrivia.framework.flux.State(dao));
        dao.insert(new com.elrivia.ysb.model.im.InteractiveAssistantDBVo("IA0009", 1700000000000L, "IAM0009",
                "{\"interactionType\":\"LIVE_STREAM_INTERRUPTION_ALARM\",\"liveType\":\"1\",\"eduContentId\":\"live-audio-on-air\",\"liveTitle\":\"糖尿病足的早期识别\",\"chatDatetime\":1700000000000,\"createDatetime\":\"2026-12-14 16:00:00\",\"chatName\":\"互动助手\",\"senderInfo\":{\"chatId\":\"IA0009\",\"chatName\":\"互动助手\"}}"));
        ChatScreens.open(app, assistant, "chatId", "IA0009", "CHAT_ID", "IA0009");
        app.tap("rl_details");
        assertEquals(audio, app.topName());
    }
}

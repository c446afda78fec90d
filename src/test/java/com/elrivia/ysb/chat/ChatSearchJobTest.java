package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.start.JobTest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;

import java.util.List;

/**
 * Area 7, "search inside a chat": a colleague friend writes to the doctor; in their chat's record
 * search (opened as the chat's details open it) the doctor types a word of it and finds the
 * message with its sender; a word nobody wrote finds nothing and is named in the empty tip.
 */
public class ChatSearchJobTest extends JobTest {
    static final String SEARCH_SCREEN = "com.elrivia.ysb.ui.im.activity.ChatSearchActivity";
    static final String FRIEND = "S0002";

    @Test
    public void aWordOfAMessageFindsItInTheChatsRecords() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, SEARCH_SCREEN);
        ChatScreens.login(app);
        sent("QUERY_FRIEND_LIST");
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.login(new LoginInfo(FRIEND, "im-" + FRIEND));
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(ChatJobTest.DOCTOR_IM, SessionTypeEnum.P2P, "请帮我看一下这周的血压记录"), false);
        auth.login(new LoginInfo(ChatJobTest.DOCTOR_IM, ChatJobTest.DOCTOR_IM_PASSWORD));
        app.settle(2000);

        ChatScreens.open(app, SEARCH_SCREEN, "CHAT_ID", FRIEND, "CHAT_TYPE", "SERV");
        app.type("et_search", "血压");
        List<String> texts = app.texts();
        assertTrue(texts + " " + ListState.of(app, "recyclerView"), texts.contains("请帮我看一下这周的血压记录"));
        assertTrue(texts.toString(), texts.contains("王芳"));

        app.type("et_search", "心电图");
        assertEquals(View.GONE, app.find("recyclerView").getVisibility());
        assertEquals("心电图", ((TextView) app.find("tv_empty")).getText().toString());
    }
}

package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

/**
 * A chat's details: the chat's title-bar icon opens them, a web page for the chat partner;
 * the page's pin switch (its DocLink bridge) pins the chat, which the chat tab then lists.
 */
public class ChatDetailsJobTest extends JobTest {
    static final String DETAILS = "com.elrivia.ysb.ui.im.activity.MedChatDetailsActivity";

    @Test
    public void theDetailsPagePinsTheChat() throws Exception {
        needs(ChatJobTest.CHAT_SCREEN, DETAILS);
        logIn();
        ChatScreens.friendsLoaded(app);
        app.go(ChatJobTest.CHAT_SCREEN + "?CHAT_ID=10000003&CHAT_TYPE=SERV&CHAT_NAME=王芳");
        app.tap("pll_icon_one");
        assertEquals(DETAILS, app.topName());
        WebView page = (WebView) app.find("webview");
        assertEquals("https://chat.example/singleChat?servId=10000003", shadowOf(page).getLastLoadedUrl());

        Object bridge = shadowOf(page).getJavascriptInterface("DocLink");
        java.lang.reflect.Method pin = bridge.getClass().getMethod("topChat", String.class);
        pin.setAccessible(true); // the WebView calls it whatever the class's Java access
        pin.invoke(bridge, "{\"topChatStatus\":\"Y\"}");
        app.settle(1000);
        assertTrue(FriendShareData.findFriendVo("10000003").isTop);

        app.back();
        // the chat's microphone notice (a popup) takes the first BACK, as on a phone
        app.back();
        app.back();
        app.tap("prl_communication");
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
    }
}

package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * "Browse editorial-board chats": the group list loaded after login holds the doctor's
 * editorial boards; their screen lists only those (not the plain groups), and a tap opens the
 * board's chat.
 */
public class EditorialBoardJobTest extends JobTest {
    static final String BOARD_SCREEN = "com.elrivia.ysb.ui.editorialboard.activity.EditorialBoardActivity";

    @Test
    public void theEditorialBoardsAreListedAndOneIsOpened() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, BOARD_SCREEN, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        sent("QUERY_CHAT_ALL_CONFIG_LIST");

        ChatScreens.open(app, BOARD_SCREEN);
        List<String> texts = app.texts();
        assertTrue(texts + " " + ListState.of(app, "rcl_editorial_board"), texts.contains("中华心血管杂志编委会"));
        assertFalse(texts.toString(), texts.contains("科室周会"));
        assertTrue(((TextView) app.find("tv_num")).getText().toString(), ((TextView) app.find("tv_num")).getText().toString().startsWith("1"));

        app.tap("\"中华心血管杂志编委会\"");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        Map<?, ?> opened = ChatScreens.openedWith(app);
        assertEquals("E0001", opened.get("CHAT_ID"));
        assertEquals("EDITOR", opened.get("CHAT_TYPE"));
    }
}

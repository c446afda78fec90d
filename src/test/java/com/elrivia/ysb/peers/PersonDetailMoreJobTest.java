package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * More details of a peer friend and the chats we share (no present screen opens the
 * details): where he came from, his district and how many chats we share; those chats are listed
 * and one opens.
 */
public class PersonDetailMoreJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String MORE = "com.elrivia.ysb.ui.personalhomepage.activity.PersonDetailMoreActivity";
    static final String COMMON = "com.elrivia.ysb.ui.personalhomepage.activity.CommonChatActivity";
    static final String CHAT = "com.elrivia.ysb.ui.im.activity.IMActivity";

    @Test
    public void theChatsWeShareAndOneOpens() throws Exception {
        needs(LOGIN, MORE, COMMON, CHAT);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        QueryServInfoVo him = new QueryServInfoVo();
        him.servId = "10000003";
        him.relationType = "1";
        him.chatTeamCount = "1";
        him.sourceTypeDesc = "手机通讯录";
        him.locationDesc = "北京";
        HashMap<String, Object> post = new HashMap<>();
        post.put("TYPE", him);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), MORE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(MORE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("1" + string(R.string.str_count)));
        assertTrue(app.texts().toString(), app.texts().contains("手机通讯录"));
        assertTrue(app.texts().toString(), app.texts().contains("北京"));

        app.tap("pll_common_chat");
        assertEquals(COMMON, app.topName());
        assertEquals("10000003", text(sent("QUERY_TOGETHER_TEAM_LIST"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("协和中医内科编委会"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_chat_together_count, 1)));

        app.tap("pll_group");
        assertEquals(CHAT, app.topName());
        Map<?, ?> opened = (Map<?, ?>) app.top().getIntent().getSerializableExtra("INTENT");
        assertEquals("CT0001", opened.get("CHAT_ID"));
        assertEquals("TEAM", opened.get("CHAT_TYPE"));
    }

    /** Opened with no details of him, the chat row is still there, and a tap on it opens nothing. */
    @Test
    public void withNoDetailsTheChatRowOpensNothing() throws Exception {
        needs(LOGIN, MORE);
        logIn();
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), MORE)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(MORE, app.topName());

        app.tap("pll_common_chat");
        assertEquals(MORE, app.topName());
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}

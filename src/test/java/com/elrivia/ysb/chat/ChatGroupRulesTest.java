package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.IData;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.push.ConversationDateVo;
import com.elrivia.ysb.model.vo.ChatRecordDateDayVo;
import com.elrivia.ysb.model.vo.ChatRecordDateVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.group.SearchChatRecordDateViewOper;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Rules of group chats and of the chat's calendar: when a message may go out in a group, where the
 * pin and mute flags come from, which days of a chat can be opened (on a plain Application).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatGroupRulesTest {

    private static QueryChatAllListVo team(String id, boolean effect, String kicked, boolean top) {
        QueryChatAllListVo vo = new QueryChatAllListVo(id, "Cardiology cases", "CHAT", "", false, effect);
        vo.kicked = kicked;
        vo.isTop = top;
        return vo;
    }

    @Test
    public void aGroupTakesMessagesOnlyOnceInEffectAndWhileIAmStillInIt() {
        ChatTeamShareData.init(Arrays.asList(team("T1", true, "2", true), team("T2", false, "2", false), team("T3", true, "1", false)), true);
        IMGroupChatManager manager = new IMGroupChatManager();
        assertTrue(manager.groupChatIsEffect("T1"));
        assertFalse(manager.getIsKickedStatus("T1"));
        // a new group must first be made effective
        assertFalse(manager.groupChatIsEffect("T2"));
        // removed from the group
        assertTrue(manager.getIsKickedStatus("T3"));
        // a group nobody knows here is not effective
        assertFalse(manager.groupChatIsEffect("T9"));
        assertNull(manager.getChatTeamInfo("T9"));
        assertEquals("Cardiology cases", manager.getChatTeamInfo("T1").chatName);
        assertTrue(manager.getChatTeamInfo("T1").isTop);
    }

    @Test
    public void aOneToOneChatTakesItsPinAndMuteFromTheFriend() {
        ChatTeamShareData.init(Collections.emptyList(), true);
        FriendVo friend = new FriendVo("S0002", "Wang", "");
        friend.isTop = true;
        friend.isDisturb = true;
        FriendShareData.init(Collections.singletonList(friend));
        IMGroupChatManager manager = new IMGroupChatManager();
        assertTrue(manager.getTopStatus("S0002"));
        assertTrue(manager.getDisturbStatus("S0002"));
        assertFalse(manager.getDisturbStatus("S0404"));
        assertEquals("Wang", manager.getSingleSenderInfo("S0002").chatName);
        assertEquals("S0404", manager.getSingleSenderInfo("S0404").chatId);
    }

    private static ConversationDateVo day(String date, int offset) {
        ConversationDateVo vo = new ConversationDateVo();
        vo.conversationId = "P0001";
        vo.date = date;
        vo.offset = offset;
        return vo;
    }

    @Test
    public void theChatCalendarOpensOnlyDaysWithMessagesAtTheirFirstMessage() throws Exception {
        State<ConversationDateVo> state = new State<>(this);
        List<ConversationDateVo> rows = new ArrayList<>(Arrays.asList(day("2026-03-02", 5), day("2026-03-02", 0), day("2026-03-20", 9)));
        state.data.put("CONVERSATION_DATE_QUERY_ALL", new IData<ConversationDateVo>() {
            @Override
            public List<ConversationDateVo> rows() {
                return rows;
            }

            @Override
            public ConversationDateVo object() {
                return rows.get(0);
            }
        });
        ContextHandler.saveApplication(RuntimeEnvironment.getApplication());
        SearchChatRecordDateViewOper oper = new SearchChatRecordDateViewOper();
        Field field = SearchChatRecordDateViewOper.class.getDeclaredField("state");
        field.setAccessible(true);
        field.set(oper, state);

        List<ChatRecordDateVo> months = new ArrayList<>();
        oper.initDateData2(months);

        Calendar now = Calendar.getInstance();
        int expected = (now.get(Calendar.YEAR) - 2026) * 12 + now.get(Calendar.MONTH) - Calendar.MARCH + 1;
        assertEquals(expected, months.size());
        ChatRecordDateVo march = months.get(0);
        // year and month in the language's own date format (the day left off)
        String full = RuntimeEnvironment.getApplication().getString(com.elrivia.ysb.R.string.str_time_format_year_mouth_day, "2026", "3", "");
        assertEquals(full.substring(0, full.length() - 1), march.mouthTitle);
        // 1 March 2026 is a Sunday: no blank cells before it
        assertEquals("1", march.list.get(0).day);
        ChatRecordDateDayVo second = march.list.get(1);
        assertTrue(second.enable);
        assertEquals(Integer.valueOf(0), second.offset);
        assertFalse(march.list.get(2).enable);
        assertEquals(Integer.valueOf(9), march.list.get(19).offset);
        assertEquals(31, march.list.size());
    }
}

package com.elrivia.ysb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.database.DatabasePlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ConversationDateVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The conversation list and the chat messages as the push plugins and screens keep them, through
 * the written-out DAOs and the database aspect: a new message raises the unread count of its
 * conversation and keeps its pin, a message of one's own doesn't; a kept message gets its number
 * and its day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationDaoTest {

    private CommunicationDao communicationDao;
    private MedchatDao medchatDao;
    private State state;

    /** The database ends with the test, as with the app's process (see JobTest.closeDatabase). */
    @After
    public void closeDatabase() {
        com.elrivia.ysb.start.JobTest.closeDatabase();
    }

    @Before
    public void logInAndOpen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ContextHandler.saveApplication(application);
        DoctorLoginInfoVo doctor = new DoctorLoginInfoVo();
        doctor.servId = "S0001";
        doctor.token = "token-S0001";
        setStatic("doctorLoginInfoVo", doctor);
        LoginInfoVo login = new LoginInfoVo();
        login.servId = "S0001";
        setStatic("loginInfoVo", login);
        DatabaseHandler.bindingDatabasePlugin(application, DatabasePlugin.class);
        communicationDao = new CommunicationDao();
        state = new State(communicationDao);
        communicationDao.setState(state);
        medchatDao = new MedchatDao();
        medchatDao.setState(state);
    }

    @Test
    public void newMessagesAddToTheUnreadCountAndKeepThePin() {
        CommunicationVo first = message("C100", "hello", 1700000000000L, 2);
        communicationDao.refreshOneConversation(first, true, 2);
        CommunicationVo stored = queryOne("C100");
        assertEquals(2, stored.chatUnreadMsgCount);
        assertEquals("hello", stored.chatLastMsg);

        stored.isTop = true;
        stored.chatTopTime = 1700000000500L;
        communicationDao.updateTop(stored);

        communicationDao.refreshOneConversation(message("C100", "again", 1700000001000L, 1), true, 1);
        stored = queryOne("C100");
        assertEquals(3, stored.chatUnreadMsgCount);
        assertEquals("again", stored.chatLastMsg);
        assertEquals(1700000001000L, stored.chatDatetime);
        assertTrue(stored.isTop);
        assertEquals(1700000000500L, stored.chatTopTime);

        communicationDao.refreshOneConversation(message("C100", "mine", 1700000002000L, 1), false);
        stored = queryOne("C100");
        assertEquals(3, stored.chatUnreadMsgCount);
        assertEquals("mine", stored.chatLastMsg);
    }

    @Test
    public void aKeptMessageGetsItsNumberAndItsDay() {
        MessageDetailsVo first = new MessageDetailsVo("CHAT", "C100", "S0002", "TEXT", "{\"custom\":{\"text\":\"hi\"}}", "1700000000000", 0, 0);
        medchatDao.operateMedchatDataTable(first);
        MessageDetailsVo second = new MessageDetailsVo("CHAT", "C100", "S0002", "TEXT", "{\"custom\":{\"text\":\"there\"}}", "1700000060000", 0, 0);
        medchatDao.operateMedchatDataTable(second);
        assertTrue(first.seqNbr > 0);
        assertEquals(first.seqNbr + 1, second.seqNbr);

        medchatDao.queryChat(new MessageDetailsVo("C100"));
        List<?> rows = state.getOperationData("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID").rows();
        assertEquals(2, rows.size());

        ConversationDateDao dateDao = new ConversationDateDao();
        dateDao.state = state;
        ConversationDateVo day = new ConversationDateVo();
        day.conversationId = "C100";
        dateDao.queryAll(day);
        List<ConversationDateVo> days = state.getOperationData("CONVERSATION_DATE_QUERY_ALL").rows();
        // both messages fall on one day: one day row, pointing at the first message of the chat
        assertEquals(1, days.size());
        assertEquals(Integer.valueOf(0), days.get(0).offset);
    }

    private CommunicationVo message(String chatId, String text, long time, int unread) {
        CommunicationVo vo = new CommunicationVo(chatId);
        vo.chatType = "CHAT";
        vo.chatName = "Dr. Wang";
        vo.chatLastMsg = text;
        vo.chatDatetime = time;
        vo.chatUnreadMsgCount = unread;
        return vo;
    }

    private CommunicationVo queryOne(String chatId) {
        communicationDao.queryOne(new CommunicationVo(chatId));
        CommunicationVo vo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        assertNotNull(vo);
        return vo;
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field field = ServShareData.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}

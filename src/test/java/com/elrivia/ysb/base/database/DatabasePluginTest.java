package com.elrivia.ysb.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The local database as the DAOs use it: the schema of res/xml/medchat_init_sql.xml made for the
 * logged-in doctor, and a statement of SQLManager run through the database plugin with its
 * #serv# and ::values filled, then read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabasePluginTest {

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
        Field field = ServShareData.class.getDeclaredField("doctorLoginInfoVo");
        field.setAccessible(true);
        field.set(null, doctor);
        DatabaseHandler.bindingDatabasePlugin(application, DatabasePlugin.class);
    }

    @Test
    public void theDoctorsTablesAreMadeUnderHisServId() {
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = DatabaseHandler.database.rawQuery("select name from sqlite_master where type='table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.contains("c_conversation_S0001"));
        assertTrue(tables.toString(), tables.contains("c_conversation_detail_S0001"));
        assertTrue(tables.toString(), tables.contains("t_chat_team_S0001"));
        assertTrue(tables.toString(), tables.contains("p_serv_icon"));
        assertFalse(tables.toString(), tables.toString().contains("#serv#"));
    }

    @Test
    public void aConversationWrittenByItsStatementIsReadBack() {
        CommunicationVo vo = new CommunicationVo("C100");
        vo.chatType = "CHAT";
        vo.chatName = "O'Brien; 王医生";
        vo.chatLastMsg = "50% done_now";
        vo.chatDatetime = 1700000000000L;
        vo.chatUnreadMsgCount = 3;
        vo.isTop = true;
        DatabaseHandler.DatabaseOperationResult insert =
                DatabaseHandler.INSTANCE.operation("COMMUNICATION_INSERT_OR_UPDATE", Collections.singletonList(vo), null);
        assertTrue(insert.getOperFlag());

        DatabaseHandler.DatabaseOperationResult query = DatabaseHandler.INSTANCE.operation("COMMUNICATION_QUERY_ONE",
                Collections.singletonList(new CommunicationVo("C100")), CommunicationVo.class);
        assertTrue(query.getOperFlag());
        assertEquals(1, query.getResultList().size());
        CommunicationVo read = (CommunicationVo) query.getResultList().get(0);
        assertEquals("CHAT", read.chatType);
        assertEquals("O'Brien; 王医生", read.chatName);
        assertEquals("50% done_now", read.chatLastMsg);
        assertEquals(1700000000000L, read.chatDatetime);
        assertEquals(3, read.chatUnreadMsgCount);
        assertTrue(read.isTop);
        assertFalse(read.isDisturb);

        DatabaseHandler.DatabaseOperationResult other = DatabaseHandler.INSTANCE.operation("COMMUNICATION_QUERY_ONE",
                Collections.singletonList(new CommunicationVo("C200")), CommunicationVo.class);
        assertTrue(other.getResultList().isEmpty());
    }
}

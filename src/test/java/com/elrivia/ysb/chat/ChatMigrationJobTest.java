package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "Migrate chat history to another phone": from Settings > common use > chat record
 * migration, chats can be picked only while Wi-Fi is on; the doctor picks all chats and the phone
 * shows a QR code of type CHAT_MESSAGE_SYNC carrying where the other phone reaches it (the port its
 * transfer server listens on).
 */
public class ChatMigrationJobTest extends JobTest {
    static final String COMMON_USE_SCREEN = "com.elrivia.ysb.ui.setting.activity.CommonUseActivity";
    static final String STATUS_SCREEN = "com.elrivia.ysb.ui.setting.activity.ChatMigrationStatusActivity";
    static final String SELECT_SCREEN = "com.elrivia.ysb.ui.im.activity.SelectChatListActivity";
    static final String QR_SCREEN = "com.elrivia.ysb.ui.setting.activity.ChatMigrationQrCodeActivity";

    private void wifi(int state) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        app.settle(500);
    }

    @Test
    public void allChatsArePickedAndTheQrCodeIsShown() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, COMMON_USE_SCREEN, STATUS_SCREEN, SELECT_SCREEN, QR_SCREEN);
        app.open(ChatJobTest.LOGIN_SCREEN);
        app.type("et_moblie", ChatJobTest.DOCTOR_MOBILE).type("login_edit_password", ChatJobTest.DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(ChatJobTest.HOME_SCREEN, app.topName());
        app.receive(ChatJobTest.PATIENT_IM, "Is the clinic open on Sunday?");
        // the user has allowed the app to read the Wi-Fi state and location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        app.open(COMMON_USE_SCREEN).tap("pll_record_migration");
        assertEquals(STATUS_SCREEN, app.topName());
        wifi(WifiManager.WIFI_STATE_DISABLED);
        assertFalse(app.find("tv_select_chat_log").isEnabled());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_enable_WiFi_for_chat_migration),
                ((TextView) app.find("tv_status_desc")).getText().toString());
        wifi(WifiManager.WIFI_STATE_ENABLED);
        assertTrue(app.find("tv_select_chat_log").isEnabled());

        app.tap("tv_select_chat_log");
        assertEquals(SELECT_SCREEN, app.topName());
        assertTrue(app.texts() + " " + ListState.of(app, "rv_select_chat"), app.texts().contains("张伟"));
        app.tap("tv_check").tap("tv_next");
        assertEquals(QR_SCREEN, app.topName());
        JsonObject sent = sent("QUERY_QR_CODE");
        assertEquals("CHAT_MESSAGE_SYNC", text(sent, "qrCodeType"));
        // the transfer server the screen before started listens on a real port
        assertTrue(text(sent, "extId"), text(sent, "extId").matches("(?s).*\"http://[^\"]+:[1-9][0-9]*\".*"));
        assertTrue(text(sent, "extId"), text(sent, "extId").contains(ChatJobTest.DOCTOR_MOBILE));
    }
}

package com.elrivia.ysb.meetings;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.elrivia.ysb.start.JobTest;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * What the meeting and live job tests share: logging in through the login screen, the camera and
 * microphone the user has already allowed, and opening a screen the way the app does (its state's
 * post in the intent).
 */
abstract class MeetingJobs extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String PASSWORD = "abc12345";
    /** The sample doctor without meetings (IM account 10000001). */
    static final String DOCTOR = "13800000001";
    /** The sample doctor of the meetings (stubs/gateway/data/tables/account.json: servId and IM account 10010010, numeric as the RTC uid needs). */
    static final String MEETING_DOCTOR = "13800000010";

    void login(String mobile) throws Exception {
        app.open(LOGIN);
        app.type("et_moblie", mobile).type("login_edit_password", PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
    }

    /** Camera, microphone and storage, allowed by the user before (the meeting screens ask for them). */
    static void cameraAndMicrophoneAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens a screen as ContextHandler.goForward does: the state's post travels as the intent's "INTENT". */
    void openWith(String screen, Object... keysAndValues) throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) post.put((String) keysAndValues[i], keysAndValues[i + 1]);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}

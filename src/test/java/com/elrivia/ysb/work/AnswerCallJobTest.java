package com.elrivia.ysb.work;

import android.view.View;

import com.elrivia.framework.local.Content;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Answer a team member's video call for remote treatment: 周敏 calls 王芳 while she is
 * away; when she opens the app the call rings on the answer screen, and she answers it.
 */
public class AnswerCallJobTest extends WorkJobTest {
    static final String ANSWER = "com.elrivia.ysb.ysb.ui.work.treatment.AcceptCallAndAnswerActivity";

    @Test
    public void aWaitingCallRingsAndIsAnswered() throws Exception {
        needs(LOGIN, HOME, ANSWER);
        // 周敏's phone (IM account 10010010) calls 王芳 (10000003), as the call screen does
        JSONObject caller = new JSONObject().put("headUrl", "").put("name", "周敏").put("duty", "副主任医师")
                .put("requestId", "RQ-answer-1").put("teamId", "T0001").put("imUser", "10010010");
        String custom = new JSONObject().put("CMCallTypeKey", 1).put("treatmentUserInfo", caller).toString();
        NIMClient.getService(AuthService.class).login(new LoginInfo("10010010", "im-10010010"));
        NIMClient.getService(SignallingService.class).call(new CallParamBuilder(ChannelType.VIDEO, "10000003", "RQ-answer-1").customInfo(custom));
        NIMClient.getService(AuthService.class).logout();
        app.settle(500);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        app.open(LOGIN);
        app.type("et_moblie", "13800000003").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(ANSWER, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("周敏"));
        assertTrue(app.texts().toString(), app.texts().contains("副主任医师"));

        app.tap("tv_accept_answer");
        assertEquals(ANSWER, app.topName());
        assertEquals(View.GONE, app.find("rl_accept_call_layout").getVisibility());
        assertEquals(View.VISIBLE, app.find("rl_accept_answer").getVisibility());
    }

    /** In the answered call, 远程开方 for a patient of the team shows the patient's own sex: 刘洋 (F) as 女. */
    @Test
    public void thePatientsToPrescribeForShowTheirSex() throws Exception {
        needs(LOGIN, HOME, ANSWER);
        JSONObject caller = new JSONObject().put("headUrl", "").put("name", "周敏").put("duty", "副主任医师")
                .put("requestId", "RQ-answer-2").put("teamId", "T0001").put("imUser", "10010010");
        String custom = new JSONObject().put("CMCallTypeKey", 1).put("treatmentUserInfo", caller).toString();
        NIMClient.getService(AuthService.class).login(new LoginInfo("10010010", "im-10010010"));
        NIMClient.getService(SignallingService.class).call(new CallParamBuilder(ChannelType.VIDEO, "10000003", "RQ-answer-2").customInfo(custom));
        NIMClient.getService(AuthService.class).logout();
        app.settle(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        app.open(LOGIN);
        app.type("et_moblie", "13800000003").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // the first patient (刘洋, F, the latest report) is picked: the form names her sex
        app.tap("tv_accept_answer").tap("lt_remote_open_prestation").tap("btn_online_video");
        assertTrue(app.texts().toString(), app.texts().contains("刘洋  女 32"));
    }
}

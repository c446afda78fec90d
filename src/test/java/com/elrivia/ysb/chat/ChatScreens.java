package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.start.AppDriver;
import com.elrivia.ysb.start.GatewayStandIn;

import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The sample doctor's login, and a screen opened as the app opens it (goForward: the state's post in the intent). */
final class ChatScreens {
    private ChatScreens() {
    }

    static void login(AppDriver app) throws Exception {
        app.open(ChatJobTest.LOGIN_SCREEN);
        app.type("et_moblie", ChatJobTest.DOCTOR_MOBILE).type("login_edit_password", ChatJobTest.DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(ChatJobTest.HOME_SCREEN, app.topName());
    }

    /** Waits until the friend list that the home asks for after login is in the app's cache (a busy machine takes a while). */
    static void friendsLoaded(AppDriver app) throws Exception {
        until(app, "the friend list in the app's cache", () -> FriendShareData.findFriendVo("10000003") != null);
    }

    /** Lets the app run until cond holds (at most 30 s: the gateway's answers come late on a busy machine), then checks it. */
    static void until(AppDriver app, String what, java.util.concurrent.Callable<Boolean> cond) throws Exception {
        long until = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < until && !cond.call()) app.settle(500);
        if (!cond.call()) throw new AssertionError("waited for " + what + "; on " + app.topName() + ", the gateway got " + GatewayStandIn.apiTypes());
    }

    /** Opens screen with these keys in its state (pairs: key, value). */
    static void open(AppDriver app, String screen, Object... post) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < post.length; i += 2) map.put((String) post[i], post[i + 1]);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen)
                .putExtra("INTENT", (Serializable) map).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(screen, app.topName());
    }

    /** The state a screen was opened with. */
    static Map<?, ?> openedWith(AppDriver app) {
        return (Map<?, ?>) app.top().getIntent().getSerializableExtra("INTENT");
    }
}

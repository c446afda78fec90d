package com.elrivia.ysb.start;

import static org.junit.Assume.assumeTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * A job of the app walked from its first screen, with the gateway stand-in answering: each test
 * types and taps as a user would, then checks what the stand-in received and what the screen shows.
 * A test whose screens are not in the build yet (the compile set grows part by part) is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi", shadows = {ShadowParcelledStart.class, ShadowMicrophone.class, ShadowSpeaker.class, ShadowPageLoads.class})
public abstract class JobTest {

    /** The sample doctor of the stand-in (stubs/gateway/data/tables/account.json). */
    static final String MOBILE = "13800000001";
    static final String PASSWORD = "abc12345";
    /** The stand-in's authenticated sample doctor (王芳, authFlag "Y"), for identity-checked jobs. */
    protected static final String AUTHENTICATED = "13800000003";

    protected AppDriver app;

    @Before
    public void startStandIn() throws Exception {
        freshStart();
        GatewayStandIn.start();
        app = new AppDriver(System.out::println);
    }

    /** The job's screens are closed, so nothing of them runs on in a later test of this JVM. */
    @After
    public void closeScreens() {
        if (app != null) app.close();
        closeDatabase();
    }

    /**
     * The app's database ends with its process: Robolectric deletes this test's files after it, and
     * the connection that DatabaseHandler keeps in a static must not reach them from a later test
     * (native SQLite on deleted files takes the whole JVM down).
     */
    public static void closeDatabase() {
        android.database.sqlite.SQLiteDatabase db = com.elrivia.framework.database.DatabaseHandler.database;
        if (db != null && db.isOpen()) db.close();
    }

    /**
     * The app as a new process on a phone finds it: Robolectric gives each test a new Application,
     * but the app's classes (and their static fields) stay loaded for the tests that run after it
     * in this JVM. So: the screens an earlier test left open are closed; the framework's stack of
     * screens, current fragment, hand-over param and navigation callback are emptied; nobody is
     * logged in; the search text the search screens share (SearchViewOper's static) is empty, and so
     * is the country that CountryCodeUtil keeps from an earlier pick; the
     * case uploads of an earlier login end; the audio/video engine is released; the IM stand-in
     * (one server and client for the JVM) drops the login, observers, rooms and channels of
     * earlier apps, and this test's app registers its message observer again (its Application did
     * at start, before this reset).
     */
    private static void freshStart() throws Exception {
        AppDriver.closeAllOpen();
        com.elrivia.framework.context.ContextHandler.clearStackAll();
        com.elrivia.framework.context.ContextHandler.fragmentClear();
        com.elrivia.framework.context.ContextHandler.setiCallBack(null);
        setStatic(com.elrivia.framework.context.ContextHandler.class, "param", new HashMap<>());
        for (String field : new String[] {"loginInfoVo", "doctorLoginInfoVo", "doctorServInfoVo"}) {
            setStatic(com.elrivia.ysb.base.sharedata.ServShareData.class, field, null);
        }
        com.elrivia.ysb.service.viewoper.search.SearchViewOper.searchString = "";
        for (String field : new String[] {"saveCountryId", "saveCountryCode"}) {
            setStatic(com.elrivia.ysb.ui.register.util.CountryCodeUtil.class, field, "");
        }
        try {
            com.elrivia.ysb.ysb.manager.YSBManagerHelper.pretreatmentLogout();
        } catch (RuntimeException e) {
            // nobody was logged in: nothing to end
        }
        com.netease.lava.nertc.sdk.NERtcEx.getInstance().release();
        com.netease.nimlib.standin.LocalServer.get().reset();
        com.elrivia.framework.im.IMHandler.responseMessage(null);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Logs the sample doctor 13800000001 in (李明, not authenticated), as {@link #logIn(String)}. */
    protected void logIn() throws Exception {
        logIn(MOBILE);
    }

    /**
     * Logs a doctor of the stand-in in as a user does: mobile and password on the login screen,
     * the agreement ticked, then the team's QR code the home shows at the first login closed.
     */
    protected void logIn(String mobile) throws Exception {
        needs("com.elrivia.ysb.ysb.ui.login.LoginActivity", "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity");
        app.open("com.elrivia.ysb.ysb.ui.login.LoginActivity");
        app.type("et_moblie", mobile).type("login_edit_password", PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        if (app.find("\"关闭\"") != null) app.tap("\"关闭\"");
    }

    /** Skips the test while one of these classes is not in the build. */
    protected static void needs(String... classes) {
        for (String c : classes) {
            assumeTrue(c + " is not in this build yet", AppDriver.inBuild(c));
        }
    }

    /** The criteria of the newest request of apiType the stand-in received. */
    protected static JsonObject sent(String apiType) throws IOException {
        JsonObject c = GatewayStandIn.lastCriteria(apiType);
        if (c == null) throw new AssertionError("the gateway got no " + apiType + "; it got " + GatewayStandIn.apiTypes());
        return c;
    }

    protected static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** The SMS code the stand-in "sent" to a mobile. */
    protected static String smsCodeSentTo(String mobile) throws IOException {
        JsonObject row = GatewayStandIn.row("sms", "mobile", mobile);
        if (row == null) throw new AssertionError("no SMS code was sent to " + mobile);
        return row.get("code").getAsString();
    }
}

package com.elrivia.ysb.start;

import static org.junit.Assume.assumeTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * A job of the app walked from its first screen, with the gateway stand-in answering: each test
 * types and taps as a user would, then checks what the stand-in received and what the screen shows.
 * A test whose screens are not in the build yet (the compile set grows part by part) is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public abstract class JobTest {

    /** The sample doctor of the stand-in (stubs/gateway/data/tables/account.json). */
    static final String MOBILE = "13800000001";
    static final String PASSWORD = "abc12345";

    protected AppDriver app;

    @Before
    public void startStandIn() throws Exception {
        GatewayStandIn.start();
        app = new AppDriver(System.out::println);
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

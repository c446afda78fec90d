package com.elrivia.ysb.start;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Apply to delete (log off) my account. */
public class LogOffJobTest extends JobTest {
    static final String LOG_OFF = "com.elrivia.ysb.ysb.ui.my.activity.LogOffAccountActivity";

    @Test
    public void applyingClosesTheScreenAndSaysWhen() throws Exception {
        needs(LOG_OFF);
        app.open(LOG_OFF);
        app.type("et_description", "不再使用");
        app.tap("btnSubmit");
        assertTrue(app.toasts().toString(), app.toasts().contains("账号注销申请成功，请等待30天后完成处理"));
        assertNotEquals(LOG_OFF, app.topName());
    }
}

package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.start.JobTest;

import com.elrivia.ysb.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Manage my scholarship balance (Area 10): the balance and lecture tasks are shown; a withdrawal
 * without a payment password is stopped and leads to setting one.
 */
public class ScholarshipBalanceJobTest extends JobTest {
    static final String SCHOLARSHIP = "com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity";
    static final String SET_PASSWORD = "com.elrivia.ysb.ui.scholarship.activity.SetPaymentPasswordActivity";
    static final String REMOTE = "com.elrivia.ysb.base.remote.RemoteAsyncPlugin";

    @Test
    public void theBalanceShowsAndAWithdrawalAsksForAPaymentPassword() throws Exception {
        needs(REMOTE, SCHOLARSHIP, SET_PASSWORD);
        app.open(SCHOLARSHIP);
        sent("QUERY_SCHOLARSHIP_INFO");
        sent("QUERY_LECTURE_TASK_INFO");
        assertTrue(app.texts().toString(), app.texts().contains("128.50"));
        assertTrue(app.texts().toString(), app.texts().contains(
                string(R.string.str_lectureTaskPreCount, "2") + ", " + string(R.string.str_lectureTaskSuccessCount, "5")));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb) + " 300.00"));

        app.tap("tv_withdraw_deposit");
        sent("SCHOLARSHIP_WITHDRAW_VALIDATE");
        assertTrue(app.texts().toString(), app.texts().contains("请先设置支付密码"));
        assertEquals(SCHOLARSHIP, app.topName());
        app.tap("\"" + string(R.string.str_set) + "\"");
        assertEquals(SET_PASSWORD, app.topName());
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}

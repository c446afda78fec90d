package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Use the doctor wallet (Area 10): the balance is shown; with a card bound, a withdrawal names the
 * card and the balance, an amount above the balance is refused before anything is sent, and one within
 * it is applied for (I06_WITHDRAW_APPLY, answered by the stand-in's default success).
 */
public class DoctorWalletJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String WALLET = "com.elrivia.ysb.ysb.ui.my.activity.DoctorWelletActivity";
    static final String WITHDRAW = "com.elrivia.ysb.ysb.ui.my.activity.DoctorWithdrawalActivity";

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        needs(LOGIN, WALLET, WITHDRAW);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(WALLET);
        sent("I02_QUERY_SERV_BALANCE");
        assertTrue(app.texts().toString(), app.texts().contains("268.00"));

        app.tap("btn_withdrawal");
        assertEquals(WITHDRAW, app.topName());
        sent("I05_QUERY_WITHDRAW_INFO");
        assertTrue(app.texts().toString(), app.texts().contains("招商银行 (尾号 1234)"));
        assertTrue(app.texts().toString(), app.texts().contains(
                RuntimeEnvironment.getApplication().getString(R.string.str_scholarship_balance_doctor, "268.00")));
        app.type("et_money", "300");
        assertTrue(app.texts().toString(), app.texts().contains("提现金额超过全部金额"));
        assertFalse(app.find("tv_withdraw_deposit").isEnabled());
        app.type("et_money", "100");
        assertFalse(app.texts().toString(), app.texts().contains("提现金额超过全部金额"));
        assertTrue(app.find("tv_withdraw_deposit").isEnabled());

        app.tap("tv_withdraw_deposit");
        assertEquals("100", text(sent("I06_WITHDRAW_APPLY"), "amount"));
        assertTrue(app.toasts().toString(), app.toasts().contains("提现完成"));
    }
}

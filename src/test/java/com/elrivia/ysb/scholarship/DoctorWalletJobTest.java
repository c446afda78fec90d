package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Use the doctor wallet: the balance is shown; with a card bound, a withdrawal names the
 * card and the balance, an amount above the balance is refused before anything is sent, and one within
 * it is applied for (I06_WITHDRAW_APPLY), stored as a line of the account whose balance drops by it;
 * a card is bound to the bank picked from the bank list, and a withdrawal then names that card.
 */
public class DoctorWalletJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String WALLET = "com.elrivia.ysb.ysb.ui.my.activity.DoctorWelletActivity";
    static final String WITHDRAW = "com.elrivia.ysb.ysb.ui.my.activity.DoctorWithdrawalActivity";
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.my.activity.DoctorWelletDetailsActivity";
    static final String ADD_CARD = "com.elrivia.ysb.ysb.ui.my.activity.AddBankCardActivity";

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
        // the withdrawal is a line of the account, and the balance drops by it
        app.tap("btn_withdrawal");
        assertTrue(app.texts().toString(), app.texts().contains(
                RuntimeEnvironment.getApplication().getString(R.string.str_scholarship_balance_doctor, "168.00")));
        app.back();
        app.tap("\"明细\"");
        assertEquals(DETAILS, app.topName());
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("-100.00", "余额 168.00")));
    }

    @Test
    public void aSelectedPartOfTheAmountIsReplacedByWhatIsTyped() throws Exception {
        needs(WALLET, WITHDRAW);
        app.open(WALLET);
        app.tap("btn_withdrawal");
        assertEquals(WITHDRAW, app.topName());
        app.type("et_money", "100.50");
        // the cents selected and typed over, as a keyboard does: "8" takes the place of "50"
        android.widget.EditText money = (android.widget.EditText) app.find("et_money");
        money.getText().replace(4, 6, "8");
        assertEquals("100.8", money.getText().toString());
    }

    @Test
    public void aCardIsBoundToTheBankPicked() throws Exception {
        needs(WALLET, ADD_CARD);
        app.open(WALLET);
        app.tap("btn_add_bank");
        app.type("edit_bank_name", "王晓春").type("edit_bank_number", "6222 0211 3344 5566");
        app.tap("btn_add_bank");
        // no bank picked yet: nothing is sent
        assertTrue(app.toasts().toString(), app.toasts().contains("请选择银行"));
        app.tap("ll_select_bank");
        app.type("et_search", "工商");
        assertEquals("工商", text(sent("D05_BANK_LIST"), "keyword"));
        assertFalse(app.texts().toString(), app.texts().contains("招商银行"));
        app.tap("\"中国工商银行\"");
        app.type("edit_bank_id", "110105198802143321");
        app.tap("btn_add_bank");
        JsonObject card = sent("I03_BIND_CARD");
        assertEquals("6222021133445566", text(card, "bankAccount"));
        assertEquals("B02", text(card, "bankId"));
        assertEquals("王晓春", text(card, "accountName"));
        assertEquals(WALLET, app.topName());
        // a withdrawal goes to the card bound last
        app.tap("btn_withdrawal");
        assertTrue(app.texts().toString(), app.texts().contains("中国工商银行 (尾号 5566)"));
    }
}

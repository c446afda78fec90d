package com.elrivia.ysb.scholarship;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.widget.TextView;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.elrivia.ysb.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Manage my scholarship balance: the balance and lecture tasks are shown; a withdrawal
 * without a payment password is stopped and leads to setting one; with one set but no card, to binding
 * a card (password, ID number, card number, phone and its SMS code); then the withdrawal's order is made
 * to that card and its payment is refused as unpaid.
 */
public class ScholarshipBalanceJobTest extends JobTest {
    static final String SCHOLARSHIP = "com.elrivia.ysb.ui.scholarship.activity.ScholarshipActivity";
    static final String SET_PASSWORD = "com.elrivia.ysb.ui.scholarship.activity.SetPaymentPasswordActivity";
    static final String REMOTE = "com.elrivia.ysb.base.remote.RemoteAsyncPlugin";

    @Test
    public void theBalanceShowsAndAWithdrawalAsksForAPaymentPassword() throws Exception {
        needs(REMOTE, SCHOLARSHIP, SET_PASSWORD);
        logIn();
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

    @Test
    public void aWithdrawalGoesToTheCardBoundAndStaysUnpaid() throws Exception {
        needs(REMOTE, SCHOLARSHIP, SET_PASSWORD);
        logIn();
        app.go(SCHOLARSHIP);
        app.tap("tv_withdraw_deposit");
        app.tap("\"" + string(R.string.str_set) + "\"");
        keys(12);
        app.tap("btn_complete");
        app.tap("tv_withdraw_deposit");
        assertTrue(app.texts().toString(), app.texts().contains("请先添加银行卡"));
        app.tap("\"" + string(R.string.str_add_bank_card) + "\"");
        keys(6);
        sent("PAYMENT_PASSWORD_VALIDATE");
        app.type("et_id_code", "11010119800101123X").tap("btn_next");
        app.type("et_card_number", "6225880155667788").tap("btn_next");
        assertTrue(app.texts().toString(), app.texts().contains("招商银行"));
        app.type("et_phone_number", "13800000001").tap("btn_next");
        app.type("et_code", smsCodeSentTo("13800000001")).tap("btn_next");
        String cardId = GatewayStandIn.row("scholarship_bank_card", "servId", "10000001").get("bankCardId").getAsString();

        app.tap("tv_withdraw_deposit");
        assertTrue(app.texts().toString(), app.texts().contains("招商银行 (**** 7788)"));
        app.type("et_money", "50").tap("tv_withdraw_deposit");
        assertEquals(cardId, text(sent("SCHOLARSHIP_WITHDRAW_PRE"), "bankCardId"));
        keys(6);
        String tradeNo = text(sent("PAYMENT"), "tradeNo");
        assertTrue(app.toasts().toString(), app.toasts().contains("支付暂未开通，订单未支付"));
        assertEquals("UNPAID", GatewayStandIn.row("scholarship_withdraw", "tradeNo", tradeNo).get("status").getAsString());
    }

    @Test
    public void theDetailsFilterShowsTheKindChosen() throws Exception {
        needs(REMOTE, SCHOLARSHIP, "com.elrivia.ysb.ui.article.activity.ScholarshipListActivity");
        logIn();
        app.open(SCHOLARSHIP);
        // settings > 奖学金明细 > 筛选: the kinds, 全部 chosen at first, its white name on its box
        app.tap("pll_icon_one").tap("pll_scholarship_detail").tap("tv_right");
        sent("QUERY_SCHOLARSHIP_TYPE_LIST");
        TextView all = app.find("\"全部\"").findViewById(R.id.tv_name);
        int box = ((GradientDrawable) all.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(box), ColorUtils.calculateContrast(all.getCurrentTextColor(), box) >= 2);
    }

    /** Taps the payment keyboard's "1" key n times. */
    private void keys(int n) throws Exception {
        for (int i = 0; i < n; i++) app.tap("pay_keyboard_one");
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}

package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * See my service orders: the orders and their total are shown, each with what it charges
 * and whether it is paid; the paid / pending tabs keep the orders the rows call paid / unpaid; the
 * filter asks the gateway again for one kind of order.
 */
public class ServiceOrdersJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ORDERS = "com.elrivia.ysb.ysb.ui.my.activity.DoctorMyServiceActivity";

    @Test
    public void theOrdersAreListedAndFilteredByKind() throws Exception {
        needs(LOGIN, ORDERS);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ORDERS);
        assertEquals("", text(sent("I22_ORDER_LIST_NEW"), "orderType"));
        assertTrue(app.texts().toString(), app.texts().contains("¥136.50"));
        assertTrue(app.texts().toString(), app.texts().contains("刘洋 男 45"));
        assertTrue(app.texts().toString(), app.texts().contains("药品费: 86.50元 已支付"));
        assertTrue(app.texts().toString(), app.texts().contains("预约诊费：20.00元 未支付"));

        // the tabs keep the orders as the rows print them: "B" paid, "A" unpaid
        app.tap("tv_wait_paid");
        assertTrue(app.texts().toString(), app.texts().contains("孙丽 女 32"));
        assertFalse(app.texts().toString(), app.texts().contains("刘洋 男 45"));
        app.tap("tv_paid");
        assertTrue(app.texts().toString(), app.texts().contains("刘洋 男 45"));
        assertFalse(app.texts().toString(), app.texts().contains("孙丽 女 32"));

        app.tap("\"筛选\"");
        app.tap("\"线上预约\"");
        assertEquals("C", text(sent("I22_ORDER_LIST_NEW"), "orderType"));
        assertTrue(app.texts().toString(), app.texts().contains("¥20.00"));
        assertFalse(app.texts().toString(), app.texts().contains("刘洋 男 45"));
    }

    @Test
    public void aRefreshKeepsTheSelectedTab() throws Exception {
        needs(LOGIN, ORDERS);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ORDERS);
        app.tap("tv_paid");
        app.pull("refreshLayout");
        assertTrue(app.texts().toString(), app.texts().contains("刘洋 男 45"));
        assertFalse(app.texts().toString(), app.texts().contains("孙丽 女 32"));
    }
}

package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * See the prescription orders (no caller in present code): the first page of
 * I22_ORDER_LIST_NEW is listed, each order with its fees, and the loading dialog closes.
 */
public class PrescriptionOrdersJobTest extends JobTest {
    static final String ORDERS = "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrestaionManagerActivity";

    @Test
    public void theFirstPageIsListed() throws Exception {
        needs(ORDERS);
        app.open(ORDERS);
        assertEquals("0", text(sent("I22_ORDER_LIST_NEW"), "offset"));
        assertTrue(app.texts().toString(), app.texts().contains("药品费: 86.50元 已支付"));
        assertTrue(app.texts().toString(), app.texts().contains("预约时间：2026-12-16 09:00"));
        assertNull("the loading dialog closes", app.dialogView());
    }
}

package com.elrivia.ysb.me;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contact customer service (ysb): the Me tab's title-bar link opens the service page with its QR code. */
public class CustomerServiceJobTest extends MeJobTest {
    static final String CUSTOMER = "com.elrivia.ysb.ysb.ui.my.activity.YsbCustomerActivity";

    @Test
    public void theMeTabOpensTheCustomerServicePage() throws Exception {
        needs(CUSTOMER);
        meTab();
        app.tap("tv_title_right");
        assertEquals(CUSTOMER, app.topName());
        assertTrue(screen(), shows("医师宝客服"));
        assertTrue(app.find("iv_my_qr_code").isShown());
    }
}

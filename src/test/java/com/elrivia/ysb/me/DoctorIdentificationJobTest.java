package com.elrivia.ysb.me;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Submit doctor identification (Area 11, ysb): from the Me tab the unverified sample doctor agrees
 * to the terms and reaches the identification form, which asks for a photo before anything is sent.
 */
public class DoctorIdentificationJobTest extends MeJobTest {
    static final String TERMS = "com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity";
    static final String IDENTIFICATION = "com.elrivia.ysb.ysb.ui.my.DoctorIdenficationActivity";

    @Test
    public void theFormOpensAfterTheTermsAndWantsAPhotoFirst() throws Exception {
        needs(TERMS, IDENTIFICATION);
        meTab();
        app.tap("ll_identity");
        assertEquals(TERMS, app.topName());
        // The terms first show in a dialog of their own, which the doctor closes.
        app.tap("iv_close");

        // Going on without ticking the terms only reminds the doctor to tick them.
        app.tap("btnComplete");
        assertTrue(app.toasts().toString(), app.toasts().contains("请先勾选同意 《医生注册协议》"));
        assertEquals(TERMS, app.topName());

        app.tap("tv_service_agreement1").tap("btnComplete");
        assertEquals(IDENTIFICATION, app.topName());
        assertTrue(screen(), shows("未认证"));
        assertTrue(screen(), shows("北京协和医院"));
        assertTrue(screen(), shows("李明"));

        // No photo yet: the form says so and sends nothing.
        app.tap("btnSubmit");
        assertTrue(app.toasts().toString(), app.toasts().contains("请上传一张个人身份照"));
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("I01_SET_SERV_INFO_BY_TYPE"));
        assertEquals(IDENTIFICATION, app.topName());
    }
}

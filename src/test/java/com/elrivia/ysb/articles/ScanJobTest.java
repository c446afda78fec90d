package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Scan a QR code: the code, without the invisible BOM some codes start with, goes to the server. */
public class ScanJobTest extends ArticlesJobTest {
    static final String SCAN = APP + ".ui.qrcode.activity.ScanQrActivity";

    @Test
    public void scanADoctorCode() throws Exception {
        needs(SCAN);
        open(SCAN);
        app.scan("\ufeffSERV-S2001");
        assertEquals("SERV-S2001", text(sent("S07_SCAN_QR_CODE"), "qrCode"));
        assertEquals(SCAN, app.topName());
    }

    @Test
    public void scanATeamCodeFromMe() throws Exception {
        needs(SCAN);
        login();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        app.tap("prl_myself").tap("myselfSweepUpLL");
        assertEquals(SCAN, app.topName());
        app.scan("TEAM-88");
        assertEquals("TEAM-88", text(sent("S07_SCAN_QR_CODE"), "qrCode"));
        assertEquals(APP + ".ysb.ui.my.activity.DoctorApplyTeamActivity", app.topName());
    }
}

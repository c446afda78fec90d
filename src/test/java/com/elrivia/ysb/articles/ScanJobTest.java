package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

import java.lang.reflect.Field;

/** Scan a QR code: the code, without the invisible BOM some codes start with, goes to the server. */
public class ScanJobTest extends ArticlesJobTest {
    static final String SCAN = APP + ".ui.qrcode.activity.ScanQrActivity";

    /** What the camera view hands to the screen when it spots a code. */
    private void cameraSees(String code) throws Exception {
        View camera = app.find("zxing_view");
        Field delegate = Class.forName("cn.bingoogolapple.qrcode.core.QRCodeView").getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object screen = delegate.get(camera);
        screen.getClass().getMethod("onScanQRCodeSuccess", String.class).invoke(screen, code);
        app.settle(2000);
    }

    @Test
    public void scanADoctorCode() throws Exception {
        needs(SCAN);
        open(SCAN);
        cameraSees("\ufeffSERV-S2001");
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
        cameraSees("TEAM-88");
        assertEquals("TEAM-88", text(sent("S07_SCAN_QR_CODE"), "qrCode"));
        assertEquals(APP + ".ysb.ui.my.activity.DoctorApplyTeamActivity", app.topName());
    }
}

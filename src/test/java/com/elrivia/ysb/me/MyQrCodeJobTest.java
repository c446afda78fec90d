package com.elrivia.ysb.me;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.ysb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My QR code (ui Me tab): the doctor's own code, drawn from the code the gateway gives, under his name, saved as a picture. */
public class MyQrCodeJobTest extends MeJobTest {
    static final String MY_QR_CODE = "com.elrivia.ysb.ui.personal.activity.MyQrCodeActivity";

    @Test
    public void theDoctorsOwnCodeShowsUnderHisName() throws Exception {
        needs(MY_QR_CODE);
        login();
        app.go(MY_QR_CODE);
        assertEquals("OWN", text(sent("QUERY_QR_CODE"), "qrCodeType"));
        assertEquals("10000001", text(sent("QUERY_QR_CODE"), "extId"));
        shown("李明");
        assertEquals(screen(), "李明", ((TextView) app.find("tv_qr_name")).getText().toString());
        assertNotNull("the code is drawn", ((ImageView) app.find("iv_my_qr_code")).getDrawable());

        // More: save the card as a picture, once storage is allowed (the card had no size to draw before)
        app.tap("pll_icon_one").tap("\"" + str(R.string.str_save_picture) + "\"").tap("tv_2").allow();
        assertTrue(app.toasts().toString(), app.toasts().toString().contains(str(R.string.str_save_path_tip)));
    }
}

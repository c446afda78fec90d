package com.elrivia.ysb.me;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.local.Content;
import com.elrivia.ysb.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Authenticate my identity with certificate photos: from my personal info the doctor
 * chooses another way, certificate photos, picks a photo for each certificate the group asks
 * for; on submit they go up to the OSS stand-in and the request names their keys; the identity in
 * review then shows them.
 */
public class CertificatePhotosJobTest extends MeJobTest {
    static final String PERSONAL = "com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity";
    static final String IDENTITY = "com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity";
    static final String CERT = "com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity";
    static final String GRID = "com.elrivia.ysb.ui.photo.activity.ImageGrideActivity";

    @Test
    public void theCertificatePhotosGoUpAndTheRequestNamesThem() throws Exception {
        needs(PERSONAL, IDENTITY, CERT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.PHOTO_PERMISSION);
        login();
        app.open(PERSONAL);
        app.tap("pll_identity_authentication").tap("tv_change_auth");
        shown("医生");
        app.tap("rl_about_certificate");
        assertEquals(CERT, app.topName());
        shown("身份证人像面");
        assertTrue(screen(), shows("身份证 + 医师执业证书"));
        assertTrue(screen(), shows("医师执业证书"));
        // The identity's details come filled in: name, hospital, subject, title and duty.
        for (String filled : new String[]{"李明", "北京协和医院", "心血管内科", "主治医师", "科室副主任"}) {
            assertTrue(filled + " " + screen(), shows(filled));
        }

        for (int i = 0; i < 3; i++) {
            assertFalse(app.find("btn_submit").isEnabled());
            pick(i, "CERT_000" + i + ".jpg");
        }
        assertTrue(screen(), app.find("btn_submit").isEnabled());
        app.tap("btn_submit");
        long deadline = System.currentTimeMillis() + 20_000;
        while (!com.elrivia.ysb.start.GatewayStandIn.apiTypes().contains("SERV_IDENTITY_AUTH") && System.currentTimeMillis() < deadline) {
            app.settle(200);
        }
        JsonObject c = sent("SERV_IDENTITY_AUTH");
        assertEquals("CERT", text(c, "authMode"));
        JsonObject info = c.get("servIdentityAuthInfo").isJsonObject() ? c.getAsJsonObject("servIdentityAuthInfo")
                : JsonParser.parseString(c.get("servIdentityAuthInfo").getAsString()).getAsJsonObject();
        assertEquals("G01", info.get("certGroupId").getAsString());
        String[] types = {"ID_CARD_FRONT", "ID_CARD_BACK", "PRACTICE_CERT"};
        int i = 0;
        for (JsonElement e : info.getAsJsonArray("certInfoArr")) {
            JsonObject cert = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
            assertEquals(types[i], cert.get("certType").getAsString());
            String key = cert.get("imageUrl").getAsString();
            assertTrue(key, key.startsWith("doctor/license/"));
            // What the OSS stand-in keeps under the key is the picture picked for that certificate, as the picker crops it (a JPEG).
            byte[] kept = oss("ysb-standin/" + key);
            assertTrue(key, kept.length > 2 && (kept[0] & 0xff) == 0xFF && (kept[1] & 0xff) == 0xD8);
            i++;
        }
        assertEquals(3, i);
        app.settle(1000);
        assertEquals(IDENTITY, app.topName());
        // the identity in review shows the pictures sent
        assertTrue(app.find("iv_image_one").isShown() && app.find("iv_image_two").isShown());
    }

    /** Taps a certificate's photo and picks a picture of the phone's gallery on its grid (the grid hands it back). */
    private void pick(int position, String name) throws Exception {
        RecyclerView photos = (RecyclerView) app.find("recyclerView_photo");
        photos.getChildAt(position).findViewById(R.id.iv_add).performClick();
        app.settle(2000);
        assertEquals(GRID, app.topName());
        app.pick(name);
        assertEquals(CERT, app.topName());
    }

    private static byte[] oss(String key) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://oss.example:18090/" + key).build()).execute()) {
            return r.body().bytes();
        }
    }
}

package com.elrivia.ysb.me;

import android.widget.TextView;

import com.elrivia.framework.local.Content;
import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Submit doctor identification (ysb): from the Me tab the unverified sample doctor agrees
 * to the terms and reaches the identification form, which asks for a photo before anything is sent;
 * with its five pictures picked and uploaded the request goes out.
 */
public class DoctorIdentificationJobTest extends MeJobTest {
    static final String TERMS = "com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity";
    static final String IDENTIFICATION = "com.elrivia.ysb.ysb.ui.my.DoctorIdenficationActivity";
    static final String GRID = "com.elrivia.ysb.ui.photo.activity.ImageGrideActivity";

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

    /**
     * The real submission: the doctor picks his head picture and the four certificate pages
     * (practising and qualification certificate, two pages each) as on a phone, each goes up to
     * the OSS stand-in as it is picked, and the request names their keys.
     */
    @Test
    public void fivePicturesGoUpAndTheRequestNamesThem() throws Exception {
        needs(TERMS, IDENTIFICATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.PHOTO_PERMISSION);
        meTab();
        app.tap("ll_identity").tap("iv_close").tap("tv_service_agreement1").tap("btnComplete");
        assertEquals(IDENTIFICATION, app.topName());

        String[] slots = {"pll_head", "iv_profile_zhiye1", "iv_profile_zhiye11", "iv_profile_zhiye2", "iv_profile_zhiye22"};
        for (int i = 0; i < slots.length; i++) {
            pick(slots[i], "IMG_000" + i + ".jpg");
        }
        assertEquals("预览", ((TextView) app.find("tv_preview_22")).getText().toString());

        app.tap("btnSubmit");
        JsonObject c = sent("I21_SERV_AUTH");
        assertEquals("李明", text(c, "servName"));
        assertEquals("H001", text(c, "hospitalId"));
        String[] certA = text(c, "certA").split(",");
        String[] certB = text(c, "certB").split(",");
        String[] keys = {text(c, "servIcon"), certA[0], certA[1], certB[0], certB[1]};
        // Each slot has its own key, under which the OSS stand-in (in the login's PERM bucket) keeps the picture picked for it, as the picker crops it (a JPEG).
        assertEquals(keys.length, new HashSet<>(Arrays.asList(keys)).size());
        for (String key : keys) {
            byte[] kept = oss("ysb-standin/" + key);
            assertTrue(key, kept.length > 2 && (kept[0] & 0xff) == 0xFF && (kept[1] & 0xff) == 0xD8);
        }
        assertTrue(screen(), shows("客服团队已收到您的认证申请"));
        app.tap("\"我已知晓\"");
        // The form closes onto the terms it was opened from; back from them, the Me tab shows the request in review.
        assertEquals(TERMS, app.topName());
        app.back();
        assertEquals(HOME_SCREEN, app.topName());
        assertEquals("认证中", ((TextView) app.find("tv_identity_desc")).getText().toString());
        // kept in the doctor's identity, which the next login gives
        JsonObject identity = GatewayStandIn.row("account", "mobile", DOCTOR).getAsJsonObject("identificationInfo");
        assertEquals("Z", identity.get("authFlag").getAsString());
        assertEquals(text(c, "certA"), identity.get("certA").getAsString());
    }

    /** Taps a picture slot, picks a picture of the phone's gallery on its grid (the grid hands it back), and waits until its upload has come back. */
    private void pick(String slot, String name) throws Exception {
        int objects = ossKeys().size();
        app.tap(slot);
        assertEquals(GRID, app.topName());
        app.pick(name);
        assertEquals(IDENTIFICATION, app.topName());
        long deadline = System.currentTimeMillis() + 15_000;
        while (ossKeys().size() == objects && System.currentTimeMillis() < deadline) {
            app.settle(200);
        }
        app.settle(500);
    }

    private static final OkHttpClient OSS = new OkHttpClient();

    private static List<String> ossKeys() throws Exception {
        List<String> keys = new ArrayList<>();
        for (String line : new String(oss("_standin/objects"), StandardCharsets.UTF_8).split("\n")) {
            if (!line.trim().isEmpty()) keys.add(line);
        }
        return keys;
    }

    private static byte[] oss(String key) throws Exception {
        try (Response r = OSS.newCall(new Request.Builder().url("http://oss.example:18090/" + key).build()).execute()) {
            return r.body().bytes();
        }
    }
}

package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Write a picture prescription: the photographed prescription of a patient is named,
 * priced and sent. The patient's page opens this screen with the photo the camera took (no camera
 * here), so it is started through the host with a photo file, as that page passes it.
 */
public class PicturePrescriptionJobTest extends WorkJobTest {
    static final String PICTURE = "com.elrivia.ysb.ysb.ui.my.activity.DoctorOpenPictorPrescriptionActivity";

    @Test
    public void aPhotographedPrescriptionIsSent() throws Exception {
        needs(LOGIN, HOME, PICTURE);
        // prescribing is for an authenticated doctor
        logIn(AUTHENTICATED);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "prescription.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        ImageItemVo item = new ImageItemVo();
        item.path = photo.getPath();
        item.mimeType = "image/jpeg";
        ArrayList<ImageItemVo> photos = new ArrayList<>();
        photos.add(item);
        HashMap<String, Object> post = new HashMap<>();
        post.put("PHOTO_LIST", photos);
        post.put("servPatientId", "P0001");
        post.put("SEX_KEY", "M");
        post.put("OBJECT_KEY_AVATAR", "");
        post.put("AGE_KEY", "46");
        post.put("NAME_KEY", "张伟");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), PICTURE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(PICTURE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("预览(1)"));

        app.tap("tv_price_3");
        app.type("edit_desc", "水煎服，每日一剂");
        app.tap("btnPrescribing");
        app.type("et_certificate_number", "胃脘痛方");
        app.tap("tv_dialog_confirm");
        app.settle(2000);
        JsonObject sent = sent("V07_CREATE_PRESCRIPTION_PIC");
        assertEquals("P0001", text(sent, "servPatientId"));
        assertEquals("胃脘痛方", text(sent, "prescriptionName"));
        assertEquals("Y", text(sent, "payFlag"));
        assertEquals("100.0", text(sent, "amount"));
        assertEquals("水煎服，每日一剂", text(sent, "explain"));
        assertTrue(String.valueOf(sent.get("prescriptionOssArr")), String.valueOf(sent.get("prescriptionOssArr")).contains(".jpg"));
        assertNotEquals(PICTURE, app.topName());
        com.google.gson.JsonArray kept = GatewayStandIn.table("prescription");
        assertEquals("胃脘痛方", kept.get(kept.size() - 1).getAsJsonObject().get("prescriptionName").getAsString());
        // the history row shows the photographed prescription
        assertEquals(1, kept.get(kept.size() - 1).getAsJsonObject().getAsJsonArray("prescriptionOssList").size());
    }

    @Test
    public void aPicturePickedForTheOldPrescriptionIsListed() throws Exception {
        logIn(AUTHENTICATED);
        app.go(".ysb.ui.work.OpenPrescriptionActivity?servPatientId=P0002");
        app.tap("lt_hand_photo").tap("\"相册选择处方\"").allow().pick("rx-page1.jpg");
        assertEquals(1, ((android.support.v7.widget.RecyclerView) app.find("recyclerView_image_prestation")).getChildCount());
    }

    /** Two pictures of the old prescription show as whole square cells, and a cell's corner delete removes its picture. */
    @Test
    public void aPictureOfTheOldPrescriptionShowsWholeAndIsDeleted() throws Exception {
        logIn(AUTHENTICATED);
        app.go(".ysb.ui.work.OpenPrescriptionActivity?servPatientId=P0002");
        app.tap("lt_hand_photo").tap("\"相册选择处方\"").allow().pick("rx-page1.jpg");
        app.tap("lt_hand_photo").tap("\"相册选择处方\"").pick("rx-page2.jpg");
        android.support.v7.widget.RecyclerView pictures = (android.support.v7.widget.RecyclerView) app.find("recyclerView_image_prestation");
        android.view.View cell = pictures.getChildAt(0);
        assertTrue(cell.getWidth() + "x" + cell.getHeight() + " in " + pictures.getHeight(), pictures.getChildCount() == 2
                && cell.getHeight() == cell.getWidth() && cell.getBottom() <= pictures.getHeight());
        app.tap("iv_photo_picture_delete#1");
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** With four pictures the old prescription's form scrolls, so 继续开方 below them comes on the screen and opens the drugs. */
    @Test
    public void theOldPrescriptionScrollsToContinueAfterFourPictures() throws Exception {
        logIn(AUTHENTICATED);
        app.go(".ysb.ui.work.OpenPrescriptionActivity?servPatientId=P0002");
        app.tap("lt_hand_photo").tap("\"相册选择处方\"").allow().pick("rx-page1.jpg");
        for (String p : new String[]{"rx-page2.jpg", "rx-page3.jpg", "rx-page4.jpg"}) app.tap("lt_hand_photo").tap("\"相册选择处方\"").pick(p);
        app.tap("lt_choice_shop").tap("\"康美颗粒药房\"");
        // a finger's swipe: whatever holds 继续开方 brings it whole on the screen
        android.view.View more = app.find("tv_mend_prestation");
        more.requestRectangleOnScreen(new android.graphics.Rect(0, 0, more.getWidth(), more.getHeight()), true);
        app.settle(500);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(shown.toString(), more.getGlobalVisibleRect(shown) && shown.height() == more.getHeight());
        app.tap("tv_mend_prestation");
        assertEquals("com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity", app.topName());
    }
}

package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** View and edit a case: a case of the workstation's list, its complaint changed and saved. */
public class CaseJobTest extends WorkJobTest {
    static final String UPDATE_CASE = "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity";

    @Test
    public void editACaseFromTheWorkstation() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE);
        loginToWorkstation();
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        app.tap("\"张伟\"");
        assertEquals(UPDATE_CASE, app.topName());
        assertEquals("C0001", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
        String shown = app.texts().toString();
        assertTrue(shown, shown.contains("张伟  [field et_addcase_name]"));
        assertTrue(shown, shown.contains("胃脘胀痛两周，嗳气"));
        assertTrue(shown, shown.contains("胃脘痛"));
        app.type("tv_patient_desc", "胃脘胀痛两周，嗳气，夜寐差");
        app.tap("tv_right");
        assertEquals("C0001", text(sent("G10_UPDATE_CASE"), "caseId"));
        assertEquals("胃脘胀痛两周，嗳气，夜寐差", text(sent("G10_UPDATE_CASE"), "patientComplaint"));
        assertEquals("胃脘胀痛两周，嗳气，夜寐差", GatewayStandIn.row("case_info", "caseId", "C0001").get("patientComplaint").getAsString());
        assertEquals(HOME, app.topName());
    }

    @Test
    public void aCaseFileDeletedIsGoneFromTheCase() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE);
        loginToWorkstation();
        app.tap("\"刘洋\"");
        assertTrue(app.texts().toString(), app.texts().contains("头颅CT报告.pdf"));
        app.hold("\"头颅CT报告.pdf\"").tap("\"确定\"");
        assertEquals("F0021", text(sent("G07_DEL_DIAGNOSIS_FILE"), "fileId"));
        String files = GatewayStandIn.row("case_info", "caseId", "C0002").get("fileList").toString();
        assertTrue(files, !files.contains("F0021") && files.contains("F0022"));
        assertTrue(app.texts().toString(), !app.texts().contains("头颅CT报告.pdf") && app.texts().contains("血常规.pdf"));
    }

    @Test
    public void aCaseFileOpensInThePreview() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE, "com.elrivia.ysb.ui.collect.activity.FilePreviewActivity");
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("\"血常规.pdf\"");
        assertEquals("com.elrivia.ysb.ui.collect.activity.FilePreviewActivity", app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("血常规.pdf"));
        // its size of 686 bytes (the file that the OSS stand-in keeps)
        assertTrue(app.texts().toString(), app.texts().toString().contains("686B"));
    }

    @Test
    public void aPictureAddedToACaseOpensInThePreview() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE);
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("rl_upload_addcase").tap("\"本地相册\"").tap("tv_2").allow().pick("case1.jpg");
        assertEquals(UPDATE_CASE, app.topName());
        app.tap("iv_photo_click");
        assertEquals("com.elrivia.ysb.ui.photo.activity.PreviewImageActivity", app.topName());
    }

    @Test
    public void aTonguePictureSavedIsOnTheCaseReopened() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE);
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("rl_upload_coating_tongue").tap("\"本地相册\"").tap("tv_2").allow().pick("case1.jpg");
        app.tap("tv_right");
        assertTrue(text(sent("G10_UPDATE_CASE"), "tongueArr"), text(sent("G10_UPDATE_CASE"), "tongueArr").contains(".jpg"));
        assertEquals(HOME, app.topName());
        app.tap("\"刘洋\"");
        assertEquals(UPDATE_CASE, app.topName());
        android.support.v7.widget.RecyclerView tongue = (android.support.v7.widget.RecyclerView) app.find("recycleview_addcase_coating_tongue_image");
        assertEquals(1, tongue.getAdapter().getItemCount());
    }

    @Test
    public void acupointsPickedByNameShowOnTheCaseAndAreKept() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE, "com.elrivia.ysb.ysb.ui.work.AcupunctureActivity");
        loginToWorkstation();
        // 添加穴位, then two acupoints of the list picked by name (the cells AcupPointNameAdapter reports)
        app.tap("\"刘洋\"").tap("tv_upload_zhenjiu").tap("\"合谷\"").tap("\"曲池\"");
        assertTrue(app.texts().toString(), app.texts().contains("1. 合谷") && app.texts().contains("2. 曲池"));
        app.tap("\"完成\"");
        assertEquals(UPDATE_CASE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("1. 合谷") && app.texts().contains("2. 曲池"));
        // saved, the case reopens with them
        app.tap("tv_right");
        assertEquals(HOME, app.topName());
        app.tap("\"刘洋\"");
        assertTrue(app.texts().toString(), app.texts().contains("1. 合谷") && app.texts().contains("2. 曲池"));
    }

    /** A recording made in a case of the list (10 s at least) is kept with the case (G10) and plays once the case is reopened. */
    @Test
    public void aRecordingIsKeptWithTheCaseAndPlays() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE);
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("rl_recording").tap("tv_2").allow();
        app.settle(11000);
        app.tap("rl_recording").tap("tv_right");
        assertTrue(text(sent("G10_UPDATE_CASE"), "soundInfoArr"), text(sent("G10_UPDATE_CASE"), "soundInfoArr").contains("就诊实录 "));
        app.tap("\"刘洋\"").tap("iv_voice_play");
        for (int i = 0; i < 20 && !((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play").getBackground()).isRunning(); i++) app.settle(500);
        assertTrue(((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play").getBackground()).isRunning());
    }

    @Test
    public void anAcupointTappedTwiceOnTheChartIsPickedOnce() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE, "com.elrivia.ysb.ysb.ui.work.CaseAcupuncturePicActivity");
        loginToWorkstation();
        // the doctor picks on the chart by habit, so 添加穴位 opens it
        RuntimeEnvironment.getApplication().getSharedPreferences("CaseAcupointUseHabit", 0).edit().putBoolean("13800000001", true).commit();
        app.tap("\"刘洋\"").tap("tv_upload_zhenjiu");
        // 合谷 (its circle at 120,340 of the front chart) tapped, then tapped again
        tapChart(120, 340);
        tapChart(120, 340);
        assertTrue(app.texts().toString(), app.texts().contains("1.合谷") && !app.texts().contains("2.合谷"));
    }

    private void tapChart(float x, float y) throws Exception {
        SubsamplingScaleImageView chart = (SubsamplingScaleImageView) app.find("img_acupuncture_pic");
        PointF at = chart.sourceToViewCoord(x, y);
        int[] on = new int[2];
        chart.getLocationOnScreen(on);
        long down = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, on[0] + at.x, on[1] + at.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, on[0] + at.x, on[1] + at.y, 0));
        app.settle(1000);
    }

    @Test
    public void aSearchedAcupointTappedByItsRowIsPicked() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE, "com.elrivia.ysb.ysb.ui.work.AcupunctureActivity");
        loginToWorkstation();
        // the hit's row (rottview_has_search_select, which AcupPointSearchAdapter reports) picks it
        app.tap("\"刘洋\"").tap("tv_upload_zhenjiu").type("et_search", "足三").tap("\"1. 足三里\"").tap("\"完成\"");
        assertEquals(UPDATE_CASE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("1. 足三里"));
    }

    @Test
    public void anotherChannelTappedListsItsAcupoints() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE, "com.elrivia.ysb.ysb.ui.work.AcupunctureActivity");
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("tv_upload_zhenjiu").tap("\"足阳明胃经\"");
        assertTrue(app.texts().toString(), app.texts().contains("足三里") && !app.texts().contains("合谷"));
    }
    @Test
    public void anAcupointDeletedIsLeftOutOfTheSavedCase() throws Exception {
        needs(LOGIN, HOME, UPDATE_CASE, "com.elrivia.ysb.ysb.ui.work.AcupunctureActivity");
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("tv_upload_zhenjiu").tap("\"合谷\"").tap("\"曲池\"").tap("\"完成\"");
        // the row's delete (del, which AcupPointSelectAdapter reports), confirmed
        app.tap("del#2").tap("\"确定\"");
        assertTrue(app.texts().toString(), app.texts().contains("1. 合谷") && !app.texts().contains("2. 曲池"));
        app.tap("tv_right");
        String saved = text(sent("G10_UPDATE_CASE"), "acupointArr");
        assertTrue(saved, saved.contains("AP001") && !saved.contains("AP002"));
    }
}

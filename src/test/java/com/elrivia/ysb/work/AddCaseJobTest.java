package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Add a new patient case, from the workstation: the patient's name, mobile and complaint. */
public class AddCaseJobTest extends WorkJobTest {
    static final String ADD_CASE = "com.elrivia.ysb.ysb.ui.work.AddCaseActivity";
    static final String TCM = "com.elrivia.ysb.ysb.ui.work.ChineseMedicineActivity";
    static final String TODAY_SCAN = "com.elrivia.ysb.ysb.ui.work.TodayScanPatientActivity";

    @Test
    public void addACaseToTheCurrentTeam() throws Exception {
        needs(LOGIN, HOME, ADD_CASE);
        loginToWorkstation();
        app.tap("rl_workstation_add_case");
        assertEquals(ADD_CASE, app.topName());
        app.type("et_addcase_name", "赵敏");
        app.type("et_addcase_mobile", "13900000013");
        app.type("tv_addcase_age", "47");
        app.type("tv_patient_desc", "咳嗽一周，痰黄");
        app.tap("tv_right");
        assertEquals("赵敏", text(sent("G09_CREATE_CASE"), "patientName"));
        assertEquals("13900000013", text(sent("G09_CREATE_CASE"), "mobile"));
        assertEquals("咳嗽一周，痰黄", text(sent("G09_CREATE_CASE"), "patientComplaint"));
        assertEquals("T0001", text(sent("G09_CREATE_CASE"), "teamId"));
        assertEquals("13900000013", GatewayStandIn.row("patient_case", "patientName", "赵敏").get("mobile").getAsString());
        assertEquals("13900000013", GatewayStandIn.row("patient", "patientName", "赵敏").get("mobile").getAsString());
        assertEquals(HOME, app.topName());
        // the new case heads the workstation's list, with the age it was given
        resumeTop();
        assertTrue(app.texts().toString(), app.texts().indexOf("赵敏") < app.texts().indexOf("刘洋"));
        assertTrue(app.texts().toString(), app.texts().contains("47岁"));
    }

    @Test
    public void aTcmDiagnosisOfMyOwnIsAdded() throws Exception {
        needs(LOGIN, HOME, ADD_CASE, TCM);
        loginToWorkstation();
        app.tap("rl_workstation_add_case");
        app.tap("rl_chinese_medicine");
        assertEquals(TCM, app.topName());
        assertEquals("A", text(sent("G11_DIAGNOSIS_GROUP_LIST"), "diagnosisType"));
        assertTrue(app.texts().toString(), app.texts().contains("胃脘痛"));
        assertFalse(app.texts().toString(), app.texts().contains("偏头痛"));
        app.tap("iv_add_drugs");
        app.type("et_medicine_text", "绝经前后诸证（肾阴虚）");
        app.tap("tv_dialog_confirm");
        assertEquals("绝经前后诸证（肾阴虚）", text(sent("G12_CREATE_DIAGNOSIS_GROUP"), "groupName"));
        // the new diagnosis is listed and chosen
        assertTrue(app.texts().toString(), app.texts().contains("绝经前后诸证（肾阴虚）"));
        assertEquals("A", GatewayStandIn.row("diagnosis_group", "groupName", "绝经前后诸证（肾阴虚）").get("diagnosisType").getAsString());
    }

    @Test
    public void aNewCaseReopensWithItsDiagnosis() throws Exception {
        needs(LOGIN, HOME, ADD_CASE, TCM);
        loginToWorkstation();
        app.tap("rl_workstation_add_case").tap("rl_chinese_medicine").tap("iv_add_drugs");
        app.type("et_medicine_text", "绝经前后诸证（肾阴虚）").tap("tv_dialog_confirm").tap("tv_right");
        app.type("et_addcase_name", "何秀梅").type("et_addcase_mobile", "13711112222").tap("lt_female");
        app.type("tv_addcase_age", "52").type("tv_patient_desc", "潮热汗出半年");
        app.tap("tv_right");
        resumeTop();
        assertTrue(app.texts().toString(), app.texts().contains("中医诊断:绝经前后诸证（肾阴虚）"));
        // her row, at the head of the list, is marked with her sex
        android.widget.ImageView sex = (android.widget.ImageView) app.find("iv_gender");
        assertTrue(sex.isShown());
        assertEquals(com.elrivia.ysb.R.drawable.doctor_img_female, org.robolectric.Shadows.shadowOf(sex.getDrawable()).getCreatedFromResId());
        app.tap("\"何秀梅\"");
        // the case opens (G06) with the patient, the complaint and the diagnosis it was created with
        assertEquals("com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity", app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("潮热汗出半年  [field tv_patient_desc]"));
        assertTrue(app.texts().toString(), app.texts().contains("绝经前后诸证（肾阴虚）"));
    }

    /** A patient who scanned the team's code today (刘洋) is picked from 今日就诊患者: her case is completed, not a new one made. */
    @Test
    public void aPatientScannedTodayCompletesHerCase() throws Exception {
        needs(LOGIN, HOME, ADD_CASE, TODAY_SCAN);
        loginToWorkstation();
        app.tap("rl_workstation_add_case");
        app.go(".ysb.ui.work.TodayScanPatientActivity");
        assertEquals("T0001", text(sent("I60_TODAY_SCAN_PATIENTS"), "teamId"));
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
        app.tap("btn_perfect_case");
        assertEquals(ADD_CASE, app.topName());
        resumeTop();
        app.type("tv_patient_desc", "右侧头痛三天");
        app.tap("tv_right");
        assertEquals("C0002", text(sent("G10_UPDATE_CASE"), "caseId"));
        assertEquals("刘洋", text(sent("G10_UPDATE_CASE"), "patientName"));
        assertFalse(GatewayStandIn.apiTypes().contains("G09_CREATE_CASE"));
    }

    @Test
    public void theChosenSexStandsOutFromTheOther() throws Exception {
        needs(LOGIN, HOME, ADD_CASE);
        loginToWorkstation();
        app.tap("rl_workstation_add_case").tap("lt_female");
        int female = ((android.graphics.drawable.GradientDrawable) app.find("lt_female").getBackground()).getColor().getDefaultColor();
        int male = ((android.graphics.drawable.GradientDrawable) app.find("lt_male").getBackground()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(female) + " / " + Integer.toHexString(male), female != male);
    }
    /** An acupoint picked for a new case is taken off by its row's delete (del, which AcupPointSelectAdapter reports). */
    @Test
    public void anAcupointPickedIsDeletedFromTheNewCase() throws Exception {
        needs(LOGIN, HOME, ADD_CASE, "com.elrivia.ysb.ysb.ui.work.AcupunctureActivity");
        loginToWorkstation();
        app.tap("rl_workstation_add_case").tap("tv_upload_zhenjiu").tap("\"合谷\"").tap("\"曲池\"").tap("\"完成\"");
        assertEquals(ADD_CASE, app.topName());
        app.tap("del#1");
        assertTrue(app.texts().toString(), app.texts().contains("确定删除穴位\"合谷\"?"));
        app.tap("\"确定\"");
        assertTrue(app.texts().toString(), app.texts().contains("1. 曲池") && !app.texts().toString().contains("合谷"));
    }

    /** 录音 in a new case (the microphone allowed): tapped to start and to stop, the recording is listed, its play view plays it and its delete icon removes it. */
    @Test
    public void aRecordingMadeIsListedAndPlays() throws Exception {
        needs(LOGIN, HOME, ADD_CASE);
        loginToWorkstation();
        app.tap("rl_workstation_add_case").tap("rl_recording").tap("tv_2").allow();
        app.settle(6000);
        app.tap("rl_recording");
        assertTrue(app.texts().toString(), app.texts().toString().contains("就诊实录 "));
        app.tap("iv_voice_play");
        assertTrue(((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play").getBackground()).isRunning());
        // its delete icon, confirmed, removes it
        app.tap("iv_del_icon").tap("\"确定\"");
        assertFalse(app.texts().toString(), app.texts().toString().contains("就诊实录 "));
    }

    /** 完成 tapped while recording, its 结束并上传 confirmed: the recording is listed with the length recorded, not the 30-minute limit. */
    @Test
    public void aRecordingEndedByCompleteKeepsItsLength() throws Exception {
        needs(LOGIN, HOME, ADD_CASE);
        loginToWorkstation();
        app.tap("rl_workstation_add_case").tap("rl_recording").tap("tv_2").allow();
        app.settle(6000);
        app.tap("tv_right").tap("\"结束并上传\"");
        String length = ((android.widget.TextView) app.find("tv_addcase_alltime")).getText().toString();
        assertTrue(length, length.startsWith("00:"));
    }

    /** The syndromes of a diagnosis (辩证详情, which nothing in the app opens: by the host): a row tapped is the one chosen. */
    @Test
    public void aSyndromeTappedIsChosen() throws Exception {
        needs(LOGIN, HOME, "com.elrivia.ysb.ysb.ui.work.DialecticalActivity");
        loginToWorkstation();
        app.go(".ysb.ui.work.DialecticalActivity?diagnosisClassId=D0001&diagnosisClassIdDesc=胃脘痛:辩证");
        assertEquals("D0001", text(sent("G34_COMMON_DIAGNOSIS"), "diagnosisClassId"));
        app.tap("\"脾胃虚寒证\"");
        android.widget.ImageView check = (android.widget.ImageView) app.find("iv_check#2");
        assertEquals(com.elrivia.ysb.R.drawable.img_new_check, org.robolectric.Shadows.shadowOf(check.getDrawable()).getCreatedFromResId());
    }
}

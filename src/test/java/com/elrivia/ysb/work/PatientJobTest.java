package com.elrivia.ysb.work;

import com.elrivia.framework.database.DatabaseHandler;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse my patients and open one: the list from the workstation's "more" menu, the details, a new label. */
public class PatientJobTest extends WorkJobTest {
    static final String PATIENTS = "com.elrivia.ysb.ysb.ui.my.activity.DoctorPatientActivity";
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity";

    @Test
    public void labelAPatientFromMyPatients() throws Exception {
        needs(LOGIN, HOME, PATIENTS, DETAILS);
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_4");
        assertEquals(PATIENTS, app.topName());
        // a patient in two diagnosis groups is listed once
        assertTrue(app.texts().toString(), app.texts().contains("患者（3)"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        app.tap("\"刘洋\"");
        assertEquals(DETAILS, app.topName());
        assertEquals("P0002", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
        assertTrue(app.texts().toString(), app.texts().contains("来源: 微信公众号"));
        app.tap("rl_add_lable");
        app.type("et_certificate_number", "复诊");
        app.tap("tv_dialog_confirm");
        assertEquals("复诊", text(sent("V02_CREATE_LABET"), "labelName"));
        assertEquals("P0002", text(sent("V02_CREATE_LABET"), "servPatientId"));
        assertEquals("复诊", GatewayStandIn.row("patient", "servPatientId", "P0002")
                .getAsJsonArray("labelInfoList").get(0).getAsJsonObject().get("labelName").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("复诊"));
        // a tap on the label offers to take it off
        app.tap("\"复诊\"").tap("\"删除\"");
        assertEquals("L-P0002-复诊", text(sent("V03_DEL_LABET"), "labelId"));
        assertFalse(app.texts().toString(), app.texts().contains("复诊"));
    }

    @Test
    public void aPatientIsTakenOutOfManagement() throws Exception {
        needs(LOGIN, HOME, PATIENTS, DETAILS);
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_4");
        app.tap("\"刘洋\"");
        assertEquals(DETAILS, app.topName());
        // the title bar's menu (a bottom sheet of rows)
        app.tap("pll_icon_one");
        app.tap("\"移除患者管理\"");
        app.tap("\"确定\"");
        assertEquals("P0002", text(sent("V04_DEL_PATIENT"), "servPatientId"));
        assertEquals(null, GatewayStandIn.row("patient", "servPatientId", "P0002"));
        assertEquals(PATIENTS, app.topName());
        // my patients, opened again, no longer list her (V01 from the patients stored)
        app.back();
        app.tap("pll_icon_three").tap("item_4");
        assertTrue(app.texts().toString(), app.texts().contains("患者（2)"));
        assertFalse(app.texts().toString(), app.texts().contains("刘洋"));
    }

    @Test
    public void aPatientTakenOutFromTheRoomsPatientsLeavesNoChat() throws Exception {
        needs(LOGIN, "com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity", "com.elrivia.ysb.ysb.ui.work.PatientListActivity");
        loginToWorkstation();
        app.receive("ysb_p0002", "医生您好");
        app.open("com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity");
        app.tap("\"患者\"").tap("iv_more").tap("tv_del_patient").tap("\"确定\"");
        assertEquals("P0002", text(sent("V04_DEL_PATIENT"), "servPatientId"));
        // her chat (her IM account) is gone from the chat list's table
        assertEquals(0, DatabaseHandler.INSTANCE.operation("COMMUNICATION_QUERY_ONE",
                java.util.Collections.singletonList(new CommunicationVo("ysb_p0002")), CommunicationVo.class).getResultList().size());
    }

    @Test
    public void theTitleMenuClosedUnusedLeavesTheChatUnmuted() throws Exception {
        needs(LOGIN, HOME, PATIENTS, DETAILS);
        loginToWorkstation();
        app.receive("ysb_p0002", "医生您好");
        app.tap("pll_icon_three").tap("item_4").tap("\"刘洋\"");
        app.tap("pll_icon_one");
        assertTrue(app.dialogView() != null);
        app.back();
        java.util.List<?> chat = DatabaseHandler.INSTANCE.operation("COMMUNICATION_QUERY_ONE",
                java.util.Collections.singletonList(new CommunicationVo("ysb_p0002")), CommunicationVo.class).getResultList();
        assertEquals(1, chat.size());
        assertFalse(((CommunicationVo) chat.get(0)).isDisturb);
    }

    @Test
    public void thePatientOfTheOlderCaseOpensFromTheWorkstation() throws Exception {
        needs(LOGIN, HOME, DETAILS);
        loginToWorkstation();
        tapInCaseRow(2, "cardview_workstation_item_servIcon");
        assertEquals(DETAILS, app.topName());
        assertEquals("P0003", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
        assertTrue(app.texts().toString(), app.texts().contains("来源: 手动添加"));
    }

    @Test
    public void aFollowUpOpensFromThePatientsCaseFolder() throws Exception {
        needs(LOGIN, HOME, PATIENTS, DETAILS, "com.elrivia.ysb.ui.miniaturemeeting.UsualFollowUpDetailsActivity");
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_4");
        app.tap("\"张伟\"").tap("ll_case");
        app.tap("\"随访：血压、空腹血糖\"");
        assertEquals("com.elrivia.ysb.ui.miniaturemeeting.UsualFollowUpDetailsActivity", app.topName());
        assertEquals("V0001", text(sent("V17_ROUTINE_VISIT_RESULT"), "visitId"));
    }

    @Test
    public void aCasePictureInThePatientsCaseFolderOpensItsPreview() throws Exception {
        String preview = "com.elrivia.ysb.ui.photo.activity.PreviewImageActivity";
        needs(LOGIN, HOME, PATIENTS, DETAILS, preview);
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_4");
        app.tap("\"张伟\"").tap("ll_case");
        app.tap("ll_image_arr");
        assertEquals(preview, app.topName());
    }
}

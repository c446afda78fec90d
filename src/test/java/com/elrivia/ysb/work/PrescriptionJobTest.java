package com.elrivia.ysb.work;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.dialog.SelectDurgShopDialog;

import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Write a prescription: for a patient, a partner pharmacy is chosen, drugs are searched
 * and weighed, the doses and usage given, and the prescription goes to the pharmacy.
 */
public class PrescriptionJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String OPEN = "com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity";
    static final String EDIT = "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity";

    static final String IDENTIFY = "com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity";

    /** A doctor opens prescribing on a patient's page (workstation more > 患者 > the patient > 开药). */
    private void prescribeFor(String mobile, String patient) throws Exception {
        logIn(mobile);
        app.tap("\"工作站\"").tap("pll_icon_three").tap("item_4").tap("\"" + patient + "\"").tap("ll_prescribing");
    }

    @Test
    public void aDrugListPrescriptionGoesToThePharmacy() throws Exception {
        needs(LOGIN, OPEN, EDIT);
        prescribeFor(AUTHENTICATED, "刘洋");
        assertEquals(OPEN, app.topName());
        assertEquals("P0002", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
        assertTrue(app.texts().toString(), app.texts().contains("饭后温服"));

        app.tap("lt_choice_shop");
        // the pharmacy sheet (the loading dialog it shows over itself is the latest dialog, so it is
        // looked up among the dialogs shown): the pharmacies of the default class, decoction pieces
        Dialog shops = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SelectDurgShopDialog && d.isShowing()).findFirst().orElse(null);
        assertNotNull("no pharmacy sheet", shops);
        TextView first = shops.findViewById(R.id.tv_shop_name);
        assertEquals("同仁堂大药房", first.getText().toString());
        shops.findViewById(R.id.root_view_shop).performClick();
        shops.findViewById(R.id.iv_ok).performClick();
        app.settle(1000);
        assertTrue(app.texts().toString(), app.texts().contains("同仁堂大药房"));
        assertTrue(app.texts().toString(), app.texts().contains("饮片"));

        app.tap("tv_add_prestation");
        assertEquals(EDIT, app.topName());
        app.type("et_name", "柴");
        JsonObject search = sent("F07_DRUGS_SEARCH_LIST");
        assertEquals("PH01", text(search, "pharmacyId"));
        assertEquals("A", text(search, "prescriptionClass"));
        assertTrue(app.texts().toString(), app.texts().contains("柴胡"));
        app.tap("\"柴胡\"");
        app.type("desc_drugsWeight", "10");
        app.tap("tv_right");
        assertEquals(OPEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("柴胡10.0克"));
        // beside it the tile that adds the next one: its blue 添加药品 reads on its box
        TextView add = app.find("\"添加药品\"").findViewById(R.id.tv_pill);
        int box = ((GradientDrawable) add.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(box), ColorUtils.calculateContrast(add.getCurrentTextColor(), box) >= 2);

        app.type("et_prestation_count", "7");
        app.type("et_doctor_alert", "忌辛辣");
        app.tap("\"饭后温服\"");
        app.tap("btnPrescribing");
        JsonObject rx = sent("V08_CREATE_PRESCRIPTION_DRUGS");
        assertEquals("P0002", text(rx, "servPatientId"));
        assertEquals("PH01", text(rx, "pharmacyId"));
        assertEquals("7", text(rx, "dose"));
        assertEquals("忌辛辣", text(rx, "explain"));
        assertTrue(text(rx, "wayTaking"), text(rx, "wayTaking").startsWith("共7付,") && text(rx, "wayTaking").endsWith("饭后温服、"));
        assertEquals("[{\"drugsId\":\"D001\",\"drugsWeight\":\"10.0\",\"drugsUnit\":\"A\"}]", text(rx, "detailList"));
        assertTrue(app.texts().toString(), app.texts().contains("开方成功,处方已发送至药店"));

        // the patient's prescription history lists it, first, with its pharmacy, drug and usage
        app.tap("\"我知道了\"").tap("ll_prescription");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("第1次开方")));
        assertTrue(app.texts().toString(), app.texts().contains("柴胡10.0克"));
        assertTrue(app.texts().toString(), app.texts().contains("医嘱：忌辛辣 用法：" + text(rx, "wayTaking")));

        // the prescription search (a chat search's "more": no caller) finds it by the name the app gave it, and opens it
        app.go(".ui.frameset.activity.search.TeamSearchDetailsActivity").type("et_search", "线上");
        assertTrue(app.texts().toString(), app.texts().contains("线上开方"));
        app.tap("prescription_root_view");
        assertEquals("com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionHistoryDetailsActivity", app.topName());
    }

    @Test
    public void theUnitTheWheelOpensOnIsTakenOnConfirm() throws Exception {
        needs(LOGIN, OPEN, EDIT);
        prescribeFor(AUTHENTICATED, "刘洋");
        app.tap("lt_choice_shop");
        Dialog shops = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SelectDurgShopDialog && d.isShowing()).findFirst().orElse(null);
        assertNotNull("no pharmacy sheet", shops);
        shops.findViewById(R.id.root_view_shop).performClick();
        shops.findViewById(R.id.iv_ok).performClick();
        app.settle(1000);

        app.tap("tv_add_prestation");
        app.type("et_name", "柴");
        app.tap("\"柴胡\"");
        // the unit wheel opens on its first unit, 克 (g); confirming it unturned takes that unit
        app.tap("ll_open_dialog");
        assertNotNull("no unit wheel", app.dialogView());
        app.tap("complete");
        assertNull("the unit wheel is still open", app.dialogView());
        app.type("desc_drugsWeight", "10");
        app.tap("tv_right");
        app.type("et_prestation_count", "7");
        app.tap("\"饭后温服\"");
        app.tap("btnPrescribing");
        assertEquals("[{\"drugsId\":\"D001\",\"drugsWeight\":\"10.0\",\"drugsUnit\":\"g\"}]", text(sent("V08_CREATE_PRESCRIPTION_DRUGS"), "detailList"));
    }

    /** A drug weighed 0 is refused on 完成, naming the drug: no zero dose goes into the prescription. */
    @Test
    public void aDrugWeighedZeroIsRefused() throws Exception {
        needs(LOGIN, OPEN, EDIT);
        prescribeFor(AUTHENTICATED, "刘洋");
        app.tap("lt_choice_shop");
        Dialog shops = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SelectDurgShopDialog && d.isShowing()).findFirst().orElse(null);
        assertNotNull("no pharmacy sheet", shops);
        shops.findViewById(R.id.root_view_shop).performClick();
        shops.findViewById(R.id.iv_ok).performClick();
        app.settle(1000);
        app.tap("tv_add_prestation");
        app.type("et_name", "柴");
        app.tap("\"柴胡\"");
        app.type("desc_drugsWeight", "0");
        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().contains("\" 柴胡 \"未设置剂量"));
        assertEquals(EDIT, app.topName());
    }

    /** A draft saved on the page leaves both drugs in the prescription sent after it. */
    @Test
    public void aSavedDraftKeepsEveryDrugSent() throws Exception {
        needs(LOGIN, OPEN, EDIT);
        prescribeFor(AUTHENTICATED, "刘洋");
        app.tap("lt_choice_shop");
        Dialog shops = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SelectDurgShopDialog && d.isShowing()).findFirst().orElse(null);
        assertNotNull("no pharmacy sheet", shops);
        shops.findViewById(R.id.root_view_shop).performClick();
        shops.findViewById(R.id.iv_ok).performClick();
        app.settle(1000);
        app.tap("tv_add_prestation");
        app.type("et_name", "柴");
        app.tap("\"柴胡\"");
        app.type("desc_drugsWeight", "10");
        app.tap("tv_right");
        app.tap("\"添加药品\"");
        app.type("et_name", "白");
        app.tap("\"白芍\"");
        app.type("desc_drugsWeight#2", "12");
        app.tap("tv_right");
        app.tap("btn_save_prestaion");
        app.type("et_prestation_count", "7");
        app.tap("\"饭后温服\"");
        app.tap("btnPrescribing");
        String list = text(sent("V08_CREATE_PRESCRIPTION_DRUGS"), "detailList");
        assertTrue(list, list.contains("D001") && list.contains("D002"));
    }

    @Test
    public void aDoctorNotAuthenticatedIsSentToIdentification() throws Exception {
        needs(LOGIN, OPEN, IDENTIFY);
        prescribeFor("13800000001", "刘洋");
        assertEquals(IDENTIFY, app.topName());
        // and so do the workstation's video call (more > 远程诊疗) and its service button
        app.back().back().back().back();
        app.tap("pll_icon_three").tap("item_1");
        assertEquals(IDENTIFY, app.topName());
        // the identification agreement dialog takes the first BACK, as on a phone
        if (app.dialogView() != null) app.back();
        app.back();
        app.tap("btn_open_service");
        assertEquals(IDENTIFY, app.topName());
    }

    @Test
    public void noDrugIsAddedBeforeAPharmacyIsChosen() throws Exception {
        needs(LOGIN, OPEN);
        prescribeFor(AUTHENTICATED, "刘洋");
        app.tap("tv_add_prestation");
        assertTrue(app.toasts().toString(), app.toasts().contains("请选择药店"));
        assertEquals(OPEN, app.topName());
    }

    /** A second drug takes the add tile's place in the grid, laid out at its own size, not the tile's box. */
    @Test
    public void aSecondDrugIsNotSqueezedIntoTheAddTilesBox() throws Exception {
        needs(LOGIN, OPEN, EDIT);
        prescribeFor(AUTHENTICATED, "刘洋");
        app.tap("lt_choice_shop");
        Dialog shops = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SelectDurgShopDialog && d.isShowing()).findFirst().orElse(null);
        shops.findViewById(R.id.root_view_shop).performClick();
        shops.findViewById(R.id.iv_ok).performClick();
        app.settle(1000);
        app.tap("tv_add_prestation");
        app.type("et_name", "柴");
        app.tap("\"柴胡\"");
        app.type("desc_drugsWeight", "10");
        app.tap("tv_right");
        app.tap("\"添加药品\"");
        app.type("et_name", "白");
        app.tap("\"白芍\"");
        app.type("desc_drugsWeight#2", "6");
        app.tap("tv_right");
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, app.find("\"白芍6.0克\"").findViewById(R.id.tv_pill).getLayoutParams().width);
    }
}

package com.elrivia.ysb.work;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.dialog.SelectDurgShopDialog;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity;

import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Write a prescription (Area 3): for a patient, a partner pharmacy is chosen, drugs are searched
 * and weighed, the doses and usage given, and the prescription goes to the pharmacy.
 */
public class PrescriptionJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String OPEN = "com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity";
    static final String EDIT = "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity";

    private void openForPatient(String servPatientId) throws Exception {
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the patient's details page opens it (ll_prescribing)
        HashMap<String, Object> post = new HashMap<>();
        post.put("servPatientId", servPatientId);
        post.put("teamId", "T0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), OPEN)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(OPEN, app.topName());
    }

    @Test
    public void aDrugListPrescriptionGoesToThePharmacy() throws Exception {
        needs(LOGIN, OPEN, EDIT);
        openForPatient("P0001");
        assertEquals("P0001", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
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
        // On a device the drug list reaches this screen parcelled in the intent, a copy; the host
        // hands over the prescription screen's own list, which that screen clears when the edited
        // list comes back. The copy the system would make:
        DoctorPrescriptionEditActivity edit = (DoctorPrescriptionEditActivity) app.top();
        edit.drugsVos = new java.util.ArrayList<>(edit.drugsVos);
        app.type("et_name", "柴");
        JsonObject search = sent("F07_DRUGS_SEARCH_LIST");
        assertEquals("PH01", text(search, "pharmacyId"));
        assertEquals("A", text(search, "prescriptionClass"));
        assertTrue(app.texts().toString(), app.texts().contains("柴胡"));
        app.tap("\"柴胡\"");
        app.type("desc_drugsWeight", "10");
        app.tap("tv_right");
        assertEquals(OPEN, app.topName());
        // the prescription screen comes back to the front, as the system resumes it (AppDriver
        // does not resume a screen when the one above it finishes), and takes the drugs
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(app.top());
        app.settle(2000);
        assertTrue(app.texts().toString(), app.texts().contains("柴胡10.0克"));

        app.type("et_prestation_count", "7");
        app.type("et_doctor_alert", "忌辛辣");
        app.tap("\"饭后温服\"");
        app.tap("btnPrescribing");
        JsonObject rx = sent("V08_CREATE_PRESCRIPTION_DRUGS");
        assertEquals("P0001", text(rx, "servPatientId"));
        assertEquals("PH01", text(rx, "pharmacyId"));
        assertEquals("7", text(rx, "dose"));
        assertEquals("忌辛辣", text(rx, "explain"));
        assertTrue(text(rx, "wayTaking"), text(rx, "wayTaking").startsWith("共7付,") && text(rx, "wayTaking").endsWith("饭后温服、"));
        assertEquals("[{\"drugsId\":\"D001\",\"drugsWeight\":\"10.0\",\"drugsUnit\":\"A\"}]", text(rx, "detailList"));
        assertTrue(app.texts().toString(), app.texts().contains("开方成功,处方已发送至药店"));
    }

    @Test
    public void noDrugIsAddedBeforeAPharmacyIsChosen() throws Exception {
        needs(LOGIN, OPEN);
        openForPatient("P0001");
        app.tap("tv_add_prestation");
        assertTrue(app.toasts().toString(), app.toasts().contains("请选择药店"));
        assertEquals(OPEN, app.topName());
    }
}

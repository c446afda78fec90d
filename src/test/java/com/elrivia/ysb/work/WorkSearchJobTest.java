package com.elrivia.ysb.work;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search patients and teams from the workstation: a name typed, the keyboard's search key. */
public class WorkSearchJobTest extends WorkJobTest {
    static final String SEARCH = "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity";
    static final String PATIENTS = "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchPatientActivity";

    @Test
    public void searchPatientsAndTeams() throws Exception {
        needs(LOGIN, HOME, SEARCH);
        loginToWorkstation();
        app.tap("pll_icon_two");
        assertEquals(SEARCH, app.topName());
        app.type("et_search", "张");
        // the keyboard's search key
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        assertEquals("张", text(sent("F06_ALL_SEARCH_LIST"), "keyword"));
        assertEquals("ALL", text(sent("F06_ALL_SEARCH_LIST"), "queryType"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("张仲景学术团队"));
        // a found team's row keeps its id for the screen opened next
        app.tap("\"张仲景学术团队\"");
        assertEquals("T0003", ((com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity) app.top()).state.post.get("teamId"));
    }

    @Test
    public void morePatientsAreSearchedByName() throws Exception {
        needs(LOGIN, HOME, SEARCH, PATIENTS);
        loginToWorkstation();
        app.tap("pll_icon_two");
        app.type("et_search", "刘");
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
        assertFalse(app.texts().toString(), app.texts().contains("张伟"));
        // the patient search screen, its search box in the title bar: "more patients" shows from four found (刘 finds
        // one), so through the search's 患者 card, shown before a search
        app.back().tap("pll_icon_two").tap("ll_colleague_search");
        assertEquals(PATIENTS, app.topName());
        app.type("et_search", "张");
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        assertEquals("张", text(sent("F06_ALL_SEARCH_LIST"), "keyword"));
        assertEquals("PATIENT", text(sent("F06_ALL_SEARCH_LIST"), "queryType"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertFalse(app.texts().toString(), app.texts().contains("刘洋"));
    }

    @Test
    public void aFoundPatientOpensHerCase() throws Exception {
        needs(LOGIN, HOME, SEARCH, "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity");
        loginToWorkstation();
        app.tap("pll_icon_two");
        app.type("et_search", "刘");
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        app.tap("\"刘洋\"");
        assertEquals("com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity", app.topName());
        assertEquals("C0002", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    /** The patient search (the search's 患者 card) finds 刘洋 by the keyboard's search key. */
    void findPatientsByName() throws Exception {
        needs(LOGIN, HOME, SEARCH, PATIENTS);
        loginToWorkstation();
        app.tap("pll_icon_two").tap("ll_colleague_search");
        app.type("et_search", "刘").key("et_search");
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
    }

    @Test
    public void aPatientFoundOnThePatientSearchOpensHerCase() throws Exception {
        findPatientsByName();
        app.tap("patient_root_view");
        assertEquals("com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity", app.topName());
        assertEquals("C0002", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    @Test
    public void aFoundPatientsAvatarOpensHerPage() throws Exception {
        findPatientsByName();
        app.tap("iv_servIcon");
        assertEquals("com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", app.topName());
        assertEquals("P0002", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
    }

    @Test
    public void aPatientFoundOnTheTeamSearchOpensHerCase() throws Exception {
        String search = "com.elrivia.ysb.ysb.ui.work.DoctorSearchActivity";
        needs(LOGIN, HOME, search, "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity");
        loginToWorkstation();
        // nothing routes to this search: go
        app.go(search).type("et_search", "张").key("et_search");
        // the patient's row (patient_root_view, the view it reports a tap on)
        app.tap("patient_root_view");
        assertEquals("com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity", app.topName());
        assertEquals("C0003", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    @Test
    public void aPatientsAvatarOnTheTempSearchOpensHerPage() throws Exception {
        String search = "com.elrivia.ysb.ysb.ui.work.DoctorSearchTempActivity";
        needs(LOGIN, HOME, search, "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity");
        loginToWorkstation();
        // nothing routes to this search: go
        app.go(search).type("et_search", "张").key("et_search");
        app.tap("iv_servIcon");
        assertEquals("com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", app.topName());
        assertEquals("P0003", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
    }

    @Test
    public void aFoundPatientsCaseIsMerged() throws Exception {
        findPatientsByName();
        app.tap("btn_combileCase");
        assertEquals("com.elrivia.ysb.ysb.ui.work.CombileCaseActivity", app.topName());
        assertEquals("刘洋", text(sent("G27_SEARCH_SAME_CASE"), "nameSame"));
    }

    @Test
    public void theTeamSearchsRowButtonsAreHeard() throws Exception {
        String temp = "com.elrivia.ysb.ysb.ui.work.DoctorSearchTempActivity", addCase = "com.elrivia.ysb.ysb.ui.work.AddCaseActivity";
        needs(LOGIN, HOME, temp, addCase);
        loginToWorkstation();
        // nothing routes to these searches: go; 申请加入 asks to join, 添加病历 opens a new case for the patient
        app.go(temp).type("et_search", "张").key("et_search").tap("btn_pass");
        assertEquals("T0003", text(sent("G04_APPLY_JOIN_TEAM"), "teamId"));
        app.tap("btn_add_patient");
        assertEquals(addCase, app.topName());
        app.go("com.elrivia.ysb.ysb.ui.work.DoctorSearchActivity").type("et_search", "张").key("et_search").tap("btn_add_patient");
        assertEquals(addCase, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("张伟  [field et_addcase_name]"));
    }
}

package com.elrivia.ysb.work;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Find cases by conditions: a name and a sex, from the workstation's case search. */
public class ConditionSearchJobTest extends WorkJobTest {
    static final String SEARCH = "com.elrivia.ysb.ysb.ui.work.ConditionSearchCaseActivity";
    static final String RESULT = "com.elrivia.ysb.ysb.ui.work.ConditionSearchCaseResultActivity";
    static final String UPDATE = "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity";
    static final String COMBILE = "com.elrivia.ysb.ysb.ui.work.CombileCaseActivity";

    private void findZhang() throws Exception {
        loginToWorkstation();
        app.tap("rl_workstation_search_case");
        app.type("et_search", "张");
        app.tap("btn_search");
        assertEquals(RESULT, app.topName());
    }

    @Test
    public void findCasesByNameAndSex() throws Exception {
        needs(LOGIN, HOME, SEARCH, RESULT);
        loginToWorkstation();
        app.tap("rl_workstation_search_case");
        assertEquals(SEARCH, app.topName());
        app.type("et_search", "张");
        app.tap("lt_male");
        app.tap("btn_search");
        assertEquals("张", text(sent("I61_Q_HIGH_SEARCH_CASE"), "keyword"));
        assertEquals("M", text(sent("I61_Q_HIGH_SEARCH_CASE"), "sex"));
        assertEquals("T0001", text(sent("I61_Q_HIGH_SEARCH_CASE"), "teamId"));
        assertEquals(RESULT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertFalse(app.texts().toString(), app.texts().contains("刘洋"));
    }

    @Test
    public void findCasesByAWesternDiagnosis() throws Exception {
        needs(LOGIN, HOME, SEARCH, RESULT);
        loginToWorkstation();
        app.tap("rl_workstation_search_case").tap("ll_west").tap("\"偏头痛\"").tap("iv_ok").tap("btn_search");
        assertEquals("[\"D0101\"]", text(sent("I61_Q_HIGH_SEARCH_CASE"), "westDiagnosis"));
        assertEquals(RESULT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
        assertFalse(app.texts().toString(), app.texts().contains("张伟"));
    }

    @Test
    public void noCaseFoundStaysOnTheConditions() throws Exception {
        needs(LOGIN, HOME, SEARCH);
        loginToWorkstation();
        app.tap("rl_workstation_search_case");
        app.type("et_search", "王");
        app.tap("btn_search");
        assertTrue(app.toasts().toString(), app.toasts().contains("未能找到符合条件的病历"));
        assertEquals(SEARCH, app.topName());
    }

    @Test
    public void aFoundCaseOpens() throws Exception {
        needs(LOGIN, HOME, SEARCH, RESULT, UPDATE);
        findZhang();
        // the first case's row
        app.tap("root_caseview");
        assertEquals(UPDATE, app.topName());
        assertEquals("C0001", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    @Test
    public void aFoundCaseIsMergedFromItsMoreMenuAfterReadingTheOther() throws Exception {
        needs(LOGIN, HOME, SEARCH, RESULT, COMBILE, UPDATE);
        findZhang();
        app.tap("ivMore");
        app.tap("\"病历合并\"");
        assertEquals(COMBILE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("为您找到（ 2 ）条相似病例"));
        // the other case of the same name: its detail
        android.support.v7.widget.RecyclerView cases = (android.support.v7.widget.RecyclerView) app.find("recycleview");
        cases.scrollToPosition(1);
        app.settle(500);
        cases.findViewHolderForAdapterPosition(1).itemView.findViewById(com.elrivia.ysb.R.id.btnCaseDetail).performClick();
        app.settle(2000);
        assertEquals(UPDATE, app.topName());
        assertEquals("C0003", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    @Test
    public void aDeletedCaseIsNotFoundAgain() throws Exception {
        needs(LOGIN, HOME, SEARCH, RESULT, UPDATE);
        findZhang();
        app.tap("ivMore");
        app.tap("\"删除病历\"");
        app.tap("\"确定\"");
        assertEquals("C0001", text(sent("G25_DEL_CASE_BY_ID"), "caseId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("病例删除成功！"));
        app.back();
        app.tap("btn_search");
        // the one 张伟 case left is the other one
        app.tap("root_caseview");
        assertEquals("C0003", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    @Test
    public void aDeletedCaseLeavesTheResultList() throws Exception {
        needs(LOGIN, HOME, SEARCH, RESULT, UPDATE);
        findZhang();
        app.tap("ivMore");
        app.tap("\"删除病历\"");
        app.tap("\"确定\"");
        assertTrue(app.toasts().toString(), app.toasts().contains("病例删除成功！"));
        // the first row is now the other 张伟 case
        app.tap("root_caseview");
        assertEquals("C0003", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
    }

    @Test
    public void patientsAreSoughtByADiagnosisFoundByItsName() throws Exception {
        needs(LOGIN, HOME, "com.elrivia.ysb.ysb.ui.work.ConditionSearchPatientActivity");
        loginToWorkstation();
        app.go("com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity").tap("\"患者\"").tap("tv_search_patient");
        app.tap("rl_chinese_medicine").type("et_search", "头痛").key("et_search");
        assertEquals("A", text(sent("I63_Q_SEARCH_DIANGOSE"), "type"));
        assertTrue(app.texts().toString(), app.texts().contains("头痛（肝阳上亢）"));
        assertFalse(app.texts().toString(), app.texts().contains("胃脘痛"));
        app.tap("rl_select_diagnose").tap("iv_ok");
        assertEquals("头痛（肝阳上亢）", ((android.widget.TextView) app.find("tv_chinese_medicine_value")).getText().toString().trim());
        app.tap("btn_search");
        assertEquals("[\"D0003\"]", text(sent("I62_Q_HIGH_SEARCH_PATIENT"), "chineseDiagnosis"));
    }

    @Test
    public void selectAllAfterUncheckingOneSelectsEveryDiagnosis() throws Exception {
        needs(LOGIN, HOME, SEARCH);
        loginToWorkstation();
        app.tap("rl_workstation_search_case").tap("ll_west").tap("tv_select").tap("\"偏头痛\"");
        app.tap("tv_select").tap("iv_ok");
        assertTrue(((android.widget.TextView) app.find("tv_west")).getText().toString().contains("偏头痛"));
    }
}

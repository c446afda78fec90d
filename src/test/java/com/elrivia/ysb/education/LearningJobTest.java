package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

/**
 * "Track learning" and "authenticate a credit certificate": the doctor's learning credits
 * and the records they came from are shown; a certificate's code typed there opens the certificate.
 */
public class LearningJobTest extends EducationJobTest {

    @Test
    public void theLearningCreditsAreShown() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        sent("QUERY_LEARNING_SCORE");
        assertTrue(screen(), shows("12.5"));
        assertTrue(screen(), shows("心力衰竭诊治指南解读"));
        // one title bar, one 学分记录 / 学习作品 strip
        assertEquals(screen(), 1, java.util.Collections.frequency(app.texts(), "学习管理"));
        assertEquals(screen(), 1, java.util.Collections.frequency(app.texts(), "学分记录"));
        // a credit record opens what was learnt: the first is a course's content
        app.tap("pll_grant_root");
        assertEquals(APP + ".ui.education.activity.ContinueEduDetailActivity", app.topName());
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    /** A credit record of a kind the list has no row for (learnType empty) leaves the record above with its own source and credit. */
    @Test
    public void aRecordOfNoKnownKindLeavesTheRecordAboveAlone() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        sent("QUERY_AWARD_SCORE_LIST");
        assertEquals("学分", ((TextView) app.find("tv_grant_from#2")).getText().toString());
        assertEquals("文章 · +0.5", ((TextView) app.find("tv_grant_credit#2")).getText().toString());
    }

    @Test
    public void aCertificateCodeOpensItsCertificate() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        app.tap("cv_certificate").type("et_certificate_number", "SC20300001").tap("tv_dialog_confirm");
        assertEquals("SC20300001", text(sent("SCORE_CERT_CODE_VALIDATE"), "scoreCertCode"));
        assertEquals(APP + ".ui.learning.activity.CreditCertificateActivity", app.topName());
        assertTrue(screen(), shows("心血管病诊疗新进展"));
        // a hospital found for what is typed is picked: its name fills the field and the list closes
        app.type("et_credit_hospital", "北京").tap("\"北京协和医院\"");
        assertEquals("北京协和医院", ((TextView) app.find("et_credit_hospital")).getText().toString());
        assertFalse(screen(), shows("北京大学第一医院"));
    }

    @Test
    public void anAuthenticatedCertificateShowsTheDataSent() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", "13800000003").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        app.tap("cv_certificate").type("et_certificate_number", "SC20300001").tap("tv_dialog_confirm");
        app.type("et_credit_id_card", "310104199007152619").type("et_credit_address", "上海市徐汇区漕溪北路88号");
        app.type("et_post_code", "200030").type("et_email_address", "wangfang.cardio@example.com").tap("btn_commit");
        assertEquals("SC20300001", text(sent("SCORE_CERT_CODE_AUTH"), "scoreCertCode"));
        app.tap("pll_icon_one").tap("ll_apply_history").tap("pll_item");
        assertEquals(APP + ".ui.learning.activity.CreditCertificateDetailsActivity", app.topName());
        assertTrue(screen(), shows("王芳") && shows("上海市徐汇区漕溪北路88号") && shows("200030"));
        assertFalse(screen(), shows("张医生") || shows("北京市东城区"));
    }

    @Test
    public void aLearningSearchFindsTheRecordAndOpensIt() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        app.tap("tv_learning_portfolios").tap("pll_icon_one");
        // the search field is the one the screen shows (its search title bar), not a hidden one
        assertTrue(screen(), app.find("et_search").isShown());
        app.type("et_search", "冠心病");
        assertEquals("冠心病", text(sent("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST"), "keyword"));
        assertTrue(screen(), shows("冠心病二级预防要点"));
        assertTrue(screen(), shows("2030 年度心血管病继续教育项目"));
        assertFalse(screen(), shows("心力衰竭诊治指南解读"));

        app.tap("ll_video#1");
        assertEquals(EDU + "ContinueEduDetailActivity", app.topName());
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    @Test
    public void aLearningSearchWithNoRecordsListsNone() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        app.tap("tv_learning_portfolios").tap("pll_icon_one");
        app.type("et_search", "冠心病");
        assertTrue(screen(), shows("冠心病二级预防要点"));
        // a keyword no record holds: the no-data line, and the last keyword's records are gone
        app.type("et_search", "冠心病随访");
        assertEquals("冠心病随访", text(sent("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST"), "keyword"));
        assertTrue(screen(), shows("暂无数据"));
        assertFalse(screen(), shows("冠心病二级预防要点"));
    }

    @Test
    public void theSpreadListShowsEachRecordUnderItsDay() throws Exception {
        login();
        open(APP + ".ui.learning.activity.SpreadManagementActivity");
        sent("QUERY_LEARNING_PROCESS_LIST");
        assertTrue(screen(), shows("冠心病二级预防要点"));
        // the second record, of another day, has its own day heading (02-18)
        assertTrue(screen(), shows("2月"));
        // a record opens what was learnt: the first is a course's content
        app.tap("ll_portfolios_content");
        assertEquals(EDU + "ContinueEduDetailActivity", app.topName());
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    @Test
    public void aSpreadRecordsCreditLabelOpensItsAwards() throws Exception {
        login();
        open(APP + ".ui.learning.activity.SpreadManagementActivity");
        app.tap("tv_label_one");
        assertEquals("lp-7001", text(sent("QUERY_AWARD_SCORE_INFO_LIST"), "learningProcessId"));
    }

    @Test
    public void anArticlesCoLearnersAreListed() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        app.tap("tv_learning_portfolios").tap("tv_co_relationship#2");
        assertEquals("lp-7002", text(sent("QUERY_LEARNING_SERV_LIST"), "learningProcessId"));
        assertTrue(screen(), shows("李明"));
        assertTrue(screen(), shows("周敏"));
        // the record itself opens the article learnt
        app.back().tap("ll_portfolios_content#2");
        assertEquals(APP + ".ui.article.activity.ArticleDetailsActivity", app.topName());
        assertEquals("ar-6001", text(sent("QUERY_ARTICLE_INFO_COMMENT_LIST"), "articleId"));
    }
}

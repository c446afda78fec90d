package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;

/** The workstation's search and its "more" (BigSearchActivity): results found by the keyword open their pages. */
public class BigSearchJobTest extends ArticlesJobTest {
    static final String SEARCH = APP + ".ui.frameset.activity.search.DoctorSearchActivity";
    static final String BIG_SEARCH = APP + ".ui.im.activity.BigSearchActivity";

    private void search(String keyword) throws Exception {
        needs(SEARCH, BIG_SEARCH);
        login();
        app.tap("pll_icon_two").type("et_search", keyword);
    }

    @Test
    public void moreFindsArticlesByKeywordAndOpensThem() throws Exception {
        search("肺炎");
        app.key("et_search").tap("pll_search_more");
        assertEquals(BIG_SEARCH, app.topName());
        assertEquals("肺炎", text(sent("QUERY_ARTICLE_SEARCH_LIST"), "keyword"));
        for (int i = 0; i < 20 && !shows("儿童社区获得性肺炎的抗生素选择"); i++) app.settle(500); // a late answer on a loaded machine
        assertTrue(screen(), shows("儿童社区获得性肺炎的抗生素选择"));
        assertTrue(screen(), shows("社区获得性肺炎诊治指南解读"));
        assertFalse(screen(), shows("2030 全国心血管病学术年会"));

        app.tap("rl_paper");
        assertEquals(APP + ".ui.article.activity.ArticleDetailsActivity", app.topName());
        assertEquals("A1001", text(sent("QUERY_ARTICLE_INFO_COMMENT_LIST"), "articleId"));
        // the first BACK closes the article's loading box (its page's script, which ends it, runs on a phone only)
        app.back().back();
        app.tap("rl_article");
        assertEquals(APP + ".ui.article.activity.JournalArticleInfoActivity", app.topName());
        app.back();
        app.tap("ll_content");
        assertEquals("Z0004", text(sent("QUERY_OTHER_ZONE_INFO"), "servZoneId"));
    }

    @Test
    public void aSecondSearchThatFindsNothingShowsTheEmptyText() throws Exception {
        search("肺炎");
        app.key("et_search").tap("pll_search_more");
        assertEquals(BIG_SEARCH, app.topName());
        for (int i = 0; i < 20 && !shows("儿童社区获得性肺炎的抗生素选择"); i++) app.settle(500);
        assertTrue(screen(), shows("儿童社区获得性肺炎的抗生素选择"));
        // the same screen searched again, for a word nothing holds
        app.type("et_search", "无此搜索词").key("et_search");
        for (int i = 0; i < 20 && app.find("tv_empty_content").getVisibility() != View.VISIBLE; i++) app.settle(500);
        assertEquals(screen(), View.VISIBLE, app.find("tv_empty_content").getVisibility());
        assertEquals(View.GONE, app.find("refresh_Layout").getVisibility());
    }

    @Test
    public void foundAdvertAndAdvertLiveOpenFilled() throws Exception {
        search("吸入");
        app.key("et_search").tap("pll_search_more").tap("\"吸入制剂使用视频讲解\"");
        assertEquals(APP + ".ui.article.activity.AdNativeDetailActivity", app.topName());
        assertEquals("AD6002", text(sent("QUERY_ADVERT_DATA"), "advertId"));
        assertTrue(screen(), shows("吸入制剂的正确使用步骤"));
        app.back().tap("\"吸入制剂临床应用直播讲堂\"");
        assertEquals(APP + ".ui.live.activity.NativeAdvertVideoLiveActivity", app.topName());
        assertEquals("AD6003", text(sent("QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO"), "advertId"));
        app.tap("\"交流\"");
        assertTrue(screen(), shows("王芳"));
        // the advert live's like is kept: its likers' line
        app.tap("iv_spread");
        assertTrue(screen(), shows("查看更多点赞"));
        // a comment's 查看更多回复 opens all its replies
        app.tap("tv_more_reply");
        assertEquals("ACM9002", text(sent("QUERY_ADVERT_COMMENT_LIST"), "commentId"));
        assertTrue(screen(), shows("干粉吸入剂也要摇吗"));
        // a reply to 陈教授's reply names him
        app.tap("fl_comment#1").type("et_comment", "干粉吸入剂不用摇").tap("btn_comment");
        assertTrue(screen(), shows("李明回复 陈教授：干粉吸入剂不用摇"));
        // a reply stays under its comment, not listed again as a comment at the list's end
        app.tap("pll_bottom_comment").type("et_comment", "储雾罐需要多久清洗一次").tap("btn_comment");
        assertEquals("ACM9002", text(sent("ADVERT_COMMENT"), "commentId"));
        app.back().more("smart_refresh_Layout");
        assertFalse(screen(), shows("储雾罐需要多久清洗一次"));
    }

    @Test
    public void foundColleagueAndCourseOpenTheirPages() throws Exception {
        search("王");
        app.key("et_search").tap("pll_search_more").tap("ll_colleague");
        assertEquals(APP + ".ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("10000003", text(sent("QUERY_SERV_INFO"), "servId"));
        app.back().back();
        // a colleague of the doctor's team
        app.type("et_search", "赵强").tap("pll_search_more").tap("ll_colleague");
        assertEquals("S0102", text(sent("QUERY_SERV_INFO"), "servId"));
        app.back().back();
        app.type("et_search", "心血管").tap("pll_search_more").tap("ll_edu");
        assertEquals(APP + ".ui.education.activity.ContinueEducationActivity", app.topName());
        assertEquals("edu-4001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
    }

    @Test
    public void teamSearchTakesTheKeywordAndTyping() throws Exception {
        search("内科");
        app.tap("ll_editorial_search");
        assertEquals(APP + ".ui.frameset.activity.search.EdiSearchDetailsActivity", app.topName());
        assertEquals("内科", text(sent("F03_TEAM_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("中医内科团队"));
        app.type("et_search", "工作站");
        assertEquals("工作站", text(sent("F03_TEAM_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("李明的工作站"));
        assertFalse(screen(), shows("中医内科团队"));
        // a team the doctor is not in takes his application
        app.type("et_search", "张仲景").tap("btn_pass");
        assertEquals("T0003", text(sent("G04_APPLY_JOIN_TEAM"), "teamId"));
    }

    @Test
    public void searchKeyFindsPatientsByKeyword() throws Exception {
        search("刘");
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        assertEquals("刘", text(sent("F06_ALL_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("刘洋"));
        assertFalse(screen(), shows("张伟"));
    }

    @Test
    public void groupSearchFindsTheDoctorsGroupsByTyping() throws Exception {
        search("心");
        // this search never shows its groups' "more" (pll_group stays hidden): the group search opened as the test's own start
        open(APP + ".ui.frameset.activity.search.GroupSearchDetailsActivity");
        app.type("et_search", "心内科");
        assertEquals(APP + ".ui.frameset.activity.search.GroupSearchDetailsActivity", app.topName());
        assertTrue(screen(), shows("心内科病例讨论"));
    }

    @Test
    public void firstSectionsMoreListsTheCasesItFetched() throws Exception {
        search("张");
        app.key("et_search").tap("pll_search_more");
        // the section's "more" shows from four rows on (张 finds fewer): its search opened with the keyword
        open(APP + ".ui.frameset.activity.search.ColleagueBigSearchActivity", "keyword", "张");
        assertEquals(APP + ".ui.frameset.activity.search.ColleagueBigSearchActivity", app.topName());
        assertEquals("张", text(sent("F02_CASE_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("诊断:慢性胃炎"));
        // a found case's avatar opens its own patient, not the row bound last
        app.tap("iv_avatar");
        assertEquals(APP + ".ysb.ui.my.activity.PatientDetailsActivity", app.topName());
        assertEquals("P0001", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
    }

    @Test
    public void anArticlesKeywordSearchesArticlesAndOpensTheFoundOne() throws Exception {
        needs(SEARCH, BIG_SEARCH);
        logIn(AUTHENTICATED);
        app.tap("pll_icon_two").type("et_search", "肺炎").key("et_search").tap("pll_search_more").tap("rl_paper");
        app.tap("tv_keyword");
        assertEquals(APP + ".ui.frameset.activity.search.PaperBigSearchActivity", app.topName());
        assertEquals("社区获得性肺炎", text(sent("QUERY_ARTICLE_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("儿童社区获得性肺炎的抗生素选择"));
        assertFalse(screen(), shows("婴幼儿喘息的鉴别诊断"));
        app.tap("rl_paper");
        assertEquals(APP + ".ui.article.activity.ArticleDetailsActivity", app.topName());
        assertEquals("A1001", text(sent("QUERY_ARTICLE_INFO_COMMENT_LIST"), "articleId"));
    }

    @Test
    public void editorialsMoreListsTheTeamsFoundByTheKeyword() throws Exception {
        login();
        open(APP + ".ui.frameset.activity.search.EditorialBigSearchActivity", "keyword", "内科");
        assertEquals("内科", text(sent("F03_TEAM_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("中医内科团队"));
        assertFalse(screen(), shows("李明的工作站"));
    }

    @Test
    public void foundCourseContentShowsItsPosterAndOpens() throws Exception {
        search("冠心病");
        app.key("et_search").tap("pll_search_more");
        assertTrue(screen(), shows("冠心病二级预防要点"));
        assertTrue(screen(), shows("陈教授"));
        // a section's "more" (shown from four rows on) opens its own search with the keyword
        open(APP + ".ui.im.activity.EduContentBigSearchActivity", "keyword", "冠心病");
        app.tap("ll_content");
        assertEquals(APP + ".ui.education.activity.ContinueEduDetailActivity", app.topName());
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    @Test
    public void moreScreensOpenTheirFoundRows() throws Exception {
        login();
        open(APP + ".ui.frameset.activity.search.JournalBigSearchActivity", "keyword", "儿科");
        app.tap("rl_journal");
        assertEquals(APP + ".ui.journal.activity.JournalActivity", app.topName());
        open(APP + ".ui.frameset.activity.search.ServiceNumberBigSearchActivity", "keyword", "儿科", "PAGE_TYPE_KEY", "6");
        app.tap("rl_service");
        assertEquals(APP + ".ui.im.activity.JournalConfigInfoActivity", app.topName());
    }

    /** A more screen opened with no keyword has no list yet: pulling it up (load more) leaves it open. */
    @Test
    public void aMoreScreenWithoutKeywordTakesALoadMore() throws Exception {
        login();
        open(APP + ".ui.frameset.activity.search.JournalBigSearchActivity", "keyword", "");
        app.more("refresh_Layout");
        assertEquals(APP + ".ui.frameset.activity.search.JournalBigSearchActivity", app.topName());
    }

    /** A subscription account found by the search lists its articles (查看资讯), newest first; an article opens. */
    @Test
    public void aFoundSubscriptionAccountListsItsArticles() throws Exception {
        needs(SEARCH, BIG_SEARCH);
        logIn(AUTHENTICATED);
        app.tap("pll_icon_two").type("et_search", "儿科哮喘").key("et_search").tap("pll_search_more");
        app.tap("\"儿科哮喘订阅号\"").tap("pll_look_news");
        assertEquals(APP + ".ui.im.activity.EditorialBoardJournalActivity", app.topName());
        assertEquals("SUB0001", text(sent("QUERY_CHAT_JOURNAL_ARTICLE_LIST"), "chatId"));
        for (int i = 0; i < 20 && !shows("哮喘儿童的吸入装置选择"); i++) app.settle(500);
        java.util.List<String> texts = app.texts();
        assertTrue(screen(), texts.indexOf("儿童哮喘急性发作的家庭处理") >= 0);
        assertTrue(screen(), texts.indexOf("儿童哮喘急性发作的家庭处理") < texts.indexOf("哮喘儿童的吸入装置选择"));
        assertFalse(screen(), shows("急性胸痛的初步评估与转诊"));
        // an article's row opens it
        app.tap("\"儿童哮喘急性发作的家庭处理\"");
        assertEquals(APP + ".ui.article.activity.JournalArticleInfoActivity", app.topName());
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.find("webview")).getLastLoadedUrl();
        assertTrue(url, url.endsWith("chatArticleId=P5003"));
    }

    @Test
    public void prescriptionSearchFindsByNameByTypingAndOpensTheFoundOne() throws Exception {
        login();
        // the chat search's "more" of prescriptions (CommunicationSearchNewActivity: no caller)
        open(APP + ".ui.frameset.activity.search.TeamSearchDetailsActivity");
        app.type("et_search", "黄芪");
        assertEquals("黄芪", text(sent("F04_PRESCRIPTION_SEARCH_LIST"), "keyword"));
        assertFalse(screen(), shows("柴胡疏肝散加减"));
        app.type("et_search", "柴胡");
        assertTrue(screen(), shows("柴胡疏肝散加减"));
        app.tap("prescription_root_view");
        assertEquals(APP + ".ysb.ui.my.activity.DoctorPrescriptionHistoryDetailsActivity", app.topName());
    }
}

package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A journal: its name and counts, its articles, and an article's score page from the list. */
public class JournalJobTest extends ArticlesJobTest {
    static final String JOURNAL = APP + ".ui.journal.activity.JournalActivity";
    static final String EXPONENT = APP + ".ui.exponent.activity.ArticleExponentActivity";

    @Test
    public void journalShowsItsArticlesAndOpensAScore() throws Exception {
        needs(JOURNAL, EXPONENT);
        open(JOURNAL, "TYPE", "J4001");
        assertEquals("J4001", text(sent("QUERY_JOURNAL_INFO"), "journalId"));
        assertEquals("J4001", text(sent("QUERY_JOURNAL_ARTICLE_LIST"), "journalId"));
        assertTrue(screen(), shows("中华儿科临床"));
        assertTrue(screen(), shows("婴幼儿喘息的鉴别诊断"));
        app.tap("tv_exponent");
        assertEquals(EXPONENT, app.topName());
    }

    /** The public-account search (PubNumberSearchActivity: no caller in this version, so opened as go: does): a found account opens its chat. */
    @Test
    public void aFoundPublicAccountOpensItsChat() throws Exception {
        String search = APP + ".ui.im.activity.PubNumberSearchActivity";
        needs(search);
        login();
        app.go(search);
        app.type("et_search", "哮喘");
        assertEquals("哮喘", text(sent("QUERY_CHAT_PUBLIC_LIST"), "key"));
        for (int i = 0; i < 20 && !shows("哮喘吸入装置产品卡片"); i++) app.settle(500);
        app.tap("\"哮喘吸入装置产品卡片\"");
        assertEquals(APP + ".ui.im.activity.InteractiveAssistantActivity", app.topName());
    }
}

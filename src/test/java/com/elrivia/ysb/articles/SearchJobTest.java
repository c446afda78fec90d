package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/** Search journal and subscription articles by a keyword. */
public class SearchJobTest extends ArticlesJobTest {
    static final String ARTICLE_SEARCH = APP + ".ui.frameset.activity.search.ArticleBigSearchActivity";

    @Test
    public void keywordFindsItsArticles() throws Exception {
        needs(ARTICLE_SEARCH);
        open(ARTICLE_SEARCH, "keyword", "肺炎", "key", "肺炎");
        assertEquals("肺炎", text(sent("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("社区获得性肺炎诊治指南解读"));
        assertFalse(screen(), shows("哮喘儿童的吸入装置选择"));
        app.tap("rl_article");
        assertEquals(APP + ".ui.article.activity.JournalArticleInfoActivity", app.topName());
    }

    @Test
    public void blankKeywordSearchesNothing() throws Exception {
        needs(ARTICLE_SEARCH);
        open(ARTICLE_SEARCH, "keyword", "   ", "key", "   ");
        assertEquals(ARTICLE_SEARCH, app.topName());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST"));
    }
}

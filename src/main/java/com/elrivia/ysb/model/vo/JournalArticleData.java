/*
 * Wraps a single JournalArticleDetailData in a serializable holder; its accessors read and write
 * that one public field, which is null until set.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**期刊文章数据*/
public class JournalArticleData implements Serializable{

    public JournalArticleDetailData journalArticleData;

    public JournalArticleDetailData getJournalArticleData() {
        return journalArticleData;
    }

    public void setJournalArticleData(JournalArticleDetailData journalArticleData) {
        this.journalArticleData = journalArticleData;
    }

}

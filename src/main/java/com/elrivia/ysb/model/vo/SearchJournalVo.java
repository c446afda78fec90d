/*
 * Holds one journal entry as three Strings, an id, a cover URL and a name, each reachable as a
 * public field and through a plain getter and setter. Being Serializable with only String fields,
 * an instance can be written by Java serialization as is.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

//搜索期刊百科信息
public class SearchJournalVo implements Serializable{
    /**
     * coverUrl
     * journalId
     * journalName
     */
    public String journalId;
    public String coverUrl;
    public String journalName;

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getJournalName() {
        return journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
    }
}

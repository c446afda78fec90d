/*
 * Carries a single journal id, reachable as a public field or through its accessors.
 */
package com.elrivia.ysb.model.vo;

/** 医期刊id */
public class JournalIdVo {

    // 期刊的ID
    public String journalId;

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }
}

/*
 * Wraps one journalId string, reachable through the public field or its getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class WebChangePageJournalVo {



    public String journalId;

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }
}

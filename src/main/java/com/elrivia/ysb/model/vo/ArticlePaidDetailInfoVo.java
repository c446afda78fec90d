/*
 * Holds an article together with its journal, a total fee string, one serv's id, name and icon, an
 * audit time, and a list of ServPaidVo entries. All accessors pass values straight through, so the
 * fee and the time keep whatever text format the producer chose. Nothing here checks that allFee
 * agrees with the entries in servPaidArr.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * Not Serializable, unlike several sibling holders.
 */
public class ArticlePaidDetailInfoVo {
    public String articleId;
    public String articleTitle;
    public String journalId;
    public String coverUrl;
    public String journalName;
    /**
     * allFee is text, so callers that compare or sum fees must parse it; no currency unit or
     * decimal scale is fixed here.
     */
    public String allFee;
    public String servId;
    public String servName;
    public String servIcon;
    public String auditDatetime;
    /**
     * Null until set. The setter stores the caller's list reference, so changes made through
     * either side are shared.
     */
    public List<ServPaidVo> servPaidArr;

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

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

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getAuditDatetime() {
        return auditDatetime;
    }

    public void setAuditDatetime(String auditDatetime) {
        this.auditDatetime = auditDatetime;
    }

    public List<ServPaidVo> getServPaidArr() {
        return servPaidArr;
    }

    public void setServPaidArr(List<ServPaidVo> servPaidArr) {
        this.servPaidArr = servPaidArr;
    }
}

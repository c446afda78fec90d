/*
 * Holds the detail of one grant for an article: who offered it (id, name, icon), the article and
 * journal it concerns, a cover link, a package type, a receive deadline text and two nested
 * objects for receive counts and fees. All data is public with pass-through accessors, so nothing
 * is validated or converted.
 */
package com.elrivia.ysb.model.vo;

/*
 * 文献资助明细信息Vo
 */
public class TeamGrantDetailInfoVo {
    /**
     * The deadline is a display string, so no date parsing or comparison happens here; the name is
     * used as it stands by the accessors.
     */
    public String receiveDeadlineDatatime;
    public String servId;
    public String servName;
    public String servIcon;
    public String articleId;
    public String articleTitle;
    public String journalId;
    public String coverUrl;
    public String journalName;
    /**
     * Kept as a raw string; the set of accepted values is not checked here.
     */
    public String teamGrantPackageType;
    public ReceiveCountInfoVo receiveCountInfo;
    public ReceiveFeeInfoVo receiveFeeInfo;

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

    public String getTeamGrantPackageType() {
        return teamGrantPackageType;
    }

    public void setTeamGrantPackageType(String teamGrantPackageType) {
        this.teamGrantPackageType = teamGrantPackageType;
    }

    /**
     * Returns the nested object by reference, so edits through it change this grant's data; it is
     * null until assigned.
     */
    public ReceiveCountInfoVo getReceiveCountInfo() {
        return receiveCountInfo;
    }

    public void setReceiveCountInfo(ReceiveCountInfoVo receiveCountInfo) {
        this.receiveCountInfo = receiveCountInfo;
    }

    /**
     * Same reference semantics as getReceiveCountInfo: no copy is made, and null is returned when
     * unset.
     */
    public ReceiveFeeInfoVo getReceiveFeeInfo() {
        return receiveFeeInfo;
    }

    public void setReceiveFeeInfo(ReceiveFeeInfoVo receiveFeeInfo) {
        this.receiveFeeInfo = receiveFeeInfo;
    }

    public String getReceiveDeadlineDatatime() {
        return receiveDeadlineDatatime;
    }

    public void setReceiveDeadlineDatatime(String receiveDeadlineDatatime) {
        this.receiveDeadlineDatatime = receiveDeadlineDatatime;
    }
}

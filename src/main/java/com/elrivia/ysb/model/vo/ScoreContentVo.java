/*
 * Carries one score entry: ids, a title and icon, operating details, a nested EduInfoVo, a source,
 * the serv's id, name and icon, a message time, a year and a comment. Every field is public and
 * also has a getter and setter that only read or assign it, so both routes see the same state.
 * Nothing is validated or converted.
 */
package com.elrivia.ysb.model.vo;

public class ScoreContentVo{
    /**
     * Leaves every field null; callers fill the object afterwards, through setters or by writing
     * fields directly.
     */
    public ScoreContentVo() {
    }

    /**
     *  eduId
     *  scoreTitle
     *  scoreIcon
     *  operatingId
     *  operatingType
     *  eduInfo
     *  source
     *  servId
     *  servName
     *  servIcon
     *  messageDateTime
     *  year
     *  comment
     */
    public String eduId;
    public String scoreTitle;
    public String scoreIcon;
    public String operatingId;
    public String operatingType;
    /**
     * Reference to a nested EduInfoVo, null until set.
     */
    public EduInfoVo eduInfo;
    public String source;
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * Stored as the given text; no format is checked or parsed here.
     */
    public String messageDateTime;
    /**
     * Also text, not a number, so year arithmetic would need parsing first.
     */
    public String year;
    public String comment;

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getScoreIcon() {
        return scoreIcon;
    }

    public void setScoreIcon(String scoreIcon) {
        this.scoreIcon = scoreIcon;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    /**
     * Stores the passed reference itself, so later changes to that EduInfoVo object show through
     * getEduInfo.
     */
    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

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

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

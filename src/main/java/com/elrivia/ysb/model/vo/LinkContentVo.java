/*
 * Describes a shared link item inside a message. It holds the link's address, titles, image, type
 * and id, its source, author, auditor and score. It also holds the message context: actor, serving
 * column, time, comment, education info, announcement and zone. Every field is public, and each
 * has a getter and setter that only read or write it. toString prints only the title and id,
 * keeping log output short.
 */
package com.elrivia.ysb.model.vo;

/**
 * 链接内容
 */
public class LinkContentVo {

    /** 链接url */
    public String linkUrl;
    /** 链接标题 */
    public String linkTitle;
    /** 链接副标题 */
    public String linkSubTitle;
    /** 链接图标 */
    public String linkImageUrl;
    /** 链接类型 */
    public String linkType;
    /** 链接id */
    public String linkId;
    /** 来源于哪里 */
    public String source;
    /** 文章作者服务id */
    public String linkReporterServId;
    /** 作者 */
    public String linkReporter;
    /**元认知评价分数*/
    public String score;
    /** 操作者的ID*/
    public String operatingId;
    /** 操作者的类型 */
    public String operatingType;
    /**  服务的id */
    public String servId;
    /** 服务的名字 */
    public String servName;
    /** 服务专栏的图标 */
    public String servIcon;
    /** 创建时间 */
    public String messageDateTime;
    /**教育info*/
    public EduInfoVo eduInfo;
    /**教育学习公告Vo*/
    public EduAnnouncementVo eduAnnouncementVo;
    /** 消息内容 */
    public String comment;
    /** 板块 */
    public ZoneInfoVo zoneInfo;
    /** 链接审核人服务的id */
    public String linkAuditorServId;

    /**
     * linkAuditorServId is separate from linkReporterServId and servId; each of the three service
     * ids must be set on its own.
     */
    public String getLinkAuditorServId() {
        return linkAuditorServId;
    }

    public void setLinkAuditorServId(String linkAuditorServId) {
        this.linkAuditorServId = linkAuditorServId;
    }

    /**
     * Returns the ZoneInfoVo reference itself; it is null unless set, which callers must handle
     * before reading its fields.
     */
    public ZoneInfoVo getZoneInfo() {
        return zoneInfo;
    }

    public void setZoneInfo(ZoneInfoVo zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkSubTitle() {
        return linkSubTitle;
    }

    public void setLinkSubTitle(String linkSubTitle) {
        this.linkSubTitle = linkSubTitle;
    }

    public String getLinkImageUrl() {
        return linkImageUrl;
    }

    public void setLinkImageUrl(String linkImageUrl) {
        this.linkImageUrl = linkImageUrl;
    }

    /**
     * linkType stays a raw string; no accessor maps it to an enum or checks it against known
     * values.
     */
    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    /**
     * source is free text about where the link came from; its accessors do not restrict it.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLinkReporterServId() {
        return linkReporterServId;
    }

    public void setLinkReporterServId(String linkReporterServId) {
        this.linkReporterServId = linkReporterServId;
    }

    public String getLinkReporter() {
        return linkReporter;
    }

    public void setLinkReporter(String linkReporter) {
        this.linkReporter = linkReporter;
    }

    /**
     * score is text, so a value like "4.5" needs parsing before comparison; null when never set.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    /**
     * eduInfo and eduAnnouncementVo are nested objects held by reference, so edits made through a
     * returned object change this link's data.
     */
    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public EduAnnouncementVo getEduAnnouncementVo() {
        return eduAnnouncementVo;
    }

    public void setEduAnnouncementVo(EduAnnouncementVo eduAnnouncementVo) {
        this.eduAnnouncementVo = eduAnnouncementVo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String toString() {
        // Only linkTitle and linkId appear: a link titled "Guide" with id "9" prints
        // LinkContentVo{linkTitle='Guide', linkId='9'}, and null fields print as null inside the
        // quotes.
        return "LinkContentVo{" +
                "linkTitle='" + linkTitle + '\'' +
                ", linkId='" + linkId + '\'' +
                '}';
    }
}

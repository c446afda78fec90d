/*
 * Holds the details of a linked item shown in a message: the link's titles, image, type, id and
 * URL, who sent it and when, who reported and audited it, a submission date and a score, plus
 * nested zone, education and announcement objects. The operatingType code tells which kind of item
 * it is. Most fields are public, but sourceServId is private and reachable only through its getter
 * and setter. The accessors mirror the field names, except that the eduInfo field is exposed as
 * getEduInfoVo and setEduInfoVo.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：文章详情实体
 */
public class MessageDetailsArticleVo implements Serializable {

    public String linkTitle;//	String	链接标题
    public String linkSubTitle;//	String	链接副标题
    public String linkImageUrl;//	String	链接图片
    public String linkType;//	String	链接类型
    public String linkId;//	String	链接ID
    public String linkUrl;
    public String linkSenderId;//	String	链接发送人ID
    public String linkSenderName;//	String	链接发送人名称
    public String linkSenderIcon;//	String	链接发送人图标
    public String linkSendTime;//	String	链接发送时间
    public String linkReporterServId;//	String	上报人servID
    public String linkReporter;//	String	上报人姓名
    public String subDateStr;//	String	投稿时间
    /**
     * Kept as a string, so any arithmetic on the score needs parsing first.
     */
    public String score;//	积分数
    /**
     * Exposed only as a public field; no getter or setter wraps it.
     */
    public ZoneInfoVo zoneInfo;
    /**
     * Reached through getEduInfoVo and setEduInfoVo, so the bean property name differs from the
     * field name.
     */
    public EduInfoVo eduInfo;
    /**
     * Stored as a string, so checks must compare against values such as "0" or "3" rather than
     * ints.
     */
    public String operatingType;//运营类型(0文章 1交流 2美文 3会议    4问题  5 点赞 )
    public String zoneTypeDesc;//动态附带的图形
    /**
     * Private, unlike the other fields, so outside code reaches it only through getSourceServId
     * and setSourceServId.
     */
    private String sourceServId;    //交流来源
    public String operatingId;
    public String linkAuditorServId;
    /**
     * Public and also wrapped by getEduAnnouncementVo; unlike zoneInfo and eduInfo, the field name
     * itself carries the Vo suffix.
     */
    public EduAnnouncementVo eduAnnouncementVo;

    public String getLinkAuditorServId() {
        return linkAuditorServId;
    }

    public void setLinkAuditorServId(String linkAuditorServId) {
        this.linkAuditorServId = linkAuditorServId;
    }

    /**
     * Returns the eduInfo field; the Vo suffix exists only in the accessor name.
     */
    public EduInfoVo getEduInfoVo() {
        return eduInfo;
    }

    public void setEduInfoVo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkSenderId() {
        return linkSenderId;
    }

    public void setLinkSenderId(String linkSenderId) {
        this.linkSenderId = linkSenderId;
    }

    public String getLinkSenderName() {
        return linkSenderName;
    }

    public void setLinkSenderName(String linkSenderName) {
        this.linkSenderName = linkSenderName;
    }

    public String getLinkSenderIcon() {
        return linkSenderIcon;
    }

    public void setLinkSenderIcon(String linkSenderIcon) {
        this.linkSenderIcon = linkSenderIcon;
    }

    public String getLinkSendTime() {
        return linkSendTime;
    }

    public void setLinkSendTime(String linkSendTime) {
        this.linkSendTime = linkSendTime;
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

    public String getSubDateStr() {
        return subDateStr;
    }

    public void setSubDateStr(String subDateStr) {
        this.subDateStr = subDateStr;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public EduAnnouncementVo getEduAnnouncementVo() {
        return eduAnnouncementVo;
    }

    public void setEduAnnouncementVo(EduAnnouncementVo eduAnnouncementVo) {
        this.eduAnnouncementVo = eduAnnouncementVo;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    @Override
    public String toString() {
        // Prints the link fields, subDateStr and score only; linkUrl, zoneInfo, eduInfo,
        // operatingType, zoneTypeDesc, sourceServId, operatingId, linkAuditorServId and
        // eduAnnouncementVo do not appear, so log output cannot show them.
        return "MessageDetailsArticleVo{" +
                "linkTitle='" + linkTitle + '\'' +
                ", linkSubTitle='" + linkSubTitle + '\'' +
                ", linkImageUrl='" + linkImageUrl + '\'' +
                ", linkType='" + linkType + '\'' +
                ", linkId='" + linkId + '\'' +
                ", linkSenderId='" + linkSenderId + '\'' +
                ", linkSenderName='" + linkSenderName + '\'' +
                ", linkSenderIcon='" + linkSenderIcon + '\'' +
                ", linkSendTime='" + linkSendTime + '\'' +
                ", linkReporterServId='" + linkReporterServId + '\'' +
                ", linkReporter='" + linkReporter + '\'' +
                ", subDateStr='" + subDateStr + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}

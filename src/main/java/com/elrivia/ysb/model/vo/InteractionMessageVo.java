/*
 * Carries one message from a service: its id, relation type and message type, the sending
 * service's identity, its creation time, and eight optional payload objects. Each payload is its
 * own nullable field, and nothing here ties which one is set to messageType. Every field is public
 * and also has a getter and setter over that same field, so both access paths see one value.
 */
package com.elrivia.ysb.model.vo;

public class InteractionMessageVo {
    public String messageId;      // 消息 	消息Id
    /**
     * No value is assigned here; like every other field it is null until the sender or a setter
     * fills it.
     */
    public String relationType;
    public String messageType;    // 消息类型 	消息类型（1-内容；3-活动；4-课程7-新增拜访计划）
    public String servId;         // 服务号Id 	消息来源服务号id
    public String servName;       // 服务号名称 	消息来源服务号名称
    public String servIcon;       // 服务号图标 	消息来源服务号图标
    public String servDesc;         // 消息来源服务号描述
    /**
     * Kept as the string received; this class does no date parsing or format check.
     */
    public String createDatetime; // 发布时间 	消息创建时间，指消息被发布的时间

    public ArticleInfoMessageVo articleInfo;      //内容消息体对象
    public ZoneInfoMessageVo zoneInfo;            //列表 配置话题 非配置专区 专区对象
    public EduInfoMessageVo eduInfo;              //课程信息消息
    public EduInviteInfoMessageVo eduInviteInfo;  //邀请课程信息
    public QuestionInfoMessageVo questionInfo;    //问题信息
    public AdvertInfoMessageVo advertInfo;    //广告信息
    public TicketInfoMessageVo academicConferenceTicketInfo;    //门票信息
    /**
     * Conference album payload; like the other payloads it stays null unless set.
     */
    public ConferenceAlbumInfoMessageVo academicConferenceAlbumInfo;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Returns the raw code string, so comparisons against the codes listed on the field need
     * equals rather than ==.
     */
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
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

    public String getServDesc() {
        return servDesc;
    }

    public void setServDesc(String servDesc) {
        this.servDesc = servDesc;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    /**
     * Getters hand back the stored reference itself, so changes made through a returned payload
     * object show up in this message.
     */
    public ArticleInfoMessageVo getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleInfoMessageVo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public ZoneInfoMessageVo getZoneInfo() {
        return zoneInfo;
    }

    public void setZoneInfo(ZoneInfoMessageVo zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    public EduInfoMessageVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoMessageVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public EduInviteInfoMessageVo getEduInviteInfo() {
        return eduInviteInfo;
    }

    public void setEduInviteInfo(EduInviteInfoMessageVo eduInviteInfo) {
        this.eduInviteInfo = eduInviteInfo;
    }

    public QuestionInfoMessageVo getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(QuestionInfoMessageVo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public AdvertInfoMessageVo getAdvertInfo() {
        return advertInfo;
    }

    public void setAdvertInfo(AdvertInfoMessageVo advertInfo) {
        this.advertInfo = advertInfo;
    }


    public TicketInfoMessageVo getAcademicConferenceTicketInfo() {
        return academicConferenceTicketInfo;
    }

    public void setAcademicConferenceTicketInfo(TicketInfoMessageVo academicConferenceTicketInfo) {
        this.academicConferenceTicketInfo = academicConferenceTicketInfo;
    }

    public ConferenceAlbumInfoMessageVo getAcademicConferenceAlbumInfo() {
        return academicConferenceAlbumInfo;
    }

    public void setAcademicConferenceAlbumInfo(ConferenceAlbumInfoMessageVo academicConferenceAlbumInfo) {
        this.academicConferenceAlbumInfo = academicConferenceAlbumInfo;
    }
}

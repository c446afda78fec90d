/*
 * Holds the fields of one voice message as plain strings, plus a nested EduInfoVo, and implements
 * Serializable so Java serialization can carry an instance. Every field is public, so callers can
 * use the field directly or its getter and setter, which only return or assign it. No value is
 * checked, parsed or given a default. duration and messageDateTime stay text, so any numeric or
 * date handling belongs to whoever reads them.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class VoiceContentVo implements Serializable {

    /**
     * 语音时长
     */
    public String duration;
    /**
     * 语音标题
     */
    public String voiceTitle;
    /**
     * 语音对象key
     */
    public String voiceObjkey;

    /**
     * 语音路径
     */
    public String voicePath;
    /**
     * 语音声音类型
     */
    public String voiceType;
    /**
     * 操作人id
     */
    public String operatingId;

    /**
     * 操作类型
     */
    public String operatingType;
    /**
     * 服务id
     */
    public String servId;
    /**
     * 服务名称
     */
    public String servName;

    /**
     * 服务图片
     */
    public String servIcon;
    /**
     * 时间
     */
    public String messageDateTime;
    /**
     * 消息来源
     */
    public String source;

    /**
     * Has no getter or setter and is not a constructor parameter, so it is only read or written
     * through the public field itself.
     */
    public String ossType;

    /**
     * The full constructor does not set it, so it stays null until setComment is called or the
     * field is assigned.
     */
    public String comment;


    /**
     * Java serialization of an instance with a non-null value here needs EduInfoVo to be
     * Serializable too; otherwise it throws NotSerializableException.
     */
    public EduInfoVo eduInfo;

    /**
     * Leaves every field null, so the object can be created empty and filled field by field
     * afterwards.
     */
    public VoiceContentVo() {
    }

    /**
     * Copies the thirteen arguments into the same-named fields in parameter order, with no
     * validation. The first twelve are all String, so arguments passed out of order are stored in
     * the wrong fields without any error. The eduInfo reference is kept as given, so later changes
     * the caller makes to that object show through here.
     */
    public VoiceContentVo(String duration, String voiceTitle, String voiceObjkey, String voicePath, String voiceType, String operatingId, String operatingType, String servId, String servName, String servIcon, String messageDateTime, String source, EduInfoVo eduInfo) {
        this.duration = duration;
        this.voiceTitle = voiceTitle;
        this.voiceObjkey = voiceObjkey;
        this.voicePath = voicePath;
        this.voiceType = voiceType;
        this.operatingId = operatingId;
        this.operatingType = operatingType;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.messageDateTime = messageDateTime;
        this.source = source;
        this.eduInfo = eduInfo;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
    }

    public String getVoiceObjkey() {
        return voiceObjkey;
    }

    public void setVoiceObjkey(String voiceObjkey) {
        this.voiceObjkey = voiceObjkey;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Lists the thirteen constructor fields in declaration order, quoting each string. A null
     * string prints as 'null' inside the quotes, and eduInfo prints through its own toString, or
     * as null without quotes.
     */
    @Override
    public String toString() {
        return "VoiceContentVo{" +
                "duration='" + duration + '\'' +
                ", voiceTitle='" + voiceTitle + '\'' +
                ", voiceObjkey='" + voiceObjkey + '\'' +
                ", voicePath='" + voicePath + '\'' +
                ", voiceType='" + voiceType + '\'' +
                ", operatingId='" + operatingId + '\'' +
                ", operatingType='" + operatingType + '\'' +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", messageDateTime='" + messageDateTime + '\'' +
                ", source='" + source + '\'' +
                ", eduInfo=" + eduInfo +
                '}';
    }
}

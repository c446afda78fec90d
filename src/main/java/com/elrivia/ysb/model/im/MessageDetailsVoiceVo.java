/*
 * Holds the details of a voice message: duration, a storage object key or a local path, title,
 * type and storage type, plus operating and source ids. Constructors cover the object-key and
 * local-path cases, and the remaining fields are set through setters. Every field is a String,
 * including duration, so callers parse values themselves.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

/**
 * 功能描述:用于语音消息详情发送<br>
 */

public class MessageDetailsVoiceVo implements Serializable {

    /**
     * A String, not a number; nothing here checks its format.
     */
    private String duration;//语音时长
    private String voiceObjKey;//语音对象
    private String voiceTitle;//医学圈语音Title
    private String voiceType;//1医院语音，2医学圈语音 相当于message_type
    private String ossType;


    //=================================医学数据库语音字段设置

    private String voicePath;//语音路径

    private String zoneTypeDesc;

    private String operatingId;
    private String operatingType;

    /**
     * Leaves voiceTitle, ossType, voicePath and the operating fields null.
     */
    public MessageDetailsVoiceVo(String duration, String voiceObjKey,String voiceType) {
        this.duration = duration;
        this.voiceObjKey = voiceObjKey;
        this.voiceType = voiceType;
    }


    /**
     * Argument order is voiceTitle, voiceType, then ossType.
     */
    public MessageDetailsVoiceVo(String duration, String voiceObjKey, String voiceTitle, String voiceType,String ossType) {
        this.duration = duration;
        this.voiceObjKey = voiceObjKey;
        this.voiceTitle = voiceTitle;
        this.voiceType = voiceType;
        this.ossType = ossType;
    }

    public MessageDetailsVoiceVo() {
    }

    /**
     * Takes voicePath in place of voiceObjKey and puts ossType before voiceType, the reverse of
     * the five-argument constructor. All arguments are Strings, so a swap compiles silently.
     */
    public MessageDetailsVoiceVo(String duration, String voicePath, String voiceTitle,String ossType, String voiceType,String operatingId) {
        this.duration = duration;
        this.voicePath = voicePath;
        this.voiceTitle = voiceTitle;
        this.ossType = ossType;
        this.voiceType = voiceType;
        this.operatingId = operatingId;
    }
    /**
     * Declared after the constructors and set by none of them, so it stays null until
     * setSourceServId is called.
     */
    private String sourceServId;

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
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

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * This pair and getVoiceObjkey/setVoiceObjkey both read and write voiceObjKey, so a value set
     * through either is returned by both.
     */
    public String getVoiceObjectKey() {
        return voiceObjKey;
    }

    public void setVoiceObjectKey(String voiceObjectKey) {
        this.voiceObjKey = voiceObjectKey;
    }

    public String getVoiceObjkey() {
        return voiceObjKey;
    }

    public void setVoiceObjkey(String voiceObjKey) {
        this.voiceObjKey = voiceObjKey;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    /**
     * Includes every field, sourceServId too.
     */
    @Override
    public String toString() {
        return "MessageDetailsVoiceVo{" +
                "duration='" + duration + '\'' +
                ", voiceObjKey='" + voiceObjKey + '\'' +
                ", voiceTitle='" + voiceTitle + '\'' +
                ", voiceType='" + voiceType + '\'' +
                ", ossType='" + ossType + '\'' +
                ", voicePath='" + voicePath + '\'' +
                ", zoneTypeDesc='" + zoneTypeDesc + '\'' +
                ", operatingId='" + operatingId + '\'' +
                ", operatingType='" + operatingType + '\'' +
                ", sourceServId='" + sourceServId + '\'' +
                '}';
    }
}

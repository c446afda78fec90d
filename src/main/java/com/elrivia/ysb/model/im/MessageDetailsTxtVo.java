/*
 * Serializable payload for a text chat message. It holds the text, operation and zone fields, a
 * type marker, a list of mentioned service ids, a question flag and a reference id. Every field is
 * non-public and used through getters and setters. toString shows only the text.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageDetailsTxtVo implements Serializable {

    private String text;
    // 文件操作Id
    private String operatingId;
    // 操作类型
    private String operatingType;
    // 服务Id
    private String sourceServId;
    // 分区类型的描述
    private String zoneTypeDesc;
    // 类型判断-表情
    String Type;
    //提到那些人
    private List<String> remindServIds = new ArrayList<>();

    //疑问字段
    private boolean isQuestion;

    //学术论文等的分享（论文，病例）等
    String  refId;


    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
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

    public MessageDetailsTxtVo() {
    }

    /**
     * Sets only the text. remindServIds stays an empty list, isQuestion stays false and the other
     * fields stay null.
     */
    public MessageDetailsTxtVo(String txt) {
        this.text = txt;
    }

    /**
     * Replaces the default empty list with the caller's list by reference. After a null is passed,
     * getRemindServIds returns null.
     */
    public void setRemindServIds(List<String> remindServIds) {
        this.remindServIds = remindServIds;
    }


    public List<String> getRemindServIds() {
        return remindServIds;
    }

    public String getText() {
        return text;
    }

    /**
     * setTxt and setText write the same field, so either one may be used.
     */
    public void setTxt(String txt) {
        this.text = txt;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isQuestion() {
        return isQuestion;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Only the text appears here; the mentions, type, flag and ids are left out.
     */
    @Override
    public String toString() {
        return "MessageDetailsTxtVo{text='" + text + "'}";
    }
}

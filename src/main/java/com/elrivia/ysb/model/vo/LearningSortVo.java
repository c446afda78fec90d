/*
 * Describes one learning-column item as shown in a list: who acted on it, the serving column's id,
 * name and icon, the text, image references, source, forward id, time, tags and display-title
 * parts. It also carries nested content and sort lists. It is serializable with public fields, and
 * only some fields have accessors, which just read or write the field. Fields without accessors,
 * such as title, imageType, ossType, searchArr and the learnsort title parts, are read and written
 * directly.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/** 专栏列表的Vo
 * 专栏Item
 */
public class LearningSortVo implements Serializable {
    /** The title the collected learning record shows. */
    public String title;

    /** 操作者的ID */
    public String operatingId;
    /** 操作者的类型 */
    public String operatingType;
     /**  服务的id */
    public String servId;
     /** 服务的名字 */
    public String servName;
     /** 服务专栏的图标 */
    public String servIcon;
    /** 内容 */
    public String comment;
    /** 图片链接的标识 */
    public List objectKeyArr;
    /** 图片链接 */
    public String imageObjectKey;

    public String imageType;
    /** oss */
    public String ossType;
    /**专栏中的每一项*/
    public List<LearningSortContentVo> contentArr;
    /** 来源医类圈 / 来源圈子 */
    public String source;
    /** 专栏id */
    public String forwardId;
    /** 创建时间 */
    public String messageDateTime;
    /**标签内容列表*/
    public List<String> searchArr;
    /**标题类型*/
    public String learnsortTitleType;
    /**服务名称-主题*/
    public String learnsortServNameFirst;
    /**服务名称-作者*/
    public String learnsortServNameSecond;
    /**专栏内容列表*/
    public List<LearningSortItemVo> learningSortArr;

    /**
     * Returns and stores the caller's list reference, so the nested sort items are shared rather
     * than copied; the same holds for contentArr.
     */
    public List<LearningSortItemVo> getLearningSortArr() {
        return learningSortArr;
    }

    public void setLearningSortArr(List<LearningSortItemVo> learningSortArr) {
        this.learningSortArr = learningSortArr;
    }

    /**
     * imageObjectKey is a single key kept apart from the objectKeyArr list; setting one does not
     * update the other.
     */
    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public void setImageObjectKey(String imageObjectKey) {
        this.imageObjectKey = imageObjectKey;
    }

    public List<LearningSortContentVo> getContentArr() {
        return contentArr;
    }

    public void setContentArr(List<LearningSortContentVo> contentArr) {
        this.contentArr = contentArr;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * forwardId is independent of servId and operatingId, which identify the serving column and
     * the actor, so each id must be set on its own.
     */
    public String getForwardId() {
        return forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }
}

/*
 * Serializable payload for a learning-ranking message. It holds a title, a ranking type,
 * learnsortServNameFirst and learnsortServNameSecond, a cover image key and type, forward and
 * operation ids, and two lists with the content entries and the ranking rows. Most fields are
 * public with matching getter and setter pairs. sourceServId and zoneTypeDesc are private and
 * reached only through their accessors. No constructor is declared, so each field starts out null.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortItemVo;

import java.io.Serializable;
import java.util.List;

public class MessageDetailsLearningSort implements Serializable {

    /**
     * 排名类型
     */
    public String learnsortTitleType;
    /**
     * 学术活动Id
     */
    public String learnsortServNameFirst;
    /**
     * 学术活动名称
     */
    public String learnsortServNameSecond;
    //图片Type
    public String imageType;
    /**
     * Private, unlike the image fields around it, so it can be read only through getSourceServId.
     */
    private String sourceServId;
    public String imageObjectKey;
    //代表转发的forwardId
    public String forwardId;
    public String operatingType;
    public String operatingId;
    /**
     * 分区类型的描述
     */
    private String zoneTypeDesc;
    //标题
    public String title;
    //内容
    public List<LearningSortContentVo> contentArr;
    //排名
    public List<LearningSortItemVo> learningSortArr;

    /**
     * Accessor pairs cover every field except title, which is read and written only as a public
     * field.
     */
    public String getLearnsortTitleType() {
        return learnsortTitleType;
    }

    public void setLearnsortTitleType(String learnsortTitleType) {
        this.learnsortTitleType = learnsortTitleType;
    }

    public String getLearnsortServNameFirst() {
        return learnsortServNameFirst;
    }

    public void setLearnsortServNameFirst(String learnsortServNameFirst) {
        this.learnsortServNameFirst = learnsortServNameFirst;
    }

    public String getLearnsortServNameSecond() {
        return learnsortServNameSecond;
    }

    public void setLearnsortServNameSecond(String learnsortServNameSecond) {
        this.learnsortServNameSecond = learnsortServNameSecond;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public void setImageObjectKey(String imageObjectKey) {
        this.imageObjectKey = imageObjectKey;
    }

    public String getForwardId() {
        return forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * object's content.
     */
    public List<LearningSortContentVo> getContentArr() {
        return contentArr;
    }

    /**
     * Stores the caller's list by reference. No default empty list exists, so contentArr is null
     * until this setter or a direct assignment runs.
     */
    public void setContentArr(List<LearningSortContentVo> contentArr) {
        this.contentArr = contentArr;
    }

    /**
     * Like getContentArr, this hands back the live ranking list rather than a copy.
     */
    public List<LearningSortItemVo> getLearningSortArr() {
        return learningSortArr;
    }

    public void setLearningSortArr(List<LearningSortItemVo> learningSortArr) {
        this.learningSortArr = learningSortArr;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }
}

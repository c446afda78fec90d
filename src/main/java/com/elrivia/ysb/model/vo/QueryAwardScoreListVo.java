/*
 * One award-score row: time, unit, score and learning type are held as strings, with a
 * ScoreLearningInfoVo for details and a new flag. Fields are public and also have getter and
 * setter pairs, so callers may use either form. Both forms read and write the same field.
 */
package com.elrivia.ysb.model.vo;

public class QueryAwardScoreListVo {
    /**
     * 时间
     */
    public String createDatetime;
    /**
     * 单位
     */
    public String awardScoreUnitDesc;
    /**
     * 分数
     */
    public String awardScoreDesc;
    /**
     * 学习方式代码
     */
    public String learnType;
    /**
     * 学习方式
     */
    public String learningTag;
    /**
     * 其他信息
     */
    public ScoreLearningInfoVo learningInfo;
    /**
     * 是否是新的
     */
    public boolean isNew;

    /**
     * The date-time is kept as a string, so any ordering or parsing is left to whoever reads it.
     */
    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getAwardScoreUnitDesc() {
        return awardScoreUnitDesc;
    }

    public void setAwardScoreUnitDesc(String awardScoreUnitDesc) {
        this.awardScoreUnitDesc = awardScoreUnitDesc;
    }

    public String getAwardScoreDesc() {
        return awardScoreDesc;
    }

    public void setAwardScoreDesc(String awardScoreDesc) {
        this.awardScoreDesc = awardScoreDesc;
    }

    public String getLearnType() {
        return learnType;
    }

    public void setLearnType(String learnType) {
        this.learnType = learnType;
    }

    public String getLearningTag() {
        return learningTag;
    }

    public void setLearningTag(String learningTag) {
        this.learningTag = learningTag;
    }

    public ScoreLearningInfoVo getLearningInfo() {
        return learningInfo;
    }

    public void setLearningInfo(ScoreLearningInfoVo learningInfo) {
        this.learningInfo = learningInfo;
    }

    /**
     * These accessor names follow the boolean bean pattern. Tools that work through accessors see
     * a property named new, while field-based access sees isNew.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}

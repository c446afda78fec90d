/*
 * Carries a questionnaire's editable content and rules: type, title, body, images both as a list
 * and as raw JSON text, option rule id, type and description, maximum choice count, option texts,
 * end time, and the anonymous, update and has-participant flags. Unlike QuestionnaireDetailVo, the
 * image JSON here is a public String that its getter returns unparsed, so turning it into a
 * QuestionnaireImageVo is up to the caller. The accessors only read and write fields.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireEditVo implements Serializable {
    public String questionnaireId;
    public String questionnaireType;
    public String questionnaireTypeDesc;
    public String questionnaireTitle;
    public String questionnaireContent;
    public List<String> questionnaireImageArr;
    /**
     * Kept as text; nothing here checks that it parses or that it agrees with
     * questionnaireImageArr.
     */
    public String questionnaireImageJson;
    public String optionRuleType;
    public String optionRuleId;
    public String optionRuleDesc;
    /**
     * Defaults to 0 when unset; a primitive int cannot hold null, so a missing value and zero look
     * the same.
     */
    public int optionMaxCount;
    public List<String> questionnaireOptionContentArr;
    public String endDateTime;
    public boolean isAnonymous;
    public boolean isUpdate;
    public boolean isHaveParticipant;


    /**
     * Under JavaBeans naming this pair exposes a property named haveParticipant; isAnonymous and
     * isUpdate likewise become anonymous and update.
     */
    public boolean isHaveParticipant() {
        return isHaveParticipant;
    }

    public void setHaveParticipant(boolean haveParticipant) {
        isHaveParticipant = haveParticipant;
    }

    public String getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public String getQuestionnaireTypeDesc() {
        return questionnaireTypeDesc;
    }

    public void setQuestionnaireTypeDesc(String questionnaireTypeDesc) {
        this.questionnaireTypeDesc = questionnaireTypeDesc;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public String getQuestionnaireContent() {
        return questionnaireContent;
    }

    public void setQuestionnaireContent(String questionnaireContent) {
        this.questionnaireContent = questionnaireContent;
    }

    public List<String> getQuestionnaireImageArr() {
        return questionnaireImageArr;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show in this object.
     */
    public void setQuestionnaireImageArr(List<String> questionnaireImageArr) {
        this.questionnaireImageArr = questionnaireImageArr;
    }

    public String getOptionRuleId() {
        return optionRuleId;
    }

    public void setOptionRuleId(String optionRuleId) {
        this.optionRuleId = optionRuleId;
    }

    public String getOptionRuleDesc() {
        return optionRuleDesc;
    }

    public void setOptionRuleDesc(String optionRuleDesc) {
        this.optionRuleDesc = optionRuleDesc;
    }


    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public List<String> getQuestionnaireOptionContentArr() {
        return questionnaireOptionContentArr;
    }

    public void setQuestionnaireOptionContentArr(List<String> questionnaireOptionContentArr) {
        this.questionnaireOptionContentArr = questionnaireOptionContentArr;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getOptionRuleType() {
        return optionRuleType;
    }

    public void setOptionRuleType(String optionRuleType) {
        this.optionRuleType = optionRuleType;
    }

    public int getOptionMaxCount() {
        return optionMaxCount;
    }

    public void setOptionMaxCount(int optionMaxCount) {
        this.optionMaxCount = optionMaxCount;
    }

    /**
     * Returns the stored text as it is, unlike the parsing getter of the same name in
     * QuestionnaireDetailVo.
     */
    public String getQuestionnaireImageJson() {
        return questionnaireImageJson;
    }

    public void setQuestionnaireImageJson(String questionnaireImageJson) {
        this.questionnaireImageJson = questionnaireImageJson;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }
}

/*
 * Holds a questionnaire's details: owner serv fields, type, title, content, images, option ids and
 * texts, rule settings, end time, flags, per-option results and participants. Every field except
 * the image JSON and the Gson is public with plain accessors. The image data is kept as a private
 * raw JSON string, and its getter parses that string on each call through one shared static Gson
 * into a QuestionnaireImageVo. The setter therefore takes text while the getter returns an object,
 * nothing caches the parsed result, and a malformed string only shows up when it is read back.
 */
package com.elrivia.ysb.model.vo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireDetailVo implements Serializable {

    public String favoriteId;
    public String servId;
    public String servName;
    public String servIcon;
    public boolean isParticipant;
    public String questionnaireContent;
    public String questionnaireId;
    public boolean isClosed;//是否已关闭 0 否 1 是
    public String questionnaireCover;
    public boolean isCanForward;//是否可转发 0 否 1 是
    public String questionnaireType;//1接龙 2投票 3打卡 8意见反馈9问卷调查
    public String questionnaireTypeDesc;

    public String questionnaireTitle;
    public List<String> questionnaireImageArr;
    /**
     * Only setQuestionnaireImageJson assigns this private field, and Java serialization still
     * carries it because it is an ordinary instance field.
     */
    private String questionnaireImageJson;

    public List<String> questionnaireOptionIdArr;
    public List<String> questionnaireOptionContentArr;
    public String optionRuleType;
    public String optionRuleDesc;
    /**
     * Defaults to 0 until set; the class does not compare it with the size of the option lists.
     */
    public int optionMaxCount;
    public String endDateTime;
    public boolean isAnonymous;
    public List<QuestionnaireOptionResultVo> questionnaireOptionResultArr;
    public List<ArticleLikeVo> participantInfoArr;
    /**
     * One static instance is shared by every object; being static, it is not part of the
     * Java-serialized state, and Gson skips static fields by default. Pretty printing and disabled
     * HTML escaping only shape toJson output, so the fromJson call below is not affected by them.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();


    /**
     * The is/set pair exposes a bean property named participant, not isParticipant; isClosed,
     * isCanForward and isAnonymous follow the same pattern.
     */
    public boolean isParticipant() {
        return isParticipant;
    }

    public void setParticipant(boolean participant) {
        isParticipant = participant;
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

    /**
     * Returns the stored list itself, so changes made by the caller show in this object.
     */
    public List<String> getQuestionnaireImageArr() {
        return questionnaireImageArr;
    }

    public void setQuestionnaireImageArr(List<String> questionnaireImageArr) {
        this.questionnaireImageArr = questionnaireImageArr;
    }

    public List<String> getQuestionnaireOptionIdArr() {
        return questionnaireOptionIdArr;
    }

    public void setQuestionnaireOptionIdArr(List<String> questionnaireOptionIdArr) {
        this.questionnaireOptionIdArr = questionnaireOptionIdArr;
    }

    public List<String> getQuestionnaireOptionContentArr() {
        return questionnaireOptionContentArr;
    }

    public void setQuestionnaireOptionContentArr(List<String> questionnaireOptionContentArr) {
        this.questionnaireOptionContentArr = questionnaireOptionContentArr;
    }

    // 将存储的图片JSON解析为图片信息对象
    public QuestionnaireImageVo getQuestionnaireImageJson() {
        // Parses again on every call and returns a new object, so edits to the result are not
        // written back into the stored string; a null string gives null, and text that is not
        // valid JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(questionnaireImageJson, QuestionnaireImageVo.class);
    }

    /**
     * Stores the text without parsing it, so bad JSON is only noticed by the next
     * getQuestionnaireImageJson call.
     */
    public void setQuestionnaireImageJson(String questionnaireImageJson) {
        this.questionnaireImageJson = questionnaireImageJson;
    }

    public String getOptionRuleType() {
        return optionRuleType;
    }

    public void setOptionRuleType(String optionRuleType) {
        this.optionRuleType = optionRuleType;
    }

    public String getOptionRuleDesc() {
        return optionRuleDesc;
    }

    public void setOptionRuleDesc(String optionRuleDesc) {
        this.optionRuleDesc = optionRuleDesc;
    }

    public int getOptionMaxCount() {
        return optionMaxCount;
    }

    public void setOptionMaxCount(int optionMaxCount) {
        this.optionMaxCount = optionMaxCount;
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

    public List<QuestionnaireOptionResultVo> getQuestionnaireOptionResultArr() {
        return questionnaireOptionResultArr;
    }

    public void setQuestionnaireOptionResultArr(List<QuestionnaireOptionResultVo> questionnaireOptionResultArr) {
        this.questionnaireOptionResultArr = questionnaireOptionResultArr;
    }

    public List<ArticleLikeVo> getParticipantInfoArr() {
        return participantInfoArr;
    }

    public void setParticipantInfoArr(List<ArticleLikeVo> participantInfoArr) {
        this.participantInfoArr = participantInfoArr;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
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

    public String getQuestionnaireContent() {
        return questionnaireContent;
    }

    public void setQuestionnaireContent(String questionnaireContent) {
        this.questionnaireContent = questionnaireContent;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public String getQuestionnaireCover() {
        return questionnaireCover;
    }

    public void setQuestionnaireCover(String questionnaireCover) {
        this.questionnaireCover = questionnaireCover;
    }

    public boolean isCanForward() {
        return isCanForward;
    }

    public void setCanForward(boolean canForward) {
        isCanForward = canForward;
    }


}

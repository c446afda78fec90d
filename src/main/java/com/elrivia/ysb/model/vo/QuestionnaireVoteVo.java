/*
 * Groups a questionnaire vote result: the per-option results, the participant entries and a trade
 * number string, each with a matching getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QuestionnaireVoteVo {
    public List<QuestionnaireOptionResultVo> questionnaireOptionResultArr;
    /**
     * Participants reuse the ArticleLikeVo type, so any change to ArticleLikeVo also changes what
     * each entry of this list carries.
     */
    public List<ArticleLikeVo> participantInfoArr;
    public String tradeNo;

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

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}

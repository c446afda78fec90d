/*
 * Serializable questionnaire package payload: message and sender info, package type, isDisturb
 * flag, fee, trade number, questionnaire id and title, and a note.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：悦学包vo  ——  问卷
 */
public class ScholarshipQuestionVo implements Serializable {
    public MessageInfo messageInfo;
    public SenderInfo senderInfo;
    public String scholarshipPackageType;
    public boolean isDisturb;
    public String fee;
    public String tradeNo;
    public String questionnaireId;
    public String questionnaireTitle;
    public String note;
}

/*
 * Serializable payload for a questionnaire message: its title, cover image key, image and bucket
 * types, id and type code. The type code becomes a localized label through string resources looked
 * up on the activity that ContextHandler.currentActivity() returns. An instance form uses its own
 * questionnaireType, and a static form takes the code as an argument.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;

import java.io.Serializable;

public class MessageDetailsQuestionnaireVo implements Serializable {
    //标题
    public String title;
    //封面图
    public String imageObjectKey;
    //图片类型
    public String imageType;
    //存储桶类型
    public String ossType;
    //问卷ID
    public String questionnaireId;
    //问卷类型
    public String questionnaireType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    /**
     * Matching is case-sensitive. "VOTE", "SURVEY" and "ANSWER" each map to their own resource,
     * and any other value falls through to the unknown label, including null or "vote". Resources
     * come from whichever activity is current at call time.
     */
    public String getQuestionnaireTypeDesc() {
        if ("VOTE".equals(questionnaireType)) {
            return ContextHandler.currentActivity().getString(R.string.str_questionnaire_type_vote);
        } else if ("SURVEY".equals(questionnaireType)) {
            return ContextHandler.currentActivity().getString(R.string.str_questionnaire_type_research);
        } else if ("ANSWER".equals(questionnaireType)) {
            return ContextHandler.currentActivity().getString(R.string.str_questionnaire_type_q_a);
        }
        return ContextHandler.currentActivity().getString(R.string.str_unknown);
    }

    /**
     * The same mapping as the instance method, for callers that hold only the code. Both copies
     * must be kept in step when a type is added.
     */
    public static String getQuestionnaireTypeDesc(String questionnaireType) {
        if ("VOTE".equals(questionnaireType)) {
            return ContextHandler.currentActivity().getString(R.string.str_questionnaire_type_vote);
        } else if ("SURVEY".equals(questionnaireType)) {
            return ContextHandler.currentActivity().getString(R.string.str_questionnaire_type_research);
        } else if ("ANSWER".equals(questionnaireType)) {
            return ContextHandler.currentActivity().getString(R.string.str_questionnaire_type_q_a);
        }
        return ContextHandler.currentActivity().getString(R.string.str_unknown);
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public void setImageObjectKey(String imageObjectKey) {
        this.imageObjectKey = imageObjectKey;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public String getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }
}

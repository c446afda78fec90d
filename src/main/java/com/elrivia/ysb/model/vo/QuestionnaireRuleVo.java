/*
 * Carries questionnaire rule settings: a minimum and maximum option count, a list of per-option
 * rules and a list of questionnaire types. Each is reachable both as a public field and through a
 * plain getter and setter pair.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QuestionnaireRuleVo {
    /**
     * Both counts are ints that read 0 until set, and this class keeps no rule tying the minimum
     * to the maximum.
     */
    public int optionMinCount;
    public int optionMaxCount;
    /**
     * Both lists stay null until a setter or a direct assignment fills them.
     */
    public List<OptionRuleVo> optionRuleArr;
    public List<QuestionnaireTypeVo> questionnaireTypeArr;

    public int getOptionMinCount() {
        return optionMinCount;
    }

    public void setOptionMinCount(int optionMinCount) {
        this.optionMinCount = optionMinCount;
    }

    public int getOptionMaxCount() {
        return optionMaxCount;
    }

    public void setOptionMaxCount(int optionMaxCount) {
        this.optionMaxCount = optionMaxCount;
    }

    public List<OptionRuleVo> getOptionRuleArr() {
        return optionRuleArr;
    }

    public void setOptionRuleArr(List<OptionRuleVo> optionRuleArr) {
        this.optionRuleArr = optionRuleArr;
    }

    public List<QuestionnaireTypeVo> getQuestionnaireTypeArr() {
        return questionnaireTypeArr;
    }

    public void setQuestionnaireTypeArr(List<QuestionnaireTypeVo> questionnaireTypeArr) {
        this.questionnaireTypeArr = questionnaireTypeArr;
    }
}

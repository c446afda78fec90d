/*
 * Describes the rule for how an option may be answered: an id, a type code, display text and, for
 * multi-choice, a maximum count.
 */
package com.elrivia.ysb.model.vo;

/**
 * 选项可选规则
 */
public class OptionRuleVo {
    public String optionRuleId;
    public String optionRuleType;//YN-非include数字、SN-include数字、SV-单选、MV-多选、IV-输入
    public String optionRuleDesc;//文本描述
    /**
     * This int field is 0 when not set; nothing here ties it to the type code.
     */
    public int optionMaxCount;//多选的数量

    public String getOptionRuleId() {
        return optionRuleId;
    }

    public void setOptionRuleId(String optionRuleId) {
        this.optionRuleId = optionRuleId;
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
}

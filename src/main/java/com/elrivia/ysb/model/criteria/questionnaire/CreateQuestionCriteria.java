package com.elrivia.ysb.model.criteria.questionnaire;

import java.util.List;

/**
 * 文件描述：创建问卷
 * <p>
 */
public class CreateQuestionCriteria {
    public String questionnaireId; // 问卷ID
    public String optionRuleId; // 选项规则ID
    public String questionnaireTitle; //问卷标题
    public String questionnaireContent;//问卷内容
    public String questionnaireType; //投票（问卷）类型
    public String questionnaireImageJson;//图片Json
    public List<String> questionnaireOptionContentArr;	//问卷选项
    public List<String>questionnaireImageArr;//问卷图片
    /**
     * This is a primitive boolean, so it is false when never set.
     */
    public boolean isAnonymous;		//是否匿名
    /**
     * The end time is an unparsed String.
     */
    public String endDateTime;/**<p>结束时间</p>*/
}

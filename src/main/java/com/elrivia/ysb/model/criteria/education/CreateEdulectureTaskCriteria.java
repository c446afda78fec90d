/*
 * Public strings for a lecture task; fee and closingDate are text, not numbers or dates.
 */
package com.elrivia.ysb.model.criteria.education;

public class CreateEdulectureTaskCriteria {
    public String eduId;
    public String title;
    public String fee;
    public String servId;
    public String eduContentId;
    public String closingDate;//截止日期

}

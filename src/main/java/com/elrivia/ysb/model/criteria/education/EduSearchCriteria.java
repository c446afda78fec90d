/*
 * Holds keyword, type, servId and eduId, all public strings, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduSearchCriteria {
    public String keyword;
    public String type;//0公开1私密
    public String servId;
    public String eduId;
}

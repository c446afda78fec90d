/*
 * Holds eduContentId, commentId and content, all public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class PlatinfomCommenetCriteria {
    public String eduContentId;
    public String commentId;
    public String content;
}

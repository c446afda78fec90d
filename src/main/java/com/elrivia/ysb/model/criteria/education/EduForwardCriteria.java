/*
 * Pairs eduId with eduContentId, both public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduForwardCriteria {

    public String eduId;
    public String eduContentId;
}

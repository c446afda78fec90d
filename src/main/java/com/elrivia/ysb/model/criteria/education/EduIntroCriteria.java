/*
 * Pairs eduId with eduContentId, both public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduIntroCriteria {
    public String eduId;
    public String eduContentId;
}

/*
 * Pairs a servId with an eduId, both public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class ChangeHostCriteria {
    public String servId;
    public String eduId;
}

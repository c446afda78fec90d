/*
 * Holds one public eduId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduIdCriteria {
    public String eduId;
}

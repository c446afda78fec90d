/*
 * Pairs eduId with year, which is kept as a string.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduIdAndYearCriteria {
    public String eduId;
    public String year;
}

/*
 * Plain data holder with one public, mutable academicConferenceId string, null until set.
 */
package com.elrivia.ysb.model.criteria.common;

public class AcademicConferenceIdCriteria {
    public String academicConferenceId;
}

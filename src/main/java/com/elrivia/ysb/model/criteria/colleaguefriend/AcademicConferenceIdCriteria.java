/*
 * Carries one public conference ID string, null until set.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class AcademicConferenceIdCriteria {
    public String academicConferenceId;
}

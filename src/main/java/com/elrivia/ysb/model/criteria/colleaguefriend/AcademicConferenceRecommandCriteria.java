/*
 * Carries a public conference ID and a programme ID, both plain strings.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class AcademicConferenceRecommandCriteria {
    public String academicConferenceId;
    public String programmeId;
}

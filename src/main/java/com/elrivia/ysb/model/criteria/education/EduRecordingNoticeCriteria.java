/*
 * Pairs eduId with recordState, which is held as a string.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduRecordingNoticeCriteria {
    public String eduId;
    public String recordState;

}

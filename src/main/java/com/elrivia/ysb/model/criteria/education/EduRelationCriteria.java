/*
 * eduGroupIdArr is one string, not a list, despite its name.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduRelationCriteria {

    public String eduId;
    public String eduGroupIdArr;
}

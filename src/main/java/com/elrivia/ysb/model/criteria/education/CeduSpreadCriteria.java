/*
 * Holds eduContentId plus isCreateDatetimeAsc, a flag held as a string rather than a boolean.
 */
package com.elrivia.ysb.model.criteria.education;

public class CeduSpreadCriteria {

    public String eduContentId;
    public String isCreateDatetimeAsc;
}

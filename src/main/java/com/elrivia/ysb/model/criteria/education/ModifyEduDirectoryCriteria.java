/*
 * Holds eduId, dir and dirName, all public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class ModifyEduDirectoryCriteria {
    public String eduId;
    public String dir;
    public String dirName;
}

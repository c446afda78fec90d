/*
 * Holds eduId, dirName and parentDir as public strings, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class CreateEduDirectoryCriteria {
    public String eduId;
    public String dirName;
    public String parentDir;
}

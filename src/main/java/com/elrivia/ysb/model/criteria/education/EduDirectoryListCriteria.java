/*
 * Holds eduId, keyword and parentDir, all public strings, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduDirectoryListCriteria {
    public String eduId;
    public String keyword;
    public String parentDir;
}

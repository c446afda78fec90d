/*
 * Holds eduId and a dir string, both public and null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class DeleteEduDirectoryCriteria {
    public String eduId;
    public String dir;
}

/*
 * Pairs eduId with a dir string, both public.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduIdAndDirCriteria {
    public String eduId;
    public String dir;
}

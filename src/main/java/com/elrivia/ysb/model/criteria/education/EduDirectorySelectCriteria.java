/*
 * Holds eduId, parentDir and an excludeDirArr list of strings, all public.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class EduDirectorySelectCriteria {
    public String eduId;
    public String parentDir;
    public List<String> excludeDirArr;
}

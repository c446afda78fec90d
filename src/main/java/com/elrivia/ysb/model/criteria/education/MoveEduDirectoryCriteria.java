/*
 * Holds eduId, a targetDir string and a dirArr list of strings.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class MoveEduDirectoryCriteria {
    public String eduId;
    public String targetDir;
    public List<String> dirArr;
}

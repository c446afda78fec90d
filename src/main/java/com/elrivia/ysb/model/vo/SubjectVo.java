/*
 * Serializable pair of a subject's id and name, both Strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SubjectVo implements Serializable{
    /**
     *subjectId
     *subjectName
     */
    public String subjectId;
    public String subjectName;
}

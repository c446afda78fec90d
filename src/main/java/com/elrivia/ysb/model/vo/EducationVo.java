/*
 * Serializable pair of an education id and its name.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EducationVo implements Serializable {
    public String educationId;
    public String educationName;
}

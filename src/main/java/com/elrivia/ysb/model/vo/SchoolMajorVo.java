/*
 * Plain holder pairing a school major's id with its name.
 */
package com.elrivia.ysb.model.vo;

public class SchoolMajorVo{
    public String schoolMajorId;
    public String schoolMajorName;
}

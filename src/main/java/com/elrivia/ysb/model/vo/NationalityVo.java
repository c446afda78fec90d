/*
 * Pairs an ethnicity id with its display name as plain public strings.
 */
package com.elrivia.ysb.model.vo;

public class NationalityVo {
    public String nationalityId;//民族ID
    public String nationalityName;//民族名称
}

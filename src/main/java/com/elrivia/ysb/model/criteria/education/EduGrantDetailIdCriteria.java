/*
 * Holds one public eduGrantDetailId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduGrantDetailIdCriteria {
    public String eduGrantDetailId;
}

/*
 * Pairs eduId with an eduGrantDetailType string, both public.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduGrantDetailListCriteria {
    public String eduId;
    public String eduGrantDetailType;
}

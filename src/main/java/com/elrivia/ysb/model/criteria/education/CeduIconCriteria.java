/*
 * Pairs an eduId with an eduIcon string, both public.
 */
package com.elrivia.ysb.model.criteria.education;

public class CeduIconCriteria {

    public String eduId;
    public String eduIcon;
}

/*
 * Plain data holder with a single public keyword string, null until set.
 */
package com.elrivia.ysb.model.criteria.common;

public class CommonSearchCriteria {
    public String keyword;
}

/*
 * Holds one public keyword string, null until set.
 */
package com.elrivia.ysb.model.criteria.common;

public class QueryCommonCriteria {

    /* 关键字 */
    public String keyword;

}

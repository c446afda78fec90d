/*
 * Carries one public keyword string, null until assigned.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryServKeywordCriteria {

    public String keyword;
}

/*
 * Pairs public mobile and bookName strings with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryTelMobileListCriteria {

    public String mobile;
    public String bookName;
}

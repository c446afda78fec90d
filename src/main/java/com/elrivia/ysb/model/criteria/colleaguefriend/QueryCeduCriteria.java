/*
 * Pairs public keyword and eduId strings with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryCeduCriteria {

    public String keyword;
    public String eduId;
}

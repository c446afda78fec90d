/*
 * Pairs public mainId and mainType strings with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryMainServCriteria {

    public String mainId;
    public String mainType;
}

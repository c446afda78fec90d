/*
 * Wraps mobileArr, a public String array of mobile numbers, with no checks.
 */
package com.elrivia.ysb.model.criteria.register;

public class QueryLoginTelServListCriteria {
    public String[] mobileArr;//1-n
}

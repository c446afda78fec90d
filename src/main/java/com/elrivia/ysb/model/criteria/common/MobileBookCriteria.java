/*
 * Pairs a mobile string with a bookName string, both public and initially null.
 */
package com.elrivia.ysb.model.criteria.common;

public class MobileBookCriteria {
    public String mobile;
    public String bookName;
}

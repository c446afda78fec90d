/*
 * Holds public mobile and bookName strings; the only constructor takes bookName first, then
 * mobile.
 */
package com.elrivia.ysb.model.criteria.common;

public class PhoneBookBean {

    public String mobile;
    public String bookName;

    public PhoneBookBean(String bookName, String mobile) {
        this.bookName = bookName;
        this.mobile = mobile;
    }
}

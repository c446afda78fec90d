/*
 * Pairs a contact's name, stored as bookName, with a mobile number and a flag that starts false.
 */
package com.elrivia.ysb.ui.phonecontracts;

public class PhoneContractsBean {
    public String bookName;
    public String mobile;
    public boolean isRecord = false;//是否标记已经放入参数

    public PhoneContractsBean(String name, String mobile) {
        this.bookName = name;
        this.mobile = mobile;
    }
}

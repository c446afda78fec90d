/*
 * Holds withdrawal amounts and bank details as public strings, with no accessors or parsing.
 */
package com.elrivia.ysb.model.vo;

public class WithdrawInfoVo {

    public String arrivalDesc;

    public String withdrawAmount;

    public String serviceCharge;

    public String serviceTax;

    public String bankName;

    public String bankCardAccount;
}

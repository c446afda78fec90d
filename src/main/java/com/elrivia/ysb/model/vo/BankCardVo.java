/*
 * Display data for one bank card, including its bank's logo and colour.
 */
package com.elrivia.ysb.model.vo;

public class BankCardVo {
    public String bankCardId;
    public String bankCardAccount;
    public String bankLogo;
    public String bankName;
    public String bankBgColor;
    public String bankCardTypeDesc;
}

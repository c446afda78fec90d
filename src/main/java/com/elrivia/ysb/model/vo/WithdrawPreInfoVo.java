package com.elrivia.ysb.model.vo;

/**
 * Balance stays a string here and is never parsed or rounded.
 */
public class WithdrawPreInfoVo {

    public String bankName; //银行名称
    public String bankCardId; // 银行卡ID
    public String bankLogo; // 银行logo
    public String bankCardTypeDesc; // 银行卡类型说明
    public String bankCardAccount; // 卡号
    public String balance; // 余额
    public String serviceChargeRuleDesc; // 手续费说明
    public String bankRuleDesc; // 到账时间说明

}

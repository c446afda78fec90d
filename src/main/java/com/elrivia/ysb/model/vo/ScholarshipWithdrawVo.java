/*
 * Serializable withdrawal package payload: message and sender info, package type, fee, isDisturb
 * flag, bank name and card account, amount, service charge and tax, arrival text, trade number and
 * note, with every amount as a string.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：悦学包vo  ——  提现
 */
public class ScholarshipWithdrawVo implements Serializable {
    public MessageInfo messageInfo;
    public SenderInfo senderInfo;
    public String scholarshipPackageType;
    public String fee;
    public boolean isDisturb;
    public String bankName;
    public String bankCardAccount;
    public String withdrawAmount;
    public String serviceCharge;
    public String serviceTax;
    public String arrivalDesc;
    public String tradeNo;
    public String note;
}

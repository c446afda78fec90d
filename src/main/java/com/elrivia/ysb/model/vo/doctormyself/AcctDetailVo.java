/*
 * Carries one account detail row as four ready-to-show description strings for operation, amount,
 * date and balance. The fields are package-private and reached through the getters and setters;
 * nothing is formatted or parsed here, so values arrive already worded for display.
 */
package com.elrivia.ysb.model.vo.doctormyself;

public class AcctDetailVo {

    /**
     * 操作描述
     */
    String operTypeDesc;
    /**
     * 明细金额描述
     */
    String amountDesc;
    /**
     * 交易时间描述
     */
    String dateDesc;
    /**
     * 余额描述
     */
    String balanceDesc;

    public String getOperTypeDesc() {
        return operTypeDesc;
    }

    public void setOperTypeDesc(String operTypeDesc) {
        this.operTypeDesc = operTypeDesc;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public void setAmountDesc(String amountDesc) {
        this.amountDesc = amountDesc;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public String getBalanceDesc() {
        return balanceDesc;
    }

    public void setBalanceDesc(String balanceDesc) {
        this.balanceDesc = balanceDesc;
    }
}

/*
 * Holds the balance and a bank card description as strings for a withdrawal view; both start null
 * and are set through plain setters.
 */
package com.elrivia.ysb.model.vo.doctormyself;

public class QueryWithdrawInfo {

    /**
     * 余额
     */
    String balance;
    /**
     * 银行卡描述
     */
    String bankDesc;

    public String getBankDesc() {
        return bankDesc;
    }

    public void setBankDesc(String bankDesc) {
        this.bankDesc = bankDesc;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}

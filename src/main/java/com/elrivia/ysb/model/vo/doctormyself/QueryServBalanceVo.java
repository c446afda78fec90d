/*
 * Holds a balance as text and a bank card binding flag, where 1 means bound according to the field
 * note; other values are not checked here.
 */
package com.elrivia.ysb.model.vo.doctormyself;

public class QueryServBalanceVo {

    /**
     * 余额
     */
    String balance;
    /**
     * 是否绑定银行卡 1绑定 2未自动
     */
    String bindFlag;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }
}

/*
 * Wraps a single bank card id, readable through the field or its accessors.
 */
package com.elrivia.ysb.model.vo;

public class BankCardIdVo {
    //银行卡主id
    public String bankCardId;

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

}

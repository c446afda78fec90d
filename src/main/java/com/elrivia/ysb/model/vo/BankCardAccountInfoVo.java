package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class BankCardAccountInfoVo implements Serializable {
    public String bankCardTypeDesc;
    public String bankName;

    public String getBankCardTypeDesc() {
        return bankCardTypeDesc;
    }

    public String getBankName() {
        return bankName;
    }
}

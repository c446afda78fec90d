package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class BankInfoVo implements Serializable {
    public String bankName;
    public String bankId;

    public String getBankName() {
        return bankName;
    }

    public String getBankId() {
        return bankId;
    }
}

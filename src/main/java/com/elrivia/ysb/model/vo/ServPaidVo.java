package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ServPaidVo implements Serializable {
    public String servId;
    public String paidFee;
    public String paidFeeDesc;
    public String servIcon;
    public String servName;

    public String getPaidFee() {
        return paidFee;
    }

    public String getPaidFeeDesc() {
        return paidFeeDesc;
    }

    public String getServIcon() {
        return servIcon;
    }

    public String getServName() {
        return servName;
    }
}

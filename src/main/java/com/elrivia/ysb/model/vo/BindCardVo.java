package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * The request (criteria) of I03_BIND_CARD, filled from the state data AddBankCardActivity.addBankClick
 * puts; the answer is a BaseVo whose operFlag alone is read.
 */
public class BindCardVo implements Serializable {
    /** 持卡人姓名 */
    public String accountName;
    /** 卡号, without the grouping spaces */
    public String bankAccount;
    /** 开户银行, the bankId of D05_BANK_LIST */
    public String bankId;
    /** 身份证号码 */
    public String idCard;
}

package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :转入约定微信账号预请求
 */

public class PreWithdrawCriteria {

    /**
     * 用户银行卡Id
     */
    public String bankCardId;

    /**
     * 提现金额
     */
    public String withdrawAmount;
}

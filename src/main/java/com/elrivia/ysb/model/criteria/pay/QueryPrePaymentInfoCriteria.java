package com.elrivia.ysb.model.criteria.pay;

/**
 * 文件描述：查预支付信息
 * <p>
 */
public class QueryPrePaymentInfoCriteria {
    /**
     * This is the only field, and it stays null unless the caller sets the trade number.
     */
    public String tradeNo;    //交易编号
}

package com.elrivia.ysb.model.criteria.pay;

/**
 * 文件描述：支付
 * <p>
 */
public class PaymentCriteria{

    public String tradeNo;
    public String channelId;          //支付渠道
    /**
     * The password travels with the trade number; neither is validated in this class.
     */
    public String paymentPassword;    //支付密码

}

package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：设置支付密码接口
 * <p>
 */
public class SetPaymentPasswardCriteria{
    /**
     * This is the only field; it carries the new password as a String, unchecked here.
     */
    public String paymentPassword;//新支付密码

}

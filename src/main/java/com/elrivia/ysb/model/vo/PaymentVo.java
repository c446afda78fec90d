/*
 * Holds a validation code and its message text from a payment check.
 */
package com.elrivia.ysb.model.vo;

public class PaymentVo {
    public String validCode; //校验码(0000:校验通过)
    public String validMessage;//校验描述文案
}

/*
 * Holds a validCode and validMessage pair as public strings, with no methods.
 */
package com.elrivia.ysb.model.vo;

public class WithdrawValidateVo {

    public String validCode;

    public String validMessage;

}

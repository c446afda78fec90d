/*
 * Carries the isTop and disturbFlag settings as plain strings, null until set.
 */
package com.elrivia.ysb.model.vo;

public class InteractionConfigVo {
    public String isTop;
    public String disturbFlag;

}

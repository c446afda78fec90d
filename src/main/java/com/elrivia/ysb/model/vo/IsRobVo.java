/*
 * Pairs the isRob flag, false by default, with a robErrorMessage string.
 */
package com.elrivia.ysb.model.vo;

public class IsRobVo {
    public boolean isRob;
    public String robErrorMessage;
}

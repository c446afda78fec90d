/*
 * Pairs a servId with one message string; no methods.
 */
package com.elrivia.ysb.model.vo;

public class ServMessageArrVo{
    public String servId;
    public String message;

}

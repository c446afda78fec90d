/*
 * Holds a single public forward id string, with no accessors.
 */
package com.elrivia.ysb.model.vo;

public class ForwardIdVo {

    public String forwardId;
}

/*
 * Holds a single state string and has no methods.
 */
package com.elrivia.ysb.model.vo;

public class StateVo{
    //返回商城的状态
    public String state;
}

/*
 * Wraps one nested AdvertInfoVo reference, null until it is assigned.
 */
package com.elrivia.ysb.model.vo;

public class ShakeAdvertInfoVo{
    //广告信息
    public AdvertInfoVo advertInfo;

}

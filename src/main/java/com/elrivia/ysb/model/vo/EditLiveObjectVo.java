/*
 * Pairs a type string with an untyped content object that callers must cast.
 */
package com.elrivia.ysb.model.vo;

/**
 * 首页直播资源信息实体类
 */
public class EditLiveObjectVo  {
    public String type;
    public Object content;
}

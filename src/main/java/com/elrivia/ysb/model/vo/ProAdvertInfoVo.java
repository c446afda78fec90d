package com.elrivia.ysb.model.vo;

/**
 *广告
 */
public class ProAdvertInfoVo {

    /**
     *objectKey
     */
    public String objectKey;
    /**
     *广告Id
     */
    public String advertId;

    /**
     *template类型
     */
    public String pageTemplateType;
    /**
     *json
     */
    public String json;
    /**
     *内容
     */
    public String content;
}

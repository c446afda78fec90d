package com.elrivia.ysb.model.criteria.myself;

/**
 * Published content; objectKeyArr is a single string, not a list.
 */
public class ContentCriteria {

    /**
     * 发布内容 TEXT : 文本内容/ECHO : 感悟/ATTENTION : 欢迎关注我们服务平台
     */
    public String type;

    /**
     * 默认文本
     */
    public String content;

    /**
     * 图片
     */
    public String objectKeyArr;
}

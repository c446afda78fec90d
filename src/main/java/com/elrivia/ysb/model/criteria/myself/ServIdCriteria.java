/*
 * Wraps a single service id string for requests that need only that key.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：服务id参数
 * <p>
 */
public class ServIdCriteria {
    public String servId;
}

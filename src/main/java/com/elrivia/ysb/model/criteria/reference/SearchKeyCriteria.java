/*
 * Holds two separate strings, key and keyword, with no link enforced between them.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：搜索关键字查询接口
 * <p>
 */
public class SearchKeyCriteria {

    public String key;
    public String keyword;


}

package com.elrivia.ysb.model.criteria.myself;

import java.util.List;

/**
 * desc :修改收藏
 */

public class ModifyFavoriteCriteria {

    /**
     * 收藏Id
     */
    public String favoriteId;

    /**
     * 文本内容
     */
    public String content;

    /**
     * 参数化字符串列表
     */
    public List<String> queryStrArr;

}
